package com.fenlatra.view.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A red dot that marks something unread.
 */
public class CustomNotifyView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomNotifyView(Context context) {
        this(context, null);
    }

    public CustomNotifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
