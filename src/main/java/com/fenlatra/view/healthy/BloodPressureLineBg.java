/*
 * Draws the background grid and value labels for the blood pressure chart. setData only picks the
 * value range, using the same rule as BloodPressureLine.setData: 40–160, or 0–200 if any sample
 * lies outside. clear restores the default range, and neither method keeps the samples. onMeasure
 * takes both sizes from the parent and derives the chart area. drawGrid moves the origin to the
 * chart's bottom-left and draws five vertical lines and one labeled horizontal line per 40 units.
 */
package com.fenlatra.view.healthy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.fenlatra.util.ScreenUtils;

import com.prirotix.guardian.app.LogUtil;

import java.util.List;

/**
 * 血压折线图的背景。
 */
public class BloodPressureLineBg extends View {

    private final String TAG = BloodPressureLineBg.class.getSimpleName();

    private TextPaint labelPaint;
    private Paint gridPaint;

    private int strokeWidth = 2;
    private float chartHeight, chartWidth; // 显示区域实际高度、宽度

    /**
     * Held as px after the constructor; the left margin leaves room for the value labels.
     */
    private float leftMargin = 40, rightMargin = 20;// 左右边距
    private float topMargin = 20, bottomMargin = 40;
    private float minValue = 40, maxValue = 160; // y轴数值的小最值，大最值显示范围

    private int measuredWidth;
    private int measuredHeight;
    /**
     * Width of "200", the widest label; each value label is centred this far left of the chart's
     * left edge.
     */
    private float labelWidth;

    public BloodPressureLineBg(Context context) {
        this(context, null);
    }

    public BloodPressureLineBg(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BloodPressureLineBg(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        leftMargin = ScreenUtils.dpToPx(getContext(), (int) leftMargin);
        rightMargin = ScreenUtils.dpToPx(getContext(), (int) rightMargin);
        topMargin = ScreenUtils.dpToPx(getContext(), (int) topMargin);
        bottomMargin = ScreenUtils.dpToPx(getContext(), (int) bottomMargin);
        strokeWidth = ScreenUtils.dpToPx(getContext(), strokeWidth);
        initPaints(context);
    }

    private void initPaints(Context context) {
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setDither(true);
        gridPaint.setShader(null);
        gridPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, getResources().getDisplayMetrics()));
        gridPaint.setColor(0x99cccccc);

        // 横坐标数值、文本
        labelPaint = new TextPaint();
        labelPaint.setAntiAlias(true);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        labelPaint.setColor(0xffaaaaaa);

        // 2.标签文本的高度和宽度
        labelWidth = labelPaint.measureText("200");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawGrid(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Unlike BloodPressureLine, both the width and the height follow the spec sizes.
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        chartWidth = measuredWidth - leftMargin - rightMargin;
        chartHeight = measuredHeight - topMargin - bottomMargin;
        LogUtil.logInfo(TAG, "onMeasure--" + measuredWidth + "  " + measuredHeight);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * Samples are only scanned for the range; requestLayout and invalidate then redraw the grid
     * for it.
     */
    public void setData(List<BloodPressureLine.PressureSample> dataList) {
        minValue = 40;
        maxValue = 160;
        if (dataList != null && !dataList.isEmpty()) {
            for (BloodPressureLine.PressureSample pressureSample : dataList) {
                if (pressureSample.high > 160 || pressureSample.low < 40) {
                    maxValue = 200;
                    minValue = 0;
                }
            }
        }
        requestLayout();
        invalidate();
    }

    /**
     * 绘制血压列表背景网格线的部分
     */
    private void drawGrid(Canvas canvas) {
        canvas.save();
        canvas.translate(leftMargin, topMargin + chartHeight);
        // Four equal columns give five lines; for example, chartWidth 800 puts them at 0, 200,
        // 400, 600 and 800.
        float wGride = chartWidth / 4f;
        for (int i = 0; i <= 4; i++) {
            float x = i * wGride;
            canvas.drawLine(x, 0, x, -chartHeight, gridPaint);
        }
        // 按每份40的值绘制横向列表线并标值（40，80，120，160）
        // 绘制横坐标并标值
        for (float value = minValue; value <= maxValue; value += 40) {
            // Same mapping as the line view; for example, 80 in the range 40–160 with chartHeight
            // 300 gives y = -100.
            float y = -chartHeight * (value - minValue) / (maxValue - minValue);
            canvas.drawLine(0, y, chartWidth, y, gridPaint);
            // The baseline offset centres each label vertically on its grid line.
            canvas.drawText(String.valueOf((int) value), -labelWidth, y + getTextBaselineOffset(labelPaint.getFontMetrics()), labelPaint);
        }
        canvas.restore();
    }


    /**
     * Has the same effect as setData with an empty list.
     */
    public void clear() {
        minValue = 40;
        maxValue = 160;
        requestLayout();
        invalidate();
    }

    /**
     * Same calculation as BloodPressureLine.getTextBaselineOffset: half the text height minus the
     * descent, which centres text on a given y.
     */
    public static float getTextBaselineOffset(Paint.FontMetrics metrics) {
        final float bottom = metrics.descent;
        return (bottom - metrics.ascent) / 2 - bottom;
    }

}
