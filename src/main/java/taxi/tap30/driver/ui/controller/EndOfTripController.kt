/*
 * Shows the driver's end-of-trip screen from an EndOfTripViewModel stored in the controller's
 * arguments, filling the rating list, the receipt list and a payment-method line. The presenter
 * drives the screen through the RideMapView methods: it shows the summary, updates per-ride rating
 * state, reports map errors and leaves for PreRideController. Rating taps go back to the presenter
 * through the RateAdapter callbacks. An EndOfTripLoader gets this controller at each lifecycle
 * step, in this order: startLoading in onCreateView, resume on attach, release on detach and
 * stopLoading on destroy.
 */
package taxi.tap30.driver.ui.controller

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import ir.snappis.tcanal.R

import javax.inject.Inject
import javax.inject.Provider

import taxi.tap30.driver.injection.controller.EndOfTripInjector
import taxi.tap30.driver.component.impl.EarningsFlow
import taxi.tap30.driver.domain.entity.PaymentMethod
import taxi.tap30.driver.presenter.RatingPresenter
import taxi.tap30.driver.ui.adapter.RateAdapter
import taxi.tap30.driver.ui.widget.ReceiptListView
import taxi.tap30.driver.util.applyRedBackground
import taxi.tap30.driver.util.formatNumber
import taxi.tap30.driver.util.getString
import taxi.tap30.driver.util.ordinalName
import taxi.tap30.driver.util.setupRecyclerView
import taxi.tap30.driver.view.RideMapView
import taxi.tap30.driver.viewmodel.EndOfTripViewModel
import taxi.tap30.sdk.arch.core.ScopedComponent
import taxi.tap30.ui.getDp
import taxi.tap30.ui.snackbar.TopSnackBar
import taxi.tap30.ui.snackbar.TopSnackBarBuilder

class EndOfTripController(bundle: Bundle) : BaseController<EndOfTripInjector>(bundle), RideMapView {

    companion object {
        /**
         * The view model travels in the bundle as a Serializable under "view_model".
         * showEndOfTrip reads it back with the same key, so the two must change together.
         */
        fun create(endOfTripViewModel: EndOfTripViewModel): EndOfTripController {
            val bundle = Bundle()
            bundle.putSerializable("view_model", endOfTripViewModel)
            return EndOfTripController(bundle)
        }
    }

    override val layoutId: Int get() {
        return R.layout.controller_endoftrip
    }

    @BindView(R.id.view_endoftrip)
    lateinit var headerView: View

    @BindView(R.id.imageview_endoftrip_paymentmethod)
    lateinit var paymentMethodImageView: ImageView

    @BindView(R.id.textview_endoftrip_paymentmethod)
    lateinit var paymentMethodTextView: TextView

    @BindView(R.id.recyclerview_endoftrip_rating)
    lateinit var ratingRecyclerView: RecyclerView

    @BindView(R.id.receiptlistview_endoftrip)
    lateinit var receiptListView: ReceiptListView

    @Inject
    lateinit var presenter: RatingPresenter
    /**
     * A single loader lives for the whole controller and receives this instance at every lifecycle
     * step below.
     */
    val viewBinder: EndOfTripLoader = EndOfTripLoader()

    @JvmField
    @Inject
    var presenterProvider: Provider<RatingPresenter>? = null
    /**
     * Null until onViewBound creates it, so adapter calls made before then do nothing because of
     * the safe calls.
     */
    private var ratingAdapter: RateAdapter? = null
    /**
     * Holds the current error snackbar so a later error or view teardown can dismiss it.
     */
    private var snackBar: TopSnackBar? = null

    override fun createPresenter(): ScopedComponent<EndOfTripInjector, *> {
        // The !! throws if this is called while applicationContext is still null.
        return EarningsFlow(applicationContext!!)
    }

    override fun injectComponent(component: EndOfTripInjector) {
        component.inject(this)
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        // The adapter is created here, so showEndOfTrip and the rating callbacks only reach the
        // list once the view is bound.
        setupRatingList()
        setupHeaderBackground()
    }

    private fun setupHeaderBackground() {
        val drawable = GradientDrawable()
        drawable.setColor(ContextCompat.getColor(applicationContext!!, R.color.endoftrip_header))
        // getDp(2) converts a 2 dp radius to pixels for the rounded header corners.
        drawable.cornerRadius = getDp(2).toFloat()
        headerView.background = drawable
    }

