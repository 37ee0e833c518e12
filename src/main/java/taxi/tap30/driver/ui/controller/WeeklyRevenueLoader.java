/*
 * Stores a RevenuePresenter3 for a WeeklyRevenueController in the activity's LoaderManager under a
 * fixed id, so the same presenter survives recreation of the activity. load registers callbacks
 * that, on the first finished load, assign the presenter both to this object and to the
 * controller. attach and release bind and unbind the controller as the presenter's view. unload
 * destroys the loader so that the reset clears both references.
 */
package taxi.tap30.driver.ui.controller;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import javax.inject.Provider;
import mvp.loader.ModelLoader;

import taxi.tap30.driver.presenter.RevenuePresenter3;

public class WeeklyRevenueLoader
{

    private Loader<RevenuePresenter3> loader;

    private RevenuePresenter3 model;

    private int loaderId;

    public void load(final WeeklyRevenueController controller, final Provider<RevenuePresenter3> provider)
    {
        // Dereferences getActivity() without a check, so the controller must be attached; passing
        // on the application context does not tie the loader to the activity.
        final Context app = controller.getActivity().getApplicationContext();
        this.loaderId = 503;

        loader = getLoaderManager(controller).initLoader(
            loaderId,
            null,
            new WeeklyRevenueLoaderCallbacks(app, controller, this, provider));

    }

    /**
     * Does nothing before a presenter has been delivered.
     */
    public void attach(final WeeklyRevenueController controller)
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

    public void unload(final WeeklyRevenueController controller)
    {
        if (controller.getActivity() == null)
        {
            return;
        }

        // Destroying the loader leads to onLoaderReset, which nulls model and the controller's
        // presenter.
        getLoaderManager(controller).destroyLoader(this.loaderId);
    }

    private LoaderManager getLoaderManager(WeeklyRevenueController controller)
    {
        return controller.getActivity().getLoaderManager();
    }

    private static class WeeklyRevenueLoaderCallbacks implements LoaderManager.LoaderCallbacks
    {

        /**
         * Reset only by a new callbacks object from another load call; otherwise a second
         * onLoadFinished is ignored.
         */
        private boolean delivered = false;
        private WeakReference<Context> contextRef = null;
        private WeakReference<WeeklyRevenueController> controllerRef = null;
        private WeakReference<WeeklyRevenueLoader> loaderRef = null;
        private Provider<RevenuePresenter3> provider = null;

        WeeklyRevenueLoaderCallbacks(final Context ctx, final WeeklyRevenueController controller, final WeeklyRevenueLoader loader, final Provider<RevenuePresenter3> provider)
        {

            this.contextRef = new WeakReference<>(ctx);
            this.controllerRef = new WeakReference<>(controller);
            this.loaderRef = new WeakReference<>(loader);
            this.provider = provider;
        }

        @Override
        public void onLoadFinished(Loader loader, Object data)
        {
            deliver(loader, (RevenuePresenter3) data);
        }

        @Override
        public Loader<RevenuePresenter3> onCreateLoader(int id, Bundle args)
        {
            // Invoked only when no loader exists for the id; the context is the application
            // context given to the constructor.
            return new ModelLoader<>(this.contextRef.get(), this.provider);
        }

        public void deliver(Loader<RevenuePresenter3> loader, final RevenuePresenter3 model)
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
            // Both weak referents are checked, since either may be gone by the time of the reset.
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
