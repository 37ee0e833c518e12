/*
 * Shows a driver's weekly earnings as a total in a text view and a bar chart with one bar per
 * earning entry. The controller's injector comes from a DocumentsFlow, and the injected presenter
 * provider is handed to a WeeklyRevenueLoader. The view lifecycle drives the loader in a fixed
 * order: load on view creation, attach on attach, release on detach and unload on destroy.
 * showReceipt is the ReceiptView callback that fills the text and the chart.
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
import taxi.tap30.driver.domain.entity.EarningDetails
import taxi.tap30.driver.injection.controller.WeeklyRevenueInjector
import taxi.tap30.driver.component.impl.DocumentsFlow
import taxi.tap30.driver.util.disableInteraction
import taxi.tap30.driver.presenter.RevenuePresenter3
import taxi.tap30.driver.view.ReceiptView
import taxi.tap30.sdk.arch.core.ScopedComponent

class WeeklyRevenueController :
    BaseController<WeeklyRevenueInjector>(),
    ReceiptView {
    @BindView(R.id.barchart_weekly) lateinit var weeklyChart: BarChart
    @BindView(R.id.textview_lastweekearning) lateinit var lastWeekEarningTextView: TextView

    override val layoutId = R.layout.controller_weeklyrevenue
    @JvmField var presenterProvider: javax.inject.Provider<RevenuePresenter3>? = null

    lateinit var presenter: RevenuePresenter3
    private val lifecycleHelper = WeeklyRevenueLoader()

    override fun createPresenter(): ScopedComponent<WeeklyRevenueInjector, *> {
        return DocumentsFlow(applicationContext)
    }

    override fun injectComponent(component: WeeklyRevenueInjector) {
        component.inject(this)
    }

    override fun showReceipt(earningDetails: EarningDetails) {
        // The sum is grouped with separators in the Persian locale, so 1234567 is shown as the
        // localized form of 1,234,567 inside the tomans string.
        lastWeekEarningTextView.text =
            resources!!.getString(
                R.string.tomans,
                String.format(Locale("fa"), "%,d", earningDetails.sum)
            )

        val values = ArrayList<BarEntry>()

        // Bar x positions are the list indices 0..n-1, so the axis formatter below can map a
        // position back to its entry's label.
        earningDetails.details.indices.forEach {
            values.add(
                BarEntry(
                    it.toFloat(), earningDetails.details[it].earning.toFloat()
                )
            )
        }

        val dataSet = BarDataSet(values, "")
        applicationContext?.let {
            dataSet.setColor(ContextCompat.getColor(it, taxi.tap30.ui.R.color.blue))
        }
        dataSet.setHighlightEnabled(false)

        val data = BarData(dataSet)
        data.setDrawValues(false)
        weeklyChart.data = data

        weeklyChart.description.isEnabled = false

        val xAxis = weeklyChart.xAxis
        // The label count equals the entry count, so each bar gets one label: seven entries give
        // labels at x = 0 through 6.
        xAxis.mEntryCount = earningDetails.details.size
        xAxis.labelCount = earningDetails.details.size
        xAxis.valueFormatter = object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                // A position outside the list gives an empty label instead of throwing.
                return earningDetails.details.getOrNull(value.toInt())?.label ?: ""
            }
        }

        xAxis.setDrawGridLines(false)
        xAxis.textSize = 12f

        // Left-axis values are cut to Int and grouped in the Persian locale, so 2500.7 is shown as
        // 2,500.
        weeklyChart.axisLeft.valueFormatter =
                IAxisValueFormatter { value, _ -> String.format(Locale("fa"), "%,d", value.toInt()) }
        weeklyChart.axisRight.isEnabled = false

        weeklyChart.disableInteraction()
        // Redraws the chart so the new data and axis settings appear.
        weeklyChart.invalidate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        val view = super.onCreateView(inflater, container)
        // The loader starts only after the base class has built the view.
        lifecycleHelper.load(this, presenterProvider)
        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        lifecycleHelper.attach(this)
    }

    override fun onDetach(view: View) {
        // The loader is released before the base detach runs, which reverses the order used in
        // onAttach.
        lifecycleHelper.release()
        super.onDetach(view)
    }

    override fun onDestroy() {
        // The loader is unloaded before the base destroy runs, which reverses the order used in
        // onCreateView.
        lifecycleHelper.unload(this)
        super.onDestroy()
    }

}
