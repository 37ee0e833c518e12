/*
 * Binds the error message text of the ride-acceptance failure layout and routes a debounced click
 * on the OK view to onOkClicked on the controller. The OK view is not stored on the controller;
 * this binding keeps it only so that unbind can remove its listener.
 */
package taxi.tap30.driver.ui.controller;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class RideAcceptanceFailureController_ViewBinding implements Unbinder {
  private RideAcceptanceFailureController target;

  /**
   * The only reference to the OK view; unbind depends on it to detach the listener.
   */
  private View okButtonView;

  public RideAcceptanceFailureController_ViewBinding(final RideAcceptanceFailureController target,
      View source) {
    this.target = target;

    View view;
    target.errorMessageTextView = Utils.findRequiredViewAsType(source, R.id.rideacceptancefailure_errormessage, "field 'errorMessageTextView'", TextView.class);
    // Looked up as a plain View for its click alone, so the OK element can be any view type in the
    // layout.
    view = Utils.findRequiredView(source, R.id.rideacceptancefailure_ok, "method 'onOkClicked'");
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOkClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RideAcceptanceFailureController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorMessageTextView = null;

    // Removing the listener drops the anonymous listener's reference to the controller.
    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
