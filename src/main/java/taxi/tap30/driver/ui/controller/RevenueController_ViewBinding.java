/*
 * Connects the revenue screen's views to a RevenueController, and clears them in unbind. The bound
 * views are a tab layout with its view pager, two expandable sections, two credit text views
 * inside a credit container, a loading bar and a transactions container. No click handlers are
 * attached. The constructor needs an inflated source, and unbind may run once.
 */
package taxi.tap30.driver.ui.controller;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.snappis.tcanal.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import taxi.tap30.driver.ui.widget.Tap30TabLayout;
import taxi.tap30.ui.expandable.ExpandableLayout;

public final class RevenueController_ViewBinding implements Unbinder {
  private RevenueController target;

  public RevenueController_ViewBinding(RevenueController target, View source) {
    this.target = target;

    // Tap30TabLayout and ExpandableLayout are project widgets; findRequiredViewAsType checks the
    // view against these exact classes and throws on a mismatch.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout_revenue, "field 'tablayout'", Tap30TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_revenue, "field 'viewPager'", ViewPager.class);
    target.earningExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandablelayout_revenue_yourearning, "field 'earningExpandableLayout'", ExpandableLayout.class);
    target.performanceExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandablelayout_revenue_yourperformance, "field 'performanceExpandableLayout'", ExpandableLayout.class);
    // Credit is shown in two separate text views, this one and tomanCreditTextView below, and both
    // must be present in the layout.
    target.creditTextView = Utils.findRequiredViewAsType(source, R.id.textview_revenue_credit, "field 'creditTextView'", TextView.class);
    target.tomanCreditTextView = Utils.findRequiredViewAsType(source, R.id.textview_revenue_tomancredit, "field 'tomanCreditTextView'", TextView.class);
    target.creditLayout = Utils.findRequiredViewAsType(source, R.id.layout_revenue_credit, "field 'creditLayout'", ViewGroup.class);
    // The loading indicator comes from the materialprogressbar library, so the layout must declare
    // that widget class under this id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_revenue_loading, "field 'progressBar'", MaterialProgressBar.class);
    target.transactionLayout = Utils.findRequiredViewAsType(source, R.id.layout_revenue_transactions, "field 'transactionLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RevenueController target = this.target;
    // A second unbind throws here, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewPager = null;
    target.earningExpandableLayout = null;
    target.performanceExpandableLayout = null;
    target.creditTextView = null;
    target.tomanCreditTextView = null;
    target.creditLayout = null;
    target.progressBar = null;
    target.transactionLayout = null;
  }
}
