/*
 * Draws high and low blood pressure as two polylines, with a dot for each sample and each sample's
 * label underneath, scaled into a fixed value range. setData resets the range to 40–160 and widens
 * it to 0–200 when any sample falls outside. It then stores the samples and derives the view width
 * from their count. requestLayout lets onMeasure take that width plus the parent's height and
 * compute chartHeight. drawChart moves the origin to the bottom-left of the chart area, so each
 * value maps to a negative y. It draws the labels and dots in one pass and strokes the two
 * finished paths afterwards.
 */
package com.fenlatra.view.healthy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.fenlatra.util.ScreenUtils;

import com.prirotix.guardian.app.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 血压折线图。
 */
public class BloodPressureLine extends View {

    private final String TAG = BloodPressureLine.class.getSimpleName();

    private TextPaint labelPaint;
    private TextPaint darkTextPaint;
    private Paint lowLinePaint;
    private Paint highLinePaint;
    private Path lowPath;
    private Path highPath;

    private int strokeWidth = 2;
    /**
     * Only valid after onMeasure has run; drawChart scales every value by it.
     */
    private float chartHeight; // 图表区域实际高度(去掉上下边距)

    /**
     * Converted to pixels in the constructor, like the margins and strokeWidth, so all of these
     * hold px afterwards.
     */
    private int pointSpacing = 60;// 点位之间的间隔
    private int leftMargin = 20, rightMargin = 20;// 左右边距
    private float topMargin = 20, bottomMargin = 40;
    private ArrayList<PressureSample> points = new ArrayList<>(); // 血压数据
    /**
     * setData restores these defaults on every call before checking the samples.
     */
    private float minValue = 40, maxValue = 160; // y轴数值的小最值，大最值显示范围
    /**
     * Field initializers run after the View super constructor, so getContext() is already
     * available here; this is the width reported while there is no data.
     */
    private int defaultWidth = ScreenUtils.dpToPx(getContext(), 300);// 图表默认宽度

    /**
     * Reported by onMeasure in place of the width spec; setData recomputes it.
     */
    private int measuredWidth = defaultWidth;
    private int measuredHeight;
    private TextPaint textPaint;

    public BloodPressureLine(Context context) {
        this(context, null);
    }

    public BloodPressureLine(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BloodPressureLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The float margins go through int because dpToPx is called with ints.
        pointSpacing = ScreenUtils.dpToPx(getContext(), pointSpacing);
        leftMargin = ScreenUtils.dpToPx(getContext(), leftMargin);
        rightMargin = ScreenUtils.dpToPx(getContext(), rightMargin);
        topMargin = ScreenUtils.dpToPx(getContext(), (int) topMargin);
        bottomMargin = ScreenUtils.dpToPx(getContext(), (int) bottomMargin);
        strokeWidth = ScreenUtils.dpToPx(getContext(), strokeWidth);
        this.highPath = new Path();
        this.lowPath = new Path();
        initPaints(context);
    }

    private void initPaints(Context context) {
        // 横坐标数值、文本
        labelPaint = new TextPaint();
        labelPaint.setAntiAlias(true);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        labelPaint.setColor(0xffaaaaaa);

        float labelTextHeight = labelPaint.getFontMetrics().bottom - labelPaint.getFontMetrics().top;
        // 2.标签文本的高度和宽度
        int labelTextWidth = (int) labelPaint.measureText("200");
        // Copy of labelPaint used for the X labels; drawChart reads its font metrics for every
        // label.
        textPaint= new TextPaint(labelPaint);
        float textTextHeight = textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().top;// 测量出标签文本的高度
        darkTextPaint = new TextPaint(labelPaint);
        darkTextPaint.setColor(0xff666666);

        highLinePaint = new Paint();
        highLinePaint.setAntiAlias(true);
        highLinePaint.setStyle(Paint.Style.STROKE);
        highLinePaint.setStrokeJoin(Paint.Join.ROUND);
        highLinePaint.setStrokeCap(Paint.Cap.ROUND);
        highLinePaint.setDither(true);
        highLinePaint.setShader(null);
        highLinePaint.setStrokeWidth(strokeWidth);
        highLinePaint.setColor(0xff45ce7b);

        // Copies every setting of highLinePaint, so only the color differs.
        lowLinePaint = new Paint(highLinePaint);
        lowLinePaint.setColor(0xfff48d28);
    }

