/*
 * Holds one RideAcceptanceFailure in a LoaderManager slot with id 527, building it with a local
 * factory instead of an injected provider. startLoading registers new callbacks through initLoader
 * on the controller's activity. The first finished load stores the instance only in this object
 * and never in the controller. attachController and detachController connect the controller as its
 * view once the instance has arrived, and do nothing before that. stopLoading destroys the slot,
 * and a reset clears the stored instance.
 */
package taxi.tap30.driver.ui.controller;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;

import mvp.loader.ModelLoader;
import javax.inject.Provider;
import java.lang.ref.WeakReference;
import taxi.tap30.driver.presenter.RideAcceptanceFailure;

// Keeps the controller's presenter in a loader so it outlives the controller's view.
public class RideAcceptanceFailureLoader {

    /**
     * Null until the first delivery and after a reset, so attach and detach test it first.
     */
    private RideAcceptanceFailure rideAcceptanceFailure;
    private Loader<RideAcceptanceFailure> loader;
    /**
     * Must equal the id passed to initLoader, because stopLoading destroys by this field.
     */
    private int loaderId;

    /**
     * Takes no provider: the ModelLoader receives a new RideAcceptanceFailureModelFactory. The
     * controller must already have an activity.
     */
    public void startLoading(RideAcceptanceFailureController controller) {
        Context context = controller.getActivity().getApplicationContext();
        this.loaderId = 527;
        this.loader = getLoaderManager(controller).initLoader(
                527,
                null,
                new RideAcceptanceFailureLoaderCallbacks(
                        context,
                        controller,
                        this,
                        new RideAcceptanceFailureModelFactory()
                )
        );
    }

    /**
     * The controller reaches the instance only through this call, since deliverResult never writes
     * to it.
     */
    public void attachController(RideAcceptanceFailureController controller) {
        if (rideAcceptanceFailure != null) {
            rideAcceptanceFailure.attachView(controller);
        }
    }

    public void detachController() {
        if (rideAcceptanceFailure != null) {
            rideAcceptanceFailure.detachView();
        }
    }

    public void stopLoading(RideAcceptanceFailureController controller) {
        // With no activity there is no LoaderManager, so the loader is left alive.
        if (controller.getActivity() == null) {
            return;
        }
        getLoaderManager(controller).destroyLoader(this.loaderId);
    }

    private LoaderManager getLoaderManager(RideAcceptanceFailureController controller) {
        return controller.getActivity().getLoaderManager();
    }


    private static class RideAcceptanceFailureLoaderCallbacks implements LoaderManager.LoaderCallbacks {

        private WeakReference<Context> contextRef;
        private WeakReference<RideAcceptanceFailureController> controllerRef;
        private WeakReference<RideAcceptanceFailureLoader> loaderRef;
        /**
         * Declared as a typed Provider but receives the raw-typed factory, which returns
         * RideAcceptanceFailure instances.
         */
        private Provider<RideAcceptanceFailure> modelProvider;
        private boolean delivered;

        @Override
        public void onLoadFinished(Loader loader, Object data) {
            deliverResult(loader, (RideAcceptanceFailure) data);
        }

        RideAcceptanceFailureLoaderCallbacks(
                Context context,
                RideAcceptanceFailureController controller,
                RideAcceptanceFailureLoader loader,
                Provider<RideAcceptanceFailure> modelProvider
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
        public Loader<RideAcceptanceFailure> onCreateLoader(int id, Bundle args) {
            // Runs only when initLoader finds no loader for id 527.
            return new ModelLoader<>(contextRef.get(), modelProvider);
        }

        /**
         * Only this object's field is cleared, matching deliverResult, which stores nothing in the
         * controller.
         */
        @Override
        public void onLoaderReset(Loader loader) {
            if (loaderRef.get() != null) {
                loaderRef.get().rideAcceptanceFailure = null;
            }
        }

        public void deliverResult(Loader<RideAcceptanceFailure> loader, RideAcceptanceFailure data) {
            // Only the first loaded presenter is kept.
            if (!delivered) {
                loaderRef.get().rideAcceptanceFailure = data;
                delivered = true;
            }
        }
    }

    /**
     * Raw Provider whose get builds a new RideAcceptanceFailure on each call, passed to the
     * ModelLoader in place of an injected provider.
     */
    private static class RideAcceptanceFailureModelFactory implements Provider {

        @Override
        public Object get() {
            return createModel();
        }

        public RideAcceptanceFailure createModel() {
            return new RideAcceptanceFailure();
        }
    }
}
