/*
 * Manages a LastActiveDrivePresenter for a routing controller through the activity's
 * LoaderManager. init registers the loader; its callbacks create the presenter through ModelLoader
 * and the provider, and on the first delivery write it into the routing field and the controller's
 * presenter field. onResume and onPause attach and detach the controller as the view, doing
 * nothing before that delivery. destroy drops the loader, whose reset clears both fields.
 */
package taxi.tap30.driver.ui.controller;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import javax.inject.Provider;
import mvp.loader.ModelLoader;
import taxi.tap30.driver.presenter.LastActiveDrivePresenter;

public class RoutingLoader {
  private int loaderId;
  private Loader<LastActiveDrivePresenter> loader;
  private LastActiveDrivePresenter routing;

  public void init(
      RoutingController controller, Provider<LastActiveDrivePresenter> provider) {
    Context context = (controller.getActivity()).getApplicationContext();
    // Used again in destroy; when a loader already exists under this id, initLoader keeps it and
    // skips onCreateLoader. The value differs from the other loader classes' ids.
    loaderId = 509;
    loader =
        getLoaderManager(controller)
            .initLoader(
                loaderId,
                null,
                new RoutingCallbacks(context, controller, this, provider));
  }

  public void onResume(RoutingController controller) {
    if (routing != null) {
      routing.attachView(controller);
    }
  }

  public void onPause() {
    if (routing != null) {
      routing.detachView();
    }
  }

  public void destroy(RoutingController controller) {
    // Without an activity there is no LoaderManager to call, so the method simply returns.
    if (controller.getActivity() == null) {
      return;
    }
    getLoaderManager(controller).destroyLoader(loaderId);
  }

  private LoaderManager getLoaderManager(RoutingController controller) {
    return (controller.getActivity()).getLoaderManager();
  }

  private static class RoutingCallbacks
      implements LoaderManager.LoaderCallbacks<LastActiveDrivePresenter> {

    /**
     * A new callbacks object comes from each init, so each init accepts one presenter;
     * onLoaderReset does not clear this flag.
     */
    private boolean loaded = false;
    private WeakReference<Context> contextRef = null;

    private WeakReference<RoutingController> controllerRef = null;

    private WeakReference<RoutingLoader> ownerRef = null;

    private Provider<LastActiveDrivePresenter> provider = null;

    @Override
    public Loader<LastActiveDrivePresenter> onCreateLoader(int id, Bundle bundle) {
      // The application context from init is what the loader receives, not the activity.
      return new ModelLoader<>(contextRef.get(), provider);
    }

    @Override
    public void onLoadFinished(Loader loader, LastActiveDrivePresenter data) {
      deliver(loader, data);
    }

    public void deliver(Loader<LastActiveDrivePresenter> loader, LastActiveDrivePresenter presenter) {

      // Only the first delivered presenter is kept.
      if (!loaded) {
        ownerRef.get().routing = presenter;
        controllerRef.get().presenter = presenter;

        loaded = true;
      }
    }

    RoutingCallbacks(
        Context context,
        RoutingController controller,
        RoutingLoader owner,
        Provider<LastActiveDrivePresenter> provider) {
      contextRef = new WeakReference<>(context);
      controllerRef = new WeakReference<>(controller);
      ownerRef = new WeakReference<>(owner);
      this.provider = provider;
    }

    @Override
    public void onLoaderReset(Loader loader) {

      if (ownerRef.get() != null) {
        ownerRef.get().routing = null;
      }

      if (controllerRef.get() != null) {
        controllerRef.get().presenter = null;
      }
    }
  }
}
