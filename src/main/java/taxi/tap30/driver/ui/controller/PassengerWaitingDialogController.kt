/*
 * Shows a dialog for a waiting passenger that lets the driver either mark the passenger on board
 * or cancel the ride, both through DrivePresenter. The ride id, drive id, accent color and
 * sequence number all come from the argument bundle under the companion keys. The presenter
 * reports back through the EmptyStateView callbacks to toggle the progress overlay, close the
 * dialog or show a warning. The back key is consumed, so the dialog leaves only through close().
 */
package taxi.tap30.driver.ui.controller

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import butterknife.BindView
import butterknife.OnClick
import ir.snappis.tcanal.R
import javax.inject.Provider
import taxi.tap30.driver.injection.controller.PassengerWaitingDialogInjector
import taxi.tap30.driver.component.impl.HomeFlow2
import taxi.tap30.driver.presenter.DrivePresenter
import taxi.tap30.driver.util.applyRedBackground
import taxi.tap30.driver.util.dpToPx
import taxi.tap30.driver.util.ordinalName
import taxi.tap30.driver.view.EmptyStateView
import taxi.tap30.sdk.arch.core.ScopedComponent
import taxi.tap30.ui.shape.toRadiusBackground
import taxi.tap30.ui.shape.toRadiusBorder
import taxi.tap30.ui.snackbar.TopSnackBar
import taxi.tap30.ui.snackbar.TopSnackBarBuilder

internal class PassengerWaitingDialogController(arg: Bundle) :
    BaseController<PassengerWaitingDialogInjector>(arg), EmptyStateView {
    override val layoutId = R.layout.controller_passengerwaitingdialog

    lateinit var presenter: DrivePresenter

    @BindView(R.id.button_passengerwaitingdialog_negative)
    lateinit var negativeButton: Button

    @BindView(R.id.button_passengerwaitingdialog_positive)
    lateinit var positiveButton: Button

    @BindView(R.id.framelayout_passengerwaitingdialog_progress)
    lateinit var progressLayout: ViewGroup

    @OnClick(R.id.button_passengerwaitingdialog_positive)
    fun onPositiveClicked() {
        // Bundle.getInt returns 0 when the RIDE_ID key is absent.
        presenter.markOnBoard(args.getInt(RIDE_ID))
    }

    @OnClick(R.id.button_passengerwaitingdialog_negative)
    fun onNegativeClicked() {
        // Cancelling needs both the integer ride id and the drive id string.
        presenter.cancelRide(args.getInt(RIDE_ID), args.getString(DRIVE_ID))
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        // Both button backgrounds take the COLOR argument and a 28 dp radius converted to pixels.
        negativeButton.background = GradientDrawable().toRadiusBorder(
            args.getString(COLOR),
            "#FFFFFF",
            dpToPx(28).toFloat()
        )

        positiveButton.background = GradientDrawable().toRadiusBackground(
            args.getString(COLOR),
            dpToPx(28).toFloat()
        )

        // resources is null when the controller has no context, and in that case the labels are
        // left as inflated.
        resources?.apply {
            negativeButton.text = getString(
                R.string.passengerwaitingdialog_negative,
                args.getInt(SEQUENCE).ordinalName()
            )
            // Color.parseColor throws on a string it cannot parse, so COLOR must be a valid color
            // string such as "#RRGGBB".
            negativeButton.setTextColor(Color.parseColor(args.getString(COLOR)))

            positiveButton.text = getString(
                R.string.passengerwaitingdialog_positive,
                args.getInt(SEQUENCE).ordinalName()
            )
        }
    }

    override fun createPresenter(): ScopedComponent<PassengerWaitingDialogInjector, *> {
        return HomeFlow2(applicationContext!!)
    }

    override fun injectComponent(component: PassengerWaitingDialogInjector) {
        component.inject(this)
    }

    override fun hideLoading() {
        progressLayout.visibility = View.GONE
    }

    override fun showLoading() {
        progressLayout.visibility = View.VISIBLE
    }

    override fun close() {
        // Closing pops this controller off the stack.
        popController()
    }

    override fun showWarning(message: String) {
        // Without an activity, the warning is dropped silently.
        activity?.let {
            // Dismissing the previous bar first keeps at most one warning on screen.
            snackBar?.dismiss()
            snackBar = TopSnackBarBuilder(it, message)
                .applyRedBackground(it).build()
            snackBar?.show()
        }
    }

    /**
     * Holds the warning bar currently on screen so that the next warning can dismiss it.
     */
    private var snackBar: TopSnackBar? = null
    internal var lifecycleHelper = PassengerWaitingDialogControllerLoader()
    @JvmField internal var presenterProvider: Provider<DrivePresenter>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        val inflate = super.onCreateView(inflater, container)
        lifecycleHelper.startLoading(this, presenterProvider)
        return inflate
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        lifecycleHelper.bindController(this)
    }

    override fun onDetach(view: View) {
        lifecycleHelper.unbindController()
        super.onDetach(view)
    }

    override fun onDestroy() {
        lifecycleHelper.stopLoading(this)
        super.onDestroy()
    }

    override fun handleBack(): Boolean {
        // Returning true consumes the back press, so the dialog cannot be dismissed that way.
        return true
    }

    /**
     * Bundle keys that the caller must fill when creating this dialog.
     */
    companion object {
        const val RIDE_ID = "ride_id"
        const val DRIVE_ID = "drive_id"
        const val COLOR = "color"
        const val SEQUENCE = "sequence"
    }
}
