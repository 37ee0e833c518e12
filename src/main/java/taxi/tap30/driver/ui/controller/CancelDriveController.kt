/*
 * Shows a cancel-drive dialog that lists cancellation reasons, lets the driver pick one, and sends
 * the cancellation for the drive id stored in the arguments. The presenter drives the screen
 * through the view callbacks, mainly showRideList, setRefreshing, showError, openHome and
 * hideCancelDialog, while the click handlers call back into the presenter. The lifecycle hooks
 * drive binder in a fixed order: startLoading on view creation, resume on attach, release on
 * detach and stopLoading on destroy. The cancelButtonEnabled and returnButtonEnabled flags decide
 * whether a button click does anything; the views themselves stay clickable.
 */
package taxi.tap30.driver.ui.controller

import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import butterknife.BindColor
import butterknife.BindView
import butterknife.OnClick
import ir.snappis.tcanal.R
import javax.inject.Provider
import kotlin.jvm.JvmField
import taxi.tap30.driver.component.api.CancelDriveComponent
import taxi.tap30.driver.component.impl.TripHistoryFlow
import taxi.tap30.driver.domain.entity.CancellationReason
import taxi.tap30.driver.util.getString
import taxi.tap30.driver.util.setupRecyclerView
import taxi.tap30.driver.presenter.CancelDrivePresenter
import taxi.tap30.driver.ui.adapter.CancellationReasonAdapter
import taxi.tap30.driver.utils.view.hide
import taxi.tap30.driver.utils.view.show
import taxi.tap30.driver.view.RideListView
import taxi.tap30.sdk.arch.core.ScopedComponent

class CancelDriveController(bundle: Bundle) : BaseController<CancelDriveComponent>(bundle), RideListView {

  /**
   * Called only from the lifecycle overrides below, in the order startLoading, resume, release,
   * stopLoading.
   */
  internal var binder = CancelDriveLoader()

  @BindView(R.id.recyclerview_canceldrive)
  lateinit var cancellationReasonsRecyclerView: RecyclerView

  @BindView(R.id.textview_canceldrive_error)
  lateinit var errorTextView: TextView

  @BindView(R.id.textview_canceldrive_cancel)
  lateinit var cancelDriveTextView: TextView

  @BindView(R.id.textview_canceldrive_return)
  lateinit var returnTextView: TextView

  @BindView(R.id.framelayout_canceldrive_progress)
  lateinit var firstLoadingView: FrameLayout

  @BindView(R.id.view_canceldrive_divider)
  lateinit var dividerView: View

  @BindView(R.id.cancel_drive_root)
  lateinit var cancelDriveRoot: View

  /**
   * Stays 0 until ButterKnife binds it; it is the text color for whichever button is disabled.
   */
  @BindColor(R.color.cancellation_disable_text)
  @JvmField
  var disabledTextColor: Int = 0

  @BindColor(R.color.cancel_drive_gray)
  @JvmField
  var disabledBackgroundColor: Int = 0

  @BindView(R.id.textview_canceldrive_notice)
  lateinit var cancellationNoticeTextView: TextView

  @BindView(R.id.progressbar_canceldrive_cancelbutton)
  lateinit var cancellationButtonProgressbar: ProgressBar

  /**
   * Not assigned in this class; any click or fetchCancellationReasons call before it is set throws
   * UninitializedPropertyAccessException.
   */
  lateinit var presenter: CancelDrivePresenter

  /**
   * Keeps fetchCancellationReasons from requesting the reasons again on later calls.
   */
  private var loaded: Boolean = false

  @JvmField internal var presenterProvider: Provider<CancelDrivePresenter>? = null

  override val layoutId: Int = R.layout.controller_canceldrive

  /**
   * Set in showRideList, and onReasonSelected indexes into it, so it must hold the same list that
   * was handed to the adapter.
   */
  lateinit var cancellationReasons: List<CancellationReason>
  /**
   * Starts false, so a cancel click does nothing until a reason is picked or a load finishes.
   */
  private var cancelButtonEnabled: Boolean = false
  private var returnButtonEnabled: Boolean = true

  private val reasonsAdapter = CancellationReasonAdapter(
    object : CancellationReasonAdapter.OnReasonSelectedListener {
      // For example, position 2 picks cancellationReasons[2]. A null notice clears the text so the
      // previous reason's notice does not linger.
      override fun onReasonSelected(position: Int) {
        selectedCancellationReason = cancellationReasons[position]

        if (selectedCancellationReason.notice != null)
          cancellationNoticeTextView.text = selectedCancellationReason.notice
        else
          cancellationNoticeTextView.text = ""

        setCancelButtonState(true)
      }
    }
  )

  /**
   * Assigned only by the adapter listener; onCancelDriveClicked reads it when the cancel button is
   * enabled.
   */
  private lateinit var selectedCancellationReason: CancellationReason

  override fun createPresenter(): ScopedComponent<CancelDriveComponent, *> {
    return createModule()
  }

