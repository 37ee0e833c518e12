/*
 * Connects the ride guidance layout's list, load-error view, back view and swipe-refresh container
 * to a RideGuidanceController, and nulls them in unbind. No listeners are attached here, so
 * refresh and back handling rest with the controller.
 */
package taxi.tap30.driver.ui.controller;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

import taxi.tap30.driver.utils.custom.LoadEmptyErrorView;

public final class RideGuidanceController_ViewBinding implements Unbinder {
  private RideGuidanceController target;

  public RideGuidanceController_ViewBinding(RideGuidanceController target, View source) {
    this.target = target;

    target.driveGuideList = Utils.findRequiredViewAsType(source, R.id.ride_guidance_recycler, "field 'driveGuideList'", RecyclerView.class);
    target.rideGuideLoadError = Utils.findRequiredViewAsType(source, R.id.ride_guide_load_error, "field 'rideGuideLoadError'", LoadEmptyErrorView.class);
    // Bound as a plain View with no click handler, so whatever back behaviour exists has to be
    // wired by the controller.
    target.backButton = Utils.findRequiredView(source, R.id.btn_back, "field 'backButton'");
    target.guideRefreshLayout = Utils.findRequiredViewAsType(source, R.id.drive_guide_refresh_layout, "field 'guideRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RideGuidanceController target = this.target;
    // A binding that has already been released throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.driveGuideList = null;
    target.rideGuideLoadError = null;
    target.backButton = null;
    target.guideRefreshLayout = null;
  }
}
