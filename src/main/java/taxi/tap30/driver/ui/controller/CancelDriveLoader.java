/*
 * Loads a CancelDrivePresenter with the activity's LoaderManager and shares it between this object
 * and the CancelDriveController. The inner callbacks hold weak references to the application
 * context, the controller and this loader, and build a ModelLoader from the given provider. On the
 * first delivery they write the presenter into both objects. The controller then becomes the
 * presenter's view through resume and stops being it through release, and stopLoading ends the
 * cycle by destroying the loader.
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
import taxi.tap30.driver.presenter.CancelDrivePresenter;

public class CancelDriveLoader {

    private Loader<CancelDrivePresenter> loader;
    private CancelDrivePresenter model;
    private int loaderId;

    private static class CancelDriveLoaderCallbacks implements LoaderManager.LoaderCallbacks<CancelDrivePresenter> {
        private boolean loaded = false;
        /**
         * Weak references let the controller and this loader be collected while the LoaderManager
         * still holds the callbacks, and get may then return null.
         */
        private WeakReference<Context> contextRef = null;
        private WeakReference<CancelDriveController> controllerRef = null;
        private WeakReference<CancelDriveLoader> loaderRef = null;
        private Provider<CancelDrivePresenter> provider = null;

        CancelDriveLoaderCallbacks(Context context, CancelDriveController controller, CancelDriveLoader loader, Provider<CancelDrivePresenter> provider) {
            contextRef = new WeakReference<Context>(context);
            controllerRef = new WeakReference<CancelDriveController>(controller);
            loaderRef = new WeakReference<CancelDriveLoader>(loader);
            this.provider = provider;
        }

        @Override
        public Loader<CancelDrivePresenter> onCreateLoader(int i, Bundle bundle) {
            return new ModelLoader<CancelDrivePresenter>(contextRef.get(), provider);
        }

        @Override
        public void onLoadFinished(Loader<CancelDrivePresenter> loader, CancelDrivePresenter model) {
            deliverResult(loader, model);
        }

        public void deliverResult(Loader<CancelDrivePresenter> loader, CancelDrivePresenter model) {
            if (loaded) {
                return;
            }
            loaderRef.get().model = model;
            controllerRef.get().presenter = model;
            loaded = true;
        }

        @Override
        public void onLoaderReset(Loader<CancelDrivePresenter> loader) {
            // Each referent is checked because it may already be collected when the LoaderManager
            // resets the loader.
            if (loaderRef.get() != null) {
                loaderRef.get().model = null;
            }
            if (controllerRef.get() != null) {
                controllerRef.get().presenter = null;
            }
        }
    }

    public CancelDriveLoader() {
    }

    public void startLoading(CancelDriveController controller, Provider<CancelDrivePresenter> provider) {
        Activity activity = controller.getActivity();
        // The application context is what reaches onCreateLoader, so the ModelLoader is given it
        // instead of the activity.
        Context context = activity.getApplicationContext();
        loaderId = 540;
        loader = getLoaderManager(controller).initLoader(loaderId, null, new CancelDriveLoaderCallbacks(context, controller, this, provider));
    }

    public void resume(CancelDriveController controller) {
        if (model != null) {
            model.attachView(controller);
        }

    }


    public void release() {
        if (model != null) {
            model.detachView();
        }
    }

    public void stopLoading(CancelDriveController controller) {
        // Without an activity there is no LoaderManager to reach, so the call returns without
        // destroying anything.
        if (controller.getActivity() == null) {
            return;
        }
        // The LoaderManager calls onLoaderReset when the destroyed loader had delivered data,
        // which sets model and the controller's presenter back to null.
        getLoaderManager(controller).destroyLoader(loaderId);
    }

    private LoaderManager getLoaderManager(CancelDriveController controller) {
        return controller.getActivity().getLoaderManager();
    }
}
