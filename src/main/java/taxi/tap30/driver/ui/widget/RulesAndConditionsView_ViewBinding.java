/*
 * Finds the RecyclerView for a RulesAndConditionsView's messages field in a source view and clears
 * that reference on unbind, which throws if called a second time.
 */
package taxi.tap30.driver.ui.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

public final class RulesAndConditionsView_ViewBinding implements Unbinder {
  private RulesAndConditionsView target;

  public RulesAndConditionsView_ViewBinding(RulesAndConditionsView target) {
    this(target, target);
  }

  /**
   * The one-argument constructor passes the target as the source; a missing id raises an exception
   * naming the field.
   */
  public RulesAndConditionsView_ViewBinding(RulesAndConditionsView target, View source) {
    this.target = target;

    target.messages = Utils.findRequiredViewAsType(source, R.id.recyclerview_messages, "field 'messages'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RulesAndConditionsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messages = null;
  }
}
