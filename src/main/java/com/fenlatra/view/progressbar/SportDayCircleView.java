/*
 * Draws a circular progress ring with a round thumb at the end of the progress arc. The
 * constructor reads rotation, colors, stroke width, max and progress from the ArcProgress
 * attributes and sizes the thumb from the stroke width. onMeasure computes the arc bounds and the
 * thumb orbit radius, and onDraw needs both. onDraw paints the full background ring, then the
 * progress arc, then the filled and outlined thumb, all on a canvas rotated about the view center.
 */
package com.fenlatra.view.progressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.fenlatra.util.ScreenUtils;

import com.prirotix.guardian.R;

public class SportDayCircleView extends BaseProgressBar{
    private RectF arcRect = new RectF();
    private int thumbStrokeColor = 0x99CCCCCC;
    protected Paint textPaint;
    private Paint paint;
    private final float thumbRadius;
    /**
     * Degrees by which the whole drawing is rotated; at 0 the arc starts at the positive x axis (3
     * o'clock) and sweeps clockwise, because canvas y points down.
     */
    private float rotation = 0;
    private float orbitRadius;
    private int thumbColor = 0xFFFFFFFF;
    private int progressArcColor;
    private int backgroundArcColor;
    private float strokeWidth;
    private int defaultMax = 100;

    public SportDayCircleView(Context context) {
        this(context, null);
    }

    public SportDayCircleView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SportDayCircleView(Context context, AttributeSet attrs,int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ArcProgress, defStyleAttr, 0);
        rotation = typedArray.getFloat(1, rotation);

        progressArcColor = typedArray.getColor(0, progressArcColor);
        backgroundArcColor = typedArray.getColor(7, backgroundArcColor);
        strokeWidth = ScreenUtils.dpToPx(context,4f);
        // The default of 4dp applies only when attribute 5 is absent.
        strokeWidth = typedArray.getDimension(5, strokeWidth);
        setMax(typedArray.getInt(3, defaultMax));
        setProgress(typedArray.getInt(4, 0));
        typedArray.recycle();
        // The thumb is wider than the ring: a 12 px stroke gives 6 + 4 = 10 px.
        thumbRadius = strokeWidth / 2 + strokeWidth / 3;
        initPaints();
    }

    protected void initPaints() {
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);

        paint = new Paint();
        paint.setColor(backgroundArcColor);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The save/restore pair keeps this rotation, and the translation below, from leaking into
        // other drawing on the same canvas.
        canvas.save();
        canvas.rotate(rotation, getWidth() / 2, getHeight() / 2);

        // The cast avoids integer division; progress 25 of max 100 gives 90 degrees.
        float sweepAngle = (float) getProgress() / getMax() * 360;
        // The stroke width is reset on every pass, because the thumb outline below leaves it at 2.
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);

        paint.setColor(backgroundArcColor);
        canvas.drawArc(arcRect, 0, 360, false, paint);
        paint.setColor(progressArcColor);
        canvas.drawArc(arcRect, 0, sweepAngle, false, paint);

        // Moves the origin to the view center so the thumb position can be computed as an offset;
        // the earlier rotation still applies to it.
        canvas.translate((float)getWidth() / 2, (float)getHeight() / 2);

        // Converts degrees to radians; 90 degrees gives π/2, which puts the thumb at (0,
        // orbitRadius), straight below the center before rotation.
        double angle = sweepAngle / 180 * Math.PI;
        float posX = (float) (orbitRadius * Math.cos(angle));
        float posY = (float) (orbitRadius * Math.sin(angle));

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(thumbColor);
        canvas.drawCircle(posX, posY, thumbRadius, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(thumbStrokeColor);
        canvas.drawCircle(posX, posY, thumbRadius, paint);

        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);

        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);

        // Insets the oval by the stroke width on every side, so the stroked ring, which extends
        // half a stroke beyond its path, stays inside the view.
        arcRect.set(strokeWidth / 1, strokeWidth / 1, width - strokeWidth / 1, height - strokeWidth / 1);
        // Uses only the width; with a width of 200 and a stroke of 10 this is 90, which matches
        // the arc radius (200 - 20) / 2 only when the view is square.
        orbitRadius = width / 2f - strokeWidth;
    }
}
