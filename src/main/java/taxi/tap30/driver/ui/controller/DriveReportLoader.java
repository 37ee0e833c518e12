/*
 * Gets a DriveReportPresenter from the activity's LoaderManager and writes it into both this
 * loader and the DriveReportController once the loader delivers. startLoading creates callbacks
 * with weak references and the caller's provider. resume makes the controller the presenter's view
 * and release undoes that. stopLoading destroys the loader so that onLoaderReset nulls both
 * fields.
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
import taxi.tap30.driver.presenter.DriveReportPresenter;

public class DriveReportLoader {

    private Loader<DriveReportPresenter> loader;
    /**
     * Null until the first delivery and again after reset; resume and release test it before use.
     */
    private DriveReportPresenter model;
    private int loaderId;

    private static class DriveReportLoaderCallbacks implements LoaderManager.LoaderCallbacks<DriveReportPresenter> {
        private boolean loaded = false;
        private WeakReference<Context> contextRef = null;
        private WeakReference<DriveReportController> controllerRef = null;
        private WeakReference<DriveReportLoader> loaderRef = null;
        private Provider<DriveReportPresenter> provider = null;

        DriveReportLoaderCallbacks(Context context, DriveReportController controller, DriveReportLoader loader, Provider<DriveReportPresenter> provider) {
            contextRef = new WeakReference<Context>(context);
            controllerRef = new WeakReference<DriveReportController>(controller);
            loaderRef = new WeakReference<DriveReportLoader>(loader);
            this.provider = provider;
        }

        @Override
        public Loader<DriveReportPresenter> onCreateLoader(int i, Bundle bundle) {
            // Runs only for a new loader, so a reused loader keeps the provider given when it was
            // first made, not the one passed to a later startLoading.
            return new ModelLoader<DriveReportPresenter>(contextRef.get(), provider);
        }

        @Override
        public void onLoadFinished(Loader<DriveReportPresenter> loader, DriveReportPresenter model) {
            deliverResult(loader, model);
        }

        /**
         * Both fields receive the same presenter object, and then the flag blocks later results
         * from this callbacks object.
         */
        public void deliverResult(Loader<DriveReportPresenter> loader, DriveReportPresenter model) {
            if (loaded) {
                return;
            }
            loaderRef.get().model = model;
            controllerRef.get().presenter = model;
            loaded = true;
        }

        @Override
        public void onLoaderReset(Loader<DriveReportPresenter> loader) {
            if (loaderRef.get() != null) {
                loaderRef.get().model = null;
            }
            if (controllerRef.get() != null) {
                controllerRef.get().presenter = null;
            }
        }
    }

    public DriveReportLoader() {
    }

    public void startLoading(DriveReportController controller, Provider<DriveReportPresenter> provider) {
        Activity activity = controller.getActivity();
        Context context = activity.getApplicationContext();
        // The id ties startLoading to stopLoading: the loader is found again only while loaderId
        // holds 510.
        loaderId = 510;
        loader = getLoaderManager(controller).initLoader(loaderId, null, new DriveReportLoaderCallbacks(context, controller, this, provider));
    }

    public void resume(DriveReportController controller) {
        if (model != null) {
            model.attachView(controller);
        }

    }


    public void release() {
        if (model != null) {
            model.detachView();
        }
    }

    public void stopLoading(DriveReportController controller) {
        // Returns when the controller has no activity, leaving the loader and both fields
        // untouched.
        if (controller.getActivity() == null) {
            return;
        }
        getLoaderManager(controller).destroyLoader(loaderId);
    }

    private LoaderManager getLoaderManager(DriveReportController controller) {
        return controller.getActivity().getLoaderManager();
    }
}
