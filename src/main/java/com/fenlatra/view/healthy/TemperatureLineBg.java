/*
 * Draws the fixed background of a temperature chart: a left and a right vertical axis, a bottom
 * horizontal axis, and one whole-degree label per step from minValue to maxValue, with a tick mark
 * for each step above the minimum. onMeasure takes the sizes from the measure specs and subtracts
 * the pixel paddings to get the axis area. drawAxes moves the origin to the bottom-left corner of
 * that area, so heights are drawn as negative y. setRange can only widen the range, and clear puts
 * back 35 to 38.
 */
package com.fenlatra.view.healthy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.fenlatra.util.ScreenUtils;

/**
 * 体温详情折线图背景
 *
 */
public class TemperatureLineBg extends View {

    /**
     * 虚线颜色
     */
    private int dashColor = Color.parseColor("#45CE7B");
    /**
     * 标签颜色
     */
    private int textColor = Color.parseColor("#AAAAAA");
    private int axisColor = Color.parseColor("#45CE7B");
    /**
     * 坐标轴宽度
     */
    private float axisStrokeWidth = 1.5f;
    /**
     * 画线宽度
     */
    private float strokeWidth = 1f;
    private Paint axisPaint;
    private Paint dashPaint;
    private TextPaint textPaint;
    /**
     * Y 最大数据
     */
    private float maxValue = 38f;
    /**
     * Lower bound of the Y range; with maxValue it gives one label per whole degree, four labels
     * (35 to 38) by default.
     */
    private float minValue = 35f;

    /**
     * These sizes are in dp here and are converted to pixels once in the constructor.
     */
    private float paddingLeft = 40;
    private float paddingRight = 20;
    private float paddingTop = 20;
    private float paddingBottom = 40;
    private float labelPadding = 15;
    private float tickLength = 8;
    /**
     * Size of the area inside the paddings, in pixels, recomputed on every onMeasure.
     */
    private float axisWidth;
    private float axisHeight;
    private float measuredWidth;
    private float measuredHeight;

    public TemperatureLineBg(Context context) {
        this(context, null);
    }

    public TemperatureLineBg(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TemperatureLineBg(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The (int) cast drops any fraction of the dp value before conversion; each field is
        // converted only once because the constructor runs once per instance.
        paddingLeft = ScreenUtils.dpToPx(getContext(), (float) (int) paddingLeft);
        paddingRight = ScreenUtils.dpToPx(getContext(), (float) (int) paddingRight);
        paddingTop = ScreenUtils.dpToPx(getContext(), (float) (int) paddingTop);
        paddingBottom = ScreenUtils.dpToPx(getContext(), (float) (int) paddingBottom);
        labelPadding = ScreenUtils.dpToPx(getContext(), (float) (int) labelPadding);
        tickLength = ScreenUtils.dpToPx(getContext(), (float) (int) tickLength);
        // Stroke widths go through TypedValue directly, so fractional dp such as 1.5 are kept.
        axisStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, axisStrokeWidth, getResources().getDisplayMetrics());
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeWidth, getResources().getDisplayMetrics());
        initPaints();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes are used whatever the mode, so with an AT_MOST spec the view takes the
        // whole size the parent offers.
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        // For example, a width of 300 px with paddings of 40 px and 20 px leaves an axis width of
        // 240 px.
        axisWidth = measuredWidth - paddingLeft - paddingRight;
        axisHeight = measuredHeight - paddingTop - paddingBottom;
        setMeasuredDimension((int)measuredWidth, (int)measuredHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawAxes(canvas);
    }

    private void initPaints() {
        axisPaint = new Paint();
        axisPaint.setAntiAlias(true);
        axisPaint.setStrokeJoin(Paint.Join.ROUND);
        axisPaint.setDither(true);
        axisPaint.setShader(null);
        axisPaint.setStrokeWidth(strokeWidth);
        axisPaint.setColor(axisColor);


        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));

        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setDither(true);
        dashPaint.setShader(null);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setColor(dashColor);
        dashPaint.setStrokeWidth(strokeWidth);
        DashPathEffect dash = new DashPathEffect(new float[] { 16, 16 }, 0);
        dashPaint.setPathEffect(dash);

    }

    private void drawAxes(Canvas canvas) {

        // The axes use the thicker stroke; the width is set back to strokeWidth before the ticks
        // are drawn.
        axisPaint.setStrokeWidth(axisStrokeWidth);
        canvas.save();
        // After this, (0, 0) is the bottom-left corner of the axis area and upward is negative y,
        // hence -axisHeight.
        canvas.translate(paddingLeft, paddingTop + axisHeight);
        // 绘制Y轴
        canvas.drawLine(0, 0, 0, -axisHeight, axisPaint);//Y轴左
        canvas.drawLine(axisWidth, 0, axisWidth, -axisHeight, axisPaint);//Y轴右
        canvas.drawLine(0, 0, axisWidth, 0, axisPaint);//X轴

        // "40" serves as a two-digit sample, so each centred label sits just left of its tick.
        float labelWidth = textPaint.measureText("40"); // 标签宽度
        float labelHeight = textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().top; // 标签高度

        axisPaint.setStrokeWidth(strokeWidth);
        // setRange keeps both bounds whole numbers, so adding 1 hits maxValue exactly.
        for (float value = minValue; value <= maxValue; value++) {
            // 绘制刻度线与刻度值
            float _coord = - axisHeight * (value - minValue) / (maxValue - minValue);
            // There is no tick at minValue because the X axis already runs along that line.
            if (value > minValue){
                canvas.drawLine(0, _coord, -tickLength, _coord, axisPaint);
            }
            // Adding a third of the font height moves the baseline down so that the text lines up
            // roughly centred on its tick.
            canvas.drawText(String.valueOf((int)value), -tickLength - labelWidth / 2, _coord + labelHeight / 3, textPaint);
        }

        canvas.restore();
    }

    /**
     * 设置数据范围
     * @param maxValue
     * @param minValue
     */
    public void setRange(float maxValue, float minValue) {
        // Max becomes the larger of ceil(new) and the current value, and min becomes the smaller
        // of floor(new) and the current value; with 35 to 38, setRange(39.2, 36.1) gives 35 to 40.
        this.maxValue = (float) Math.ceil(maxValue) < this.maxValue ? this.maxValue : (float) Math.ceil(maxValue);
        this.minValue = (float) Math.floor(minValue) > this.minValue ? this.minValue : (float) Math.floor(minValue);
        requestLayout();
        invalidate();
    }

    /**
     * 重置数据范围
     */
    public void clear() {
        // Restores the default range of 35 to 38.
        this.minValue = 35f;
        this.maxValue = 38f;
        requestLayout();
        invalidate();
    }
}
