/*
 * Binds the end-of-trip screen's receipt list, header, rating list and payment-method text and
 * icon to an EndOfTripController. No handlers are attached, so unbind only clears the five fields.
 * Nothing else is kept, and unbind must not run more than once.
 */
package taxi.tap30.driver.ui.controller;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

import taxi.tap30.driver.ui.widget.ReceiptListView;

public final class EndOfTripController_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind; the guard uses it to reject a second call.
   */
  private EndOfTripController target;

  public EndOfTripController_ViewBinding(EndOfTripController target, View source) {
    this.target = target;

    target.receiptListView =
        Utils.findRequiredViewAsType(
            source, R.id.receiptlistview_endoftrip, "field 'receiptListView'", ReceiptListView.class);
    // Bound as a plain View with no type check, so any widget under this id is accepted.
    target.headerView =
        Utils.findRequiredView(source, R.id.view_endoftrip, "field 'headerView'");
    // Typed lookups throw, naming the field, when the id is missing or the view has a different
    // type.
    target.ratingRecyclerView =
        Utils.findRequiredViewAsType(
            source, R.id.recyclerview_endoftrip_rating, "field 'ratingRecyclerView'", RecyclerView.class);
    target.paymentMethodTextView =
        Utils.findRequiredViewAsType(
            source, R.id.textview_endoftrip_paymentmethod, "field 'paymentMethodTextView'", TextView.class);
    target.paymentMethodImageView =
        Utils.findRequiredViewAsType(
            source, R.id.imageview_endoftrip_paymentmethod, "field 'paymentMethodImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    EndOfTripController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Cleared before the fields, so a repeated call throws at the guard.
      this.target = null;

    target.receiptListView = null;
    target.headerView = null;
    target.ratingRecyclerView = null;
    target.paymentMethodTextView = null;
    target.paymentMethodImageView = null;
  }
}
