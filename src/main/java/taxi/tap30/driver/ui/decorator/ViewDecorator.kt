/*
 * Base lifecycle listener for objects that decorate a Conductor controller's view. Subclasses pass
 * work to addAttachCallback, which hands it to a Promise that postAttach resolves with Unit, and
 * bindViews binds ButterKnife fields against a view. On postDestroy it disposes its
 * CompositeDisposable, removes itself from the controller and unbinds any bound views.
 */
package taxi.tap30.driver.ui.decorator

import android.view.View
import butterknife.ButterKnife
import butterknife.Unbinder
import com.bluelinelabs.conductor.Controller
import io.reactivex.disposables.CompositeDisposable
import taxi.tap30.driver.domain.util.Promise

abstract class ViewDecorator<V> : Controller.LifecycleListener() {

  private var unbinder: Unbinder? = null
  private val disposables = CompositeDisposable()

  private val attachSubject = Promise<Unit>()

  protected fun addAttachCallback(callback: (Unit) -> Unit) {
    attachSubject.then(callback)
  }

  override fun postAttach(controller: Controller, view: View) {
    super.postAttach(controller, view)
    attachSubject.resolve(Unit)
  }

  override fun postDestroy(controller: Controller) {
    super.postDestroy(controller)
    disposables.dispose()
    controller.removeLifecycleListener(this)
    unbinder?.unbind()
  }

  fun bindViews(view: View) {
    // Kept so the views bound here can be unbound in postDestroy.
    unbinder = ButterKnife.bind(this, view)
  }
}
