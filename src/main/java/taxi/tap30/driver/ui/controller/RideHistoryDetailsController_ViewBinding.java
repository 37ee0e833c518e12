/*
 * Connects the ride history details layout to a RideHistoryDetailsController and nulls the seven
 * fields in unbind. The bound views are the date, itinerary container, map image, ride id, rate
 * and service category texts, plus a receipt-item list. There are no click handlers, so binding
 * only assigns fields. It needs an inflated source and allows one unbind.
 */
package taxi.tap30.driver.ui.controller;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class RideHistoryDetailsController_ViewBinding implements Unbinder {
  private RideHistoryDetailsController target;

  public RideHistoryDetailsController_ViewBinding(RideHistoryDetailsController target, View source) {
    this.target = target;

    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.textview_ridehistorydetails_date, "field 'dateTextView'", TextView.class);
    // The field name and the resource id differ in spelling; the lookup uses the id, so only the
    // id has to match the layout.
    target.itineryLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout_ridehistorydetails_itinerary, "field 'itineryLayout'", LinearLayout.class);
    target.mapImageView = Utils.findRequiredViewAsType(source, R.id.imageview_ridehistorydetails_map, "field 'mapImageView'", ImageView.class);
    target.rideIdTextView = Utils.findRequiredViewAsType(source, R.id.textview_ridehistorydetails_rideid, "field 'rideIdTextView'", TextView.class);
    target.rateTextView = Utils.findRequiredViewAsType(source, R.id.textview_ridehistorydetails_rate, "field 'rateTextView'", TextView.class);
    target.serviceCategoryTextView = Utils.findRequiredViewAsType(source, R.id.textview_ridehistorydetails_servicecategory, "field 'serviceCategoryTextView'", TextView.class);
    // The receipt items get their own RecyclerView, separate from the itinerary LinearLayout
    // above; both must be present, or binding throws.
    target.receiptitemRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_ridehistorydetails_receiptitem, "field 'receiptitemRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RideHistoryDetailsController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind is caught by the check above.
    this.target = null;

    target.dateTextView = null;
    target.itineryLayout = null;
    target.mapImageView = null;
    target.rideIdTextView = null;
    target.rateTextView = null;
    target.serviceCategoryTextView = null;
    target.receiptitemRecyclerView = null;
  }
}
