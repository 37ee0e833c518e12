package taxi.tap30.driver.ui.controller;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import mvp.loader.ModelLoader;
import taxi.tap30.driver.presenter.DrivePresenter2;

/**
 * Keeps the presenter in a Loader so it survives controller recreation and is handed to the new
 * controller.
 */
public class InRideDataLoader {
    private Loader<DrivePresenter2> loader;
    private DrivePresenter2 data;
    private int loaderId;

    /*
     * This loader callback will either re-associate an existing loader (upon rotation, for example),
     * or create and init a new one
     */
    private static class InRideLoaderCallbacks implements LoaderManager.LoaderCallbacks {
        /* Be careful here not to introduce major memory leaks by keeping the context*/
        private WeakReference<Context> contextRef = null;
        private WeakReference<InRideController> controllerRef = null;
        private WeakReference<InRideDataLoader> ownerRef = null;
        /**
         * Only the first result reaching this object is stored. startLoading registers a fresh
         * object each time, and initLoader hands it any result already loaded, so a recreated
         * controller still gets the retained presenter.
         */
        private boolean delivered = false;
        private Provider<DrivePresenter2> provider = null;

        InRideLoaderCallbacks(Context context, InRideController controller, InRideDataLoader owner, Provider<DrivePresenter2> provider) {
            this.contextRef = new WeakReference<>(context);
            this.controllerRef = new WeakReference<>(controller);
            this.ownerRef = new WeakReference<>(owner);
            this.provider = provider;
        }

        @Override
        public Loader<DrivePresenter2> onCreateLoader(int id, Bundle args) {
            // Called inside initLoader while startLoading still holds the application context, so
            // the weak reference is still set here.
            return new ModelLoader<>(contextRef.get(), provider);
        }

        @Override
        public void onLoadFinished(Loader loader, Object data) {
            /* Send the data back to the loader owner */
            deliverResult((Loader<DrivePresenter2>) loader, (DrivePresenter2)data);
        }

        /**
         * Send the result back to the loader owner and mark as "delivered" so we don't
         * accidentally deliver it more than once.
         *
         * */
        public void deliverResult(Loader<DrivePresenter2> loader, DrivePresenter2 data) {

            /* Mark this loader as delivered */
            if (!delivered){

                ownerRef.get().data = data;
                /* Set the controller's member for injection */
                controllerRef.get().presenter = data;
                delivered = true;

            }
        }

        /**
         * Either target may already be collected by the time the loader resets.
         */
        @Override
        public void onLoaderReset(Loader loader) {
                /* Clear references to data */
            if (ownerRef.get() != null)
                ownerRef.get().data = null;

            if (controllerRef.get() != null)
                controllerRef.get().presenter = null;

        }
    }

    public InRideDataLoader() {
    }

    public void startLoading(InRideController owner, Provider<DrivePresenter2> provider) {
        /* Setup the callbacks for data loading */
        Context context = owner.getActivity().getApplicationContext();
        // initLoader reuses any loader already registered under this id, so no other loader on the
        // same LoaderManager may use it.
        this.loaderId = 529;
        LoaderManager lm = this.getLoaderManager(owner);
        this.loader  =
                lm.initLoader(
                        this.loaderId,
                        null,
                        new InRideDataLoader.InRideLoaderCallbacks(context, owner, this, provider)
                );
    }

    public void attach(InRideController view) {
        if (this.data != null) {
            data.onViewAttached(view);
        }
    }

    public void detach() {
        if (this.data != null) {
            this.data.onViewDetached();
        }
    }

    public void destroy(InRideController view) {
        if (view.getActivity() == null) return;
        LoaderManager lm = this.getLoaderManager(view);
        // Uses the id stored by startLoading. Once data has loaded, destroying the loader leads to
        // onLoaderReset, which clears data and the controller's presenter.
        lm.destroyLoader(this.loaderId);
    }

    private LoaderManager getLoaderManager(InRideController owner) {
        return owner.getActivity().getLoaderManager();
    }
}
