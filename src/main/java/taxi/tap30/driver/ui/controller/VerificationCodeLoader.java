/*
 * Keeps a LoginPresenter2 for a VerificationCodeController inside the activity's LoaderManager
 * under a fixed id, so the presenter outlasts activity recreation. The callbacks made in load
 * write the delivered presenter to this object and to the controller once. attach and release
 * connect and disconnect the controller as the presenter's view. unload destroys the loader so
 * that its reset clears both references.
 */
package taxi.tap30.driver.ui.controller;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import javax.inject.Provider;
import mvp.loader.ModelLoader;

import taxi.tap30.driver.presenter.LoginPresenter2;

public class VerificationCodeLoader
{

    private Loader<LoginPresenter2> loader;

    private LoginPresenter2 model;

    /**
     * Remembered from load so unload targets the same loader; it is 0 before load has run.
     */
    private int loaderId;

    public void load(final VerificationCodeController controller, final Provider<LoginPresenter2> provider)
    {
        final Context app = controller.getActivity().getApplicationContext();
        this.loaderId = 511;

        // If the LoaderManager already holds a loader with this id, that loader is reused and its
        // existing presenter is handed to the new callbacks.
        loader = getLoaderManager(controller).initLoader(
            loaderId,
            null,
            new VerificationCodeLoaderCallbacks(app, controller, this, provider));

    }

    public void attach(final VerificationCodeController controller)
    {
        if (this.model != null)
        {
            this.model.attachView(controller);
        }
    }

    /**
     * Only detaches the view; the presenter stays in model until the loader is reset.
     */
    public void release()
    {
        if (this.model != null)
        {
            this.model.detachView();
        }

    }

    public void unload(final VerificationCodeController controller)
    {
        // No activity means no LoaderManager, so the loader is left alone.
        if (controller.getActivity() == null)
        {
            return;
        }

        getLoaderManager(controller).destroyLoader(this.loaderId);
    }

    private LoaderManager getLoaderManager(VerificationCodeController controller)
    {
        return controller.getActivity().getLoaderManager();
    }

    private static class VerificationCodeLoaderCallbacks implements LoaderManager.LoaderCallbacks
    {

        private boolean delivered = false;
        /**
         * Held weakly so that the LoaderManager's hold on these callbacks does not keep the
         * context, controller or loader object reachable.
         */
        private WeakReference<Context> contextRef = null;
        private WeakReference<VerificationCodeController> controllerRef = null;
        private WeakReference<VerificationCodeLoader> loaderRef = null;
        private Provider<LoginPresenter2> provider = null;

        VerificationCodeLoaderCallbacks(final Context ctx, final VerificationCodeController controller, final VerificationCodeLoader loader, final Provider<LoginPresenter2> provider)
        {

            this.contextRef = new WeakReference<>(ctx);
            this.controllerRef = new WeakReference<>(controller);
            this.loaderRef = new WeakReference<>(loader);
            this.provider = provider;
        }

        @Override
        public void onLoadFinished(Loader loader, Object data)
        {
            deliver(loader, (LoginPresenter2) data);
        }

        @Override
        public Loader<LoginPresenter2> onCreateLoader(int id, Bundle args)
        {
            return new ModelLoader<>(this.contextRef.get(), this.provider);
        }

        public void deliver(Loader<LoginPresenter2> loader, final LoginPresenter2 model)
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
            // Each reference is checked because its referent may already have been collected.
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
