/*
 * Shows a driver's earnings as a bar chart with a grouped total above it. presenterBinder loads a
 * RevenuePresenter on view creation, binds it on attach and stops it on destroy. The presenter
 * then calls showPaymentAt with the earning details and this month's earning. That method writes
 * the total in the Persian locale and builds one bar per past entry plus one for this month. It
 * also wires two nested formatters, one for the x labels and one for the left-axis amounts.
 */
package taxi.tap30.driver.ui.controller

import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import ir.snappis.tcanal.R
import java.util.Locale
import javax.inject.Provider
import taxi.tap30.driver.injection.controller.MonthlyRevenueInjector
import taxi.tap30.driver.component.impl.RootFlow
import taxi.tap30.driver.domain.entity.EarningDetails
import taxi.tap30.driver.presenter.RevenuePresenter
import taxi.tap30.driver.util.disableInteraction
import taxi.tap30.driver.view.PaymentItemView
import taxi.tap30.sdk.arch.core.ScopedComponent

class MonthlyRevenueController : BaseController<MonthlyRevenueInjector>(), PaymentItemView {

    @BindView(R.id.barchart_monthly)
    lateinit var monthlyChart: BarChart

    @BindView(R.id.textview_lastmonthearning)
    lateinit var lastMonthTextView: TextView

    lateinit var presenter: RevenuePresenter

    @JvmField internal var presenterProvider: Provider<RevenuePresenter>? = null

    internal var presenterBinder = MonthlyRevenueControllerLoader()

    override fun createPresenter(): ScopedComponent<MonthlyRevenueInjector, *> {
        return RootFlow(applicationContext)
    }

    override fun injectComponent(component: MonthlyRevenueInjector) {
        component.inject(this)
    }

    override val layoutId: Int get() {
        return R.layout.controller_monthlyrevenue
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {

        val view = super.onCreateView(inflater, container)
        presenterBinder.startLoading(this, presenterProvider)
        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        presenterBinder.bindController(this)
    }

    override fun onDetach(view: View) {
        presenterBinder.unbindController()
        super.onDetach(view)
    }

    override fun onDestroy() {
        presenterBinder.stopLoading(this)
        super.onDestroy()
    }

    override fun showPaymentAt(earningDetails: EarningDetails, thisMonthEarning: Int) {

        // Formats sum with grouping in the Persian locale. For example, 1250000 is shown as
        // 1,250,000 written with Persian digits and separators.
        lastMonthTextView.text =
                resources!!.getString(R.string.tomans, String.format(Locale("fa"), "%,d", earningDetails.sum))


        // Each past entry's x is its index, so details[0] sits at x 0 and the bars keep the order
        // of the list.
        val entries: MutableList<BarEntry> = mutableListOf()
        for (i in earningDetails.details.indices)
            entries.add(BarEntry(i.toFloat(), earningDetails.details[i].earning.toFloat()))

        // This month's bar is fixed at x 4, not placed after the last index; with four past
        // entries at x 0 to 3 it lands right after them.
        entries.add(BarEntry(4.0f, thisMonthEarning.toFloat()))


        val barDataSet = BarDataSet(entries, "")
        // The color is set only while the controller has a context; otherwise the library default
        // stays.
        applicationContext?.let { barDataSet.color = ContextCompat.getColor(it, taxi.tap30.ui.R.color.blue) }
        barDataSet.isHighlightEnabled = false
        val barData = BarData(barDataSet)
        // No values are drawn over the bars; the left axis carries the amounts instead.
        barData.setDrawValues(false)
        monthlyChart.data = barData
        monthlyChart.description.isEnabled = false

        monthlyChart.xAxis.run {
            valueFormatter = DateLabelFormatter(barData, earningDetails)
            // The label count follows the number of past entries and does not count this month's
            // bar.
            mEntryCount = earningDetails.details.size
            labelCount = earningDetails.details.size
            setDrawGridLines(false)
            textSize = 12f
        }

        monthlyChart.axisRight.isEnabled = false
        monthlyChart.axisLeft.valueFormatter = AmountLabelFormatter.instance

        // The invalidate call comes last, so the chart redraws once with every setting above
        // applied.
        monthlyChart.disableInteraction()
        monthlyChart.invalidate()
    }

    private class AmountLabelFormatter : IAxisValueFormatter {

        companion object {
            /**
             * A single shared instance serves every chart, since the formatter keeps no state.
             */
            val instance = AmountLabelFormatter()
        }

        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            // The float is truncated, so 1500.7f becomes 1500 before grouping.
            return String.format(Locale("fa"), "%,d", value.toInt())

        }
    }

    /**
     * Each x value that is an index into earningDetails.details gets that entry's label.
     */
    private class DateLabelFormatter(private val data: BarData, private val earningDetails: EarningDetails) : IAxisValueFormatter {
        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            // The float is truncated to an index, so 2.0f reads details[2]. An index outside
            // details, such as this month's bar, has no label.
            return earningDetails.details.getOrNull(value.toInt())?.label ?: ""
        }
    }
}
