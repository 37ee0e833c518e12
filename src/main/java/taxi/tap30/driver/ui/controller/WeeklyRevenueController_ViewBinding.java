/*
 * Binds the last-week earning TextView and the weekly BarChart of WeeklyRevenueController by id,
 * and nulls both on unbind. Because the chart is typed as the charting library's BarChart, the
 * layout element with that id must be one.
 */
package taxi.tap30.driver.ui.controller;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;

import ir.snappis.tcanal.R;

public final class WeeklyRevenueController_ViewBinding implements Unbinder {
    private WeeklyRevenueController target;

    public WeeklyRevenueController_ViewBinding(WeeklyRevenueController target, View source) {
        this.target = target;

        target.lastWeekEarningTextView = Utils.findRequiredViewAsType(source, R.id.textview_lastweekearning, "field 'lastWeekEarningTextView'", TextView.class);
        target.weeklyChart = Utils.findRequiredViewAsType(source, R.id.barchart_weekly, "field 'weeklyChart'", BarChart.class);
    }

    @Override
    public void unbind() {
        WeeklyRevenueController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this line, a repeated unbind hits the null check above.
        this.target = null;

        target.lastWeekEarningTextView = null;
        target.weeklyChart = null;
    }
}
