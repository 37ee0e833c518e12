/*
 * Binds the daily revenue screen's line chart and yesterday-earning text to a
 * DailyRevenueController, and sets both fields back to null on unbind.
 */
package taxi.tap30.driver.ui.controller;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

import ir.snappis.tcanal.R;

public final class DailyRevenueController_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind, which makes any further unbind call throw.
   */
  private DailyRevenueController target;

  public DailyRevenueController_ViewBinding(DailyRevenueController target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout has no LineChart under this id.
    target.dailyChartView = Utils.findRequiredViewAsType(source, R.id.linechart_daily, "field 'dailyChartView'", LineChart.class);
    target.yesterdayEarningTextView = Utils.findRequiredViewAsType(source, R.id.textview_yesterdayearning, "field 'yesterdayEarningTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    DailyRevenueController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.dailyChartView = null;
    target.yesterdayEarningTextView = null;
  }
}
