package taxi.tap30.driver;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

/**
 * Binds the router's container of a RootActivity; unbind releases it and may run only once.
 */
public final class RootActivity_ViewBinding implements Unbinder {
  private RootActivity target;

  public RootActivity_ViewBinding(RootActivity target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'container'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    RootActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
