package com.fenlatra.view.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * The loudness of the recording as a bar filled from the left; update takes the level as a share
 * of full scale, clamped to 0..1.
 */
public class RecordAudioView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float level;

    public RecordAudioView(Context context) {
        this(context, null);
    }

    public RecordAudioView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GREEN);
    }

    public void reset() {
        update(0f);
    }

    public void update(float percentage) {
        level = Math.max(0f, Math.min(1f, percentage));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth() * level, getHeight(), paint);
    }
}
