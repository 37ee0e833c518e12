/*
 * Holds one DriverRideRatingPresenter in a LoaderManager slot with id 526, so a ModelLoader builds
 * it once and later starts receive the same instance. startLoading gives initLoader new callbacks
 * on the controller's activity. On the first finished load, the callbacks put the presenter into
 * rating and into the controller's presenter field. attachController and detachController bind the
 * controller as the presenter's view only after that. stopLoading destroys the slot, and
 * onLoaderReset nulls both references.
 */
package taxi.tap30.driver.ui.controller;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;

import mvp.loader.ModelLoader;
import javax.inject.Provider;
import java.lang.ref.WeakReference;
import taxi.tap30.driver.presenter.DriverRideRatingPresenter;

// Keeps the controller's presenter in a loader so it outlives the controller's view.
public class RatingLoader {

    /**
     * Filled by the callbacks on first delivery and set back to null on reset.
     */
    private DriverRideRatingPresenter rating;
    private Loader<DriverRideRatingPresenter> loader;
    /**
     * Must match the id passed to initLoader, because stopLoading destroys by this field.
     */
    private int loaderId;

    /**
     * The controller needs an activity here, or getActivity returns null and the first call fails.
     * initLoader returns the existing loader for id 526 when there is one.
     */
    public void startLoading(RatingController controller, Provider<DriverRideRatingPresenter> modelProvider) {
        Context context = controller.getActivity().getApplicationContext();
        this.loaderId = 526;
        this.loader = getLoaderManager(controller).initLoader(
                526,
                null,
                new RatingLoaderCallbacks(
                        context,
                        controller,
                        this,
                        modelProvider
                )
        );
    }

    /**
     * Has no effect until the first load has delivered a presenter, so it must follow a completed
     * startLoading.
     */
    public void attachController(RatingController controller) {
        if (rating != null) {
            rating.attachView(controller);
        }
    }

    public void detachController() {
        if (rating != null) {
            rating.detachView();
        }
    }

    public void stopLoading(RatingController controller) {
        // Returns early when there is no activity, since no LoaderManager is reachable.
        if (controller.getActivity() == null) {
            return;
        }
        getLoaderManager(controller).destroyLoader(this.loaderId);
    }

    private LoaderManager getLoaderManager(RatingController controller) {
        return controller.getActivity().getLoaderManager();
    }


    private static class RatingLoaderCallbacks implements LoaderManager.LoaderCallbacks {

        private WeakReference<Context> contextRef;
        private WeakReference<RatingController> controllerRef;
        private WeakReference<RatingLoader> loaderRef;
        private Provider<DriverRideRatingPresenter> modelProvider;
        /**
         * Makes deliverResult hand out only the first presenter per callbacks object.
         */
        private boolean delivered;

        @Override
        public void onLoadFinished(Loader loader, Object data) {
            deliverResult(loader, (DriverRideRatingPresenter) data);
        }

        RatingLoaderCallbacks(
                Context context,
                RatingController controller,
                RatingLoader loader,
                Provider<DriverRideRatingPresenter> modelProvider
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
        public Loader<DriverRideRatingPresenter> onCreateLoader(int id, Bundle args) {
            return new ModelLoader<>(contextRef.get(), modelProvider);
        }

        @Override
        public void onLoaderReset(Loader loader) {
            // Either weakly held object may already have been collected, so each is checked before
            // clearing.
            if (loaderRef.get() != null) {
                loaderRef.get().rating = null;
            }
            if (controllerRef.get() != null) {
                controllerRef.get().presenter = null;
            }
        }

        public void deliverResult(Loader<DriverRideRatingPresenter> loader, DriverRideRatingPresenter data) {
            // Only the first loaded presenter is handed out.
            if (!delivered) {
                loaderRef.get().rating = data;
                controllerRef.get().presenter = data;
                delivered = true;
            }
        }
    }
}
