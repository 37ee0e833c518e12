/*
 * Connects the six views of the rating layout to fields of a RatingController, and disconnects
 * them later. The constructor looks up each view by resource id inside the given source view and
 * stores it on the target, so the layout must already be inflated. unbind nulls the same six
 * fields so the controller stops holding the views, and it may run only once per binding.
 */
package taxi.tap30.driver.ui.controller;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

import taxi.tap30.driver.ui.widget.CircularButton;

public final class RatingController_ViewBinding implements Unbinder {
  /**
   * The controller being filled in. It is nulled by unbind, and that null is what marks the
   * binding as released.
   */
  private RatingController target;

  public RatingController_ViewBinding(RatingController target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with a message naming the field, if the id is not found under
    // source or the view is not of the requested class. A layout missing any of these ids
    // therefore fails here and not later at first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_rating, "field 'recyclerView'", RecyclerView.class);
    target.passengerShareTextView = Utils.findRequiredViewAsType(source, R.id.textview_rating_passengershare, "field 'passengerShareTextView'", TextView.class);
    target.passengerRewardTextView = Utils.findRequiredViewAsType(source, R.id.textview_rating_passengerreward, "field 'passengerRewardTextView'", TextView.class);
    target.positiveCircleButton = Utils.findRequiredViewAsType(source, R.id.circlebutton_rating_positive, "field 'positiveCircleButton'", CircularButton.class);
    target.negativeCircleButton = Utils.findRequiredViewAsType(source, R.id.circlebutton_rating_negative, "field 'negativeCircleButton'", CircularButton.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.framelayout_rating_progress, "field 'progressLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RatingController target = this.target;
    // A second call finds target already null and throws, so a double release is reported.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.passengerShareTextView = null;
    target.passengerRewardTextView = null;
    target.positiveCircleButton = null;
    target.negativeCircleButton = null;
    target.progressLayout = null;
  }
}
