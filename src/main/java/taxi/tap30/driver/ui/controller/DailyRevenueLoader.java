/*
 * Ties a loader's result to the DailyRevenueController's lifecycle: startLoading registers
 * callbacks under a fixed id, and those callbacks keep weak references and accept only the first
 * delivered presenter. resume and release attach and detach the controller as that presenter's
 * view. stopLoading destroys the loader, and the reset that follows clears the presenter from this
 * object and from the controller.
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
import taxi.tap30.driver.presenter.RevenuePresenter4;

/**
 * Gets a RevenuePresenter4 through the activity's LoaderManager and passes it to the
 * controller once it is delivered.
 */
public class DailyRevenueLoader {

    private Loader<RevenuePresenter4> loader;
    private RevenuePresenter4 model;
    /**
     * Stays 0 until startLoading sets it to 504; stopLoading destroys whichever id is held at that
     * time.
     */
    private int loaderId;

    private static class DailyRevenueLoaderCallbacks implements LoaderManager.LoaderCallbacks<RevenuePresenter4> {
        /**
         * Starts false for each callbacks object, so when startLoading runs again and initLoader
         * reuses the loader, the new callbacks accept its result once more.
         */
        private boolean loaded = false;
        private WeakReference<Context> contextRef = null;
        private WeakReference<DailyRevenueController> controllerRef = null;
        private WeakReference<DailyRevenueLoader> loaderRef = null;
        private Provider<RevenuePresenter4> provider = null;

        DailyRevenueLoaderCallbacks(Context context, DailyRevenueController controller, DailyRevenueLoader loader, Provider<RevenuePresenter4> provider) {
            contextRef = new WeakReference<Context>(context);
            controllerRef = new WeakReference<DailyRevenueController>(controller);
            loaderRef = new WeakReference<DailyRevenueLoader>(loader);
            this.provider = provider;
        }

        @Override
        public Loader<RevenuePresenter4> onCreateLoader(int i, Bundle bundle) {
            // Called only when the LoaderManager has no loader for this id; the context here is
            // the application context from startLoading.
            return new ModelLoader<RevenuePresenter4>(contextRef.get(), provider);
        }

        @Override
        public void onLoadFinished(Loader<RevenuePresenter4> loader, RevenuePresenter4 model) {
            deliverResult(loader, model);
        }

        public void deliverResult(Loader<RevenuePresenter4> loader, RevenuePresenter4 model) {
            if (loaded) {
                return;
            }
            loaderRef.get().model = model;
            controllerRef.get().presenter = model;
            loaded = true;
        }

        @Override
        public void onLoaderReset(Loader<RevenuePresenter4> loader) {
            if (loaderRef.get() != null) {
                loaderRef.get().model = null;
            }
            if (controllerRef.get() != null) {
                controllerRef.get().presenter = null;
            }
        }
    }

    public DailyRevenueLoader() {
    }

    public void startLoading(DailyRevenueController controller, Provider<RevenuePresenter4> provider) {
        Activity activity = controller.getActivity();
        Context context = activity.getApplicationContext();
        loaderId = 504;
        // The callbacks get this loader and the controller so that delivery can fill both
        // presenter fields.
        loader = getLoaderManager(controller).initLoader(loaderId, null, new DailyRevenueLoaderCallbacks(context, controller, this, provider));
    }

    public void resume(DailyRevenueController controller) {
        if (model != null) {
            model.attachView(controller);
        }

    }


    public void release() {
        // Leaves model in place, so release followed by resume reattaches the same presenter.
        if (model != null) {
            model.detachView();
        }
    }

    public void stopLoading(DailyRevenueController controller) {
        if (controller.getActivity() == null) {
            return;
        }
        getLoaderManager(controller).destroyLoader(loaderId);
    }

    private LoaderManager getLoaderManager(DailyRevenueController controller) {
        // Every call goes through the controller's current activity; stopLoading checks
        // getActivity for null before reaching here.
        return controller.getActivity().getLoaderManager();
    }
}
