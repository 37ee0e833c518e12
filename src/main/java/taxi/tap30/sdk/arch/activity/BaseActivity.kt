/*
 * Base activity that gets a component from createPresenter and injects itself with it during
 * onCreate, then binds ButterKnife views after each setContentView. On destroy the component is
 * released only if the activity is finishing, while disposables are disposed on every destroy.
 */
package taxi.tap30.sdk.arch.activity

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import butterknife.ButterKnife
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable
import taxi.tap30.sdk.arch.core.ScopedComponent

abstract class BaseActivity<Component : Any> : AppCompatActivity() {
    private var presenter: ScopedComponent<Component, *>? = null

    private val disposables = CompositeDisposable()

    abstract protected fun createPresenter(): ScopedComponent<Component, *>

    abstract protected fun injectComponent(component: Component)

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("%s onCreate %s", this.javaClass.simpleName, savedInstanceState)
        // Created and injected before super.onCreate, so injected members are already set when the
        // platform's onCreate work runs.
        presenter = createPresenter()
        injectComponent(presenter!!.component)
        super.onCreate(savedInstanceState)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        ButterKnife.bind(this)
        onContentReady()
    }

    protected fun onContentReady() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // A destroy without finishing, such as for a configuration change, keeps the component
        // alive.
        if (isFinishing()) {
            Timber.d("%s onDestroy release components", this.javaClass.simpleName)
            presenter!!.releaseComponent()
        }
        disposables.dispose()
        Timber.d("%s onDestroy ", this.javaClass.simpleName)
    }
}
