/*
 * Holds a SplashPresenter2 for a splash controller through the activity's LoaderManager. init
 * registers the loader with callbacks that create the presenter through ModelLoader and, on the
 * first delivery, store it in the splash field and the controller's presenter field. onResume and
 * onPause attach and detach the controller as the view once a presenter exists. destroy drops the
 * loader, and its reset clears both fields.
 */
package taxi.tap30.driver.ui.controller;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import javax.inject.Provider;
import mvp.loader.ModelLoader;
import taxi.tap30.driver.presenter.SplashPresenter2;

public class SplashLoader {
  private int loaderId;
  private Loader<SplashPresenter2> loader;
  private SplashPresenter2 splash;

  public void init(SplashController controller, Provider<SplashPresenter2> provider) {
    Context context = (controller.getActivity()).getApplicationContext();
    // Reused in destroyLoader; initLoader keeps any existing loader under this id instead of
    // calling onCreateLoader. The value differs from the other loader classes' ids.
    loaderId = 536;
    loader =
        getLoaderManager(controller)
            .initLoader(
                loaderId,
                null,
                new SplashCallbacks(context, controller, this, provider));
  }

  public void onResume(SplashController controller) {
    if (splash != null) {
      splash.attachView(controller);
    }
  }

  public void onPause() {
    if (splash != null) {
      splash.detachView();
    }
  }

  public void destroy(SplashController controller) {
    // A null activity leaves no LoaderManager to reach, so nothing is destroyed.
    if (controller.getActivity() == null) {
      return;
    }
    getLoaderManager(controller).destroyLoader(loaderId);
  }

  private LoaderManager getLoaderManager(SplashController controller) {
    return (controller.getActivity()).getLoaderManager();
  }

  private static class SplashCallbacks
      implements LoaderManager.LoaderCallbacks<SplashPresenter2> {

    /**
     * New per init, since init builds fresh callbacks; set after the first delivery and left set
     * by onLoaderReset.
     */
    private boolean loaded = false;
    private WeakReference<Context> contextRef = null;

    private WeakReference<SplashController> controllerRef = null;

    private WeakReference<SplashLoader> ownerRef = null;

    private Provider<SplashPresenter2> provider = null;

    @Override
    public Loader<SplashPresenter2> onCreateLoader(int id, Bundle bundle) {
      return new ModelLoader<>(contextRef.get(), provider);
    }

    @Override
    public void onLoadFinished(Loader loader, SplashPresenter2 data) {
      deliver(loader, data);
    }

    public void deliver(Loader<SplashPresenter2> loader, SplashPresenter2 presenter) {

      // Only the first delivered presenter is kept.
      if (!loaded) {
        ownerRef.get().splash = presenter;
        controllerRef.get().presenter = presenter;

        loaded = true;
      }
    }

    SplashCallbacks(
        Context context,
        SplashController controller,
        SplashLoader owner,
        Provider<SplashPresenter2> provider) {
      contextRef = new WeakReference<>(context);
      controllerRef = new WeakReference<>(controller);
      ownerRef = new WeakReference<>(owner);
      this.provider = provider;
    }

    @Override
    public void onLoaderReset(Loader loader) {

      if (ownerRef.get() != null) {
        ownerRef.get().splash = null;
      }

      if (controllerRef.get() != null) {
        controllerRef.get().presenter = null;
      }
    }
  }
}
