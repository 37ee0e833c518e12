/*
 * Parks a SupportPresenter in the hosting activity's LoaderManager under one fixed id, so the
 * presenter survives recreation of the SupportController's activity. The callbacks created in load
 * write the delivered presenter into this object's model and into the controller's presenter
 * field. attach and release then connect or disconnect the controller as the presenter's view.
 * unload destroys the loader, and the resulting reset nulls both fields.
 */
package taxi.tap30.driver.ui.controller;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import javax.inject.Provider;
import mvp.loader.ModelLoader;

public class SupportLoader
{

    private Loader<taxi.tap30.driver.presenter.SupportPresenter> loader;

    private taxi.tap30.driver.presenter.SupportPresenter model;

    /**
     * Stored by load so that unload destroys exactly the loader load registered.
     */
    private int loaderId;

    public void load(final SupportController controller, final Provider<taxi.tap30.driver.presenter.SupportPresenter> provider)
    {
        final Context app = controller.getActivity().getApplicationContext();
        this.loaderId = 520;

        // A new callbacks object is made on every call; if the loader already exists and has data,
        // the LoaderManager delivers it straight to these callbacks.
        loader = getLoaderManager(controller).initLoader(
            loaderId,
            null,
            new SupportLoaderCallbacks(app, controller, this, provider));

    }

    /**
     * A no-op until a presenter has been delivered, so calling it before loading finishes binds
     * nothing.
     */
    public void attach(final SupportController controller)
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

    public void unload(final SupportController controller)
    {
        if (controller.getActivity() == null)
        {
            return;
        }

        // Triggers onLoaderReset on the callbacks, which clears model and the controller's
        // presenter.
        getLoaderManager(controller).destroyLoader(this.loaderId);
    }

    private LoaderManager getLoaderManager(SupportController controller)
    {
        return controller.getActivity().getLoaderManager();
    }

    private static class SupportLoaderCallbacks implements LoaderManager.LoaderCallbacks
    {

        private boolean delivered = false;
        /**
         * Weak references let the context, controller and loader object be collected while the
         * LoaderManager still holds these callbacks.
         */
        private WeakReference<Context> contextRef = null;
        private WeakReference<SupportController> controllerRef = null;
        private WeakReference<SupportLoader> loaderRef = null;
        private Provider<taxi.tap30.driver.presenter.SupportPresenter> provider = null;

        SupportLoaderCallbacks(final Context ctx, final SupportController controller, final SupportLoader loader, final Provider<taxi.tap30.driver.presenter.SupportPresenter> provider)
        {

            this.contextRef = new WeakReference<>(ctx);
            this.controllerRef = new WeakReference<>(controller);
            this.loaderRef = new WeakReference<>(loader);
            this.provider = provider;
        }

        @Override
        public void onLoadFinished(Loader loader, Object data)
        {
            deliver(loader, (taxi.tap30.driver.presenter.SupportPresenter) data);
        }

        @Override
        public Loader<taxi.tap30.driver.presenter.SupportPresenter> onCreateLoader(int id, Bundle args)
        {
            // Called only when no loader exists yet for the id; the context is the application
            // context captured in load.
            return new ModelLoader<>(this.contextRef.get(), this.provider);
        }

        public void deliver(Loader<taxi.tap30.driver.presenter.SupportPresenter> loader, final taxi.tap30.driver.presenter.SupportPresenter model)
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
