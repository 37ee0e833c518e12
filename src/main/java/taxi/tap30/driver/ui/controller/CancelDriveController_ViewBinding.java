/*
 * Binds the cancel-drive screen's views to a CancelDriveController: the reason list, notice, error
 * text, loading views and two clickable text views. The cancel and return taps are routed to
 * onCancelDriveClicked and onReturnButtonClicked. Two colour ints are also resolved from the
 * layout's context at bind time. The two clickable views are kept in this binding's own fields, so
 * unbind can detach their listeners after clearing the controller's fields.
 */
package taxi.tap30.driver.ui.controller;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class CancelDriveController_ViewBinding implements Unbinder {
  private CancelDriveController target;

  /**
   * Holds the same view as target.cancelDriveTextView, because unbind nulls the controller's field
   * before it detaches this view's listener.
   */
  private View cancelDriveView;

  private View returnView;

  public CancelDriveController_ViewBinding(CancelDriveController target, View source) {
    this.target = target;

    // This field is bound as a plain View, with no type check.
    target.dividerView =
        Utils.findRequiredView(source, R.id.view_canceldrive_divider, "field 'dividerView'");
    target.firstLoadingView =
        Utils.findRequiredViewAsType(
            source, R.id.framelayout_canceldrive_progress, "field 'firstLoadingView'", FrameLayout.class);
    target.errorTextView =
        Utils.findRequiredViewAsType(
            source, R.id.textview_canceldrive_error, "field 'errorTextView'", TextView.class);
    target.cancellationReasonsRecyclerView =
        Utils.findRequiredViewAsType(
            source, R.id.recyclerview_canceldrive, "field 'cancellationReasonsRecyclerView'", RecyclerView.class);
    target.cancellationNoticeTextView =
        Utils.findRequiredViewAsType(
            source, R.id.textview_canceldrive_notice, "field 'cancellationNoticeTextView'", TextView.class);
    // One lookup serves both the field and the click handler. castView then checks the type, so a
    // non-TextView under this id throws and names the field.
    View view = Utils.findRequiredView(source, R.id.textview_canceldrive_cancel, "field 'cancelDriveTextView' and method 'onCancelDriveClicked'");
    target.cancelDriveTextView =
        Utils.castView(view, R.id.textview_canceldrive_cancel, "field 'cancelDriveTextView'", TextView.class);
    cancelDriveView = view;
    // A DebouncingOnClickListener drops quick repeat taps, so a double tap does not call
    // onCancelDriveClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onCancelDriveClicked();
      }
    });
    // The same local is reused for the return view; the cancel view is already saved in
    // cancelDriveView.
    view = Utils.findRequiredView(source, R.id.textview_canceldrive_return, "field 'returnTextView' and method 'onReturnButtonClicked'");
    target.returnTextView =
        Utils.castView(view, R.id.textview_canceldrive_return, "field 'returnTextView'", TextView.class);
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onReturnButtonClicked();
      }
    });
    target.cancellationButtonProgressbar =
        Utils.findRequiredViewAsType(
            source, R.id.progressbar_canceldrive_cancelbutton, "field 'cancellationButtonProgressbar'", ProgressBar.class);
    target.cancelDriveRoot =
        Utils.findRequiredView(source, R.id.cancel_drive_root, "field 'cancelDriveRoot'");

    // The colours are read once here, so a later change of context or theme does not update these
    // two fields.
    Context context = source.getContext();
    target.disabledBackgroundColor = ContextCompat.getColor(context, R.color.cancel_drive_gray);
    target.disabledTextColor = ContextCompat.getColor(context, R.color.cancellation_disable_text);
  }

  @Override
  public void unbind() {
    CancelDriveController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

      this.target = null;

    // The two colour fields are plain ints and are left as they are.
    target.dividerView = null;
    target.firstLoadingView = null;
    target.errorTextView = null;
    target.cancellationReasonsRecyclerView = null;
    target.cancellationNoticeTextView = null;
    target.cancelDriveTextView = null;
    target.returnTextView = null;
    target.cancellationButtonProgressbar = null;
    target.cancelDriveRoot = null;

    // Removing the listeners stops taps that arrive after unbind from calling into a controller
    // whose view fields are now null.
    cancelDriveView.setOnClickListener(null);
    cancelDriveView = null;
    returnView.setOnClickListener(null);
    returnView = null;
  }
}
