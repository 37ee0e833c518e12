/*
 * Shows a rating prompt for one ride of a drive. Its title comes from the ride's first payment
 * tip, and its question names the ride's ordinal position. A positive and a negative button let
 * the driver answer. The RideRatingPresenter, scoped through InboxFlow2 and handed over by the
 * binder in onCreateView, gets the drive id and ride id on each click. It reports back through the
 * loading methods, showReceiptError, close and showReceiptItems. All ride data comes from the
 * constructor bundle under "drive_id", "driver_ride", "sequence" and "color".
 */
package taxi.tap30.driver.ui.controller

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import ir.snappis.tcanal.R
import javax.inject.Inject
import javax.inject.Provider
import taxi.tap30.driver.component.impl.InboxFlow2
import taxi.tap30.driver.injection.controller.RatingInjector
import taxi.tap30.driver.presenter.RideRatingPresenter
import taxi.tap30.driver.ui.widget.CircularButton
import taxi.tap30.driver.util.applyRedBackground
import taxi.tap30.driver.util.ordinalName
import taxi.tap30.driver.view.ReceiptItemsView
import taxi.tap30.driver.viewmodel.DriverRideReceiptItemViewModel
import taxi.tap30.driver.viewmodel.DriverRideViewModel
import taxi.tap30.sdk.arch.core.ScopedComponent
import taxi.tap30.ui.snackbar.TopSnackBar
import taxi.tap30.ui.snackbar.TopSnackBarBuilder

class RatingDialogController(bundle: Bundle) : BaseController<RatingInjector>(bundle),
    ReceiptItemsView {

    @Inject
    lateinit var presenter: RideRatingPresenter

    @Inject
    @JvmField
    var presenterProvider: Provider<RideRatingPresenter>? = null

    @BindView(R.id.framelayout_ratingdialog_progress)
    lateinit var progressLayout: FrameLayout

    @BindView(R.id.layout_ratingdioalog_root)
    lateinit var rootLayout: ViewGroup

    @BindView(R.id.circlebutton_ratingdialog_positive)
    lateinit var positiveButton: CircularButton

    @BindView(R.id.circlebutton_ratingdialog_negative)
    lateinit var negativeButton: CircularButton

    @BindView(R.id.textview_ratingdialog_title)
    lateinit var titleTextView: TextView

    @BindView(R.id.textview_ratingdialog_question)
    lateinit var questionTextView: TextView

    private var snackBar: TopSnackBar? = null

    override val layoutId: Int
        get() = R.layout.controller_ratingdialog

    /**
     * Reporting every back press as handled means back does not leave the prompt.
     */
    override fun handleBack() = true

    override fun createPresenter(): ScopedComponent<RatingInjector, *> {
        return InboxFlow2(activity)
    }

    override fun injectComponent(component: RatingInjector) {
        component.inject(this)
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        // The ids are read from args at click time, and the !! throws if "driver_ride" is absent.
        // Positive submits the final rating and negative the plain one, both with the same drive
        // and ride ids.
        positiveButton.setOnClickListener {
            presenter.submitFinalRating(
                driveId = args.getString("drive_id"),
                rideId = args.getParcelable<DriverRideViewModel>("driver_ride")!!.rideId
            )
        }
        negativeButton.setOnClickListener {
            presenter.submitRating(
                driveId = args.getString("drive_id"),
                rideId = args.getParcelable<DriverRideViewModel>("driver_ride")!!.rideId
            )
        }
    }

    override fun onBeforeDestroyView() {
        positiveButton.setOnClickListener(null)
        negativeButton.setOnClickListener(null)
        super.onBeforeDestroyView()
    }

    override fun showRatingQuestion() {
        val ride = args.getParcelable<DriverRideViewModel>("driver_ride")
        // The braceless if owns the whole if/else below it. With no tips the title is left
        // unchanged, while the question text further down is always set.
        if (ride.paymentTips.isNotEmpty())
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                titleTextView.text =
                        Html.fromHtml(ride.paymentTips[0].text, Html.FROM_HTML_MODE_COMPACT)
            } else {
                titleTextView.text =
                        Html.fromHtml(ride.paymentTips[0].text)
            }
        // Bundle.getInt returns 0 when "sequence" is missing, so ordinalName then receives 0.
        questionTextView.text = resources!!.getString(
            R.string.ratingdialog_question,
            ordinalName(args.getInt("sequence"))
        )
    }


    override fun showLoading() {
        progressLayout.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progressLayout.visibility = View.GONE
    }

    override fun close() {
        popController()
    }

    override fun showReceiptError(message: String) {
        snackBar?.dismiss()

        // The red background marks this bar as an error; the previous bar is dismissed first so
        // only one shows at a time.
        snackBar = TopSnackBarBuilder(rootLayout, message)
            .applyRedBackground(activity)
            .build()
        snackBar?.show()
    }

    override fun showReceiptItems(driverRideReceiptItemViewModel: ArrayList<DriverRideReceiptItemViewModel>) {
        // The dialog is replaced by a receipt screen rather than stacked under it. That screen is
        // built from the items and the "color" argument, which is passed on unchanged.
        replaceController(
            DriveReceiptController.create(
                driverRideReceiptItemViewModel,
                args.getString("color")
            )
        )
    }

    companion object Factory

    // Binds the presenter to this controller across view creation, attach, detach and teardown
    private val binder = RatingDialogLoader()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.onCreateView(inflater, container)
        binder.startLoading(this, presenterProvider)
        return view
    }

    override fun onAttach(view: View) {
        // super runs first so the view is attached before the binder attaches this controller; on
        // detach and destroy the binder is released before super.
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
