/*
 * Draws a white background and top and bottom grid lines labelled with the highest and lowest
 * rate. The readings are then joined left to right with straight segments. The plot area is inset
 * by margin on both sides and by half a margin at the top, which leaves 1.5 margins at the bottom
 * for the time labels. setData copies the list and redraws, while refresh also asks for a new
 * layout. An empty list draws only the background.
 */
package com.fenlatra.view.healthy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;

/**
 * One day's heart rate as a line, the readings spread evenly over the width in list order. The
 * first, middle and last readings carry their HH:mm label; the top and bottom lines the highest
 * and lowest rate.
 */
public class HeartLineChart extends View {

    /** One reading: the rate and the time label it is drawn with. */
    public static class ChartPoint {
        public int value;
        public String label;

        public ChartPoint() {
        }

        public ChartPoint(int value, String label) {
            this.value = value;
            this.label = label;
        }
    }

    private final ArrayList<ChartPoint> points = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 30 dp: the side inset of the plot and the space for labels.
     */
    private final float margin;

    public HeartLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        margin = 30 * density;
        linePaint.setColor(0xffff5a5a);
        linePaint.setStrokeWidth(2 * density);
        gridPaint.setColor(0xffdadada);
        gridPaint.setStrokeWidth(density);
        textPaint.setColor(0xffa3a3a3);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Null clears the chart. */
    public void setData(ArrayList<ChartPoint> list) {
        points.clear();
        if (list != null) {
            points.addAll(list);
        }
        invalidate();
    }

    public void refresh() {
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        if (points.isEmpty()) {
            return;
        }
        int max = points.get(0).value;
        int min = max;
        for (ChartPoint point : points) {
            max = Math.max(max, point.value);
            min = Math.min(min, point.value);
        }
        // A flat day still gets a band of 10 around its rate.
        if (max - min < 10) {
            // Example: if every rate is 72, max becomes 77 and min 67. After this step max - min
            // is never below 10, so the divisions below never divide by zero.
            max += 5;
            min -= 5;
        }
        float left = margin;
        float top = margin / 2;
        float width = getWidth() - 2 * margin;
        float height = getHeight() - 2 * margin;
        canvas.drawLine(left, top, left + width, top, gridPaint);
        canvas.drawLine(left, top + height, left + width, top + height, gridPaint);
        // Adding a third of the text size to the baseline sets the number roughly level with its
        // grid line, centred in the left margin.
        canvas.drawText(String.valueOf(max), left / 2, top + textPaint.getTextSize() / 3, textPaint);
        canvas.drawText(String.valueOf(min), left / 2, top + height + textPaint.getTextSize() / 3, textPaint);
        // n readings leave n - 1 gaps across the width. A single reading gets no step and is
        // centred instead.
        float step = points.size() > 1 ? width / (points.size() - 1) : 0;
        float lastX = 0;
        float lastY = 0;
        for (int i = 0; i < points.size(); i++) {
            float x = left + (points.size() > 1 ? i * step : width / 2);
            // Higher rates sit nearer the top. With max 90, min 60 and height 300, a rate of 75 is
            // drawn at top + 150.
            float y = top + (max - points.get(i).value) * height / (max - min);
            if (i > 0) {
                canvas.drawLine(lastX, lastY, x, y, linePaint);
            } else {
                // The first reading gets a dot whose radius equals the line width, so a chart with
                // a single reading still shows a mark.
                canvas.drawCircle(x, y, linePaint.getStrokeWidth(), linePaint);
            }
            // Labels go on the first, middle (index n / 2) and last readings. With 5 readings that
            // is indexes 0, 2 and 4; with 2 readings the middle falls on index 1, so only the two
            // ends get labels.
            if (i == 0 || i == points.size() - 1 || i == points.size() / 2) {
                // Labels sit 0.8 of a margin below the bottom grid line.
                canvas.drawText(String.valueOf(points.get(i).label), x, top + height + margin * 0.8f, textPaint);
            }
            // Remembers this point as the start of the next segment.
            lastX = x;
            lastY = y;
        }
    }
}
