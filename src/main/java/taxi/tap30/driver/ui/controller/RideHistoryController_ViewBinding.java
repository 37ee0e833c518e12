/*
 * Connects the ride history list and its loading bar to a RideHistoryController and clears both in
 * unbind. The constructor needs an inflated layout that contains both ids, and unbind may run only
 * once.
 */
package taxi.tap30.driver.ui.controller;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class RideHistoryController_ViewBinding implements Unbinder {
  private RideHistoryController target;

  public RideHistoryController_ViewBinding(RideHistoryController target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_ridehistory_list, "field 'recyclerView'", RecyclerView.class);
    // The view must be a MaterialProgressBar; any other class under this id makes binding throw.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_ridehistory_loading, "field 'progressBar'", MaterialProgressBar.class);
  }

  @Override
  public void unbind() {
    RideHistoryController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
  }
}
