/*
 * Keeps an NpsPresenter inside an Android loader and connects it to an NpsController. startLoading
 * registers the loader, whose callbacks create the presenter from the Provider. On the first
 * result the callbacks store it in model and in the controller's presenter field. bindController
 * and unbindController attach and detach the controller as the view, and stopLoading destroys the
 * loader so the reset callback clears both fields.
 */
package taxi.tap30.driver.ui.controller;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;

import mvp.loader.ModelLoader;
import java.lang.ref.WeakReference;
import javax.inject.Provider;
import taxi.tap30.driver.presenter.NpsPresenter;

public class NpsControllerLoader {

    private NpsPresenter model;
    private int loaderId;
    private Loader<NpsPresenter> loader;

    public void startLoading(NpsController controller, Provider<NpsPresenter> factory) {
        // ModelLoader is given the application context instead of the activity, so that context
        // does not belong to one activity instance.
        Context context = controller.getActivity().getApplicationContext();
        // Id under which the LoaderManager stores this loader; initLoader returns the existing
        // loader for a known id, so the presenter survives activity recreation.
        this.loaderId = 542;
        this.loader = getLoaderManager(controller)
                .<NpsPresenter>initLoader(this.loaderId, null, new NpsLoaderCallbacks(context, controller, this, factory));
    }

    public void bindController(NpsController controller) {
        // A bind before the first load result finds model null and attaches no view.
        if (this.model != null) {
            this.model.attachView(controller);
        }
    }

    public void unbindController() {
        if (this.model != null) {
            this.model.detachView();
        }
    }

    public void stopLoading(NpsController controller) {
        // getLoaderManager needs the activity, so nothing is done without one.
        if (controller.getActivity() == null) return;
        getLoaderManager(controller).destroyLoader(this.loaderId);
    }

    private LoaderManager getLoaderManager(NpsController controller) {
        return controller.getActivity().getLoaderManager();
    }

    private static class NpsLoaderCallbacks implements LoaderManager.LoaderCallbacks<NpsPresenter> {

        /**
         * Keeps a second onLoadFinished from overwriting the stored presenter.
         */
        private boolean loaded = false;
        /**
         * Weak references keep the LoaderManager-held callbacks from pinning the controller or
         * this holder in memory.
         */
        private WeakReference<Context> contextRef = null;
        private WeakReference<NpsController> controllerRef = null;
        private WeakReference<NpsControllerLoader> loaderRef = null;
        private Provider<NpsPresenter> factory = null;

        NpsLoaderCallbacks(Context context, NpsController controller, NpsControllerLoader loader, Provider<NpsPresenter> factory) {
            this.contextRef = new WeakReference<>(context);
            this.controllerRef = new WeakReference<>(controller);
            this.loaderRef = new WeakReference<>(loader);
            this.factory = factory;
        }

        @Override
        public Loader<NpsPresenter> onCreateLoader(int id, Bundle args) {
            return new ModelLoader<>(this.contextRef.get(), this.factory);
        }

        @Override
        public void onLoadFinished(Loader<NpsPresenter> loader, NpsPresenter data) {
            if (!loaded) {
                this.loaderRef.get().model = data;
                this.controllerRef.get().presenter = data;
                loaded = true;
            }
        }

        @Override
        public void onLoaderReset(Loader<NpsPresenter> loader) {
            // Either referent may have been collected, so both are null-checked before clearing.
            if (this.loaderRef.get() != null) {
                this.loaderRef.get().model = null;
            }
            if (this.controllerRef.get() != null) {
                this.controllerRef.get().presenter = null;
            }
        }
    }
}
