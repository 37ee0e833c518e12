/*
 * Holds a TicketSubmitPresenter in the activity's LoaderManager for a TicketTreeDetailsController,
 * so the presenter is kept when the activity is recreated. load registers the loader under a fixed
 * id with callbacks that hand the finished presenter to both this object and the controller, once
 * per callbacks instance. attach and release wire the controller to the presenter as its view and
 * unwire it. unload destroys the loader, and its reset clears both references.
 */
package taxi.tap30.driver.ui.controller;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import javax.inject.Provider;
import mvp.loader.ModelLoader;

public class TicketTreeDetailsLoader
{

    /**
     * Set to whatever initLoader returns on each load; the other methods reach the loader through
     * loaderId.
     */
    private Loader<taxi.tap30.driver.presenter.TicketSubmitPresenter> loader;

    private taxi.tap30.driver.presenter.TicketSubmitPresenter model;

    private int loaderId;

    public void load(final TicketTreeDetailsController controller, final Provider<taxi.tap30.driver.presenter.TicketSubmitPresenter> provider)
    {
        final Context app = controller.getActivity().getApplicationContext();
        this.loaderId = 531;

        // If a loader with this id already exists, it is reused rather than rebuilt, so
        // onCreateLoader is not called again.
        loader = getLoaderManager(controller).initLoader(
            loaderId,
            null,
            new TicketTreeDetailsLoaderCallbacks(app, controller, this, provider));

    }

    public void attach(final TicketTreeDetailsController controller)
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

    public void unload(final TicketTreeDetailsController controller)
    {
        // Returns early when the controller has lost its activity, since the LoaderManager comes
        // from that activity.
        if (controller.getActivity() == null)
        {
            return;
        }

        getLoaderManager(controller).destroyLoader(this.loaderId);
    }

    private LoaderManager getLoaderManager(TicketTreeDetailsController controller)
    {
        return controller.getActivity().getLoaderManager();
    }

    private static class TicketTreeDetailsLoaderCallbacks implements LoaderManager.LoaderCallbacks
    {

        private boolean delivered = false;
        private WeakReference<Context> contextRef = null;
        private WeakReference<TicketTreeDetailsController> controllerRef = null;
        private WeakReference<TicketTreeDetailsLoader> loaderRef = null;
        private Provider<taxi.tap30.driver.presenter.TicketSubmitPresenter> provider = null;

        TicketTreeDetailsLoaderCallbacks(final Context ctx, final TicketTreeDetailsController controller, final TicketTreeDetailsLoader loader, final Provider<taxi.tap30.driver.presenter.TicketSubmitPresenter> provider)
        {

            this.contextRef = new WeakReference<>(ctx);
            this.controllerRef = new WeakReference<>(controller);
            this.loaderRef = new WeakReference<>(loader);
            this.provider = provider;
        }

        @Override
        public void onLoadFinished(Loader loader, Object data)
        {
            deliver(loader, (taxi.tap30.driver.presenter.TicketSubmitPresenter) data);
        }

        @Override
        public Loader<taxi.tap30.driver.presenter.TicketSubmitPresenter> onCreateLoader(int id, Bundle args)
        {
            return new ModelLoader<>(this.contextRef.get(), this.provider);
        }

        public void deliver(Loader<taxi.tap30.driver.presenter.TicketSubmitPresenter> loader, final taxi.tap30.driver.presenter.TicketSubmitPresenter model)
        {
            if (!delivered)
            {
                // The presenter is written to both holders before the flag is set, so model and
                // the controller's presenter match after delivery.
                this.loaderRef.get().model = model;
                this.controllerRef.get().presenter = model;
                delivered = true;
            }

        }

        @Override
        public void onLoaderReset(Loader loader)
        {
            // Checked because the weakly held objects may already be gone when the LoaderManager
            // resets.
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
