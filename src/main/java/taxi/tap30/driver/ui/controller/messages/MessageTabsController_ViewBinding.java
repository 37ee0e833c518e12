/*
 * Binds the controller's tab layout and view pager by id from the inflated source view, and clears
 * both fields on unbind. findRequiredViewAsType throws if a view is missing or of another type,
 * naming the field in its message.
 */
package taxi.tap30.driver.ui.controller.messages;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;
import taxi.tap30.driver.ui.widget.Tap30TabLayout;

public final class MessageTabsController_ViewBinding implements Unbinder {
  private MessageTabsController target;

  public MessageTabsController_ViewBinding(MessageTabsController target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_messagetabs, "field 'tabLayout'", Tap30TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_messagetabs, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MessageTabsController target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
