// Stand-in for MPAndroidChart's ChartData (library not served): the data sets a chart shows.
package com.github.mikephil.charting.data;

import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
    private final List<T> dataSets;

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets;
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    /**
     * Values are not written on the chart here, so there is nothing to switch.
     */
    public void setDrawValues(boolean enabled) {
    }
}
