/*
 * Wires a RoutingView's container, icon and text fields to views found by id in a source view, and
 * sends debounced taps on the container to the target's onRoutingClick. unbind drops those
 * references and the click listener, and it may run only once.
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

public final class RoutingView_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which also marks the bindings as already cleared.
   */
  private RoutingView target;

  /**
   * Keeps the container view so unbind can still remove its click listener after the target's
   * field is nulled.
   */
  private View view2131296557;

  /**
   * Searches the target itself, for a view that binds its own children.
   */
  public RoutingView_ViewBinding(RoutingView target) {
    this(target, target);
  }

  public RoutingView_ViewBinding(final RoutingView target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click method, so a missing id fails with a
    // message naming both.
    view = Utils.findRequiredView(source, R.id.linearlayout_routing, "field 'container' and method 'onRoutingClick'");
    target.container = Utils.castView(view, R.id.linearlayout_routing, "field 'container'", LinearLayout.class);
    view2131296557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRoutingClick();
      }
    });
    target.routingIcon = Utils.findRequiredViewAsType(source, R.id.imageview_routingview, "field 'routingIcon'", ImageView.class);
    target.routingText = Utils.findRequiredViewAsType(source, R.id.textview_routing, "field 'routingText'", TextView.class);
  }

  @Override
  public void unbind() {
    RoutingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.routingIcon = null;
    target.routingText = null;

    view2131296557.setOnClickListener(null);
    view2131296557 = null;
  }
}
