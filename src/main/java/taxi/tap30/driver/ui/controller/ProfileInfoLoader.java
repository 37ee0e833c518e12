/*
 * Holds one ProfilePresenter in a LoaderManager slot with id 530, so the presenter is built once
 * by a ModelLoader and reused on later starts. startLoading passes new callbacks to initLoader on
 * the controller's activity. When the first load finishes, the callbacks store the presenter in
 * profileInfo and in the controller's presenter field. attachController and detachController bind
 * or unbind the controller as the view only once a presenter exists. stopLoading destroys the
 * slot, and onLoaderReset nulls both stored references.
 */
package taxi.tap30.driver.ui.controller;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;

import mvp.loader.ModelLoader;
import javax.inject.Provider;
import java.lang.ref.WeakReference;
import taxi.tap30.driver.presenter.ProfilePresenter;

// Keeps the controller's presenter in a loader so it outlives the controller's view.
public class ProfileInfoLoader {

    private Loader<ProfilePresenter> loader;
    /**
     * Kept equal to the id given to initLoader; stopLoading relies on it to find the same loader.
     */
    private int loaderId;
    /**
     * Set by the callbacks on first delivery and cleared on reset; attach and detach skip the call
     * while it is null.
     */
    private ProfilePresenter profileInfo;

    /**
     * Fails if the controller has no activity yet. A loader that already holds data under this id
     * is reused rather than rebuilt.
     */
    public void startLoading(ProfileInfoController controller, Provider<ProfilePresenter> modelProvider) {
        Context context = controller.getActivity().getApplicationContext();
        this.loaderId = 530;
        this.loader = getLoaderManager(controller).initLoader(
                530,
                null,
                new ProfileInfoLoaderCallbacks(
                        context,
                        controller,
                        this,
                        modelProvider
                )
        );
    }

    public void attachController(ProfileInfoController controller) {
        if (profileInfo != null) {
            profileInfo.attachView(controller);
        }
    }

    public void detachController() {
        if (profileInfo != null) {
            profileInfo.detachView();
        }
    }

    public void stopLoading(ProfileInfoController controller) {
        // No activity means no LoaderManager, so nothing is destroyed in that case.
        if (controller.getActivity() == null) {
            return;
        }
        getLoaderManager(controller).destroyLoader(loaderId);
    }

    private LoaderManager getLoaderManager(ProfileInfoController controller) {
        return controller.getActivity().getLoaderManager();
    }

    /**
     * Static nested class holding only weak references, so the LoaderManager's hold on the
     * callbacks keeps neither the context, the controller nor the ProfileInfoLoader alive.
     */
    private static class ProfileInfoLoaderCallbacks implements LoaderManager.LoaderCallbacks {

        private WeakReference<Context> contextRef;
        private WeakReference<ProfileInfoController> controllerRef;
        private WeakReference<ProfileInfoLoader> loaderRef;
        private Provider<ProfilePresenter> modelProvider;
        private boolean delivered;

        @Override
        public void onLoadFinished(Loader loader, Object data) {
            deliverResult(loader, (ProfilePresenter) data);
        }

        ProfileInfoLoaderCallbacks(
                Context context,
                ProfileInfoController controller,
                ProfileInfoLoader loader,
                Provider<ProfilePresenter> modelProvider
        ) {
            delivered = false;
            contextRef = null;
            controllerRef = null;
            loaderRef = null;
            this.modelProvider = null;
            contextRef = new WeakReference<>(context);
            controllerRef = new WeakReference<>(controller);
            loaderRef = new WeakReference<>(loader);
            this.modelProvider = modelProvider;
        }

        @Override
        public Loader<ProfilePresenter> onCreateLoader(int id, Bundle args) {
            // Called only when initLoader finds no loader for the id; the ModelLoader builds the
            // presenter through modelProvider.
            return new ModelLoader<>(contextRef.get(), modelProvider);
        }

        @Override
        public void onLoaderReset(Loader loader) {
            if (loaderRef.get() != null) {
                loaderRef.get().profileInfo = null;
            }
            if (controllerRef.get() != null) {
                controllerRef.get().presenter = null;
            }
        }

        public void deliverResult(Loader<ProfilePresenter> loader, ProfilePresenter data) {
            // Only the first loaded presenter is handed out.
            if (!delivered) {
                loaderRef.get().profileInfo = data;
                controllerRef.get().presenter = data;
                delivered = true;
            }
        }
    }
}
