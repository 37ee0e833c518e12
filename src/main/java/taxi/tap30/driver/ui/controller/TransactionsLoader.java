/*
 * Holds an AggregatedCreditHistoryPresenter for a TransactionsController in the activity's
 * LoaderManager under a fixed id, so the presenter is kept across activity recreation. load
 * installs callbacks that, on the first completed load, put the presenter into this object's model
 * and the controller's presenter field. attach and release make the controller the presenter's
 * view or detach it. unload destroys the loader, and its reset nulls both fields.
 */
package taxi.tap30.driver.ui.controller;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import javax.inject.Provider;
import mvp.loader.ModelLoader;

import taxi.tap30.driver.presenter.AggregatedCreditHistoryPresenter;

public class TransactionsLoader
{

    private Loader<taxi.tap30.driver.presenter.AggregatedCreditHistoryPresenter> loader;

    private taxi.tap30.driver.presenter.AggregatedCreditHistoryPresenter model;

    private int loaderId;

    public void load(final TransactionsController controller, final Provider<AggregatedCreditHistoryPresenter> provider)
    {
        // load needs a controller attached to an activity; only the application context reaches
        // the loader, so the loader does not hold the activity.
        final Context app = controller.getActivity().getApplicationContext();
        this.loaderId = 537;

        loader = getLoaderManager(controller).initLoader(
            loaderId,
            null,
            new TransactionsLoaderCallbacks(app, controller, this, provider));

    }

    /**
     * model is null until delivery and this does nothing, so the controller is bound only once the
     * presenter exists.
     */
    public void attach(final TransactionsController controller)
    {
        if (this.model != null)
        {
            this.model.attachView(controller);
        }
    }

    public void release()
    {
        if (this.model != null)
        {
            this.model.detachView();
        }

    }

    public void unload(final TransactionsController controller)
    {
        if (controller.getActivity() == null)
        {
            return;
        }

        // The LoaderManager then resets the loader, and the callbacks clear the presenter
        // references.
        getLoaderManager(controller).destroyLoader(this.loaderId);
    }

    private LoaderManager getLoaderManager(TransactionsController controller)
    {
        return controller.getActivity().getLoaderManager();
    }

    private static class TransactionsLoaderCallbacks implements LoaderManager.LoaderCallbacks
    {

        /**
         * Starts false for every callbacks object created by load and flips after the first
         * delivery, so later onLoadFinished calls change nothing.
         */
        private boolean delivered = false;
        private WeakReference<Context> contextRef = null;
        private WeakReference<TransactionsController> controllerRef = null;
        private WeakReference<TransactionsLoader> loaderRef = null;
        private Provider<taxi.tap30.driver.presenter.AggregatedCreditHistoryPresenter> provider = null;

        TransactionsLoaderCallbacks(final Context ctx, final TransactionsController controller, final TransactionsLoader loader, final Provider<taxi.tap30.driver.presenter.AggregatedCreditHistoryPresenter> provider)
        {

            this.contextRef = new WeakReference<>(ctx);
            this.controllerRef = new WeakReference<>(controller);
            this.loaderRef = new WeakReference<>(loader);
            this.provider = provider;
        }

        @Override
        public void onLoadFinished(Loader loader, Object data)
        {
            deliver(loader, (taxi.tap30.driver.presenter.AggregatedCreditHistoryPresenter) data);
        }

        @Override
        public Loader<taxi.tap30.driver.presenter.AggregatedCreditHistoryPresenter> onCreateLoader(int id, Bundle args)
        {
            // The LoaderManager calls this only when no loader exists for the id, passing the
            // application context from load.
            return new ModelLoader<>(this.contextRef.get(), this.provider);
        }

        public void deliver(Loader<taxi.tap30.driver.presenter.AggregatedCreditHistoryPresenter> loader, final taxi.tap30.driver.presenter.AggregatedCreditHistoryPresenter model)
        {
            if (!delivered)
            {
                this.loaderRef.get().model = model;
                this.controllerRef.get().presenter = model;
                delivered = true;
            }

        }

        @Override
        public void onLoaderReset(Loader loader)
        {
            if (this.loaderRef.get() != null)
            {
                this.loaderRef.get().model = null;
            }

            if (this.controllerRef.get() != null)
            {
                this.controllerRef.get().presenter = null;
            }
        }

    }

}
