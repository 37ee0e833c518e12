/*
 * Draws the daily earnings screen: showReceiptItem writes the formatted sum into the yesterday
 * text view and turns each earnings detail into one point of a non-interactive line chart. Each
 * point's x value is its list index and its y value is its earning. DateAxisFormatter maps the
 * index back to that detail's label, and PersianNumberFormatter formats the left axis. The
 * injector is started, resumed, released and stopped in the same lifecycle order as the other
 * controllers.
 */
package taxi.tap30.driver.ui.controller

import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter

import ir.snappis.tcanal.R

import java.util.Locale

import javax.inject.Provider

import taxi.tap30.driver.injection.controller.DailyRevenueInjector
import taxi.tap30.driver.component.impl.VehicleFlow
import taxi.tap30.driver.domain.entity.EarningDetails
import taxi.tap30.driver.presenter.RevenuePresenter4
import taxi.tap30.driver.util.disableInteraction
import taxi.tap30.driver.view.ReceiptListView2
import taxi.tap30.sdk.arch.core.ScopedComponent

class DailyRevenueController : BaseController<DailyRevenueInjector>(), ReceiptListView2 {

    @BindView(R.id.linechart_daily)
    lateinit var dailyChartView: LineChart

    @BindView(R.id.textview_yesterdayearning)
    lateinit var yesterdayEarningTextView: TextView

    lateinit var presenter: RevenuePresenter4

    internal var injector = DailyRevenueLoader()

    @JvmField internal var presenterProvider: Provider<RevenuePresenter4>? = null

    override val layoutId = R.layout.controller_dailyrevenue

    override fun injectComponent(component: DailyRevenueInjector) {
        component.inject(this)
    }

    override fun showReceiptItem(earningDetails: EarningDetails) {
        // The sum is grouped in the fa locale and placed in the tomans string resource.
        yesterdayEarningTextView.text = resources!!.getString(
            R.string.tomans,
            String.format(Locale("fa"), "%,d", earningDetails.sum)
        )
        val dailyDateEntries = mutableListOf<Entry>()
        // Example: three details become points at x 0, 1 and 2, so axis value 1.0 is labelled with
        // details[1].label.
        for (i in 0 until earningDetails.details.size) {
            val item = earningDetails.details[i]
            dailyDateEntries.add(Entry(i.toFloat(), item.earning.toFloat()))
        }
        val dailyDateSet = LineDataSet(dailyDateEntries, "")
        // Without a context the data set keeps the chart library's default colour.
        applicationContext?.let {
            dailyDateSet.color = ContextCompat.getColor(
                it, taxi.tap30.ui.R.color.blue
            )
        }
        dailyDateSet.isHighlightEnabled = false

        val lineData = LineData(dailyDateSet)
        lineData.setDrawValues(false)
        dailyDateSet.setDrawCircles(false)

        dailyChartView.setScaleEnabled(false)
        dailyChartView.data = lineData
        dailyChartView.description.isEnabled = false

        dailyChartView.xAxis.valueFormatter = DateAxisFormatter(lineData, earningDetails)
        // Entry count and label count both equal the number of details, so each point is meant to
        // get its own x label.
        dailyChartView.xAxis.mEntryCount = earningDetails.details.size
        dailyChartView.xAxis.setLabelCount(earningDetails.details.size)
        dailyChartView.axisLeft.valueFormatter = PersianNumberFormatter
        dailyChartView.axisRight.isEnabled = false
        dailyChartView.disableInteraction()

        dailyChartView.invalidate()
    }

    override fun createPresenter(): ScopedComponent<DailyRevenueInjector, *> = VehicleFlow(
        applicationContext
    )

    private object PersianNumberFormatter : IAxisValueFormatter {
        // Truncates toward zero before grouping, so 1500.7 is shown as 1,500 in the fa locale's
        // digits.
        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            return String.format(Locale("fa"), "%,d", value.toInt())
        }
    }

    private class DateAxisFormatter(
        val data: LineData,
        val earningDetails: EarningDetails
    ) : IAxisValueFormatter {
        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            // Out-of-range indices, such as axis positions past the last detail, get an empty
            // label instead of throwing.
            return earningDetails.details.getOrNull(value.toInt())?.label ?: ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.onCreateView(inflater, container)
        injector.startLoading(this, presenterProvider)
        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        injector.resume(this)
    }

    override fun onDetach(view: View) {
        injector.release()
        super.onDetach(view)
    }

    override fun onDestroy() {
        injector.stopLoading(this)
        super.onDestroy()
    }
}
