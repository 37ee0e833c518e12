/*
 * Keeps a ride-history presenter in the activity's LoaderManager and hands it to the controller.
 * init registers the loader with callbacks that build the presenter through ModelLoader from the
 * provider and, on the first delivery, store it both here and in the controller's presenter field.
 * onResume and onPause attach or detach the controller as its view once a presenter exists.
 * destroy drops the loader, and its reset clears both references.
 */
package taxi.tap30.driver.ui.controller;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import javax.inject.Provider;
import mvp.loader.ModelLoader;
import taxi.tap30.driver.presenter.RideHistoryPresenter;

public class RideHistoryLoader {
  private int loaderId;
  private Loader<RideHistoryPresenter> loader;
  private RideHistoryPresenter history;

  public void init(
      RideHistoryController controller, Provider<RideHistoryPresenter> provider) {
    Context context = (controller.getActivity()).getApplicationContext();
    // Fixed id used by both initLoader and destroyLoader; when a loader with this id already
    // exists, initLoader reuses it and skips onCreateLoader. It differs from the ids of the other
    // loader classes here.
    loaderId = 514;
    loader =
        getLoaderManager(controller)
            .initLoader(
                loaderId,
                null,
                new RideHistoryCallbacks(context, controller, this, provider));
  }

  public void onResume(RideHistoryController controller) {
    if (history != null) {
      history.attachView(controller);
    }
  }

  public void onPause() {
    if (history != null) {
      history.detachView();
    }
  }

  public void destroy(RideHistoryController controller) {
    // With no activity there is no LoaderManager to reach, and getLoaderManager would fail on the
    // null activity.
    if (controller.getActivity() == null) {
      return;
    }
    getLoaderManager(controller).destroyLoader(loaderId);
  }

  private LoaderManager getLoaderManager(RideHistoryController controller) {
    return (controller.getActivity()).getLoaderManager();
  }

  private static class RideHistoryCallbacks
      implements LoaderManager.LoaderCallbacks<RideHistoryPresenter> {

    /**
     * Each init builds a fresh callbacks object, so one presenter is accepted per init;
     * onLoaderReset leaves this flag set.
     */
    private boolean loaded = false;
    private WeakReference<Context> contextRef = null;

    private WeakReference<RideHistoryController> controllerRef = null;

    private WeakReference<RideHistoryLoader> ownerRef = null;

    private Provider<RideHistoryPresenter> provider = null;

    @Override
    public Loader<RideHistoryPresenter> onCreateLoader(int id, Bundle bundle) {
      return new ModelLoader<>(contextRef.get(), provider);
    }

    @Override
    public void onLoadFinished(Loader loader, RideHistoryPresenter data) {
      deliver(loader, data);
    }

    public void deliver(Loader<RideHistoryPresenter> loader, RideHistoryPresenter presenter) {

      // Only the first delivered presenter is kept.
      if (!loaded) {
        ownerRef.get().history = presenter;
        controllerRef.get().presenter = presenter;

        loaded = true;
      }
    }

    RideHistoryCallbacks(
        Context context,
        RideHistoryController controller,
        RideHistoryLoader owner,
        Provider<RideHistoryPresenter> provider) {
      contextRef = new WeakReference<>(context);
      controllerRef = new WeakReference<>(controller);
      ownerRef = new WeakReference<>(owner);
      this.provider = provider;
    }

    @Override
    public void onLoaderReset(Loader loader) {

      if (ownerRef.get() != null) {
        ownerRef.get().history = null;
      }

      if (controllerRef.get() != null) {
        controllerRef.get().presenter = null;
      }
    }
  }
}
