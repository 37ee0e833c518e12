/*
 * Loads a DetailedMessagePresenter with the activity's LoaderManager, building its own provider
 * instead of taking one from the caller. On the first delivery the callbacks store the presenter
 * only in this object's model field. The DetailedMessageController is reached through resume,
 * which attaches it as the presenter's view, and through release, which detaches it. stopLoading
 * destroys the loader, and its reset sets model back to null.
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
import taxi.tap30.driver.presenter.DetailedMessagePresenter;

public class DetailedMessageLoader {

    private Loader<DetailedMessagePresenter> loader;
    private DetailedMessagePresenter model;
    private int loaderId;

    private static class DetailedMessageLoaderCallbacks implements LoaderManager.LoaderCallbacks<DetailedMessagePresenter> {
        private boolean loaded = false;
        private WeakReference<Context> contextRef = null;
        private WeakReference<DetailedMessageController> controllerRef = null;
        private WeakReference<DetailedMessageLoader> loaderRef = null;
        private Provider<DetailedMessagePresenter> provider = null;

        DetailedMessageLoaderCallbacks(Context context, DetailedMessageController controller, DetailedMessageLoader loader, Provider<DetailedMessagePresenter> provider) {
            contextRef = new WeakReference<Context>(context);
            controllerRef = new WeakReference<DetailedMessageController>(controller);
            loaderRef = new WeakReference<DetailedMessageLoader>(loader);
            this.provider = provider;
        }

        @Override
        public Loader<DetailedMessagePresenter> onCreateLoader(int i, Bundle bundle) {
            return new ModelLoader<DetailedMessagePresenter>(contextRef.get(), provider);
        }

        @Override
        public void onLoadFinished(Loader<DetailedMessagePresenter> loader, DetailedMessagePresenter model) {
            deliverResult(loader, model);
        }

        /**
         * Unlike the loaders that write the controller's presenter field, this one only sets
         * model, so the controller sees the presenter solely through attachView in resume.
         */
        public void deliverResult(Loader<DetailedMessagePresenter> loader, DetailedMessagePresenter model) {
            if (loaded) {
                return;
            }
            loaderRef.get().model = model;
            loaded = true;
        }

        @Override
        public void onLoaderReset(Loader<DetailedMessagePresenter> loader) {
            // The loader object may already be collected by the time of reset, hence the null
            // check.
            if (loaderRef.get() != null) {
                loaderRef.get().model = null;
            }
        }
    }

    public DetailedMessageLoader() {
    }

    public void startLoading(DetailedMessageController controller) {
        Activity activity = controller.getActivity();
        Context context = activity.getApplicationContext();
        // A new provider is built on each startLoading. When initLoader reuses an existing loader,
        // onCreateLoader is not called, so this new provider never reaches a loader.
        Provider<DetailedMessagePresenter> provider = new DetailedMessageProvider();
        // The same id is used on every call, so a second startLoading on the same activity finds
        // the loader created by the first.
        loaderId = 523;
        loader = getLoaderManager(controller).initLoader(loaderId, null, new DetailedMessageLoaderCallbacks(context, controller, this, provider));
    }

    public void resume(DetailedMessageController controller) {
        if (model != null) {
            model.attachView(controller);
        }

    }


    public void release() {
        if (model != null) {
            model.detachView();
        }
    }

    public void stopLoading(DetailedMessageController controller) {
        if (controller.getActivity() == null) {
            return;
        }
        getLoaderManager(controller).destroyLoader(loaderId);
    }

    private LoaderManager getLoaderManager(DetailedMessageController controller) {
        return controller.getActivity().getLoaderManager();
    }

    /**
     * Each get call returns a newly constructed DetailedMessagePresenter from createModel. Nothing
     * is cached here, so reuse of one presenter depends on the loader keeping its result.
     */
    private static class DetailedMessageProvider implements Provider<DetailedMessagePresenter> {
        @Override
        public DetailedMessagePresenter get() {
            DetailedMessagePresenter model = createModel();
            return model;
        }

        public DetailedMessagePresenter createModel() {
            DetailedMessagePresenter model = new DetailedMessagePresenter();
            return model;
        }
    }
}
