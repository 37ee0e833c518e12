/*
 * Keeps a HomePresenter alive in an Android loader on behalf of a PreRideController. startLoading
 * registers the loader, and its callbacks create the presenter from the Provider. When the first
 * result arrives they store it in model and in the controller's presenter field. bindController
 * and unbindController attach and detach the controller as the view, and stopLoading destroys the
 * loader so its reset callback clears both references.
 */
package taxi.tap30.driver.ui.controller;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;

import mvp.loader.ModelLoader;
import java.lang.ref.WeakReference;
import javax.inject.Provider;
import taxi.tap30.driver.presenter.HomePresenter;

public class PreRideControllerLoader {

    private HomePresenter model;
    private int loaderId;
    private Loader<HomePresenter> loader;

    public void startLoading(PreRideController controller, Provider<HomePresenter> factory) {
        // Passing the application context means what ModelLoader receives is not tied to the
        // current activity.
        Context context = controller.getActivity().getApplicationContext();
        // LoaderManager id for this loader; initLoader hands back an existing loader under this
        // id, so the presenter carries over when the activity is recreated.
        this.loaderId = 519;
        this.loader = getLoaderManager(controller)
                .<HomePresenter>initLoader(this.loaderId, null, new PreRideLoaderCallbacks(context, controller, this, factory));
    }

    public void bindController(PreRideController controller) {
        // Before onLoadFinished has run, model is null and this attaches nothing.
        if (this.model != null) {
            this.model.attachView(controller);
        }
    }

    public void unbindController() {
        if (this.model != null) {
            this.model.detachView();
        }
    }

    public void stopLoading(PreRideController controller) {
        // No activity means no LoaderManager, so the destroy step is skipped.
        if (controller.getActivity() == null) return;
        getLoaderManager(controller).destroyLoader(this.loaderId);
    }

    private LoaderManager getLoaderManager(PreRideController controller) {
        return controller.getActivity().getLoaderManager();
    }

    private static class PreRideLoaderCallbacks implements LoaderManager.LoaderCallbacks<HomePresenter> {

        /**
         * Set on the first delivery so later ones do not replace the stored presenter.
         */
        private boolean loaded = false;
        /**
         * Weak references prevent the callbacks, which outlive activity instances inside the
         * LoaderManager, from keeping the controller or this holder alive.
         */
        private WeakReference<Context> contextRef = null;
        private WeakReference<PreRideController> controllerRef = null;
        private WeakReference<PreRideControllerLoader> loaderRef = null;
        private Provider<HomePresenter> factory = null;

        PreRideLoaderCallbacks(Context context, PreRideController controller, PreRideControllerLoader loader, Provider<HomePresenter> factory) {
            this.contextRef = new WeakReference<>(context);
            this.controllerRef = new WeakReference<>(controller);
            this.loaderRef = new WeakReference<>(loader);
            this.factory = factory;
        }

        @Override
        public Loader<HomePresenter> onCreateLoader(int id, Bundle args) {
            return new ModelLoader<>(this.contextRef.get(), this.factory);
        }

        @Override
        public void onLoadFinished(Loader<HomePresenter> loader, HomePresenter data) {
            if (!loaded) {
                this.loaderRef.get().model = data;
                this.controllerRef.get().presenter = data;
                loaded = true;
            }
        }

        @Override
        public void onLoaderReset(Loader<HomePresenter> loader) {
            // Each referent may have been collected by reset time, so both are checked.
            if (this.loaderRef.get() != null) {
                this.loaderRef.get().model = null;
            }
            if (this.controllerRef.get() != null) {
                this.controllerRef.get().presenter = null;
            }
        }
    }
}
