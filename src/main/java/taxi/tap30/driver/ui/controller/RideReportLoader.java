/*
 * Holds a LastActiveRidePresenter for a ride-report controller through the activity's
 * LoaderManager. init registers the loader with callbacks that build the presenter through
 * ModelLoader and, on the first delivery, put it into the report field and the controller's
 * presenter field. onResume and onPause attach and detach the controller as the view only once a
 * presenter exists. destroy removes the loader, and the resulting reset clears both fields.
 */
package taxi.tap30.driver.ui.controller;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import javax.inject.Provider;
import mvp.loader.ModelLoader;
import taxi.tap30.driver.presenter.LastActiveRidePresenter;

public class RideReportLoader {
  private int loaderId;
  private Loader<LastActiveRidePresenter> loader;
  private LastActiveRidePresenter report;

  public void init(
      RideReportController controller, Provider<LastActiveRidePresenter> provider) {
    Context context = (controller.getActivity()).getApplicationContext();
    // Shared by initLoader and destroyLoader; an existing loader under this id is reused instead
    // of created, and the value differs from the other loader classes' ids.
    loaderId = 535;
    loader =
        getLoaderManager(controller)
            .initLoader(
                loaderId,
                null,
                new RideReportCallbacks(context, controller, this, provider));
  }

  public void onResume(RideReportController controller) {
    if (report != null) {
      report.attachView(controller);
    }
  }

  public void onPause() {
    if (report != null) {
      report.detachView();
    }
  }

  public void destroy(RideReportController controller) {
    // A null activity means no LoaderManager, so the call returns without destroying anything.
    if (controller.getActivity() == null) {
      return;
    }
    getLoaderManager(controller).destroyLoader(loaderId);
  }

  private LoaderManager getLoaderManager(RideReportController controller) {
    return (controller.getActivity()).getLoaderManager();
  }

  private static class RideReportCallbacks
      implements LoaderManager.LoaderCallbacks<LastActiveRidePresenter> {

    /**
     * Set once in deliver and never cleared, so later deliveries to the same callbacks object are
     * ignored until init creates a new one.
     */
    private boolean loaded = false;
    private WeakReference<Context> contextRef = null;

    private WeakReference<RideReportController> controllerRef = null;

    private WeakReference<RideReportLoader> ownerRef = null;

    private Provider<LastActiveRidePresenter> provider = null;

    @Override
    public Loader<LastActiveRidePresenter> onCreateLoader(int id, Bundle bundle) {
      return new ModelLoader<>(contextRef.get(), provider);
    }

    @Override
    public void onLoadFinished(Loader loader, LastActiveRidePresenter data) {
      deliver(loader, data);
    }

    public void deliver(Loader<LastActiveRidePresenter> loader, LastActiveRidePresenter presenter) {

      // Only the first delivered presenter is kept.
      if (!loaded) {
        ownerRef.get().report = presenter;
        controllerRef.get().presenter = presenter;

        loaded = true;
      }
    }

    RideReportCallbacks(
        Context context,
        RideReportController controller,
        RideReportLoader owner,
        Provider<LastActiveRidePresenter> provider) {
      // Weak references keep the LoaderManager, which holds these callbacks, from keeping the
      // controller and this owner reachable.
      contextRef = new WeakReference<>(context);
      controllerRef = new WeakReference<>(controller);
      ownerRef = new WeakReference<>(owner);
      this.provider = provider;
    }

    @Override
    public void onLoaderReset(Loader loader) {

      if (ownerRef.get() != null) {
        ownerRef.get().report = null;
      }

      if (controllerRef.get() != null) {
        controllerRef.get().presenter = null;
      }
    }
  }
}
