/*
 * Holds one ReferralPresenter in a LoaderManager slot with id 502, so a ModelLoader creates it
 * once and keeps it beyond the controller's view. startLoading registers new callbacks with
 * initLoader on the controller's activity. The first finished load stores the presenter in
 * referral and in the controller's presenter field. attachController and detachController join or
 * part the controller and presenter only while a presenter is held. stopLoading destroys the slot,
 * and onLoaderReset nulls both stored references.
 */
package taxi.tap30.driver.ui.controller;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;

import mvp.loader.ModelLoader;
import javax.inject.Provider;
import java.lang.ref.WeakReference;
import taxi.tap30.driver.presenter.ReferralPresenter;

// Keeps the controller's presenter in a loader so it outlives the controller's view.
public class ReferralLoader {

    /**
     * Null until the callbacks deliver and again after a reset, so callers here guard on it.
     */
    private ReferralPresenter referral;
    private Loader<ReferralPresenter> loader;
    /**
     * Mirrors the literal passed to initLoader; the two must stay equal for stopLoading to work.
     */
    private int loaderId;

    /**
     * Requires the controller to have an activity. An existing loader with id 502 is reused and
     * not recreated.
     */
    public void startLoading(ReferralController controller, Provider<ReferralPresenter> modelProvider) {
        Context context = controller.getActivity().getApplicationContext();
        this.loaderId = 502;
        this.loader = getLoaderManager(controller).initLoader(
                502,
                null,
                new ReferralLoaderCallbacks(
                        context,
                        controller,
                        this,
                        modelProvider
                )
        );
    }

    public void attachController(ReferralController controller) {
        if (referral != null) {
            referral.attachView(controller);
        }
    }

    /**
     * Skipped when no presenter has arrived yet or after a reset has cleared it.
     */
    public void detachController() {
        if (referral != null) {
            referral.detachView();
        }
    }

    public void stopLoading(ReferralController controller) {
        // An absent activity leaves no LoaderManager to call, so the loader is not destroyed.
        if (controller.getActivity() == null) {
            return;
        }
        getLoaderManager(controller).destroyLoader(this.loaderId);
    }

    private LoaderManager getLoaderManager(ReferralController controller) {
        return controller.getActivity().getLoaderManager();
    }


    /**
     * Kept static and weakly linked so the callbacks retained by the LoaderManager hold neither
     * the context, the controller nor this ReferralLoader alive.
     */
    private static class ReferralLoaderCallbacks implements LoaderManager.LoaderCallbacks {

        private WeakReference<Context> contextRef;
        private WeakReference<ReferralController> controllerRef;
        private WeakReference<ReferralLoader> loaderRef;
        private Provider<ReferralPresenter> modelProvider;
        private boolean delivered;

        @Override
        public void onLoadFinished(Loader loader, Object data) {
            deliverResult(loader, (ReferralPresenter) data);
        }

        ReferralLoaderCallbacks(
                Context context,
                ReferralController controller,
                ReferralLoader loader,
                Provider<ReferralPresenter> modelProvider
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
        public Loader<ReferralPresenter> onCreateLoader(int id, Bundle args) {
            // Used only when no loader exists for the id; the ModelLoader gets its presenter from
            // modelProvider.
            return new ModelLoader<>(contextRef.get(), modelProvider);
        }

        @Override
        public void onLoaderReset(Loader loader) {
            if (loaderRef.get() != null) {
                loaderRef.get().referral = null;
            }
            if (controllerRef.get() != null) {
                controllerRef.get().presenter = null;
            }
        }

        public void deliverResult(Loader<ReferralPresenter> loader, ReferralPresenter data) {
            // Only the first loaded presenter is handed out.
            if (!delivered) {
                loaderRef.get().referral = data;
                controllerRef.get().presenter = data;
                delivered = true;
            }
        }
    }
}