    override fun showEndOfTrip() {
        // A missing "view_model" entry makes this cast throw, because the result is cast to a
        // non-null type.
        val viewModel = args.getSerializable("view_model") as EndOfTripViewModel
        ratingAdapter?.setItems(viewModel.rateViewModels)
        receiptListView.showIncome(viewModel.driverIncome)
        receiptListView.showReceipts(viewModel.driveReceipts)

        // Cash needs two conditions for text: passengerShare must be non-null, and the ride count
        // picks the string. With 3 rides it uses the line form with ordinalName(3), and with 1
        // ride the plain form. The red icon and colour are set even when passengerShare is null,
        // and then the text stays as it was.
        if (viewModel.paymentMethod == PaymentMethod.CASH) {
            viewModel.passengerShare?.toInt()?.let {
                if (viewModel.rateViewModels.size > 1) {
                    paymentMethodTextView.text = applicationContext!!.getString(
                            R.string.cash_payment_method_line,
                            ordinalName(viewModel.rateViewModels.size),
                            formatNumber(it, true)
                    )
                } else {
                    paymentMethodTextView.text = applicationContext!!.getString(
                            R.string.cash_payment_method,
                            formatNumber(it, true)
                    )
                }
            }
            paymentMethodImageView.setImageResource(R.drawable.ic_ico_money_red)
            paymentMethodTextView.setTextColor(ContextCompat.getColor(applicationContext!!, R.color.red_rate))
        } else {
            // One ride picks the base string and two picks the second form. Any other count,
            // including 0 or 3, picks the last form.
            paymentMethodTextView.text = getString(when (viewModel.rateViewModels.size) {
                1 -> R.string.online_payment_method
                2 -> R.string.online_payment_method_second
                else -> R.string.online_payment_method_last
            })
            paymentMethodTextView.setTextColor(ContextCompat.getColor(applicationContext!!, R.color.green_rate))
            paymentMethodImageView.setImageResource(R.drawable.ic_ico_creditcard_green)
        }
    }

    override fun openHome() {
        // This is the way off this screen, since handleBack consumes back presses.
        replaceController(PreRideController.create())
    }

    override fun setRating(position: Int, rating: Int) {
        ratingAdapter?.rate(position, rating)
    }

    private fun setupRatingList() {
        // The adapter may outlive injection, so the presenter is only used once it is set.
        ratingAdapter = RateAdapter(
                { rating: Int, position: Int, rideId: Int ->
                    if (::presenter.isInitialized) {
                        // The lambda receives rating, position and rideId, and passes them to
                        // rateDrive in that same order.
                        presenter.rateDrive(rating, position, rideId)
                    }
                },
                {
                    if (::presenter.isInitialized) {
                        // The adapter's second callback only asks the presenter to resume polling.
                        presenter.resumePolling()
                    }
                })
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // The !! relies on setupRatingList, the only caller, assigning ratingAdapter just before.
        ratingRecyclerView.setupRecyclerView(adapter = ratingAdapter!!)
        // With nested scrolling off, the list does not scroll on its own inside a scrolling
        // parent.
        ratingRecyclerView.isNestedScrollingEnabled = false
    }

    override fun resetRating(position: Int) {
        ratingAdapter?.resetRating(position)
    }

    override fun showMapError(errorMessage: String) {
        val activity = activity
        if (activity != null) {
            // Any earlier snackbar is dismissed first, so repeated errors replace one another
            // instead of stacking. Nothing is shown when activity is null.
            snackBar?.dismiss()
            snackBar = TopSnackBarBuilder(activity, errorMessage)
                    .applyRedBackground(activity).build()
            snackBar?.show()
        }

    }

    override fun markRated(position: Int) {
        ratingAdapter?.markRated(position)
    }

    override fun onBeforeDestroyView() {
        // The snackbar is dismissed before super so that it does not outlive the view.
        snackBar?.dismiss()
        super.onBeforeDestroyView()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.onCreateView(inflater, container)
        // Runs after super has created the view. presenterProvider is whatever injection left
        // there and may be null.
        viewBinder.startLoading(this, presenterProvider)
        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Pairs with release in onDetach.
        viewBinder.resume(this);
    }

    override fun onDetach(view: View) {
        viewBinder.release()
        super.onDetach(view)
    }

    override fun onDestroy() {
        // Pairs with startLoading in onCreateView.
        viewBinder.stopLoading(this)
        super.onDestroy()
    }

    override fun handleBack(): Boolean {
        // Always true, so the back press is consumed and never leaves this screen.
        return true
    }
}
