/*
 * Keeps a TicketBranchPresenter in the activity's LoaderManager for a TicketTreeController, using
 * an id the controller supplies rather than a fixed one, so controllers with different ids each
 * get their own loader. The presenter comes from the private TicketTreeFactory, which builds a new
 * instance each time, instead of from an injected provider. Once loading finishes, the callbacks
 * store the presenter here and on the controller. attach and release bind and unbind the view, and
 * unload destroys the loader, whose reset clears both references.
 */
package taxi.tap30.driver.ui.controller;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import javax.inject.Provider;
import mvp.loader.ModelLoader;

public class TicketTreeLoader
{

    private Loader<taxi.tap30.driver.presenter.TicketBranchPresenter> loader;

    private taxi.tap30.driver.presenter.TicketBranchPresenter model;

    private int loaderId;

    public void load(final TicketTreeController controller)
    {
        final Context app = controller.getActivity().getApplicationContext();
        // Copied so that unload destroys the loader under the id used at load time, even if the
        // controller's loaderId changes later.
        this.loaderId = controller.loaderId;

        // Two controllers that share a loaderId share one loader and are therefore handed the same
        // presenter.
        loader = getLoaderManager(controller).initLoader(
            controller.loaderId,
            null,
            new TicketTreeLoaderCallbacks(app, controller, this, new TicketTreeFactory()));

    }

    public void attach(final TicketTreeController controller)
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

    public void unload(final TicketTreeController controller)
    {
        if (controller.getActivity() == null)
        {
            return;
        }

        getLoaderManager(controller).destroyLoader(this.loaderId);
    }

    private LoaderManager getLoaderManager(TicketTreeController controller)
    {
        return controller.getActivity().getLoaderManager();
    }

    private static class TicketTreeLoaderCallbacks implements LoaderManager.LoaderCallbacks
    {

        private boolean delivered = false;
        private WeakReference<Context> contextRef = null;
        private WeakReference<TicketTreeController> controllerRef = null;
        private WeakReference<TicketTreeLoader> loaderRef = null;
        private Provider<taxi.tap30.driver.presenter.TicketBranchPresenter> provider = null;

        TicketTreeLoaderCallbacks(final Context ctx, final TicketTreeController controller, final TicketTreeLoader loader, final Provider<taxi.tap30.driver.presenter.TicketBranchPresenter> provider)
        {

            this.contextRef = new WeakReference<>(ctx);
            this.controllerRef = new WeakReference<>(controller);
            this.loaderRef = new WeakReference<>(loader);
            this.provider = provider;
        }

        @Override
        public void onLoadFinished(Loader loader, Object data)
        {
            deliver(loader, (taxi.tap30.driver.presenter.TicketBranchPresenter) data);
        }

        @Override
        public Loader<taxi.tap30.driver.presenter.TicketBranchPresenter> onCreateLoader(int id, Bundle args)
        {
            // Runs only when the id has no loader yet; the provider here is the TicketTreeFactory
            // built in load.
            return new ModelLoader<>(this.contextRef.get(), this.provider);
        }

        public void deliver(Loader<taxi.tap30.driver.presenter.TicketBranchPresenter> loader, final taxi.tap30.driver.presenter.TicketBranchPresenter model)
        {
            // Only the first delivery per callbacks instance counts.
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
            // Either weak referent may have been collected, so each is checked before it is
            // cleared.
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

    /**
     * Provider with no injected dependencies: get delegates to createModel, which constructs a new
     * TicketBranchPresenter on every call.
     */
    private static class TicketTreeFactory implements Provider<taxi.tap30.driver.presenter.TicketBranchPresenter>
    {

        @Override
        public taxi.tap30.driver.presenter.TicketBranchPresenter get()
        {
            return createModel();
        }

        public taxi.tap30.driver.presenter.TicketBranchPresenter createModel()
        {
            return new taxi.tap30.driver.presenter.TicketBranchPresenter();
        }

    }

}
