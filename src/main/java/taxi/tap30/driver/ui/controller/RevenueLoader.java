/*
 * Holds one RevenuePresenter2 in a LoaderManager slot with id 524, so a ModelLoader builds it once
 * and later starts get it back. startLoading hands fresh callbacks to initLoader on the
 * controller's activity. On the first finished load, the callbacks set revenue and the
 * controller's presenter field to that instance. attachController and detachController connect the
 * controller as its view only after delivery. stopLoading destroys the slot, and onLoaderReset
 * clears both references.
 */
package taxi.tap30.driver.ui.controller;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;

import mvp.loader.ModelLoader;
import javax.inject.Provider;
import java.lang.ref.WeakReference;
import taxi.tap30.driver.presenter.RevenuePresenter2;

// Keeps the controller's presenter in a loader so it outlives the controller's view.
public class RevenueLoader {

    /**
     * Null before delivery and after reset; attach and detach check it before calling the
     * presenter.
     */
    private RevenuePresenter2 revenue;
    private Loader<RevenuePresenter2> loader;
    /**
     * Same value as the id given to initLoader, which stopLoading needs to destroy the loader.
     */
    private int loaderId;

    /**
     * The controller must already have an activity. initLoader reuses a loader with id 524 if one
     * exists.
     */
    public void startLoading(RevenueController controller, Provider<RevenuePresenter2> modelProvider) {
        Context context = controller.getActivity().getApplicationContext();
        this.loaderId = 524;
        this.loader = getLoaderManager(controller).initLoader(
                524,
                null,
                new RevenueLoaderCallbacks(
                        context,
                        controller,
                        this,
                        modelProvider
                )
        );
    }

    public void attachController(RevenueController controller) {
        if (revenue != null) {
            revenue.attachView(controller);
        }
    }

    public void detachController() {
        if (revenue != null) {
            revenue.detachView();
        }
    }

    public void stopLoading(RevenueController controller) {
        // No activity means no LoaderManager, so the method returns without destroying anything.
        if (controller.getActivity() == null) {
            return;
        }
        getLoaderManager(controller).destroyLoader(this.loaderId);
    }

    private LoaderManager getLoaderManager(RevenueController controller) {
        return controller.getActivity().getLoaderManager();
    }


    private static class RevenueLoaderCallbacks implements LoaderManager.LoaderCallbacks {

        private WeakReference<Context> contextRef;
        private WeakReference<RevenueController> controllerRef;
        private WeakReference<RevenueLoader> loaderRef;
        private Provider<RevenuePresenter2> modelProvider;
        /**
         * Starts false for each new callbacks object and turns true after the first delivery.
         */
        private boolean delivered;

        @Override
        public void onLoadFinished(Loader loader, Object data) {
            deliverResult(loader, (RevenuePresenter2) data);
        }

        RevenueLoaderCallbacks(
                Context context,
                RevenueController controller,
                RevenueLoader loader,
                Provider<RevenuePresenter2> modelProvider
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
        public Loader<RevenuePresenter2> onCreateLoader(int id, Bundle args) {
            return new ModelLoader<>(contextRef.get(), modelProvider);
        }

        @Override
        public void onLoaderReset(Loader loader) {
            // The weak targets may be gone at reset time, so each is checked before being cleared.
            if (loaderRef.get() != null) {
                loaderRef.get().revenue = null;
            }
            if (controllerRef.get() != null) {
                controllerRef.get().presenter = null;
            }
        }

        public void deliverResult(Loader<RevenuePresenter2> loader, RevenuePresenter2 data) {
            // Only the first loaded presenter is handed out.
            if (!delivered) {
                // The same instance goes to this object and to the controller, so both refer to
                // one presenter.
                loaderRef.get().revenue = data;
                controllerRef.get().presenter = data;
                delivered = true;
            }
        }
    }
}
