/*
 * Ties a DriverPresenter to a settings controller through the activity's LoaderManager. init
 * registers the loader with callbacks that build the presenter through ModelLoader and, on the
 * first delivery, store it in the setting field and the controller's presenter field. onResume and
 * onPause attach and detach the controller as the view once a presenter exists. destroy removes
 * the loader, and its reset clears both fields.
 */
package taxi.tap30.driver.ui.controller;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import javax.inject.Provider;
import mvp.loader.ModelLoader;
import taxi.tap30.driver.presenter.DriverPresenter;

public class SettingLoader {
  private int loaderId;
  private Loader<DriverPresenter> loader;
  private DriverPresenter setting;

  public void init(SettingController controller, Provider<DriverPresenter> provider) {
    Context context = (controller.getActivity()).getApplicationContext();
    // Also passed to destroyLoader; an existing loader under this id is reused by initLoader, and
    // the value differs from the other loader classes' ids.
    loaderId = 521;
    loader =
        getLoaderManager(controller)
            .initLoader(
                loaderId,
                null,
                new SettingCallbacks(context, controller, this, provider));
  }

  public void onResume(SettingController controller) {
    if (setting != null) {
      setting.attachView(controller);
    }
  }

  public void onPause() {
    if (setting != null) {
      setting.detachView();
    }
  }

  public void destroy(SettingController controller) {
    // No activity means no LoaderManager, so nothing is destroyed.
    if (controller.getActivity() == null) {
      return;
    }
    getLoaderManager(controller).destroyLoader(loaderId);
  }

  private LoaderManager getLoaderManager(SettingController controller) {
    return (controller.getActivity()).getLoaderManager();
  }

  private static class SettingCallbacks
      implements LoaderManager.LoaderCallbacks<DriverPresenter> {

    /**
     * Fresh per callbacks object, and init creates a new one each call, so one presenter is taken
     * per init; onLoaderReset leaves it set.
     */
    private boolean loaded = false;
    private WeakReference<Context> contextRef = null;

    private WeakReference<SettingController> controllerRef = null;

    private WeakReference<SettingLoader> ownerRef = null;

    private Provider<DriverPresenter> provider = null;

    @Override
    public Loader<DriverPresenter> onCreateLoader(int id, Bundle bundle) {
      return new ModelLoader<>(contextRef.get(), provider);
    }

    @Override
    public void onLoadFinished(Loader loader, DriverPresenter data) {
      deliver(loader, data);
    }

    public void deliver(Loader<DriverPresenter> loader, DriverPresenter presenter) {

      // Only the first delivered presenter is kept.
      if (!loaded) {
        ownerRef.get().setting = presenter;
        controllerRef.get().presenter = presenter;

        loaded = true;
      }
    }

    SettingCallbacks(
        Context context,
        SettingController controller,
        SettingLoader owner,
        Provider<DriverPresenter> provider) {
      contextRef = new WeakReference<>(context);
      controllerRef = new WeakReference<>(controller);
      ownerRef = new WeakReference<>(owner);
      this.provider = provider;
    }

    /**
     * Null checks cover an owner or controller that has already been collected; once cleared,
     * onResume and onPause do nothing.
     */
    @Override
    public void onLoaderReset(Loader loader) {

      if (ownerRef.get() != null) {
        ownerRef.get().setting = null;
      }

      if (controllerRef.get() != null) {
        controllerRef.get().presenter = null;
      }
    }
  }
}
