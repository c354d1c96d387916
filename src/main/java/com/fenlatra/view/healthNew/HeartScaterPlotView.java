/*
 * Draws a white background and a square plot sized to the smaller side of the view minus the
 * margins. The plot holds the x axis, the y axis and the diagonal, then one dot for each pair of
 * consecutive rates. setData copies the caller's list into the view's own list, so later changes
 * to the caller's list do not show until setData is called again. With fewer than two points only
 * the background is drawn.
 */
package com.fenlatra.view.healthNew;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;

/**
 * Scatter plot of successive heart rates: each rate against the one after it, so a steady rhythm
 * gathers on the diagonal. Both axes span the same range, from the lowest to the highest rate
 * rounded out to tens.
 */
public class HeartScaterPlotView extends View {

    /** One rate in beats per minute. */
    public static class ScatterPoint {
        public int bpm;

        public ScatterPoint(int bpm) {
            this.bpm = bpm;
        }
    }

    private final ArrayList<ScatterPoint> points = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Gap in pixels around the plot square, 36 dp; it also places the axis labels.
     */
    private final float margin;
    /**
     * Dot radius, 3 dp.
     */
    private final float radius;

    public HeartScaterPlotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        margin = 36 * density;
        radius = 3 * density;
        dotPaint.setColor(0xff1fae26);
        axisPaint.setColor(0xffa3a3a3);
        axisPaint.setStrokeWidth(density);
        textPaint.setColor(0xffa3a3a3);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Null clears the plot. */
    public void setData(ArrayList<ScatterPoint> list) {
        points.clear();
        if (list != null) {
            // Only references are copied; the ScatterPoint objects are shared with the caller.
            points.addAll(list);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        // A dot needs a pair of rates, so a single rate draws nothing.
        if (points.size() < 2) {
            return;
        }
        int min = points.get(0).bpm;
        int max = min;
        for (ScatterPoint point : points) {
            min = Math.min(min, point.bpm);
            max = Math.max(max, point.bpm);
        }
        // Rounds the range out to tens: min 63 becomes 60 and max 87 becomes 90. A max already on
        // a ten, such as 80, still goes up to 90, so max - min is at least 10 and the divisions
        // below never divide by zero.
        min = min / 10 * 10;
        max = (max / 10 + 1) * 10;
        // Side of the square. A 600 by 400 view at density 2 has a 72 px margin, giving 400 - 144
        // = 256.
        float size = Math.min(getWidth(), getHeight()) - 2 * margin;
        float left = margin;
        float bottom = margin + size;
        canvas.drawLine(left, bottom, left + size, bottom, axisPaint);
        canvas.drawLine(left, bottom, left, bottom - size, axisPaint);
        canvas.drawLine(left, bottom, left + size, bottom - size, axisPaint);
        // Axis labels sit half a margin below the x axis.
        canvas.drawText(String.valueOf(min), left, bottom + margin / 2, textPaint);
        canvas.drawText(String.valueOf(max), left + size, bottom + margin / 2, textPaint);
        // The y axis shares the same range, so only its top value is written, centred in the left
        // margin.
        canvas.drawText(String.valueOf(max), left / 2, bottom - size, textPaint);
        // n rates give n - 1 dots.
        for (int i = 0; i + 1 < points.size(); i++) {
            // Example with min 60, max 90 and size 300: rates 75 then 81 give x = left + 150 and y
            // = bottom - 210.
            float x = left + (points.get(i).bpm - min) * size / (max - min);
            float y = bottom - (points.get(i + 1).bpm - min) * size / (max - min);
            canvas.drawCircle(x, y, radius, dotPaint);
        }
    }
}
