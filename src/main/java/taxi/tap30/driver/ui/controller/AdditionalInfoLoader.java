/*
 * Holds one CarInfoPresenter in a LoaderManager slot with a fixed id, so a ModelLoader creates it
 * once and later starts get the same instance back. startLoading registers fresh callbacks through
 * initLoader on the controller's activity. On the first finished load, the callbacks write the
 * presenter both here and into the controller's presenter field. attachController and
 * detachController then connect the controller as the presenter's view, and they do nothing before
 * that delivery. stopLoading destroys the slot, and onLoaderReset clears both references when the
 * framework resets the loader.
 */
package taxi.tap30.driver.ui.controller;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;

import mvp.loader.ModelLoader;
import javax.inject.Provider;
import java.lang.ref.WeakReference;
import taxi.tap30.driver.presenter.CarInfoPresenter;

// Keeps the controller's presenter in a loader so it outlives the controller's view.
public class AdditionalInfoLoader {

    /**
     * Null until the first delivery and again after a reset, which is why attach and detach check
     * it first.
     */
    private CarInfoPresenter additionalInfo;
    private Loader<CarInfoPresenter> loader;
    /**
     * Must equal the id passed to initLoader, since stopLoading destroys the loader by this value.
     */
    private int loaderId;

    /**
     * The controller must already have an activity, because both the context and the LoaderManager
     * come from it. initLoader reuses a surviving loader with id 513 and creates a new one only
     * when none exists.
     */
    public void startLoading(AdditionalInfoController controller, Provider<CarInfoPresenter> modelProvider) {
        Context context = controller.getActivity().getApplicationContext();
        this.loaderId = 513;
        this.loader = getLoaderManager(controller).initLoader(
                513,
                null,
                new AdditionalInfoLoaderCallbacks(
                        context,
                        controller,
                        this,
                        modelProvider
                )
        );
    }

    public void attachController(AdditionalInfoController controller) {
        if (additionalInfo != null) {
            additionalInfo.attachView(controller);
        }
    }

    public void detachController() {
        if (additionalInfo != null) {
            additionalInfo.detachView();
        }
    }

    public void stopLoading(AdditionalInfoController controller) {
        // With no activity there is no LoaderManager to reach, so the loader is left in place.
        if (controller.getActivity() == null) {
            return;
        }
        getLoaderManager(controller).destroyLoader(this.loaderId);
    }

    private LoaderManager getLoaderManager(AdditionalInfoController controller) {
        return controller.getActivity().getLoaderManager();
    }


    private static class AdditionalInfoLoaderCallbacks implements LoaderManager.LoaderCallbacks {

        private WeakReference<Context> contextRef;
        private WeakReference<AdditionalInfoController> controllerRef;
        private WeakReference<AdditionalInfoLoader> loaderRef;
        private Provider<CarInfoPresenter> modelProvider;
        /**
         * Guards deliverResult. Each startLoading makes a new callbacks object, so the flag starts
         * false again on every start.
         */
        private boolean delivered;

        @Override
        public void onLoadFinished(Loader loader, Object data) {
            deliverResult(loader, (CarInfoPresenter) data);
        }

        AdditionalInfoLoaderCallbacks(
                Context context,
                AdditionalInfoController controller,
                AdditionalInfoLoader loader,
                Provider<CarInfoPresenter> modelProvider
        ) {
            delivered = false;
            contextRef = null;
            controllerRef = null;
            loaderRef = null;
            this.modelProvider = null;
            contextRef = new WeakReference<>(context);
            controllerRef = new WeakReference<>(controller);
            loaderRef = new WeakReference<>(loader);
            this.modelProvider = modelProvider;
        }

        @Override
        public Loader<CarInfoPresenter> onCreateLoader(int id, Bundle args) {
            return new ModelLoader<>(contextRef.get(), modelProvider);
        }

        @Override
        public void onLoaderReset(Loader loader) {
            // The weak references may already be cleared by the time of a reset, so each target is
            // checked before it is written.
            if (loaderRef.get() != null) {
                loaderRef.get().additionalInfo = null;
            }
            if (controllerRef.get() != null) {
                controllerRef.get().presenter = null;
            }
        }

        public void deliverResult(Loader<CarInfoPresenter> loader, CarInfoPresenter data) {
            // Only the first loaded presenter is handed out.
            if (!delivered) {
                loaderRef.get().additionalInfo = data;
                controllerRef.get().presenter = data;
                delivered = true;
            }
        }
    }
}
