package mvp.loader;

import android.content.Context;
import android.content.Loader;

import javax.inject.Provider;

import mvp.presenter.BasePresenter;

/**
 * Keeps one presenter from the provider across the activity's configuration changes; the
 * presenter is destroyed when the loader is.
 */
public class ModelLoader<P extends BasePresenter<?>> extends Loader<P> {

    private final Provider<P> provider;
    private P model;

    public ModelLoader(Context context, Provider<P> provider) {
        super(context);
        this.provider = provider;
    }

    @Override
    protected void onStartLoading() {
        if (model == null) {
            model = provider.get();
        }
        deliverResult(model);
    }

    @Override
    protected void onReset() {
        if (model != null) {
            model.onDestroyed();
            model = null;
        }
    }
}
