/*
 * Binds a passenger-waiting dialog's two buttons and its progress overlay into a
 * PassengerWaitingDialogController, and sends button taps to onNegativeClicked and
 * onPositiveClicked. Each button is found once, cast, and kept in a field of this class so that
 * unbind can detach its listener after releasing the controller. unbind must follow construction
 * and may run only once.
 */
package taxi.tap30.driver.ui.controller;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class PassengerWaitingDialogController_ViewBinding implements Unbinder {
  private PassengerWaitingDialogController target;

  private View negativeButtonView;

  private View positiveButtonView;

  public PassengerWaitingDialogController_ViewBinding(final PassengerWaitingDialogController target,
      View source) {
    this.target = target;

    View view;
    // The negative button is wired before the positive one; if its id is missing, construction
    // throws before any listener is attached.
    view = Utils.findRequiredView(source, R.id.button_passengerwaitingdialog_negative, "field 'negativeButton' and method 'onNegativeClicked'");
    target.negativeButton = Utils.castView(view, R.id.button_passengerwaitingdialog_negative, "field 'negativeButton'", Button.class);
    negativeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNegativeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_passengerwaitingdialog_positive, "field 'positiveButton' and method 'onPositiveClicked'");
    target.positiveButton = Utils.castView(view, R.id.button_passengerwaitingdialog_positive, "field 'positiveButton'", Button.class);
    positiveButtonView = view;
    // Both listeners share the debouncing base, whose enabled flag is common to all instances, so
    // tapping negative and then positive before the re-enable step runs calls only
    // onNegativeClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPositiveClicked();
      }
    });
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.framelayout_passengerwaitingdialog_progress, "field 'progressLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    PassengerWaitingDialogController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.negativeButton = null;
    target.positiveButton = null;
    target.progressLayout = null;

    // Detaching both listeners drops the reference each anonymous listener holds to the
    // controller.
    negativeButtonView.setOnClickListener(null);
    negativeButtonView = null;
    positiveButtonView.setOnClickListener(null);
    positiveButtonView = null;
  }
}
