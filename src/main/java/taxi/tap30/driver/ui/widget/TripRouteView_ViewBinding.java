/*
 * Binds a TripRouteView's next-destination text and icon, its state image and its expand layout to
 * views in a source view. Debounced taps on the expand layout go to onExpandClick. unbind clears
 * the fields and that listener, and a second unbind throws.
 */
package taxi.tap30.driver.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class TripRouteView_ViewBinding implements Unbinder {
  private TripRouteView target;

  /**
   * Kept so unbind can remove the click listener from the expand layout after the target's field
   * has been nulled.
   */
  private View view2131296561;

  public TripRouteView_ViewBinding(TripRouteView target) {
    this(target, target);
  }

  public TripRouteView_ViewBinding(final TripRouteView target, View source) {
    this.target = target;

    target.nextDestinationTxt = Utils.findRequiredViewAsType(source, R.id.textview_triprouteview_nextdestination, "field 'nextDestinationTxt'", TextView.class);
    target.nextDestinationIcon = Utils.findRequiredViewAsType(source, R.id.imageview_triprouteview_nextdestination, "field 'nextDestinationIcon'", ImageView.class);
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.imageview_triprouteview_state, "field 'stateImg'", ImageView.class);
    View view;
    // One lookup serves both the field and the click method, so a missing id fails with a message
    // naming both.
    view = Utils.findRequiredView(source, R.id.linearlayout_triprouteview_expand, "field 'expandLayout' and method 'onExpandClick'");
    target.expandLayout = Utils.castView(view, R.id.linearlayout_triprouteview_expand, "field 'expandLayout'", LinearLayout.class);
    view2131296561 = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so rapid taps do not call onExpandClick repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpandClick();
      }
    });
  }

  @Override
  public void unbind() {
    TripRouteView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextDestinationTxt = null;
    target.nextDestinationIcon = null;
    target.stateImg = null;
    target.expandLayout = null;

    view2131296561.setOnClickListener(null);
    view2131296561 = null;
  }
}
