/*
 * Shows the payment tips and receipt items of one finished ride, read from the "driver_ride"
 * argument, and lets the driver answer with a positive or negative rating button. It is the
 * RideDetailView of a DriverRideRatingPresenter whose scope comes from InboxFlow2. The binder gets
 * the presenter provider in onCreateView and attaches, detaches and stops loading in step with the
 * controller's lifecycle. The presenter calls back into showRide, the loading methods and
 * openHome, and it can read the ride through getCurrentRide.
 */
package taxi.tap30.driver.ui.controller

import android.os.Bundle
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import ir.snappis.tcanal.R
import javax.inject.Inject
import javax.inject.Provider
import taxi.tap30.driver.component.impl.InboxFlow2
import taxi.tap30.driver.injection.controller.RatingInjector
import taxi.tap30.driver.presenter.DriverRideRatingPresenter
import taxi.tap30.driver.ui.adapter.RideReceiptAdapter
import taxi.tap30.driver.ui.widget.CircularButton
import taxi.tap30.driver.view.RideDetailView
import taxi.tap30.driver.viewmodel.DriverRideViewModel
import taxi.tap30.sdk.arch.core.ScopedComponent

class RatingController(bundle: Bundle) : BaseController<RatingInjector>(bundle),
    RideDetailView {

    @Inject
    lateinit var presenter: DriverRideRatingPresenter

    @Inject
    @JvmField
    var presenterProvider: Provider<DriverRideRatingPresenter>? = null

    @BindView(R.id.textview_rating_passengershare)
    lateinit var passengerShareTextView: TextView

    @BindView(R.id.textview_rating_passengerreward)
    lateinit var passengerRewardTextView: TextView

    @BindView(R.id.recyclerview_rating)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.circlebutton_rating_positive)
    lateinit var positiveCircleButton: CircularButton

    @BindView(R.id.circlebutton_rating_negative)
    lateinit var negativeCircleButton: CircularButton

    @BindView(R.id.framelayout_rating_progress)
    lateinit var progressLayout: FrameLayout

    /**
     * Created in onViewBound and filled by showRide; it is null until the view is bound, hence the
     * safe call in showRide.
     */
    private var adapter: RideReceiptAdapter? = null

    override val layoutId: Int
        get() = R.layout.controller_rating

    override fun showRideError(message: String) {
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        setupRecyclerView()

        positiveCircleButton.setOnClickListener {
            // A click that comes before injection has set presenter is ignored instead of throwing
            // on an uninitialized lateinit. The positive button calls submitFinalRating; the
            // negative button below calls submitRating.
            if (this::presenter.isInitialized) {
                presenter.submitFinalRating()
            }
        }

        negativeCircleButton.setOnClickListener {
            if (this::presenter.isInitialized) {
                presenter.submitRating()
            }
        }
    }

    override fun onBeforeDestroyView() {
        // Clearing the listeners stops the buttons from holding lambdas that capture this
        // controller after its view is gone.
        positiveCircleButton.setOnClickListener(null)
        negativeCircleButton.setOnClickListener(null)
        super.onBeforeDestroyView()
    }

    private fun setupRecyclerView() {
        adapter = RideReceiptAdapter()
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
    }

    override fun injectComponent(component: RatingInjector) {
        component.inject(this)
    }

    override fun createPresenter(): ScopedComponent<RatingInjector, *> {
        return InboxFlow2(activity)
    }

    override fun showRide(driverRide: DriverRideViewModel) {
        // From Android N the two-argument fromHtml with FROM_HTML_MODE_COMPACT is used; older
        // releases only have the one-argument form. Tip 0 fills the passenger share text and tip 1
        // fills the reward text, so the list needs at least two entries.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            passengerShareTextView.text =
                    Html.fromHtml(driverRide.paymentTips[0].text, Html.FROM_HTML_MODE_COMPACT)
            passengerRewardTextView.text =
                    Html.fromHtml(driverRide.paymentTips[1].text, Html.FROM_HTML_MODE_COMPACT)
        } else {
            passengerShareTextView.text =
                    Html.fromHtml(driverRide.paymentTips[0].text)
            passengerRewardTextView.text = Html.fromHtml(driverRide.paymentTips[1].text)
        }
        // A null receiptItems leaves the list showing whatever it already held.
        driverRide.receiptItems?.let {
            adapter?.setItems(it)
        }
    }

    override fun showRideLoading() {
        progressLayout.visibility = View.VISIBLE
    }

    override fun hideRideLoading() {
        progressLayout.visibility = View.GONE
    }

    override fun openHome() {
        replaceController(PreRideController.create())
    }

    override fun getCurrentRide(): DriverRideViewModel {
        // The ride comes from the constructor bundle under "driver_ride"; the cast expects a
        // DriverRideViewModel to have been stored there.
        val parcelable: Parcelable = args.getParcelable("driver_ride")
        return parcelable as DriverRideViewModel
    }

    companion object Factory

    // Binds the presenter to this controller across view creation, attach, detach and teardown
    private val binder = RatingLoader()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.onCreateView(inflater, container)
        binder.startLoading(this, presenterProvider)
        return view
    }

    override fun onAttach(view: View) {
        // Same order as the other lifecycle hooks: attach after super, then detach and stop before
        // super.
        super.onAttach(view)
        binder.attachController(this)
    }

    override fun onDetach(view: View) {
        binder.detachController()
        super.onDetach(view)
    }

    override fun onDestroy() {
        binder.stopLoading(this)
        super.onDestroy()
    }
}
