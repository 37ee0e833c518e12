/*
 * Binds the drive report screen's loading bar, list and close button to a DriveReportController,
 * with close taps sent to onCloseClicked. unbind nulls the three fields, then removes the close
 * button's listener through the reference this binding keeps. The controller can use these fields
 * only between construction and unbind.
 */
package taxi.tap30.driver.ui.controller;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class DriveReportController_ViewBinding implements Unbinder {
  private DriveReportController target;

  /**
   * Same view as target.closeButton; needed because that field is already null when the listener
   * is detached.
   */
  private View closeButtonView;

  public DriveReportController_ViewBinding(DriveReportController target, View source) {
    this.target = target;

    target.progressBar =
        Utils.findRequiredViewAsType(
            source, R.id.progressbar_drivereport_loading, "field 'progressBar'", MaterialProgressBar.class);
    target.recyclerView =
        Utils.findRequiredViewAsType(
            source, R.id.recyclerview_drivereport, "field 'recyclerView'", RecyclerView.class);
    // castView throws, naming the field, if the view under this id is not a Button.
    View view = Utils.findRequiredView(source, R.id.button_drivereport_close, "field 'closeButton' and method 'onCloseClicked'");
    target.closeButton =
        Utils.castView(view, R.id.button_drivereport_close, "field 'closeButton'", Button.class);
    closeButtonView = view;
    // Repeat taps in quick succession are dropped, so onCloseClicked is not called twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DriveReportController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

      this.target = null;

    target.progressBar = null;
    target.recyclerView = null;
    target.closeButton = null;

    // Stops clicks after unbind from calling into a controller whose fields are null.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
