/*
 * Keeps a sign-up presenter in the activity's LoaderManager and shares it with the controller.
 * init registers the loader; its callbacks build the presenter through ModelLoader and the
 * provider, then write the first delivered one into the signUp field and the controller's
 * presenter field. onResume and onPause attach and detach the controller as the view, and do
 * nothing before that delivery. destroy removes the loader, whose reset clears both fields.
 */
package taxi.tap30.driver.ui.controller;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import javax.inject.Provider;
import mvp.loader.ModelLoader;
import taxi.tap30.driver.presenter.SignUpPresenter;

public class SignUpLoader {
  private int loaderId;
  private Loader<SignUpPresenter> loader;
  private SignUpPresenter signUp;

  public void init(SignUpController controller, Provider<SignUpPresenter> provider) {
    Context context = (controller.getActivity()).getApplicationContext();
    // Shared with destroyLoader; if a loader already exists under this id, initLoader reuses it.
    // The value differs from the other loader classes' ids.
    loaderId = 543;
    loader =
        getLoaderManager(controller)
            .initLoader(
                loaderId,
                null,
                new SignUpCallbacks(context, controller, this, provider));
  }

  public void onResume(SignUpController controller) {
    if (signUp != null) {
      signUp.attachView(controller);
    }
  }

  public void onPause() {
    if (signUp != null) {
      signUp.detachView();
    }
  }

  public void destroy(SignUpController controller) {
    // Without an activity there is no LoaderManager, so the call returns early.
    if (controller.getActivity() == null) {
      return;
    }
    getLoaderManager(controller).destroyLoader(loaderId);
  }

  private LoaderManager getLoaderManager(SignUpController controller) {
    return (controller.getActivity()).getLoaderManager();
  }

  private static class SignUpCallbacks
      implements LoaderManager.LoaderCallbacks<SignUpPresenter> {

    /**
     * Each init creates a new callbacks object, so one presenter is accepted per init; a reset
     * does not clear this.
     */
    private boolean loaded = false;
    private WeakReference<Context> contextRef = null;

    private WeakReference<SignUpController> controllerRef = null;

    private WeakReference<SignUpLoader> ownerRef = null;

    private Provider<SignUpPresenter> provider = null;

    @Override
    public Loader<SignUpPresenter> onCreateLoader(int id, Bundle bundle) {
      return new ModelLoader<>(contextRef.get(), provider);
    }

    @Override
    public void onLoadFinished(Loader loader, SignUpPresenter data) {
      deliver(loader, data);
    }

    public void deliver(Loader<SignUpPresenter> loader, SignUpPresenter presenter) {

      // Only the first delivered presenter is kept.
      if (!loaded) {
        ownerRef.get().signUp = presenter;
        controllerRef.get().presenter = presenter;

        loaded = true;
      }
    }

    SignUpCallbacks(
        Context context,
        SignUpController controller,
        SignUpLoader owner,
        Provider<SignUpPresenter> provider) {
      contextRef = new WeakReference<>(context);
      controllerRef = new WeakReference<>(controller);
      ownerRef = new WeakReference<>(owner);
      this.provider = provider;
    }

    @Override
    public void onLoaderReset(Loader loader) {

      if (ownerRef.get() != null) {
        ownerRef.get().signUp = null;
      }

      if (controllerRef.get() != null) {
        controllerRef.get().presenter = null;
      }
    }
  }
}
