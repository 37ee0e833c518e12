/*
 * Binds a monthly revenue screen's last-month label and its bar chart into a
 * MonthlyRevenueController from a root view; unbind nulls both fields and may run only once.
 */
package taxi.tap30.driver.ui.controller;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;

import ir.snappis.tcanal.R;

public final class MonthlyRevenueController_ViewBinding implements Unbinder {
  private MonthlyRevenueController target;

  public MonthlyRevenueController_ViewBinding(MonthlyRevenueController target, View source) {
    this.target = target;

    target.lastMonthTextView = Utils.findRequiredViewAsType(source, R.id.textview_lastmonthearning, "field 'lastMonthTextView'", TextView.class);
    // The chart is the charting library's BarChart; the lookup throws if the view at this id is of
    // another class, and in that case lastMonthTextView has already been set.
    target.monthlyChart = Utils.findRequiredViewAsType(source, R.id.barchart_monthly, "field 'monthlyChart'", BarChart.class);
  }

  @Override
  public void unbind() {
    MonthlyRevenueController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lastMonthTextView = null;
    target.monthlyChart = null;
  }
}
