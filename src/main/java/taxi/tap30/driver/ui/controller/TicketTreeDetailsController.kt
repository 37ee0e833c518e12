package taxi.tap30.driver.ui.controller

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import ir.snappis.tcanal.R
import javax.inject.Provider
import taxi.tap30.driver.component.impl.ProfileContactFlow
import taxi.tap30.driver.domain.entity.FieldInputType
import taxi.tap30.driver.injection.controller.TicketTreeDetailsInjector
import taxi.tap30.driver.presenter.TicketSubmitPresenter
import taxi.tap30.driver.ui.widget.TicketDetailsView
import taxi.tap30.driver.util.dial
import taxi.tap30.driver.view.TicketView
import taxi.tap30.driver.viewmodel.TicketTreeBranchViewModel
import taxi.tap30.sdk.arch.core.ScopedComponent
import taxi.tap30.ui.RadiusSmartButton

/**
 * A leaf of the ticket tree: its title, then either a description (with a call to support) or a
 * field to write the ticket in. The arguments come from create(ticket, rideId).
 */
class TicketTreeDetailsController(bundle: Bundle) : BaseController<TicketTreeDetailsInjector>(bundle), TicketView {

    @BindView(R.id.textview_tickettreedetails_title)
    lateinit var titleTextView: TextView

    @BindView(R.id.ticketdetailsview_tickettreedetails_desc)
    lateinit var ticketDetailsView: TicketDetailsView

    @BindView(R.id.radiousbutton_tickettreedetails)
    lateinit var radiusSmartButton: RadiusSmartButton

    @BindView(R.id.framelayout_tickettreedetails_progress)
    lateinit var progressbarLayout: ViewGroup

    lateinit var presenter: TicketSubmitPresenter

    @JvmField
    var presenterProvider: Provider<TicketSubmitPresenter>? = null

    private val binder = TicketTreeDetailsLoader()

    override val layoutId: Int
        get() = R.layout.controller_tickettreedetails

    override val branch: TicketTreeBranchViewModel?
        get() = args.getParcelable("ticket")

    override fun createPresenter(): ScopedComponent<TicketTreeDetailsInjector, *> = ProfileContactFlow(
        applicationContext
    )

    override fun injectComponent(component: TicketTreeDetailsInjector) {
        component.inject(this)
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        radiusSmartButton.setOnClickListener {
            hideKeyboard()
            presenter.submitText(ticketDetailsView.valueEditText.text.toString(), args.getInt("ride_id"))
        }
    }

    override fun showTicketTitle(title: String) {
        titleTextView.text = title
    }

    override fun showDescription(description: String?) {
        ticketDetailsView.showData(TicketDetailsView.Mode.DESCRIPTION, description, null, null)
    }

    override fun showTicket(title: String?, status: String?, inputType: FieldInputType?) {
        ticketDetailsView.showData(TicketDetailsView.Mode.TICKET, null, status, title)
        ticketDetailsView.valueEditText.inputType =
            if (inputType == FieldInputType.NUMBER) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
    }

    /**
     * Nothing needs to be typed, so the button can be used at once.
     */
    override fun enableSubmit() {
        radiusSmartButton.enableMode()
    }

    /**
     * The button follows the ticket field: it is enabled only while the field holds text.
     */
    override fun enableSubmitOnInput() {
        radiusSmartButton.enableDetectorListener(listOf(ticketDetailsView.valueEditText))
    }

    override fun showLoading() {
        progressbarLayout.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progressbarLayout.visibility = View.GONE
    }

    /**
     * The ticket was sent.
     */
    override fun showSubmitted() {
        closeTicketScreen()
    }

    override fun callSupport(phoneNumber: String) {
        dial(phoneNumber)
    }

    override fun showSubmitError(message: String) {
        showShortToast(message)
    }

    override fun onBeforeDestroyView() {
        radiusSmartButton.setOnClickListener(null)
        super.onBeforeDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        return super.onCreateView(inflater, container).apply {
            binder.load(this@TicketTreeDetailsController, presenterProvider)
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        binder.attach(this)
    }

    override fun onDetach(view: View) {
        binder.release()
        super.onDetach(view)
    }

    override fun onDestroy() {
        binder.unload(this)
        super.onDestroy()
    }
}
