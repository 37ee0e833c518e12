// Stand-in for MPAndroidChart's LineChart (library not served): draws each data set as a polyline through its entries in order.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float getXMargin() {
        return 0f;
    }

    @Override
    protected void drawDataSet(Canvas canvas, DataSet<? extends Entry> dataSet) {
        // Only the polyline is drawn, whereas MPAndroidChart's LineChart by default also marks
        // each entry with a circle.
        Path path = new Path();
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            Entry entry = dataSet.getEntryForIndex(i);
            if (i == 0) {
                path.moveTo(toPixelX(entry.getX()), toPixelY(entry.getY()));
            } else {
                path.lineTo(toPixelX(entry.getX()), toPixelY(entry.getY()));
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
        canvas.drawPath(path, paint);
    }
}
