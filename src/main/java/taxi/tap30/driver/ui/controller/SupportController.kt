/*
 * Support screen with two tappable texts: the emergency call text notifies presenter.callSupport
 * and the last-rides tickets text notifies presenter.openRideTickets. Through the ToastView
 * callbacks the controller dials a given number or pushes ride history. Click listeners are set in
 * onViewBound and cleared in onBeforeDestroyView. The binder follows the lifecycle: it is loaded
 * on view creation, attached on attach, released on detach and unloaded on destroy. The scope
 * comes from ProfileScreenFlow.
 */
package taxi.tap30.driver.ui.controller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import ir.snappis.tcanal.R
import javax.inject.Provider
import taxi.tap30.driver.injection.controller.SupportInjector
import taxi.tap30.driver.component.impl.ProfileScreenFlow
import taxi.tap30.driver.presenter.SupportPresenter
import taxi.tap30.driver.util.dial
import taxi.tap30.driver.view.ToastView
import taxi.tap30.sdk.arch.core.ScopedComponent

class SupportController : BaseController<SupportInjector>(), ToastView {
    override val layoutId: Int = R.layout.controller_support
    @BindView(R.id.textview_support_emergencycall) lateinit var emergencyTextView: TextView

    @BindView(R.id.textview_support_lastridestickets) lateinit var lastRidesTicketsTextView: TextView

    internal val binder: SupportLoader = SupportLoader()
    @JvmField internal var presenterProvider: Provider<SupportPresenter>? = null

    lateinit var presenter: SupportPresenter

    override fun createPresenter(): ScopedComponent<SupportInjector, *> {
        return ProfileScreenFlow(applicationContext)
    }

    override fun injectComponent(component: SupportInjector) {
        component.inject(this)
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        // Clicks only notify the presenter; the dialling and the navigation happen in dialSupport
        // and openRideTickets below.
        emergencyTextView.setOnClickListener { presenter.callSupport() }
        lastRidesTicketsTextView.setOnClickListener { presenter.openRideTickets() }
    }

    override fun onBeforeDestroyView() {
        super.onBeforeDestroyView()
        // The listeners are cleared after super.onBeforeDestroyView, which drops the lambdas that
        // capture this controller.
        emergencyTextView.setOnClickListener(null)
        lastRidesTicketsTextView.setOnClickListener(null)
    }

    /**
     * Dials the given number; a null number does nothing.
     */
    override fun dialSupport(supportNumber: String?) {
        supportNumber?.let { dial(it) }
    }

    /**
     * Two separate HorizontalChangeHandler instances are passed to pushWithHandlers, so the move
     * to ride history uses Conductor's horizontal slide.
     */
    override fun openRideTickets() {
        // Opens ride history with the from-support flag set to true.
        pushWithHandlers(RideHistoryController.newInstance(true), com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler(), com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler())
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        return super.onCreateView(inflater, container).apply {
            // Inside apply the receiver is the new View, so the controller has to be named as
            // this@SupportController; apply still returns the view.
            binder.load(this@SupportController, presenterProvider)
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // The binder attaches after the superclass call and is released before it in onDetach and
        // unloaded before it in onDestroy.
        binder.attach(this)
    }

    override fun onDetach(view: View) {
        binder.release()
        super.onDetach(view)
    }

    public override fun onDestroy() {
        binder.unload(this)
        super.onDestroy()
    }
}
