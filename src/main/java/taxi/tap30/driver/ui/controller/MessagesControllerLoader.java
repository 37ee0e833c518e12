/*
 * Holds a DriverMessagesPresenter for as long as an Android loader lives and links it to a
 * MessagesController. startLoading registers the loader, and its callbacks build the presenter
 * from the Provider. On first delivery they write it to this object's model and to the
 * controller's presenter field. bindController and unbindController attach and detach the
 * controller as view, and stopLoading destroys the loader, after which the reset callback nulls
 * both fields.
 */
package taxi.tap30.driver.ui.controller;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;

import mvp.loader.ModelLoader;
import java.lang.ref.WeakReference;
import javax.inject.Provider;
import taxi.tap30.driver.presenter.DriverMessagesPresenter;

public class MessagesControllerLoader {

    private DriverMessagesPresenter model;
    private int loaderId;
    private Loader<DriverMessagesPresenter> loader;

    public void startLoading(MessagesController controller, Provider<DriverMessagesPresenter> factory) {
        // The application context, not the activity, is what onCreateLoader passes to ModelLoader,
        // so that context is not tied to one activity instance.
        Context context = controller.getActivity().getApplicationContext();
        // Id of this loader in the activity's LoaderManager; while a loader with this id exists,
        // initLoader reuses it, so a recreated activity receives the same presenter.
        this.loaderId = 512;
        this.loader = getLoaderManager(controller)
                .<DriverMessagesPresenter>initLoader(this.loaderId, null, new MessagesLoaderCallbacks(context, controller, this, factory));
    }

    public void bindController(MessagesController controller) {
        // model is null until the first load result arrives, so an earlier bind attaches nothing.
        if (this.model != null) {
            this.model.attachView(controller);
        }
    }

    public void unbindController() {
        if (this.model != null) {
            this.model.detachView();
        }
    }

    public void stopLoading(MessagesController controller) {
        // getLoaderManager would dereference a missing activity, so nothing is destroyed in that
        // case.
        if (controller.getActivity() == null) return;
        getLoaderManager(controller).destroyLoader(this.loaderId);
    }

    private LoaderManager getLoaderManager(MessagesController controller) {
        return controller.getActivity().getLoaderManager();
    }

    private static class MessagesLoaderCallbacks implements LoaderManager.LoaderCallbacks<DriverMessagesPresenter> {

        /**
         * Guards onLoadFinished so only the first delivered presenter is stored.
         */
        private boolean loaded = false;
        /**
         * Weakly held so the callbacks, kept by the LoaderManager, do not keep the controller or
         * this holder alive.
         */
        private WeakReference<Context> contextRef = null;
        private WeakReference<MessagesController> controllerRef = null;
        private WeakReference<MessagesControllerLoader> loaderRef = null;
        private Provider<DriverMessagesPresenter> factory = null;

        MessagesLoaderCallbacks(Context context, MessagesController controller, MessagesControllerLoader loader, Provider<DriverMessagesPresenter> factory) {
            this.contextRef = new WeakReference<>(context);
            this.controllerRef = new WeakReference<>(controller);
            this.loaderRef = new WeakReference<>(loader);
            this.factory = factory;
        }

        @Override
        public Loader<DriverMessagesPresenter> onCreateLoader(int id, Bundle args) {
            return new ModelLoader<>(this.contextRef.get(), this.factory);
        }

        @Override
        public void onLoadFinished(Loader<DriverMessagesPresenter> loader, DriverMessagesPresenter data) {
            if (!loaded) {
                this.loaderRef.get().model = data;
                this.controllerRef.get().presenter = data;
                loaded = true;
            }
        }

        @Override
        public void onLoaderReset(Loader<DriverMessagesPresenter> loader) {
            // Either holder may already have been collected, so each weak reference is checked
            // before its field is cleared.
            if (this.loaderRef.get() != null) {
                this.loaderRef.get().model = null;
            }
            if (this.controllerRef.get() != null) {
                this.controllerRef.get().presenter = null;
            }
        }
    }
}
