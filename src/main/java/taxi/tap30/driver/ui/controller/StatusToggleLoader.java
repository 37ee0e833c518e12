/*
 * Keeps an OnlineStatusPresenter in the activity's LoaderManager so that a StatusToggleController
 * gets the same presenter back after recreation. load registers callbacks under a fixed id, and
 * when loading finishes they store the presenter both here and in the controller. attach and
 * release bind and unbind the controller as the presenter's view. unload destroys the loader, and
 * the loader's reset clears both references.
 */
package taxi.tap30.driver.ui.controller;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import javax.inject.Provider;
import mvp.loader.ModelLoader;

public class StatusToggleLoader
{

    private Loader<taxi.tap30.driver.presenter.OnlineStatusPresenter> loader;

    /**
     * Null until the first delivery and again after a reset; attach and release do nothing while
     * it is null.
     */
    private taxi.tap30.driver.presenter.OnlineStatusPresenter model;

    private int loaderId;

    public void load(final StatusToggleController controller, final Provider<taxi.tap30.driver.presenter.OnlineStatusPresenter> provider)
    {
        // getActivity() is dereferenced without a check, so load needs an attached activity; only
        // the application context goes to the callbacks.
        final Context app = controller.getActivity().getApplicationContext();
        this.loaderId = 507;

        // initLoader reuses an existing loader with this id, so a recreated controller receives
        // the presenter that loader already holds.
        loader = getLoaderManager(controller).initLoader(
            loaderId,
            null,
            new StatusToggleLoaderCallbacks(app, controller, this, provider));

    }

    public void attach(final StatusToggleController controller)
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

    public void unload(final StatusToggleController controller)
    {
        // Without an activity no LoaderManager can be reached, so the loader stays registered.
        if (controller.getActivity() == null)
        {
            return;
        }

        getLoaderManager(controller).destroyLoader(this.loaderId);
    }

    private LoaderManager getLoaderManager(StatusToggleController controller)
    {
        return controller.getActivity().getLoaderManager();
    }

    private static class StatusToggleLoaderCallbacks implements LoaderManager.LoaderCallbacks
    {

        /**
         * Each load call creates a fresh callbacks object; only the first delivery to it is
         * applied, and later ones are ignored.
         */
        private boolean delivered = false;
        private WeakReference<Context> contextRef = null;
        private WeakReference<StatusToggleController> controllerRef = null;
        private WeakReference<StatusToggleLoader> loaderRef = null;
        private Provider<taxi.tap30.driver.presenter.OnlineStatusPresenter> provider = null;

        StatusToggleLoaderCallbacks(final Context ctx, final StatusToggleController controller, final StatusToggleLoader loader, final Provider<taxi.tap30.driver.presenter.OnlineStatusPresenter> provider)
        {

            this.contextRef = new WeakReference<>(ctx);
            this.controllerRef = new WeakReference<>(controller);
            this.loaderRef = new WeakReference<>(loader);
            this.provider = provider;
        }

        @Override
        public void onLoadFinished(Loader loader, Object data)
        {
            deliver(loader, (taxi.tap30.driver.presenter.OnlineStatusPresenter) data);
        }

        @Override
        public Loader<taxi.tap30.driver.presenter.OnlineStatusPresenter> onCreateLoader(int id, Bundle args)
        {
            return new ModelLoader<>(this.contextRef.get(), this.provider);
        }

        public void deliver(Loader<taxi.tap30.driver.presenter.OnlineStatusPresenter> loader, final taxi.tap30.driver.presenter.OnlineStatusPresenter model)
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
            // Either referent may have been collected by reset time, so each is checked before it
            // is cleared.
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