  fun createModule(): TripHistoryFlow {
    return TripHistoryFlow(activity)
  }

  override fun injectComponent(component: CancelDriveComponent) {
    component.inject(this)
  }

  /**
   * Besides the flag, this swaps both the background drawable and the text color; activity must be
   * non-null or the !! throws.
   */
  private fun setCancelButtonState(isEnabled: Boolean) {
    cancelButtonEnabled = isEnabled
    if (isEnabled) {
      cancelDriveTextView.background = ContextCompat.getDrawable(activity!!, R.drawable.cancel_drive_cancel_button_background)
      cancelDriveTextView.setTextColor(Color.WHITE)
    } else {
      cancelDriveTextView.background = ContextCompat.getDrawable(activity!!, R.drawable.cancel_drive_return_button_background)
      cancelDriveTextView.setTextColor(disabledTextColor)
    }
  }

  private fun setReturnButtonState(isEnabled: Boolean) {
    returnButtonEnabled = isEnabled
    if (isEnabled) {
      returnTextView.setTextColor(Color.BLACK)
    } else {
      returnTextView.setTextColor(disabledTextColor)
    }

  }

  @OnClick(R.id.textview_canceldrive_cancel)
  fun onCancelDriveClicked() {
    if (cancelButtonEnabled) {
      // The drive id comes from the "arg_drive_id" key that newInstance writes.
      presenter.cancelDriveWithReason(selectedCancellationReason, args.getString("arg_drive_id"))
    }

  }

  @OnClick(R.id.textview_canceldrive_return)
  fun onReturnButtonClicked() {
    if (returnButtonEnabled) {
      presenter.dismissCancelDialog()
    }
  }

  override fun onViewBound(view: View) {
    super.onViewBound(view)

    // The adapter is a controller field, so the same instance is reattached each time a view is
    // bound.
    cancellationReasonsRecyclerView.setupRecyclerView(true, reasonsAdapter)

    // Tapping outside the dialog content acts like the return button
    cancelDriveRoot.setOnClickListener { onReturnButtonClicked() }
  }

  /**
   * Swaps the first-load placeholder for the list and the notice area.
   */
  override fun showRideList(reasons: List<CancellationReason>) {
    cancellationReasons = reasons
    reasonsAdapter.setReasons(reasons)
    hide(firstLoadingView)
    show(cancellationReasonsRecyclerView)
    show(cancellationNoticeTextView)
  }

  override fun openHome() {
    replaceController(PreRideController.create())
  }

  override fun hideCancelDialog() = popController()

  override fun fetchCancellationReasons() {
    // Cancellation reasons are requested only once
    if (!loaded) {
      presenter.fetchCancellationReasons()
      loaded = true
    }
  }

  /**
   * While loading, both buttons are gated off and the cancel label is emptied so the progress bar
   * shows in its place. Afterwards both are re-enabled and the label is restored.
   */
  override fun setRefreshing(isLoading: Boolean) {
    if (isLoading) {
      setReturnButtonState(false)
      setCancelButtonState(false)
      hide(errorTextView)
      cancelDriveTextView.text = ""
      show(cancellationButtonProgressbar)
    } else {
      setReturnButtonState(true)
      setCancelButtonState(true)
      hide(cancellationButtonProgressbar)
      cancelDriveTextView.text = getString(R.string.cancelride_cancel_button)

    }
  }

  /**
   * Hides the loading placeholder and divider and shows the message; message may be null.
   */
  override fun showError(error: Throwable?, message: String?) {
    errorTextView.text = message
    hide(dividerView)
    hide(firstLoadingView)
    hide(dividerView)
    show(errorTextView)

  }

  private fun show(view: View) = view.show()

  private fun hide(view: View) = view.hide()

  override fun hideProgressBar() {
    hide(errorTextView)
  }

  override fun onDestroyView(view: View) {
    // The guard skips the reset when view binding never happened; clearing the adapter detaches
    // the long-lived reasonsAdapter from the destroyed RecyclerView.
    if (this::cancellationReasonsRecyclerView.isInitialized) {
      cancellationReasonsRecyclerView.adapter = null
    }

    super.onDestroyView(view)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
    val view = super.onCreateView(inflater, container)
    // Runs after the base class has created the view, passing the injected presenterProvider,
    // which may still be null.
    binder.startLoading(this, presenterProvider)
    return view
  }

  override fun onAttach(view: View) {
    super.onAttach(view)
    binder.resume(this)
  }

  override fun onDetach(view: View) {
    // Release happens before the base detach, mirroring resume, which runs after the base attach.
    binder.release()
    super.onDetach(view)
  }

  override fun onDestroy() {
    binder.stopLoading(this)
    super.onDestroy()
  }

  companion object {

    /**
     * Builds the argument bundle whose "arg_drive_id" entry is later read when cancelling.
     */
    fun newInstance(driveId: String): CancelDriveController {
      val args = Bundle()
      args.putString("arg_drive_id", driveId)

      return CancelDriveController(args)
    }
  }
}