    /**
     * Builds 20 random samples: nextInt(30) gives 0–29, so low falls in 50–79 and high in 90–119,
     * labeled by index.
     */
    private List<PressureSample> getData() {
        List<PressureSample> list=new ArrayList<>();
        Random ra = new Random();
        for (int i = 0; i < 20; i++) {
            list.add(new PressureSample(ra.nextInt(30)+50,ra.nextInt(30)+90,String.valueOf(i)));
        }
        return list;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        drawChart(canvas);// 绘制图表列表部分
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the height comes from the spec, so the view is as wide as its data needs.
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        chartHeight = measuredHeight - topMargin - bottomMargin;
        LogUtil.logInfo(TAG, "onMeasure--" + measuredWidth + "  " + measuredHeight);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public void setData(List<PressureSample> dataList) {
        measuredWidth = defaultWidth;
        this.points.clear();
        minValue = 40;
        maxValue = 160;
        if (dataList != null && !dataList.isEmpty()) {
            for (PressureSample pressureSample : dataList) {
                // A single sample outside 40–160 switches the whole chart to 0–200, for example a
                // high of 165 or a low of 35; later samples cannot switch it back.
                if (pressureSample.high > 160 || pressureSample.low < 40) {
                    maxValue = 200;
                    minValue = 0;
                }
            }
            this.points.addAll(dataList);
            // For example, 20 samples with 60px spacing and 20px margins give 20 + 60·19 + 20 =
            // 1180px.
            measuredWidth = leftMargin + pointSpacing * (points.size() - 1) + rightMargin;
        }
        // requestLayout makes onMeasure report the new width, and invalidate redraws with the new
        // range.
        requestLayout();
        invalidate();
    }

    /**
     * 绘制血压列表部分
     */
    private void drawChart(Canvas canvas) {
        if (points == null || points.isEmpty()) return;
        highPath.reset();
        lowPath.reset();
        canvas.save();
        // With the origin at the chart's bottom-left, values rise as negative y and labels sit
        // below at positive y.
        canvas.translate(leftMargin, topMargin + chartHeight);

        for (int i = 0; i < points.size(); i++) {
            PressureSample item = points.get(i);
            float x= pointSpacing * i;
            // For example, high 120 in the range 40–160 with chartHeight 300 gives -300·80/120 =
            // -200, two thirds of the way up.
            float highY = -chartHeight * (item.high - minValue) / (maxValue - minValue);
            float lowY = -chartHeight * (item.low - minValue) / (maxValue - minValue);
            // The baseline offset centres the label vertically at half the bottom margin below the
            // chart's bottom edge.
            canvas.drawText(item.label, x, getTextBaselineOffset(textPaint.getFontMetrics())+ bottomMargin/2, textPaint);

            // The same paints later stroke the paths, so they are switched to FILL for the dots
            // and back to STROKE before drawPath.
            highLinePaint.setStyle(Paint.Style.FILL);
            lowLinePaint.setStyle(Paint.Style.FILL);
            // The dot radius equals the line's stroke width.
            canvas.drawCircle(x,highY,strokeWidth,highLinePaint);
            canvas.drawCircle(x,lowY,strokeWidth,lowLinePaint);

            // The first sample starts each path, and later samples extend it with straight
            // segments.
            if (i == 0) {
                highPath.moveTo(x, highY);
                lowPath.moveTo(x, lowY);
            } else {
                highPath.lineTo(x, highY);
                lowPath.lineTo(x, lowY);
            }
        }
        highLinePaint.setStyle(Paint.Style.STROKE);
        lowLinePaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(highPath, highLinePaint);
        canvas.drawPath(lowPath, lowLinePaint);
        canvas.restore();
    }

    /**
     * Returns what to add to a y so that text drawn there is centred on it: half the
     * ascent-to-descent height minus the descent. For example, ascent -28 and descent 8 give 18 -
     * 8 = 10.
     */
    public static float getTextBaselineOffset(Paint.FontMetrics metrics) {
        final float bottom = metrics.descent;
        return (bottom - metrics.ascent) / 2 - bottom;
    }

    /**
     * Plain sample holder; setData compares low and high against 40 and 160 to choose the range.
     */
    public static class PressureSample {
        public int low;
        public int high;
        public String label;

        public PressureSample(int low, int high, String label) {
            this.low = low;
            this.high = high;
            this.label = label;
        }
    }

}
