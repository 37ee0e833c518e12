/*
 * Extensions that switch off zooming and hide the legend on line and bar charts, returning the
 * chart so calls can chain.
 */
package taxi.tap30.driver.util

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart

fun LineChart.disableInteraction(): LineChart {
    setScaleEnabled(false)
    legend.isEnabled = false
    return this
}

fun BarChart.disableInteraction(): BarChart {
    setScaleEnabled(false)
    legend.isEnabled = false
    return this
}
