/*
 * Obtains a SystemAlertWindowPresenter through the activity's LoaderManager, which retains loaders
 * across activity recreation. initLoader registers a ProfileLoaderCallbacks under a fixed id. When
 * the load finishes, the callbacks store the presenter both here and in the controller's presenter
 * field. resume and detachProfile attach and detach the controller as the presenter's view, and
 * destroyLoader tears the loader down. resume does nothing until the first load has completed.
 */
package taxi.tap30.driver.ui.controller;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import javax.inject.Provider;
import mvp.loader.ModelLoader;

import taxi.tap30.driver.presenter.SystemAlertWindowPresenter;

public class ProfileLoaderHolder {
    /**
     * Set by initLoader and reused by destroyLoader. Calling destroyLoader before initLoader would
     * therefore target id 0.
     */
    private int loaderId;
    private Loader<SystemAlertWindowPresenter> loader;
    /**
     * Null until the first load finishes, and null again after onLoaderReset.
     */
    private SystemAlertWindowPresenter profile;

    public void initLoader(LoggedInController controller, Provider<SystemAlertWindowPresenter> profileProvider) {
        final Context appContext = controller.getActivity().getApplicationContext();
        final LoaderManager loaderManager = getLoaderManager(controller);

        loaderId = 528;
        final LoaderManager.LoaderCallbacks<SystemAlertWindowPresenter> callback = new ProfileLoaderCallbacks(appContext, controller, this, profileProvider);
        // If the manager already has a loader with this id, initLoader reuses it and
        // onCreateLoader is not called again.
        loader = loaderManager.initLoader(loaderId, null, callback);
    }

    public void resume(LoggedInController controller) {
        if (profile != null) {
            profile.attachView(controller);
        }
    }

    public void detachProfile() {
        if (profile != null) {
            profile.detachView();
        }
    }

    public void destroyLoader(LoggedInController controller) {
        // Returns early when getActivity() gives null, since the loader manager is taken from it.
        if (controller.getActivity() == null) {
            return;
        }
        getLoaderManager(controller).destroyLoader(loaderId);
    }

    private LoaderManager getLoaderManager(LoggedInController controller) {
        return controller.getActivity().getLoaderManager();
    }

    private static class ProfileLoaderCallbacks implements LoaderManager.LoaderCallbacks<SystemAlertWindowPresenter> {
        private Provider<SystemAlertWindowPresenter> profileProvider = null;
        private WeakReference<LoggedInController> controllerRef = null;
        private WeakReference<Context> contextRef = null;
        private WeakReference<ProfileLoaderHolder> loaderRef = null;
        private boolean loaded = false;

        ProfileLoaderCallbacks(Context context, LoggedInController controller, ProfileLoaderHolder loaderHolder, Provider<SystemAlertWindowPresenter> profileProvider) {
            contextRef = new WeakReference<>(context);
            controllerRef = new WeakReference<>(controller);
            loaderRef = new WeakReference<>(loaderHolder);
            this.profileProvider = profileProvider;
        }

        @Override
        public void onLoadFinished(Loader<SystemAlertWindowPresenter> loader, SystemAlertWindowPresenter data) {
            onProfileLoaded(loader, data);
        }

        @Override
        public Loader<SystemAlertWindowPresenter> onCreateLoader(int id, Bundle args) {
            // ModelLoader gets the application context from the weak reference, plus the provider.
            // What it delivers arrives in onLoadFinished.
            return new ModelLoader<>(contextRef.get(), profileProvider);
        }

        public void onProfileLoaded(Loader<SystemAlertWindowPresenter> loader, SystemAlertWindowPresenter profile) {
            // The loaded flag makes only the first delivery count. Later onLoadFinished calls on
            // this callbacks object leave the stored presenter unchanged.
            if (!loaded) {
                loaderRef.get().profile = profile;
                controllerRef.get().presenter = profile;
                loaded = true;
            }
        }

        @Override
        public void onLoaderReset(Loader loader) {
            // Both targets are held weakly, so each is null-checked before its presenter reference
            // is cleared.
            if (loaderRef.get() != null) {
                loaderRef.get().profile = null;
            }

            if (controllerRef.get() != null) {
                controllerRef.get().presenter = null;
            }
        }
    }
}
