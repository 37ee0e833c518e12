/*
 * Keeps a DrivePresenter alive in an Android loader and links it to a
 * PassengerWaitingDialogController. startLoading registers the loader, and its callbacks create
 * the presenter through the Provider. On first delivery they assign it to model and to the
 * controller's presenter field. bindController and unbindController attach and detach the
 * controller as the view, and stopLoading destroys the loader so the reset callback can set both
 * fields back to null.
 */
package taxi.tap30.driver.ui.controller;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;

import mvp.loader.ModelLoader;
import java.lang.ref.WeakReference;
import javax.inject.Provider;
import taxi.tap30.driver.presenter.DrivePresenter;

public class PassengerWaitingDialogControllerLoader {

    private DrivePresenter model;
    private int loaderId;
    private Loader<DrivePresenter> loader;

    public void startLoading(PassengerWaitingDialogController controller, Provider<DrivePresenter> factory) {
        // The application context passed on to ModelLoader is not bound to this activity instance.
        Context context = controller.getActivity().getApplicationContext();
        // Id of this loader in the LoaderManager; initLoader reuses an existing loader with this
        // id, so a recreated activity gets the same DrivePresenter.
        this.loaderId = 508;
        this.loader = getLoaderManager(controller)
                .<DrivePresenter>initLoader(this.loaderId, null, new PassengerWaitingLoaderCallbacks(context, controller, this, factory));
    }

    public void bindController(PassengerWaitingDialogController controller) {
        // model is still null before the first load result, in which case no view is attached.
        if (this.model != null) {
            this.model.attachView(controller);
        }
    }

    public void unbindController() {
        if (this.model != null) {
            this.model.detachView();
        }
    }

    public void stopLoading(PassengerWaitingDialogController controller) {
        // Returns early because getLoaderManager dereferences the activity.
        if (controller.getActivity() == null) return;
        getLoaderManager(controller).destroyLoader(this.loaderId);
    }

    private LoaderManager getLoaderManager(PassengerWaitingDialogController controller) {
        return controller.getActivity().getLoaderManager();
    }

    private static class PassengerWaitingLoaderCallbacks implements LoaderManager.LoaderCallbacks<DrivePresenter> {

        /**
         * Only the first delivered presenter is assigned; later deliveries are ignored.
         */
        private boolean loaded = false;
        /**
         * Held weakly so the callbacks, retained by the LoaderManager, do not keep the dialog
         * controller or this holder reachable.
         */
        private WeakReference<Context> contextRef = null;
        private WeakReference<PassengerWaitingDialogController> controllerRef = null;
        private WeakReference<PassengerWaitingDialogControllerLoader> loaderRef = null;
        private Provider<DrivePresenter> factory = null;

        PassengerWaitingLoaderCallbacks(Context context, PassengerWaitingDialogController controller, PassengerWaitingDialogControllerLoader loader, Provider<DrivePresenter> factory) {
            this.contextRef = new WeakReference<>(context);
            this.controllerRef = new WeakReference<>(controller);
            this.loaderRef = new WeakReference<>(loader);
            this.factory = factory;
        }

        @Override
        public Loader<DrivePresenter> onCreateLoader(int id, Bundle args) {
            return new ModelLoader<>(this.contextRef.get(), this.factory);
        }

        @Override
        public void onLoadFinished(Loader<DrivePresenter> loader, DrivePresenter data) {
            if (!loaded) {
                this.loaderRef.get().model = data;
                this.controllerRef.get().presenter = data;
                loaded = true;
            }
        }

        @Override
        public void onLoaderReset(Loader<DrivePresenter> loader) {
            // The weak referents may already be gone, so each is checked before its field is
            // cleared.
            if (this.loaderRef.get() != null) {
                this.loaderRef.get().model = null;
            }
            if (this.controllerRef.get() != null) {
                this.controllerRef.get().presenter = null;
            }
        }
    }
}
