// Stand-in for MPAndroidChart's BarChart (library not served): draws each entry as a bar from 0 to y.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float getXMargin() {
        return 0.5f;
    }

    /**
     * Each bar is 0.8 x units wide, centred on its x.
     */
    @Override
    protected void drawDataSet(Canvas canvas, DataSet<? extends Entry> dataSet) {
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            Entry entry = dataSet.getEntryForIndex(i);
            canvas.drawRect(toPixelX(entry.getX() - 0.4f), toPixelY(Math.max(entry.getY(), 0f)),
                    toPixelX(entry.getX() + 0.4f), toPixelY(Math.min(entry.getY(), 0f)), paint);
        }
    }
}
