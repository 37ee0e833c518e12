/*
 * Connects the routing layout's single destinations RecyclerView to a RoutingController and nulls
 * it in unbind, which may be called only once per binding.
 */
package taxi.tap30.driver.ui.controller;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class RoutingController_ViewBinding implements Unbinder {
  private RoutingController target;

  public RoutingController_ViewBinding(RoutingController target, View source) {
    this.target = target;

    target.destinations = Utils.findRequiredViewAsType(source, R.id.recyclerview_routing, "field 'destinations'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoutingController target = this.target;
    // Throws if this binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.destinations = null;
  }
}
