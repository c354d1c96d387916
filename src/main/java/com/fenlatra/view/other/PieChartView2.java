/*
 * Draws each PieItem as a stroked arc around a ring. It starts at the top and goes clockwise, and
 * each arc begins where the one before it ended. setItemsWithAnimation replaces the items and
 * animates the sweep factor from 0 to 1, so every arc grows at once in proportion to its share.
 */
package com.fenlatra.view.other;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A ring of coloured shares, drawn clockwise from the top and swept in when set.
 */
public class PieChartView2 extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final List<PieItem> items = new ArrayList<>();
    /**
     * Multiplies every arc's angle. It is 1 by default, so items would be drawn in full without an
     * animation.
     */
    private float sweep = 1f;

    public static class PieItem {
        /** A colour value. */
        public final int color;
        /** The share in percent. */
        public final float percent;

        public PieItem(int color, float percent) {
            this.color = color;
            this.percent = percent;
        }
    }

    public PieChartView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * The old items are always cleared, and a null list leaves the ring empty. The animation
     * starts even when there is nothing to draw.
     */
    public void setItemsWithAnimation(List<PieItem> pieItems) {
        items.clear();
        if (pieItems != null) {
            items.addAll(pieItems);
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(800);
        animator.addUpdateListener(a -> {
            sweep = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring is a sixth of the shorter side thick.
        float stroke = Math.min(getWidth(), getHeight()) / 6f;
        paint.setStrokeWidth(stroke);
        // The stroke is centred on the oval, so shrinking the oval by one stroke width keeps the
        // ring inside the view. A 300 × 300 view gives stroke 50, oval 25..275, and the outer edge
        // at 0..300.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        oval.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        // -90 degrees is the top of the oval, because canvas angles start at 3 o'clock and run
        // clockwise.
        float start = -90f;
        for (PieItem item : items) {
            // 1 % is 3.6 degrees, so 25 % spans 90 degrees once sweep reaches 1.
            float angle = item.percent * 3.6f * sweep;
            paint.setColor(item.color);
            canvas.drawArc(oval, start, angle, false, paint);
            start += angle;
        }
    }
}
