/*
 * Draws a circular progress ring: a full background circle in the unfinished color, then an arc in
 * the finished color, all rotated by the configured start angle around the view's center. In
 * indeterminate mode each draw moves a 60-degree arc on by 5 degrees and calls invalidate again,
 * so it keeps spinning. Otherwise the sweep is progress divided by max, times 360. The constructor
 * reads the ArcProgress attributes before building the paints, because the arc paint needs the
 * stroke width. onMeasure insets the arc bounds by half the stroke so the ring fits inside the
 * view.
 */
package com.solvotec.xxrefreshview.header;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.fenlatra.view.progressbar.BaseProgressBar;
import com.fenlatra.util.ScreenUtils;
import com.prirotix.guardian.R;

public class RefreshCircleAProgressBar extends BaseProgressBar {
    private boolean indeterminate = true;
    private int startAngle;
    protected Paint textPaint;
    private Paint arcPaint;
    private RectF arcBounds = new RectF();
    private float strokeWidth;
    private final float defaultStrokeWidth;//默认线宽
    private final int defaultArcColor = Color.rgb(72, 106, 176);
    private float radius;
    private float finishedStartAngle;//起始绘制角
    private int finishedColor;//已经绘制好的颜色
    private int unfinishedColor;//未绘制的颜色
    private int max;//进度条的最大值

    public RefreshCircleAProgressBar(Context context) {
        this(context, null);
    }

    public RefreshCircleAProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshCircleAProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must be set before readAttributes, which uses it as the fallback stroke width.
        defaultStrokeWidth = ScreenUtils.dpToPx(context, 4);
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ArcProgress, defStyleAttr, 0);
        readAttributes(attributes);
        attributes.recycle();
        // Runs after readAttributes so the arc paint picks up the stroke width that was read.
        initPaints();
    }

    protected void readAttributes(TypedArray attributes) {
        indeterminate = attributes.getBoolean(R.styleable.ArcProgress_arc_indeterminate, indeterminate);
        finishedColor = attributes.getColor(R.styleable.ArcProgress_arc_finished_color, Color.WHITE);
        unfinishedColor = attributes.getColor(R.styleable.ArcProgress_arc_unfinished_color, defaultArcColor);

        // Falls back to the field's current value, which is 0 when this is first called from the
        // constructor.
        finishedStartAngle = attributes.getFloat(R.styleable.ArcProgress_arc_finished_start_angle, finishedStartAngle);
        // Max is set before progress; setMax ignores values of zero or less.
        setMax(attributes.getInt(R.styleable.ArcProgress_arc_max, 100));
        setProgress(attributes.getInt(R.styleable.ArcProgress_arc_progress, 0));
        strokeWidth = attributes.getDimension(R.styleable.ArcProgress_arc_stroke_width, defaultStrokeWidth);
    }

    protected void initPaints() {
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        arcPaint = new Paint();
        arcPaint.setColor(defaultArcColor);
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Rotating the canvas about the center shifts both the background ring and the arc by
        // finishedStartAngle, so startAngle is measured from that rotated origin.
        canvas.rotate(finishedStartAngle, getWidth() / 2, getHeight() / 2);
        // Draw the full background ring
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(unfinishedColor);
        canvas.drawArc(arcBounds, 0, 360, false, arcPaint);

        arcPaint.setColor(finishedColor);

        if (indeterminate) {
            // The angle advances by 5 degrees per frame and wraps to 0, e.g. 355 + 5 = 360, which
            // is above 359 and so becomes 0.
            startAngle = startAngle + 5;
            if (startAngle > 359) startAngle = 0;
            canvas.drawArc(arcBounds, startAngle, 60, false, arcPaint);
            canvas.restore();
            // Calling invalidate from inside onDraw schedules another draw, so the spin continues
            // until indeterminate is turned off.
            invalidate();
        } else {
            // The float casts avoid integer division, e.g. progress 25 and max 100 give 0.25 * 360
            // = 90 degrees instead of 0.
            float sweepAngle = (float) (getProgress()) / (float) getMax() * 360;
            canvas.drawArc(arcBounds, startAngle, sweepAngle, false, arcPaint);
            canvas.restore();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        final int mMeasureWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        // Insetting by half the stroke keeps the stroke inside the view, e.g. width 100 and stroke
        // 8 give bounds from 4 to 96.
        arcBounds.set(strokeWidth / 2f, strokeWidth / 2f, mMeasureWidth - strokeWidth / 2f, View.MeasureSpec.getSize(heightMeasureSpec) - strokeWidth / 2f);
        radius = (float) (mMeasureWidth / 2f);
        double startAngle = Math.toRadians(180.0f);
        double x = Math.cos(startAngle);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        // Values of zero or less are ignored and the previous max is kept.
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * Sets the angle at which the arc starts.
     */
    public void setStartAngle(int startAngle) {
        // Degrees are measured from the canvas rotated by finishedStartAngle. In indeterminate
        // mode onDraw keeps adding to this value, so it also serves as the current spin position.
        this.startAngle = startAngle;
        invalidate();
    }

    public void setmIndeterminate(boolean mIndeterminate) {
        this.indeterminate = mIndeterminate;
        invalidate();
    }
}
