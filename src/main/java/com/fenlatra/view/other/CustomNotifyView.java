/*
 * Draws a red filled circle that fills the shorter side of the view. When setNotifyCount has
 * stored a positive count, the count is drawn in white in the circle's centre.
 */
package com.fenlatra.view.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A red dot that marks something unread, with the unread count in it once one is set.
 */
public class CustomNotifyView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int notifyCount;

    public CustomNotifyView(Context context) {
        this(context, null);
    }

    public CustomNotifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setNotifyCount(int count) {
        notifyCount = count;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is half the shorter side, so a 40 × 60 view gets a circle 40 px across.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
        // A zero or negative count leaves the plain dot.
        if (notifyCount > 0) {
            // The text size follows the view's size: 60 % of the shorter side.
            textPaint.setTextSize(Math.min(getWidth(), getHeight()) * 0.6f);
            // Moving the baseline by half of ascent plus descent centres the glyphs vertically
            // rather than sitting them on the middle line.
            canvas.drawText(String.valueOf(notifyCount), getWidth() / 2f,
                    getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
        }
    }
}
