// Stand-in for MPAndroidChart's LineDataSet (library not served).
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    /**
     * Point circles are not drawn here, so there is nothing to switch.
     */
    public void setDrawCircles(boolean enabled) {
    }
}
