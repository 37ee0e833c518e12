/*
 * Keeps a ride-proposal presenter alive in the activity's LoaderManager and shares it with the
 * controller. init registers the loader; its callbacks create the presenter through ModelLoader
 * and the given provider, then write the first delivered one into this object's proposal field and
 * the controller's presenter field. onResume attaches the controller as the presenter's view and
 * onPause detaches it, both doing nothing before delivery. destroy removes the loader.
 */
package taxi.tap30.driver.ui.controller;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import javax.inject.Provider;
import mvp.loader.ModelLoader;
import taxi.tap30.driver.presenter.RideProposalPresenter;

public class RideProposalLoader {
  private int loaderId;
  private Loader<RideProposalPresenter> loader;
  private RideProposalPresenter proposal;

  public void init(
      RideProposalController controller, Provider<RideProposalPresenter> provider) {
    Context context = (controller.getActivity()).getApplicationContext();
    // Same id is passed to destroyLoader; if the LoaderManager already holds a loader under it,
    // initLoader keeps that loader and only swaps in the new callbacks.
    loaderId = 541;
    loader =
        getLoaderManager(controller)
            .initLoader(
                loaderId,
                null,
                new RideProposalCallbacks(context, controller, this, provider));
  }

  public void onResume(RideProposalController controller) {
    if (proposal != null) {
      proposal.attachView(controller);
    }
  }

  public void onPause() {
    if (proposal != null) {
      proposal.detachView();
    }
  }

  public void destroy(RideProposalController controller) {
    // A controller detached from its activity has no LoaderManager, so nothing is destroyed in
    // that case.
    if (controller.getActivity() == null) {
      return;
    }
    getLoaderManager(controller).destroyLoader(loaderId);
  }

  private LoaderManager getLoaderManager(RideProposalController controller) {
    return (controller.getActivity()).getLoaderManager();
  }

  private static class RideProposalCallbacks
      implements LoaderManager.LoaderCallbacks<RideProposalPresenter> {

    /**
     * Fresh per callbacks object, and init creates a new one each time, so a retained presenter is
     * accepted again after a new init.
     */
    private boolean loaded = false;
    private WeakReference<Context> contextRef = null;

    private WeakReference<RideProposalController> controllerRef = null;

    private WeakReference<RideProposalLoader> ownerRef = null;

    private Provider<RideProposalPresenter> provider = null;

    @Override
    public Loader<RideProposalPresenter> onCreateLoader(int id, Bundle bundle) {
      return new ModelLoader<>(contextRef.get(), provider);
    }

    @Override
    public void onLoadFinished(Loader loader, RideProposalPresenter data) {
      deliver(loader, data);
    }

    public void deliver(Loader<RideProposalPresenter> loader, RideProposalPresenter presenter) {

      // Only the first delivered presenter is kept.
      if (!loaded) {
        ownerRef.get().proposal = presenter;
        controllerRef.get().presenter = presenter;

        loaded = true;
      }
    }

    RideProposalCallbacks(
        Context context,
        RideProposalController controller,
        RideProposalLoader owner,
        Provider<RideProposalPresenter> provider) {
      contextRef = new WeakReference<>(context);
      controllerRef = new WeakReference<>(controller);
      ownerRef = new WeakReference<>(owner);
      this.provider = provider;
    }

    @Override
    public void onLoaderReset(Loader loader) {

      // Runs when the loader is reset or destroyed; null checks cover an owner or controller that
      // has already been collected, and clearing the fields turns onResume and onPause into
      // no-ops.
      if (ownerRef.get() != null) {
        ownerRef.get().proposal = null;
      }

      if (controllerRef.get() != null) {
        controllerRef.get().presenter = null;
      }
    }
  }
}
