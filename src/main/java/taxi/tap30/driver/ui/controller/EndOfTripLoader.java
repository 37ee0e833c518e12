/*
 * Loads a RatingPresenter for the EndOfTripController through the activity's LoaderManager. The
 * callbacks created in startLoading store the first delivered presenter in this loader's model and
 * in the controller's presenter field. resume and release attach and detach the controller as the
 * view. Destroying the loader in stopLoading triggers a reset that nulls both fields.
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
import taxi.tap30.driver.presenter.RatingPresenter;

public class EndOfTripLoader {

    private Loader<RatingPresenter> loader;
    private RatingPresenter model;
    private int loaderId;

    private static class EndOfTripLoaderCallbacks implements LoaderManager.LoaderCallbacks<RatingPresenter> {
        /**
         * Kept per callbacks object: a second onLoadFinished to the same object is ignored, but a
         * new startLoading creates a new object whose flag starts false again.
         */
        private boolean loaded = false;
        private WeakReference<Context> contextRef = null;
        private WeakReference<EndOfTripController> controllerRef = null;
        private WeakReference<EndOfTripLoader> loaderRef = null;
        private Provider<RatingPresenter> provider = null;

        EndOfTripLoaderCallbacks(Context context, EndOfTripController controller, EndOfTripLoader loader, Provider<RatingPresenter> provider) {
            contextRef = new WeakReference<Context>(context);
            controllerRef = new WeakReference<EndOfTripController>(controller);
            loaderRef = new WeakReference<EndOfTripLoader>(loader);
            this.provider = provider;
        }

        @Override
        public Loader<RatingPresenter> onCreateLoader(int i, Bundle bundle) {
            // Hands ModelLoader the application context and the provider from startLoading.
            return new ModelLoader<RatingPresenter>(contextRef.get(), provider);
        }

        @Override
        public void onLoadFinished(Loader<RatingPresenter> loader, RatingPresenter model) {
            deliverResult(loader, model);
        }

        public void deliverResult(Loader<RatingPresenter> loader, RatingPresenter model) {
            if (loaded) {
                return;
            }
            loaderRef.get().model = model;
            controllerRef.get().presenter = model;
            loaded = true;
        }

        @Override
        public void onLoaderReset(Loader<RatingPresenter> loader) {
            // Both referents are checked separately, so one field is still cleared even if the
            // other object was collected.
            if (loaderRef.get() != null) {
                loaderRef.get().model = null;
            }
            if (controllerRef.get() != null) {
                controllerRef.get().presenter = null;
            }
        }
    }

    public EndOfTripLoader() {
    }

    public void startLoading(EndOfTripController controller, Provider<RatingPresenter> provider) {
        Activity activity = controller.getActivity();
        // Needs an attached controller, since getActivity is called without a check here.
        Context context = activity.getApplicationContext();
        loaderId = 538;
        // If a loader already exists under 538 and holds data, initLoader delivers that data to
        // these callbacks, so this controller's presenter field is filled again.
        loader = getLoaderManager(controller).initLoader(loaderId, null, new EndOfTripLoaderCallbacks(context, controller, this, provider));
    }

    public void resume(EndOfTripController controller) {
        // No presenter yet means there is nothing to attach.
        if (model != null) {
            model.attachView(controller);
        }

    }


    public void release() {
        if (model != null) {
            model.detachView();
        }
    }

    public void stopLoading(EndOfTripController controller) {
        if (controller.getActivity() == null) {
            return;
        }
        getLoaderManager(controller).destroyLoader(loaderId);
    }

    private LoaderManager getLoaderManager(EndOfTripController controller) {
        return controller.getActivity().getLoaderManager();
    }
}
