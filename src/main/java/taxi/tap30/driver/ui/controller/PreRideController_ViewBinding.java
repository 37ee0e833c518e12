/*
 * Binds the pre-ride screen's bottom navigation bar, content container, home view pager and
 * status-toggle container into a PreRideController, then resolves a color into lightRed. No click
 * handlers are set, so unbind only nulls the four view fields, and lightRed keeps its value
 * afterward.
 */
package taxi.tap30.driver.ui.controller;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import ir.snappis.tcanal.R;

import taxi.tap30.driver.ui.widget.CachingViewPager;

public final class PreRideController_ViewBinding implements Unbinder {
  private PreRideController target;

  public PreRideController_ViewBinding(PreRideController target, View source) {
    this.target = target;

    // The lookup throws if the view at this id is not an AHBottomNavigation, before any other
    // field is assigned.
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigationview, "field 'bottomNavigationView'", AHBottomNavigation.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.pre_ride_container, "field 'container'", ViewGroup.class);
    target.homeScreenViewPager = Utils.findRequiredViewAsType(source, R.id.homepage_viewpager, "field 'homeScreenViewPager'", CachingViewPager.class);
    target.statusToggleContainer = Utils.findRequiredViewAsType(source, R.id.container_status_toggle, "field 'statusToggleContainer'", ViewGroup.class);
    // The color is read only after all four views were found, and it uses the root view's context
    // resources.
    Context context = source.getContext();
    target.lightRed = ContextCompat.getColor(context, R.color.light_red);
  }

  @Override
  public void unbind() {
    PreRideController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationView = null;
    target.container = null;
    target.homeScreenViewPager = null;
    target.statusToggleContainer = null;
  }
}
