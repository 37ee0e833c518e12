/*
 * Base class for the decorators of the ride proposal screen. attachTo stores the
 * RideProposalController and registers the decorator as its lifecycle listener. bind stores the
 * proposal, driver location, reporter and enabled flag, then calls the subclass's bind().
 * Subclasses reach their views through controller, so binding before attachTo leaves them doing
 * nothing. The progress, slide and visibility hooks do nothing unless overridden, and preDestroy
 * unregisters the listener.
 */
package taxi.tap30.driver.ui.decorator.rideproposal

import android.content.Context
import android.view.View
import com.bluelinelabs.conductor.Controller
import taxi.tap30.driver.analytics.EventReporter
import taxi.tap30.driver.domain.entity.Location2
import taxi.tap30.driver.domain.entity.RideProposal
import taxi.tap30.driver.domain.util.Promise
import taxi.tap30.driver.ui.controller.RideProposalController

abstract class RideProposalDecorator : Controller.LifecycleListener() {

  protected var controller: RideProposalController? = null
    /**
     * These are set only through attachTo or bind, so subclasses can read them but cannot replace
     * them.
     */
    private set
  protected var rideProposal: RideProposal? = null
    private set
  protected var driverLocation: Location2? = null
    private set
  protected var analyticsAgent: EventReporter? = null
    private set
  protected var isEnabled = true

  // The screen's activity, for resources and for views built in code.
  protected val Controller.context: Context? get() = activity

  private val attachSubject = Promise<Unit>()

  /**
   * The listener added here removes itself again in preDestroy(Controller).
   */
  open fun attachTo(controller: RideProposalController) {
    this.controller = controller
    controller.addLifecycleListener(this)
  }

  override fun postAttach(controller: Controller, view: View) {
    super.postAttach(controller, view)

    attachSubject.resolve(Unit)
  }

  override fun preDestroy(controller: Controller) {
    super.preDestroy(controller)
    controller.removeLifecycleListener(this)
  }

  open fun onProgressStart(duration: Long) {}

  open fun onProgressEnd() {}

  open fun onSlide(slideOffset: Float, up: Boolean) {}

  open fun onVisibilityChange(visible: Boolean) {}

  fun bind(rideProposal: RideProposal,
      driverLocation: Location2,
      analyticsAgent: EventReporter,
      enabled: Boolean) {
    this.rideProposal = rideProposal
    this.driverLocation = driverLocation
    this.analyticsAgent = analyticsAgent
    this.isEnabled = enabled

    // The subclass hook runs only after all four fields are set, so it can read them.
    bind()
  }

  abstract fun bind()
}
