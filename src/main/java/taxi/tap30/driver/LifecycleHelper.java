/*
 * Ties a SplashPresenter's life to a LoaderManager loader with id 500. attach registers the
 * callbacks, whose ModelLoader is given the presenter provider; when the loader delivers,
 * onLoadFinished stores the presenter in this helper, and onLoaderReset clears it again. start and
 * stop then attach or detach the activity as the presenter's view, so they act only after a
 * delivery has set the field; a start that comes before the first delivery does nothing.
 */
package taxi.tap30.driver;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import javax.inject.Provider;
import mvp.loader.ModelLoader;
import taxi.tap30.driver.presenter.SplashPresenter;

/**
 * Keeps one SplashPresenter in the activity's LoaderManager and attaches the activity as its view
 * while the activity is started.
 */
public class LifecycleHelper {

    /**
     * Null until onLoadFinished runs and again after onLoaderReset; start and stop check it before
     * every use.
     */
    private SplashPresenter presenter;

    public void attach(RootActivity activity, Provider<SplashPresenter> provider) {
        // Only the application context reaches the callbacks, so they never hold the activity.
        activity.getLoaderManager().initLoader(500, null,
                new SplashLoaderCallbacks(activity.getApplicationContext(), this, provider));
    }

    public void start(RootActivity activity) {
        if (presenter != null) {
            presenter.attachView(activity);
        }
    }

    public void stop() {
        if (presenter != null) {
            presenter.detachView();
        }
    }

    private static class SplashLoaderCallbacks implements LoaderManager.LoaderCallbacks<SplashPresenter> {

        private final WeakReference<Context> contextRef;
        /**
         * Weak, so the callbacks that the LoaderManager keeps do not keep this helper reachable.
         */
        private final WeakReference<LifecycleHelper> helperRef;
        private final Provider<SplashPresenter> provider;

        SplashLoaderCallbacks(Context context, LifecycleHelper helper, Provider<SplashPresenter> provider) {
            this.contextRef = new WeakReference<>(context);
            this.helperRef = new WeakReference<>(helper);
            this.provider = provider;
        }

        @Override
        public Loader<SplashPresenter> onCreateLoader(int id, Bundle args) {
            return new ModelLoader<>(contextRef.get(), provider);
        }

        @Override
        public void onLoadFinished(Loader<SplashPresenter> loader, SplashPresenter data) {
            // The helper may already be collected; then the delivered presenter is simply dropped.
            if (helperRef.get() != null) {
                helperRef.get().presenter = data;
            }
        }

        @Override
        public void onLoaderReset(Loader<SplashPresenter> loader) {
            if (helperRef.get() != null) {
                helperRef.get().presenter = null;
            }
        }
    }
}
