/*
 * Draws a horizontal bar as two rounded rectangles: a background rectangle the full size of the
 * view, and a progress rectangle whose width is the progress percentage of the view width. The
 * constructor reads the colors, starting progress and corner radius from XML attributes. onMeasure
 * stores the spec sizes that onDraw uses, and onDraw reuses a single Paint by switching its color
 * for each fill. The setters change state and call invalidate so the bar is redrawn.
 */
package com.fenlatra.view.progressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.prirotix.guardian.R;

public class HorizontalProgressBar extends View {
    /**
     * Corner radius in pixels, shared by both rectangles; it is 0 (square corners) when the
     * attribute is absent.
     */
    private final float cornerRadius;
    private int backgroundColor = Color.GRAY;
    private int progressColor = Color.GREEN;
    private Paint paint;

    private int height;
    private int width;

    private final RectF backgroundRect;
    private RectF progressRect;

    /**
     * Percentage expected in 0..100; setProgress enforces this range, but the value read from XML
     * is not checked.
     */
    private int progress = 50;

    private void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(progressColor);
        paint.setAntiAlias(true);
    }

    public HorizontalProgressBar(Context context) {
        this(context, null);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index: 0 is progress, 1 is the background color, 2 is the
        // progress color and 3 is the corner radius, with the current field values as defaults.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HorizontalProgressBar, defStyleAttr, 0);
        backgroundColor = typedArray.getColor(1, backgroundColor);
        progressColor = typedArray.getColor(2, progressColor);
        progress = typedArray.getInteger(0, progress);
        cornerRadius = typedArray.getDimension(3, 0);

        // Recycling must follow every read, because the TypedArray cannot be used once it has been
        // recycled.
        typedArray.recycle();
        // Runs after the attributes are read, so the paint starts with the XML progress color.
        initPaint();
        backgroundRect = new RectF();
        progressRect = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        backgroundRect.set(0, 0, width, height);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, paint);

        // The 100f forces float division, since integer 30 / 100 would be 0; for example, progress
        // 30 with a width of 400 gives 120 px.
        float progressWidth = (progress / 100f) * width;
        progressRect.set(0, 0, progressWidth, height);
        paint.setColor(progressColor);

        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, paint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec size whatever the mode is, so wrap_content gets the whole available size.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);

        setMeasuredDimension(width, height);
    }

    public void setCacheColor(int cacheColor) {
        invalidate(); // 使整个view刷新,并重绘
    }

    /**
     * Values outside 0..100 are dropped without any redraw.
     */
    public void setProgress(int progress) {
        if (progress >= 0 && progress <= 100) {
            this.progress = progress;
            invalidate();
        }
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        // onDraw sets the paint color again before each fill, so it is the stored field that
        // decides the color drawn.
        paint.setColor(this.progressColor);
        invalidate();
    }
}
