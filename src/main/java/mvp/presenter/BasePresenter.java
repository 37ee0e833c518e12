package mvp.presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A presenter that outlives its view: the view comes and goes through attachView and detachView,
 * and the subscriptions added here last until onDestroyed.
 */
public abstract class BasePresenter<V> {

    private V view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void attachView(V view) {
        onViewAttached(view);
    }

    public void detachView() {
        onViewDetached();
    }

    public void onViewAttached(V view) {
        this.view = view;
    }

    public void onViewDetached() {
        view = null;
    }

    public void onDestroyed() {
        disposables.clear();
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    protected void removeDisposable(Disposable disposable) {
        disposables.remove(disposable);
    }
}
