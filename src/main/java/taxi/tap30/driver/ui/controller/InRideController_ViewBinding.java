/*
 * Looks up the in-ride screen's child views inside a root view, stores them in an
 * InRideController's fields and sends taps on the my-location button to the controller's
 * onMyLocationClicked. The constructor does every lookup and sets up the listener in one pass.
 * unbind reverses this by nulling each field and detaching the listener, and it may be called only
 * once per instance.
 */
package taxi.tap30.driver.ui.controller;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

import taxi.tap30.driver.ui.widget.DuringRideHeaderView;
import taxi.tap30.driver.ui.widget.InRideBottomSheetView;
import taxi.tap30.driver.ui.widget.RideSmartButtonView;
import taxi.tap30.driver.ui.widget.RoutingView;
import taxi.tap30.driver.ui.widget.TripRouteView;

public final class InRideController_ViewBinding implements Unbinder {
  private InRideController target;

  /**
   * Holds the clickable view apart from target's field so that unbind can still reach it to remove
   * the listener after target has been released.
   */
  private View myLocationButtonView;

  /**
   * Each required lookup throws if the id is absent from source or the view is not of the
   * requested class, and the quoted text names the field or method in that error; a missing view
   * therefore aborts construction and leaves later fields unassigned.
   */
  public InRideController_ViewBinding(final InRideController target, View source) {
    this.target = target;

    View view;
    target.inRideBottomSheetView = Utils.findRequiredViewAsType(source, R.id.phonecallsview_inride, "field 'inRideBottomSheetView'", InRideBottomSheetView.class);
    target.duringRideHeader = Utils.findRequiredViewAsType(source, R.id.duringrideheaderview_inride, "field 'duringRideHeader'", DuringRideHeaderView.class);
    target.routingView = Utils.findRequiredViewAsType(source, R.id.routingview_inride, "field 'routingView'", RoutingView.class);
    target.tripRouteView = Utils.findRequiredViewAsType(source, R.id.triprouteview_inride, "field 'tripRouteView'", TripRouteView.class);
    target.statusUpdaterSmartButton = Utils.findRequiredViewAsType(source, R.id.ridesmartbutton_inride_statusupdater, "field 'statusUpdaterSmartButton'", RideSmartButtonView.class);
    target.passengerDidNotShowUpSmartButton = Utils.findRequiredViewAsType(source, R.id.ridesmartbutton_inride_passengerdidnotshowup, "field 'passengerDidNotShowUpSmartButton'", RideSmartButtonView.class);
    // This view backs both a field and a click method, so it is found once as a plain View and
    // then cast, and that one reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.fab_inride_mylocation, "field 'myLocationButton' and method 'onMyLocationClicked'");
    target.myLocationButton = Utils.castView(view, R.id.fab_inride_mylocation, "field 'myLocationButton'", FloatingActionButton.class);
    myLocationButtonView = view;
    // The anonymous listener captures target, so the view keeps the controller reachable until
    // unbind clears it; the debouncing base ignores clicks that arrive before the re-enable step
    // it posts has run, so a fast double tap calls onMyLocationClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyLocationClicked();
      }
    });
    target.notificationRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_inride_notif, "field 'notificationRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InRideController target = this.target;
    // Because this.target is cleared on the first call, a second unbind hits this check and throws
    // instead of touching fields that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inRideBottomSheetView = null;
    target.duringRideHeader = null;
    target.routingView = null;
    target.tripRouteView = null;
    target.statusUpdaterSmartButton = null;
    target.passengerDidNotShowUpSmartButton = null;
    target.myLocationButton = null;
    target.notificationRecyclerView = null;

    // Dropping the listener breaks the view's link to the controller captured above, so a view
    // that outlives the controller does not keep it alive.
    myLocationButtonView.setOnClickListener(null);
    myLocationButtonView = null;
  }
}
