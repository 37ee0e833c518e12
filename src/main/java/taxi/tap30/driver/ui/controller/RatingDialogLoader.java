/*
 * Holds one RideRatingPresenter in a LoaderManager slot with id 539, so a ModelLoader creates it
 * once and it survives the controller's view. startLoading hands new callbacks to initLoader on
 * the controller's activity. The first finished load stores the presenter in ratingDialog and in
 * the controller's presenter field. attachController and detachController pass the controller to
 * the presenter as its view, or remove it, only after that delivery. stopLoading destroys the
 * slot, and onLoaderReset clears both references.
 */
package taxi.tap30.driver.ui.controller;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;

import mvp.loader.ModelLoader;
import javax.inject.Provider;
import java.lang.ref.WeakReference;
import taxi.tap30.driver.presenter.RideRatingPresenter;

// Keeps the controller's presenter in a loader so it outlives the controller's view.
public class RatingDialogLoader {

    /**
     * Null before the first delivery and after a reset; attach and detach test it for that reason.
     */
    private RideRatingPresenter ratingDialog;
    private Loader<RideRatingPresenter> loader;
    /**
     * Holds the same value as the literal given to initLoader, so stopLoading destroys the right
     * loader.
     */
    private int loaderId;

    /**
     * Needs a controller already attached to an activity. A new callbacks object is built per
     * call, so each start can deliver once.
     */
    public void startLoading(RatingDialogController controller, Provider<RideRatingPresenter> modelProvider) {
        // The application context goes to the ModelLoader, so the loader keeps no reference to the
        // activity itself.
        Context context = controller.getActivity().getApplicationContext();
        this.loaderId = 539;
        this.loader = getLoaderManager(controller).initLoader(
                539,
                null,
                new RatingDialogLoaderCallbacks(
                        context,
                        controller,
                        this,
                        modelProvider
                )
        );
    }

    public void attachController(RatingDialogController controller) {
        if (ratingDialog != null) {
            ratingDialog.attachView(controller);
        }
    }

    public void detachController() {
        if (ratingDialog != null) {
            ratingDialog.detachView();
        }
    }

    public void stopLoading(RatingDialogController controller) {
        // Without an activity the LoaderManager cannot be reached, so the loader stays alive.
        if (controller.getActivity() == null) {
            return;
        }
        getLoaderManager(controller).destroyLoader(loaderId);
    }

    private LoaderManager getLoaderManager(RatingDialogController controller) {
        return controller.getActivity().getLoaderManager();
    }


    private static class RatingDialogLoaderCallbacks implements LoaderManager.LoaderCallbacks {

        private WeakReference<Context> contextRef;
        private WeakReference<RatingDialogController> controllerRef;
        private WeakReference<RatingDialogLoader> loaderRef;
        private Provider<RideRatingPresenter> modelProvider;
        /**
         * True after the first delivery; later onLoadFinished calls on the same callbacks are
         * ignored.
         */
        private boolean delivered;

        @Override
        public void onLoadFinished(Loader loader, Object data) {
            deliverResult(loader, (RideRatingPresenter) data);
        }

        RatingDialogLoaderCallbacks(
                Context context,
                RatingDialogController controller,
                RatingDialogLoader loader,
                Provider<RideRatingPresenter> modelProvider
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
        public Loader<RideRatingPresenter> onCreateLoader(int id, Bundle args) {
            return new ModelLoader<>(contextRef.get(), modelProvider);
        }

        @Override
        public void onLoaderReset(Loader loader) {
            if (loaderRef.get() != null) {
                loaderRef.get().ratingDialog = null;
            }
            if (controllerRef.get() != null) {
                controllerRef.get().presenter = null;
            }
        }

        public void deliverResult(Loader<RideRatingPresenter> loader, RideRatingPresenter data) {
            // Only the first loaded presenter is handed out.
            if (!delivered) {
                // Writing the same instance to both holders keeps attachController and the
                // controller's own presenter field pointing at one presenter.
                loaderRef.get().ratingDialog = data;
                controllerRef.get().presenter = data;
                delivered = true;
            }
        }
    }
}
