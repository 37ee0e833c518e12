/*
 * Connects four views of the ride report layout to a RideReportController: passenger name, price
 * message, waiting time and a destinations list. unbind nulls all four. The constructor needs
 * these ids in an inflated source, and unbind may run only once.
 */
package taxi.tap30.driver.ui.controller;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class RideReportController_ViewBinding implements Unbinder {
  private RideReportController target;

  public RideReportController_ViewBinding(RideReportController target, View source) {
    this.target = target;

    target.passengerName = Utils.findRequiredViewAsType(source, R.id.textview_ridereport_passengername, "field 'passengerName'", TextView.class);
    target.priceMessage = Utils.findRequiredViewAsType(source, R.id.textview_ridereport_pricemessage, "field 'priceMessage'", TextView.class);
    target.waitingTime = Utils.findRequiredViewAsType(source, R.id.textview_ridereport_waitingtime, "field 'waitingTime'", TextView.class);
    // Destinations are shown in a RecyclerView, so an adapter has to be attached by the controller
    // before any rows appear.
    target.destinationsList = Utils.findRequiredViewAsType(source, R.id.recyclerview_ridereport_destinations, "field 'destinationsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RideReportController target = this.target;
    // Guards against a double release, which would otherwise silently null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passengerName = null;
    target.priceMessage = null;
    target.waitingTime = null;
    target.destinationsList = null;
  }
}
