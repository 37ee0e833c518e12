/*
 * Loads a DriveReceiptPresenter through the activity's LoaderManager with a provider it builds
 * itself. The callbacks keep only weak references, store the first delivered presenter in this
 * object's model field, and clear it on reset. The DriveReceiptController never receives the
 * presenter as a field, only as the view attached by resume and detached by release. stopLoading
 * destroys the loader when the controller still has an activity.
 */
package taxi.tap30.driver.ui.controller;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;

import mvp.loader.ModelLoader;
import javax.inject.Provider;
import java.lang.ref.WeakReference;
import taxi.tap30.driver.presenter.DriveReceiptPresenter;

public class DriveReceiptLoader {

    private Loader<DriveReceiptPresenter> loader;
    private DriveReceiptPresenter model;
    private int loaderId;

    private static class DriveReceiptLoaderCallbacks implements LoaderManager.LoaderCallbacks<DriveReceiptPresenter> {
        /**
         * Never set back to false, not even by onLoaderReset, so only the fresh callbacks from a
         * new startLoading can store a new presenter.
         */
        private boolean loaded = false;
        private WeakReference<Context> contextRef = null;
        private WeakReference<DriveReceiptController> controllerRef = null;
        private WeakReference<DriveReceiptLoader> loaderRef = null;
        private Provider<DriveReceiptPresenter> provider = null;

        DriveReceiptLoaderCallbacks(Context context, DriveReceiptController controller, DriveReceiptLoader loader, Provider<DriveReceiptPresenter> provider) {
            contextRef = new WeakReference<Context>(context);
            controllerRef = new WeakReference<DriveReceiptController>(controller);
            loaderRef = new WeakReference<DriveReceiptLoader>(loader);
            this.provider = provider;
        }

        @Override
        public Loader<DriveReceiptPresenter> onCreateLoader(int i, Bundle bundle) {
            // Called by the LoaderManager only when no loader exists for the id; contextRef holds
            // the application context here.
            return new ModelLoader<DriveReceiptPresenter>(contextRef.get(), provider);
        }

        @Override
        public void onLoadFinished(Loader<DriveReceiptPresenter> loader, DriveReceiptPresenter model) {
            deliverResult(loader, model);
        }

        public void deliverResult(Loader<DriveReceiptPresenter> loader, DriveReceiptPresenter model) {
            if (loaded) {
                return;
            }
            loaderRef.get().model = model;
            loaded = true;
        }

        @Override
        public void onLoaderReset(Loader<DriveReceiptPresenter> loader) {
            if (loaderRef.get() != null) {
                loaderRef.get().model = null;
            }
        }
    }

    public DriveReceiptLoader() {
    }

    public void startLoading(DriveReceiptController controller) {
        // getActivity is used without a check, so the controller must be attached when this runs.
        Activity activity = controller.getActivity();
        Context context = activity.getApplicationContext();
        Provider<DriveReceiptPresenter> provider = new DriveReceiptProvider();
        loaderId = 522;
        loader = getLoaderManager(controller).initLoader(loaderId, null, new DriveReceiptLoaderCallbacks(context, controller, this, provider));
    }

    public void resume(DriveReceiptController controller) {
        if (model != null) {
            model.attachView(controller);
        }

    }


    public void release() {
        // Keeps model set, so a later resume reattaches the same presenter.
        if (model != null) {
            model.detachView();
        }
    }

    public void stopLoading(DriveReceiptController controller) {
        // For a detached controller there is no LoaderManager to destroy the loader in, so the
        // loader is left as it is.
        if (controller.getActivity() == null) {
            return;
        }
        getLoaderManager(controller).destroyLoader(loaderId);
    }

    private LoaderManager getLoaderManager(DriveReceiptController controller) {
        return controller.getActivity().getLoaderManager();
    }

    /**
     * get delegates to createModel, which constructs a presenter with no arguments on each call.
     */
    private static class DriveReceiptProvider implements Provider<DriveReceiptPresenter> {
        @Override
        public DriveReceiptPresenter get() {
            DriveReceiptPresenter model = createModel();
            return model;
        }

        public DriveReceiptPresenter createModel() {
            DriveReceiptPresenter model = new DriveReceiptPresenter();
            return model;
        }
    }
}
