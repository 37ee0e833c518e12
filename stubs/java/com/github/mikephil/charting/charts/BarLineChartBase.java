// Stand-in for MPAndroidChart's BarLineChartBase (library not served): a View that holds its data, axes, description and legend and draws the data scaled to the view; no axes, labels or touch handling.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    private T data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float xMin, xRange, yMin, yRange;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * This stand-in has no touch zoom, so there is nothing to switch.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    /**
     * Space left at each end of the x range, in x units.
     */
    protected abstract float getXMargin();

    protected abstract void drawDataSet(Canvas canvas, DataSet<? extends Entry> dataSet);

    /**
     * Maps x from [smallest x - margin, largest x + margin] across the content width.
     */
    protected float toPixelX(float x) {
        return getPaddingLeft() + (x - xMin) / xRange * (getWidth() - getPaddingLeft() - getPaddingRight());
    }

    /**
     * Maps y from [min(0, smallest y), max(0, largest y)] up the content height.
     */
    protected float toPixelY(float y) {
        return getHeight() - getPaddingBottom() - (y - yMin) / yRange * (getHeight() - getPaddingTop() - getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0f, maxY = 0f;
        for (DataSet<? extends Entry> dataSet : data.getDataSets()) {
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                Entry entry = dataSet.getEntryForIndex(i);
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                minY = Math.min(minY, entry.getY());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        xMin = minX - getXMargin();
        xRange = maxX + getXMargin() - xMin;
        yMin = minY;
        yRange = maxY - minY;
        // A single x or an all-zero y still gets a unit range to divide by.
        if (xRange == 0f) {
            xMin -= 0.5f;
            xRange = 1f;
        }
        if (yRange == 0f) {
            yRange = 1f;
        }
        for (DataSet<? extends Entry> dataSet : data.getDataSets()) {
            paint.setColor(dataSet.getColor());
            drawDataSet(canvas, dataSet);
        }
    }
}
