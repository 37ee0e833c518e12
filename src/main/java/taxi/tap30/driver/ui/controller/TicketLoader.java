/*
 * Retains a TicketTreePresenter for a TicketController inside the activity's LoaderManager, keyed
 * by a fixed loader id, so the presenter outlives activity recreation. load installs callbacks
 * that store the presenter here and on the controller when the first load finishes. attach and
 * release pass the controller to the presenter as its view or detach it. unload destroys the
 * loader, and its reset clears both references.
 */
package taxi.tap30.driver.ui.controller;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import javax.inject.Provider;
import mvp.loader.ModelLoader;

public class TicketLoader
{

    private Loader<taxi.tap30.driver.presenter.TicketTreePresenter> loader;

    /**
     * Paired with the controller's presenter field: both are set together on delivery and cleared
     * together on reset.
     */
    private taxi.tap30.driver.presenter.TicketTreePresenter model;

    private int loaderId;

    public void load(final TicketController controller, final Provider<taxi.tap30.driver.presenter.TicketTreePresenter> provider)
    {
        // Throws a NullPointerException if the controller has no activity; the callbacks receive
        // the application context, not the activity.
        final Context app = controller.getActivity().getApplicationContext();
        this.loaderId = 506;

        loader = getLoaderManager(controller).initLoader(
            loaderId,
            null,
            new TicketLoaderCallbacks(app, controller, this, provider));

    }

    public void attach(final TicketController controller)
    {
        if (this.model != null)
        {
            this.model.attachView(controller);
        }
    }

    /**
     * Detaches the view but keeps the presenter; only unload, through the reset, drops it.
     */
    public void release()
    {
        if (this.model != null)
        {
            this.model.detachView();
        }

    }

    public void unload(final TicketController controller)
    {
        // Skipped when the controller is detached from an activity, which leaves the loader and
        // its presenter in place.
        if (controller.getActivity() == null)
        {
            return;
        }

        getLoaderManager(controller).destroyLoader(this.loaderId);
    }

    private LoaderManager getLoaderManager(TicketController controller)
    {
        return controller.getActivity().getLoaderManager();
    }

    private static class TicketLoaderCallbacks implements LoaderManager.LoaderCallbacks
    {

        private boolean delivered = false;
        private WeakReference<Context> contextRef = null;
        private WeakReference<TicketController> controllerRef = null;
        private WeakReference<TicketLoader> loaderRef = null;
        private Provider<taxi.tap30.driver.presenter.TicketTreePresenter> provider = null;

        TicketLoaderCallbacks(final Context ctx, final TicketController controller, final TicketLoader loader, final Provider<taxi.tap30.driver.presenter.TicketTreePresenter> provider)
        {

            this.contextRef = new WeakReference<>(ctx);
            this.controllerRef = new WeakReference<>(controller);
            this.loaderRef = new WeakReference<>(loader);
            this.provider = provider;
        }

        @Override
        public void onLoadFinished(Loader loader, Object data)
        {
            deliver(loader, (taxi.tap30.driver.presenter.TicketTreePresenter) data);
        }

        @Override
        public Loader<taxi.tap30.driver.presenter.TicketTreePresenter> onCreateLoader(int id, Bundle args)
        {
            return new ModelLoader<>(this.contextRef.get(), this.provider);
        }

        public void deliver(Loader<taxi.tap30.driver.presenter.TicketTreePresenter> loader, final taxi.tap30.driver.presenter.TicketTreePresenter model)
        {
            // Guards against repeated onLoadFinished calls for the same callbacks; a later load
            // call brings fresh callbacks and so allows one more delivery.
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
