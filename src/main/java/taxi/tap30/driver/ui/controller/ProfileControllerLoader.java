/*
 * Holds a ProfilePresenter2 produced by an Android loader and links it to a ProfileController.
 * startLoading registers the loader, and its callbacks build the presenter via the Provider. On
 * the first result they write it to model and to the controller's presenter field. bindController
 * and unbindController attach and detach the controller as the view, and stopLoading destroys the
 * loader so the reset callback clears both fields again.
 */
package taxi.tap30.driver.ui.controller;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;

import mvp.loader.ModelLoader;
import java.lang.ref.WeakReference;
import javax.inject.Provider;
import taxi.tap30.driver.presenter.ProfilePresenter2;

public class ProfileControllerLoader {

    private ProfilePresenter2 model;
    private int loaderId;
    private Loader<ProfilePresenter2> loader;

    public void startLoading(ProfileController controller, Provider<ProfilePresenter2> factory) {
        // The application context given to ModelLoader does not depend on this activity instance.
        Context context = controller.getActivity().getApplicationContext();
        // Id of this loader in the LoaderManager; initLoader reuses the existing loader for this
        // id, so the same ProfilePresenter2 is returned after the activity is recreated.
        this.loaderId = 544;
        this.loader = getLoaderManager(controller)
                .<ProfilePresenter2>initLoader(this.loaderId, null, new ProfileLoaderCallbacks(context, controller, this, factory));
    }

    public void bindController(ProfileController controller) {
        // If no result has been delivered yet, model is null and no view is attached.
        if (this.model != null) {
            this.model.attachView(controller);
        }
    }

    public void unbindController() {
        if (this.model != null) {
            this.model.detachView();
        }
    }

    public void stopLoading(ProfileController controller) {
        // Avoids dereferencing a missing activity inside getLoaderManager.
        if (controller.getActivity() == null) return;
        getLoaderManager(controller).destroyLoader(this.loaderId);
    }

    private LoaderManager getLoaderManager(ProfileController controller) {
        return controller.getActivity().getLoaderManager();
    }

    private static class ProfileLoaderCallbacks implements LoaderManager.LoaderCallbacks<ProfilePresenter2> {

        /**
         * Lets only the first onLoadFinished call store a presenter.
         */
        private boolean loaded = false;
        /**
         * Weak references keep the LoaderManager's copy of these callbacks from holding the
         * controller or this holder in memory.
         */
        private WeakReference<Context> contextRef = null;
        private WeakReference<ProfileController> controllerRef = null;
        private WeakReference<ProfileControllerLoader> loaderRef = null;
        private Provider<ProfilePresenter2> factory = null;

        ProfileLoaderCallbacks(Context context, ProfileController controller, ProfileControllerLoader loader, Provider<ProfilePresenter2> factory) {
            this.contextRef = new WeakReference<>(context);
            this.controllerRef = new WeakReference<>(controller);
            this.loaderRef = new WeakReference<>(loader);
            this.factory = factory;
        }

        @Override
        public Loader<ProfilePresenter2> onCreateLoader(int id, Bundle args) {
            return new ModelLoader<>(this.contextRef.get(), this.factory);
        }

        @Override
        public void onLoadFinished(Loader<ProfilePresenter2> loader, ProfilePresenter2 data) {
            if (!loaded) {
                this.loaderRef.get().model = data;
                this.controllerRef.get().presenter = data;
                loaded = true;
            }
        }

        @Override
        public void onLoaderReset(Loader<ProfilePresenter2> loader) {
            // The referents may have been collected, so both are checked before their fields are
            // nulled.
            if (this.loaderRef.get() != null) {
                this.loaderRef.get().model = null;
            }
            if (this.controllerRef.get() != null) {
                this.controllerRef.get().presenter = null;
            }
        }
    }
}
