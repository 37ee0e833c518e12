/*
 * Ties a RevenuePresenter created by an Android loader to a MonthlyRevenueController. startLoading
 * registers the loader with callbacks that create the presenter through the Provider. Only on the
 * first result do the callbacks copy it into model and into the controller's presenter field.
 * Between start and stop, bindController and unbindController attach and detach the controller as
 * the view, and stopLoading destroys the loader so its reset callback can clear both fields.
 */
package taxi.tap30.driver.ui.controller;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;

import mvp.loader.ModelLoader;
import java.lang.ref.WeakReference;
import javax.inject.Provider;
import taxi.tap30.driver.presenter.RevenuePresenter;

public class MonthlyRevenueControllerLoader {

    private RevenuePresenter model;
    private int loaderId;
    private Loader<RevenuePresenter> loader;

    public void startLoading(MonthlyRevenueController controller, Provider<RevenuePresenter> factory) {
        // Using the application context means the context reaching ModelLoader outlives any single
        // activity instance.
        Context context = controller.getActivity().getApplicationContext();
        // Key of this loader in the LoaderManager; an existing loader under the same key is reused
        // by initLoader, which keeps one presenter across activity recreation.
        this.loaderId = 518;
        this.loader = getLoaderManager(controller)
                .<RevenuePresenter>initLoader(this.loaderId, null, new MonthlyRevenueLoaderCallbacks(context, controller, this, factory));
    }

    public void bindController(MonthlyRevenueController controller) {
        // Until onLoadFinished runs, model is null and the bind is a no-op.
        if (this.model != null) {
            this.model.attachView(controller);
        }
    }

    public void unbindController() {
        if (this.model != null) {
            this.model.detachView();
        }
    }

    public void stopLoading(MonthlyRevenueController controller) {
        // Without an activity there is no LoaderManager to reach, so the method returns early.
        if (controller.getActivity() == null) return;
        getLoaderManager(controller).destroyLoader(this.loaderId);
    }

    private LoaderManager getLoaderManager(MonthlyRevenueController controller) {
        return controller.getActivity().getLoaderManager();
    }

    private static class MonthlyRevenueLoaderCallbacks implements LoaderManager.LoaderCallbacks<RevenuePresenter> {

        /**
         * Ensures later deliveries leave the stored presenter untouched.
         */
        private boolean loaded = false;
        /**
         * Weak references let the controller and this holder be collected even though the
         * LoaderManager keeps the callbacks.
         */
        private WeakReference<Context> contextRef = null;
        private WeakReference<MonthlyRevenueController> controllerRef = null;
        private WeakReference<MonthlyRevenueControllerLoader> loaderRef = null;
        private Provider<RevenuePresenter> factory = null;

        MonthlyRevenueLoaderCallbacks(Context context, MonthlyRevenueController controller, MonthlyRevenueControllerLoader loader, Provider<RevenuePresenter> factory) {
            this.contextRef = new WeakReference<>(context);
            this.controllerRef = new WeakReference<>(controller);
            this.loaderRef = new WeakReference<>(loader);
            this.factory = factory;
        }

        @Override
        public Loader<RevenuePresenter> onCreateLoader(int id, Bundle args) {
            return new ModelLoader<>(this.contextRef.get(), this.factory);
        }

        @Override
        public void onLoadFinished(Loader<RevenuePresenter> loader, RevenuePresenter data) {
            if (!loaded) {
                this.loaderRef.get().model = data;
                this.controllerRef.get().presenter = data;
                loaded = true;
            }
        }

        @Override
        public void onLoaderReset(Loader<RevenuePresenter> loader) {
            // The referents may be gone by reset time, so each is checked before clearing.
            if (this.loaderRef.get() != null) {
                this.loaderRef.get().model = null;
            }
            if (this.controllerRef.get() != null) {
                this.controllerRef.get().presenter = null;
            }
        }
    }
}
