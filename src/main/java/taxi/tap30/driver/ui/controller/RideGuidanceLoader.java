/*
 * Holds one RideGuidePresenter in a LoaderManager slot with id 525, so a ModelLoader creates it
 * once and it outlives the controller's view. startLoading passes new callbacks to initLoader on
 * the controller's activity. The first finished load stores the presenter in rideGuidance and in
 * the controller's presenter field. attachController and detachController bind or unbind the
 * controller as its view only after delivery. stopLoading destroys the slot, and onLoaderReset
 * nulls both references.
 */
package taxi.tap30.driver.ui.controller;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;

import mvp.loader.ModelLoader;
import javax.inject.Provider;
import java.lang.ref.WeakReference;
import taxi.tap30.driver.presenter.RideGuidePresenter;

// Keeps the controller's presenter in a loader so it outlives the controller's view.
public class RideGuidanceLoader {

    /**
     * Null before delivery and again after reset; the attach and detach checks depend on that.
     */
    private RideGuidePresenter rideGuidance;
    private Loader<RideGuidePresenter> loader;
    /**
     * Must equal the literal given to initLoader so that stopLoading destroys the same loader.
     */
    private int loaderId;

    /**
     * Requires a controller with an activity. An existing loader with id 525 is reused rather than
     * rebuilt.
     */
    public void startLoading(RideGuidanceController controller, Provider<RideGuidePresenter> modelProvider) {
        Context context = controller.getActivity().getApplicationContext();
        this.loaderId = 525;
        this.loader = getLoaderManager(controller).initLoader(
                525,
                null,
                new RideGuidanceLoaderCallbacks(
                        context,
                        controller,
                        this,
                        modelProvider
                )
        );
    }

    public void attachController(RideGuidanceController controller) {
        // Does nothing until a presenter has been delivered, so it is useful only after loading
        // finishes.
        if (rideGuidance != null) {
            rideGuidance.attachView(controller);
        }
    }

    public void detachController() {
        if (rideGuidance != null) {
            rideGuidance.detachView();
        }
    }

    public void stopLoading(RideGuidanceController controller) {
        // An absent activity leaves no LoaderManager to reach, so the loader is kept.
        if (controller.getActivity() == null) {
            return;
        }
        getLoaderManager(controller).destroyLoader(this.loaderId);
    }

    private LoaderManager getLoaderManager(RideGuidanceController controller) {
        return controller.getActivity().getLoaderManager();
    }


    /**
     * Static, with weak references only, so the callbacks held by the LoaderManager keep neither
     * the context, the controller nor this RideGuidanceLoader alive.
     */
    private static class RideGuidanceLoaderCallbacks implements LoaderManager.LoaderCallbacks {

        private WeakReference<Context> contextRef;
        private WeakReference<RideGuidanceController> controllerRef;
        private WeakReference<RideGuidanceLoader> loaderRef;
        private Provider<RideGuidePresenter> modelProvider;
        private boolean delivered;

        @Override
        public void onLoadFinished(Loader loader, Object data) {
            deliverResult(loader, (RideGuidePresenter) data);
        }

        RideGuidanceLoaderCallbacks(
                Context context,
                RideGuidanceController controller,
                RideGuidanceLoader loader,
                Provider<RideGuidePresenter> modelProvider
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
        public Loader<RideGuidePresenter> onCreateLoader(int id, Bundle args) {
            // Called only when no loader exists for the id; the ModelLoader obtains the presenter
            // from modelProvider.
            return new ModelLoader<>(contextRef.get(), modelProvider);
        }

        @Override
        public void onLoaderReset(Loader loader) {
            if (loaderRef.get() != null) {
                loaderRef.get().rideGuidance = null;
            }
            if (controllerRef.get() != null) {
                controllerRef.get().presenter = null;
            }
        }

        public void deliverResult(Loader<RideGuidePresenter> loader, RideGuidePresenter data) {
            // Only the first loaded presenter is handed out.
            if (!delivered) {
                loaderRef.get().rideGuidance = data;
                controllerRef.get().presenter = data;
                delivered = true;
            }
        }
    }
}
