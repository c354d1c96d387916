/*
 * Draws up to seven rounded bars over a row of seven day labels, with each bar scaled against the
 * largest value. setBars stores the arrays and the selection, then redraws either at once or
 * through a 500 ms grow animation. Touches go through a GestureDetector. A tap turns its x
 * position into a slot index, stores it as the selection and calls onBarSelected. A long
 * horizontal fling calls onNextWeekAsked or onPreviousWeekAsked. Subclasses supply the data and
 * handle these three callbacks.
 */
package com.fenlatra.view.healthy;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Seven bars, Sunday to Saturday, scaled to the largest value. A tap selects a bar; a swipe to
 * the left asks for the next week and one to the right for the previous week.
 */
abstract class WeekBarChart extends View {
    /**
     * Default labels in slot order, index 0 first. labelOf reads them for empty labels and for the
     * digits 1 to 7.
     */
    private static final String[] WEEKDAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private final GestureDetector gestures;
    private float[] values = new float[0];
    private String[] labels = new String[0];
    /**
     * Slot drawn in the highlight colour. -1, or any value outside 0..6, highlights nothing.
     */
    private int selected = -1;
    /**
     * Multiplies every bar height. It runs from 0 to 1 while the animation plays and is 1
     * otherwise.
     */
    private float grow = 1f;

    WeekBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        textPaint.setColor(Color.GRAY);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on the down event makes onTouchEvent consume it, so the view
                // keeps getting the rest of the gesture and taps and flings can be detected.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Each slot is a seventh of the width. On a 700 px wide view a tap at x 250 gives
                // 250 / 100 = 2.
                int index = (int) (e.getX() / (getWidth() / 7f));
                // Taps on slots that have no value are ignored, so with three values a tap in slot
                // 5 does nothing.
                if (index >= 0 && index < values.length) {
                    selected = index;
                    invalidate();
                    onBarSelected(index);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only the horizontal distance is checked, not the velocity. On a 700 px view the
                // finger must travel at least 140 px.
                if (e1 == null || Math.abs(e2.getX() - e1.getX()) < getWidth() / 5f) {
                    return false;
                }
                // Moving the finger to the left asks for the next week.
                if (e2.getX() < e1.getX()) {
                    onNextWeekAsked();
                } else {
                    onPreviousWeekAsked();
                }
                return true;
            }
        });
    }

    /**
     * Replaces the bars; null clears the chart. A label of 1 to 7 is read as Calendar's day of
     * the week, and an empty one gives the weekday of the bar's place.
     */
    void setBars(float[] values, String[] labels, boolean animate, int selected) {
        this.values = values == null ? new float[0] : values;
        this.labels = labels == null ? new String[0] : labels;
        this.selected = selected;
        // An empty chart is redrawn at once, because there is nothing to grow.
        if (animate && this.values.length > 0) {
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(500);
            animator.addUpdateListener(a -> {
                grow = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            grow = 1f;
            invalidate();
        }
    }

    abstract void onBarSelected(int index);

    abstract void onNextWeekAsked();

    abstract void onPreviousWeekAsked();

    private String labelOf(int i) {
        String label = i < labels.length ? labels[i] : "";
        if (label == null || label.isEmpty()) {
            // No label, or a missing one, falls back to the default for this slot.
            return WEEKDAYS[i % 7];
        }
        // Any single digit 1 to 7 is read as a day number. For example "3" gives WEEKDAYS[2].
        if (label.matches("[1-7]")) {
            return WEEKDAYS[Integer.parseInt(label) - 1];
        }
        return label;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float slot = getWidth() / 7f;
        // A band 1.5 text sizes tall is kept at the bottom for the labels.
        float textHeight = textPaint.getTextSize() * 1.5f;
        float chartHeight = getHeight() - textHeight;
        float max = 0;
        for (float v : values) {
            max = Math.max(max, v);
        }
        // All seven labels are drawn even when fewer values are set. Only the slots that have
        // values can get a bar.
        for (int i = 0; i < 7; i++) {
            float center = slot * i + slot / 2;
            textPaint.setColor(i == selected ? Color.parseColor("#1E88E5") : Color.GRAY);
            canvas.drawText(labelOf(i), center, getHeight() - textPaint.getTextSize() * 0.3f, textPaint);
            // A zero or negative value draws no bar. An all-zero week draws labels only and never
            // divides by a zero max.
            if (i < values.length && max > 0 && values[i] > 0) {
                // A further textHeight is kept free above the tallest bar. With value 240, max
                // 480, chartHeight 300 and textHeight 30, the bar is 0.5 × 270 = 135 px before
                // grow is applied.
                float height = values[i] / max * (chartHeight - textHeight) * grow;
                // The bar is half a slot wide and centred in its slot, with its base on the label
                // band.
                bar.set(center - slot / 4, chartHeight - height, center + slot / 4, chartHeight);
                barPaint.setColor(i == selected ? Color.parseColor("#1E88E5") : Color.parseColor("#90CAF9"));
                canvas.drawRoundRect(bar, slot / 8, slot / 8, barPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The superclass sees the event only when the detector did not consume it.
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
