/*
 * Creates a UserCreditPresenter with the activity's LoaderManager and keeps it for the
 * CreditController. startLoading must run first: it fixes the loader id and registers callbacks
 * that, on the first onLoadFinished, write the presenter into this object's model and the
 * controller's presenter. After that, resume and release attach and detach the controller as the
 * view. stopLoading destroys the loader, after which onLoaderReset clears both fields.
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
import taxi.tap30.driver.presenter.UserCreditPresenter;

public class CreditLoader {

    private Loader<UserCreditPresenter> loader;
    private UserCreditPresenter model;
    /**
     * Assigned in startLoading and read in stopLoading, so the two must run in that order to
     * address the same loader. The value 534 differs from each id the sibling loaders use.
     */
    private int loaderId;

    private static class CreditLoaderCallbacks implements LoaderManager.LoaderCallbacks<UserCreditPresenter> {
        private boolean loaded = false;
        private WeakReference<Context> contextRef = null;
        private WeakReference<CreditController> controllerRef = null;
        private WeakReference<CreditLoader> loaderRef = null;
        private Provider<UserCreditPresenter> provider = null;

        CreditLoaderCallbacks(Context context, CreditController controller, CreditLoader loader, Provider<UserCreditPresenter> provider) {
            contextRef = new WeakReference<Context>(context);
            controllerRef = new WeakReference<CreditController>(controller);
            loaderRef = new WeakReference<CreditLoader>(loader);
            this.provider = provider;
        }

        @Override
        public Loader<UserCreditPresenter> onCreateLoader(int i, Bundle bundle) {
            // ModelLoader receives the application context stored at construction and the provider
            // passed to startLoading.
            return new ModelLoader<UserCreditPresenter>(contextRef.get(), provider);
        }

        @Override
        public void onLoadFinished(Loader<UserCreditPresenter> loader, UserCreditPresenter model) {
            deliverResult(loader, model);
        }

        /**
         * Does the same work for onLoadFinished. Once loaded is true, later results are dropped,
         * so a changed presenter from the same callbacks never replaces the first.
         */
        public void deliverResult(Loader<UserCreditPresenter> loader, UserCreditPresenter model) {
            if (loaded) {
                return;
            }
            loaderRef.get().model = model;
            controllerRef.get().presenter = model;
            loaded = true;
        }

        @Override
        public void onLoaderReset(Loader<UserCreditPresenter> loader) {
            if (loaderRef.get() != null) {
                loaderRef.get().model = null;
            }
            if (controllerRef.get() != null) {
                controllerRef.get().presenter = null;
            }
        }
    }

    public CreditLoader() {
    }

    public void startLoading(CreditController controller, Provider<UserCreditPresenter> provider) {
        Activity activity = controller.getActivity();
        Context context = activity.getApplicationContext();
        loaderId = 534;
        loader = getLoaderManager(controller).initLoader(loaderId, null, new CreditLoaderCallbacks(context, controller, this, provider));
    }

    public void resume(CreditController controller) {
        // Without a delivered presenter this is a no-op, and nothing attaches the view later on
        // its own.
        if (model != null) {
            model.attachView(controller);
        }

    }


    public void release() {
        if (model != null) {
            model.detachView();
        }
    }

    public void stopLoading(CreditController controller) {
        if (controller.getActivity() == null) {
            return;
        }
        getLoaderManager(controller).destroyLoader(loaderId);
    }

    private LoaderManager getLoaderManager(CreditController controller) {
        return controller.getActivity().getLoaderManager();
    }
}
