/*
 * Shows the message for a ride that could not be accepted and sends the driver back to the
 * pre-ride screen. create puts the message into the args bundle, and onAttach reads it back into
 * the text view; with no message, the layout's own text remains. The OK button and the back button
 * both replace the whole back stack with a PreRideController root. A RideAcceptanceFailureLoader
 * is started, detached and stopped alongside the view lifecycle.
 */
package taxi.tap30.driver.ui.controller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.bluelinelabs.conductor.RouterTransaction
import ir.snappis.tcanal.R
import taxi.tap30.driver.injection.controller.RideAcceptanceFailureInjector
import taxi.tap30.driver.component.impl.TripPresenter
import taxi.tap30.sdk.arch.core.ScopedComponent

class RideAcceptanceFailureController(args: Bundle) : BaseController<RideAcceptanceFailureInjector>(args) {
    internal val injector = RideAcceptanceFailureLoader()

    override val layoutId: Int get() {
        return R.layout.controller_rideacceptancefailure
    }


    @BindView(R.id.rideacceptancefailure_errormessage)
    lateinit var errorMessageTextView: TextView

    @OnClick(R.id.rideacceptancefailure_ok)
    fun onOkClicked() {
        goToPreRide()
    }

    override fun createPresenter(): ScopedComponent<RideAcceptanceFailureInjector, *> {
        return TripPresenter(activity)
    }

    override fun injectComponent(component: RideAcceptanceFailureInjector) {
        component.inject(this)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        injector.attachController(this)
        // The message is read on every attach, so it is shown again after the view is recreated.
        val errorMessage = args.getString(errorMessageArgKey)
        if (errorMessage != null) {
            errorMessageTextView.text = errorMessage
        }
    }

    /**
     * Back is always consumed and sends the driver to pre-ride, so earlier screens below this one
     * cannot be reached.
     */
    override fun handleBack(): Boolean {
        goToPreRide()
        return true
    }

    private fun goToPreRide() {
        // setRoot drops every controller in this router and leaves PreRideController as the only
        // entry.
        router.setRoot(RouterTransaction.with(PreRideController.create()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.onCreateView(inflater, container)
        injector.startLoading(this)
        return view
    }

    override fun onDetach(view: View) {
        injector.detachController()
        super.onDetach(view)
    }

    public override fun onDestroy() {
        injector.stopLoading(this)
        super.onDestroy()
    }


    companion object Factory {
        /**
         * create and onAttach share this key to store and read the message.
         */
        private var errorMessageArgKey = "ride_proposal_error_message_arg"

        fun create(errorMessage: String): RideAcceptanceFailureController {
            return RideAcceptanceFailureController(Bundle().apply {
                putString(errorMessageArgKey, errorMessage)
            })
        }

    }

}
