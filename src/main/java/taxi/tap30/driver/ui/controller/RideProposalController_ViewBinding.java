/*
 * Connects the ride proposal layout's accept button and origin/destination text view to a
 * RideProposalController, and clears them in unbind. No listener is attached here, even to the
 * button, so its click handling lives outside this binding.
 */
package taxi.tap30.driver.ui.controller;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

import taxi.tap30.driver.ui.widget.NormalRideProposalButton;

public final class RideProposalController_ViewBinding implements Unbinder {
  private RideProposalController target;

  public RideProposalController_ViewBinding(RideProposalController target, View source) {
    this.target = target;

    // The view under this id must be a NormalRideProposalButton, or binding throws.
    target.acceptRideButton = Utils.findRequiredViewAsType(source, R.id.normalrideproposalbutton_rideproposal, "field 'acceptRideButton'", NormalRideProposalButton.class);
    target.showDestOriginTextView = Utils.findRequiredViewAsType(source, R.id.textview_rideproposal_showdestorigin, "field 'showDestOriginTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    RideProposalController target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acceptRideButton = null;
    target.showDestOriginTextView = null;
  }
}
