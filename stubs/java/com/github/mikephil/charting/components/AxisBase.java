// Stand-in for MPAndroidChart's AxisBase (library not served): keeps an axis' label settings and formatter; this stand-in draws no axes.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    public int mEntryCount;
    private int labelCount = 6;
    private IAxisValueFormatter valueFormatter;

    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int count) {
        labelCount = count;
    }

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /**
     * Grid lines are not drawn here, so there is nothing to switch.
     */
    public void setDrawGridLines(boolean enabled) {
    }
}
