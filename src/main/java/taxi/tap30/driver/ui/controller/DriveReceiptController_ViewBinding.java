/*
 * Binds the drive receipt screen's list and button to a DriveReceiptController and routes button
 * taps to onCloseClicked. unbind clears both fields and detaches the button's listener.
 */
package taxi.tap30.driver.ui.controller;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class DriveReceiptController_ViewBinding implements Unbinder {
  private DriveReceiptController target;

  /**
   * Same view as target.button, kept so unbind can remove its listener after nulling the
   * controller's field.
   */
  private View buttonView;

  public DriveReceiptController_ViewBinding(DriveReceiptController target, View source) {
    this.target = target;

    target.recyclerView =
        Utils.findRequiredViewAsType(
            source, R.id.recyclerview_drivereceipt, "field 'recyclerView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.button_drivereceipt, "field 'button' and method 'onCloseClicked'");
    target.button =
        Utils.castView(view, R.id.button_drivereceipt, "field 'button'", Button.class);
    buttonView = view;
    // Debounced, so a fast double tap calls onCloseClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DriveReceiptController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

      this.target = null;

    target.recyclerView = null;
    target.button = null;

    // Keeps taps after unbind from reaching the controller.
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
