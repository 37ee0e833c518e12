/*
 * Obtains a BankInfoPresenter through the activity's framework LoaderManager and stores it in both
 * this object and the BankAccountController. startLoading registers callbacks under a fixed loader
 * id. When the loader delivers, those callbacks fill this object's model field and the
 * controller's presenter field. resume and release attach and detach the controller as the
 * presenter's view, and stopLoading destroys the loader so its reset clears both fields.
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
import taxi.tap30.driver.presenter.BankInfoPresenter;

public class BankAccountLoader {

    private Loader<BankInfoPresenter> loader;
    private BankInfoPresenter model;
    private int loaderId;

    private static class BankAccountLoaderCallbacks implements LoaderManager.LoaderCallbacks<BankInfoPresenter> {
        /**
         * Makes deliverResult store only the first result it receives. startLoading builds a new
         * callbacks object on each call, so each call starts with this flag false.
         */
        private boolean loaded = false;
        private WeakReference<Context> contextRef = null;
        private WeakReference<BankAccountController> controllerRef = null;
        private WeakReference<BankAccountLoader> loaderRef = null;
        private Provider<BankInfoPresenter> provider = null;

        BankAccountLoaderCallbacks(Context context, BankAccountController controller, BankAccountLoader loader, Provider<BankInfoPresenter> provider) {
            contextRef = new WeakReference<Context>(context);
            controllerRef = new WeakReference<BankAccountController>(controller);
            loaderRef = new WeakReference<BankAccountLoader>(loader);
            this.provider = provider;
        }

        @Override
        public Loader<BankInfoPresenter> onCreateLoader(int i, Bundle bundle) {
            return new ModelLoader<BankInfoPresenter>(contextRef.get(), provider);
        }

        @Override
        public void onLoadFinished(Loader<BankInfoPresenter> loader, BankInfoPresenter model) {
            deliverResult(loader, model);
        }

        public void deliverResult(Loader<BankInfoPresenter> loader, BankInfoPresenter model) {
            if (loaded) {
                return;
            }
            loaderRef.get().model = model;
            controllerRef.get().presenter = model;
            loaded = true;
        }

        @Override
        public void onLoaderReset(Loader<BankInfoPresenter> loader) {
            if (loaderRef.get() != null) {
                loaderRef.get().model = null;
            }
            if (controllerRef.get() != null) {
                controllerRef.get().presenter = null;
            }
        }
    }

    public BankAccountLoader() {
    }

    public void startLoading(BankAccountController controller, Provider<BankInfoPresenter> provider) {
        Activity activity = controller.getActivity();
        Context context = activity.getApplicationContext();
        loaderId = 516;
        // When a loader with this id already exists, initLoader reuses it and reports any data it
        // already holds to these new callbacks, so a recreated controller still gets the
        // presenter.
        loader = getLoaderManager(controller).initLoader(loaderId, null, new BankAccountLoaderCallbacks(context, controller, this, provider));
    }

    public void resume(BankAccountController controller) {
        // Delivery does not attach the view, so attaching happens only when resume runs after
        // delivery; before delivery this does nothing.
        if (model != null) {
            model.attachView(controller);
        }

    }


    public void release() {
        // Only the view is detached; model stays set for a later resume.
        if (model != null) {
            model.detachView();
        }
    }

    public void stopLoading(BankAccountController controller) {
        if (controller.getActivity() == null) {
            return;
        }
        getLoaderManager(controller).destroyLoader(loaderId);
    }

    private LoaderManager getLoaderManager(BankAccountController controller) {
        return controller.getActivity().getLoaderManager();
    }
}
