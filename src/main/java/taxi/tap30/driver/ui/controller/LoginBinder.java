/*
 * Keeps a LoginPresenter in the activity's LoaderManager and links it to a LoginController.
 * startLoading registers the loader, and its callbacks build the presenter through the Provider.
 * On the first delivery they store it in loginModel and in the controller's presenter field.
 * bindController and unbindController attach and detach the controller as the presenter's view,
 * and stopLoading destroys the loader so the reset callback can clear both fields.
 */
package taxi.tap30.driver.ui.controller;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;

import mvp.loader.ModelLoader;
import java.lang.ref.WeakReference;
import javax.inject.Provider;
import taxi.tap30.driver.presenter.LoginPresenter;

public class LoginBinder {

    private LoginPresenter loginModel;
    private int loaderId;
    private Loader<LoginPresenter> loader;

    public void startLoading(LoginController controller, Provider<LoginPresenter> factory) {
        Context context = controller.getActivity().getApplicationContext();
        // Id of this loader in the LoaderManager; initLoader reuses a loader that already exists
        // under an id, so a recreated activity gets the same presenter back.
        this.loaderId = 505;
        this.loader = getLoaderManager(controller)
                .<LoginPresenter>initLoader(this.loaderId, null, new LoginLoaderCallbacks(context, controller, this, factory));
    }

    public void bindController(LoginController controller) {
        // loginModel stays null until the first load result arrives, so a bind made before then
        // attaches no view.
        if (this.loginModel != null) {
            this.loginModel.attachView(controller);
        }
    }

    public void unbindController() {
        if (this.loginModel != null) {
            this.loginModel.detachView();
        }
    }

    public void stopLoading(LoginController controller) {
        // getLoaderManager dereferences the activity, so the call is skipped when there is none.
        if (controller.getActivity() == null) return;
        getLoaderManager(controller).destroyLoader(this.loaderId);
    }

    private LoaderManager getLoaderManager(LoginController controller) {
        return controller.getActivity().getLoaderManager();
    }

    private static class LoginLoaderCallbacks implements LoaderManager.LoaderCallbacks<LoginPresenter> {

        /**
         * Makes sure only the first delivered presenter is stored.
         */
        private boolean loaded = false;
        /**
         * Weak references stop the callbacks, which the LoaderManager holds on to, from keeping
         * the context, controller or binder alive.
         */
        private WeakReference<Context> contextRef = null;
        private WeakReference<LoginController> controllerRef = null;
        private WeakReference<LoginBinder> loginRef = null;
        private Provider<LoginPresenter> factory = null;

        LoginLoaderCallbacks(Context context, LoginController controller, LoginBinder login, Provider<LoginPresenter> factory) {
            this.contextRef = new WeakReference<>(context);
            this.controllerRef = new WeakReference<>(controller);
            this.loginRef = new WeakReference<>(login);
            this.factory = factory;
        }

        @Override
        public Loader<LoginPresenter> onCreateLoader(int id, Bundle args) {
            return new ModelLoader<>(this.contextRef.get(), this.factory);
        }

        @Override
        public void onLoadFinished(Loader<LoginPresenter> loader, LoginPresenter data) {
            if (!loaded) {
                this.loginRef.get().loginModel = data;
                this.controllerRef.get().presenter = data;
                loaded = true;
            }
        }

        @Override
        public void onLoaderReset(Loader<LoginPresenter> loader) {
            if (this.loginRef.get() != null) {
                this.loginRef.get().loginModel = null;
            }
            if (this.controllerRef.get() != null) {
                this.controllerRef.get().presenter = null;
            }
        }
    }
}
