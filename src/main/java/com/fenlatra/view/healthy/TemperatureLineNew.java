/*
 * Draws a temperature series as a smooth filled area with a time label under each point. setData
 * copies the points and sets the view width to the point spacing times (count - 1), plus the side
 * paddings. onMeasure turns each yValue into pixel coordinates in a system whose origin is the
 * bottom-left corner of the plot area, then computes the Bézier control points. onDraw joins the
 * points with cubic segments built from those control points, closes the shape down to the
 * baseline and fills it. A single point is drawn as a dot. Because the coordinates and control
 * points are filled in only by onMeasure, a measure pass must follow each data change before
 * drawing.
 */
package com.fenlatra.view.healthy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.fenlatra.util.ScreenUtils;

import com.prirotix.guardian.app.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 贝塞尔曲线实现体温折线图
 */
public class TemperatureLineNew extends View {
    private final String TAG = TemperatureLineNew.class.getSimpleName();
    /**
     * 线条颜色
     */
    private int lineColor = Color.parseColor("#45CE7B");
    /**
     * 标签颜色
     */
    private int labelColor = Color.parseColor("#AAAAAA");
    private int strokeWidth = 1;
    private Paint fillPaint;
    private Paint linePaint;
    private TextPaint labelPaint;
    private TextPaint timeLabelPaint;
    /**
     * Y 最大数据
     */
    private float maxValue = 38f;
    private float minValue = 35f;
    /**
     * This Path is reused on every frame and reset at the start of onDraw.
     */
    private Path path;
    private ArrayList<PointItem> dataList;
    /**
     * Horizontal distance between consecutive points, in pixels after conversion in the
     * constructor.
     */
    private int pointSpacing = 60;
    private int paddingLeft = 20;
    private int paddingRight = 20;
    private float paddingTop = 20;
    private float paddingBottom = 40;
    private float axisHeight;
    /**
     * 绘图默认宽度
     */
    private int defaultWidth = ScreenUtils.dpToPx(getContext(), 300.0F);
    private int measuredHeight;
    /**
     * The width reported by onMeasure; the width spec is ignored in favour of this value, which
     * setData sets.
     */
    private int measuredWidth = defaultWidth;

    /**
     * Holds 2 * (n - 1) points: one for the first data point, two for each interior point and one
     * for the last; segment i uses entries 2i-2 and 2i-1.
     */
    private ArrayList<PointF> controlPoints = new ArrayList<>();

    public TemperatureLineNew(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pointSpacing = ScreenUtils.dpToPx(getContext(), (float) pointSpacing);
        paddingLeft = ScreenUtils.dpToPx(getContext(), (float) paddingLeft);
        paddingRight = ScreenUtils.dpToPx(getContext(), (float) paddingRight);
        paddingTop = ScreenUtils.dpToPx(getContext(), (float) (int) paddingTop);
        paddingBottom = ScreenUtils.dpToPx(getContext(), (float) (int) paddingBottom);
        // strokeWidth is an int, so the converted pixel value is whole.
        strokeWidth = ScreenUtils.dpToPx(getContext(), (float) strokeWidth);

        initPaints();
        dataList = new ArrayList<>();
        path = new Path();
        new Path();
    }


    private void initPaints() {

        timeLabelPaint = new TextPaint();
        timeLabelPaint.setAntiAlias(true);
        timeLabelPaint.setColor(labelColor);
        timeLabelPaint.setTextAlign(Paint.Align.CENTER);
        timeLabelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));

        labelPaint = new TextPaint();
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(labelColor);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));

        // Fills the area under the curve, and with a stroke five times wider draws the dot used
        // when there is only one point.
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setDither(true);
        fillPaint.setShader(null);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(lineColor);
        fillPaint.setStrokeWidth(strokeWidth);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setDither(true);
        linePaint.setShader(null);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(strokeWidth);
        DashPathEffect dash = new DashPathEffect(new float[] { 15, 15 }, 0);
        linePaint.setPathEffect(dash);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Resetting first keeps the previous frame's segments from being appended again.
        path.reset();
        if (dataList == null || dataList.isEmpty())
            return;
        timeLabelPaint.measureText("00:00");
        timeLabelPaint.descent();
        // Time labels are drawn at y = labelHeight, which is below the baseline, inside the bottom
        // padding.
        float labelHeight = timeLabelPaint.getFontMetrics().bottom - timeLabelPaint.getFontMetrics().top;

        // 整个坐标系位置调整
        canvas.save();
        // Values from minValue up to maxValue map to y between 0 and -axisHeight in this system.
        canvas.translate(paddingLeft, paddingTop + axisHeight);
        // A single point cannot form a curve, so only its label and a dot are drawn; restore comes
        // before return to keep save and restore balanced.
        if (dataList.size() == 1) {
            PointItem point = dataList.get(0);
            String xLabel = point.xLabel;
            float x = point.x;
            float y = point.y;
            canvas.drawText(xLabel, x, labelHeight, timeLabelPaint);
            fillPaint.setStrokeWidth(strokeWidth * 5);
            canvas.drawPoint(x, y, fillPaint);
            canvas.restore();
            return;
        }
        // Sets the normal width again, since a single-point draw may have left it five times
        // wider.
        fillPaint.setStrokeWidth(strokeWidth);
        for (int i = 0; i < dataList.size(); i++) {
            PointItem point = dataList.get(i);
            String xLabel = point.xLabel;
            float x = point.x;
            float y = point.y;
            canvas.drawText(xLabel, x, labelHeight, timeLabelPaint);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                // For the segment that ends at point i, this is the outgoing control point of
                // point i-1; the next entry is the incoming control point of point i.
                PointF cPointPre = controlPoints.get(2 * i - 2);
                PointF cPointNex = controlPoints.get(2 * i - 1);
                path.cubicTo(cPointPre.x, cPointPre.y, cPointNex.x, cPointNex.y, x, y);
            }
        }
        // 钢笔闭合路径
        path.lineTo(dataList.get(dataList.size() - 1).x, 0);
        path.lineTo(dataList.get(0).x, 0);
        path.lineTo(dataList.get(0).x, dataList.get(0).y);
        canvas.drawPath(path, fillPaint);
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the height comes from the spec; the width comes from setData.
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        axisHeight = measuredHeight - paddingTop - paddingBottom;

        LogUtil.logInfo(TAG, "onMeasure--" + measuredWidth + "  " + measuredHeight);
        for (int i = 0; i < dataList.size(); i++) {
            // Point i sits i spacings right of the left padding, so the first point lies on x = 0.
            float x = pointSpacing * i;
            // For example, with axisHeight 300 and a range of 35 to 38, a value of 36.5 gives
            // -150; values outside the range fall above the top or below the baseline.
            float y = -axisHeight * (dataList.get(i).yValue - minValue) / (maxValue - minValue);
            dataList.get(i).x = x;
            dataList.get(i).y = y;
        }
        // The control points depend on the pixel coordinates just set, so they are rebuilt after
        // every measure.
        computeControlPoints(dataList);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }


    /**
     * 用于试图刷新
     * @param dataList
     */
    public void setData(List<PointItem> dataList) {
        // Only references are copied, so the caller's PointItem objects have their x and y
        // overwritten by onMeasure.
        this.dataList.clear();
        this.measuredWidth = defaultWidth;
        if (dataList != null && !dataList.isEmpty()) {
            this.dataList.addAll(dataList);
            // For example, five points give a width of 4 spacings plus both paddings, which leaves
            // the last point paddingRight from the right edge.
            measuredWidth = pointSpacing * (this.dataList.size() - 1) + paddingLeft + paddingRight;
        }
        requestLayout();
        invalidate();
    }

    /**
     * 设置数据范围
     *
     * @param maxValue
     * @param minValue
     */
    public void setRange(float maxValue, float minValue) {
        // Like the background view, this only widens the range. It does not request layout, so the
        // pixel y values change only on the next onMeasure, for example one triggered by setData.
        this.maxValue = (float) Math.ceil(maxValue) < this.maxValue ? this.maxValue : (float) Math.ceil(maxValue);
        this.minValue = (float) Math.floor(minValue) > this.minValue ? this.minValue : (float) Math.floor(minValue);
    }

    /**
     * 计算贝塞尔曲线的控制点
     *
     * @param values PointItem 数据组
     */
    private void computeControlPoints(ArrayList<PointItem> values) {
        controlPoints.clear();
        // With fewer than two points nothing is stored, which matches onDraw's single-point path
        // that reads no control points.
        if (values.size() <= 1)
            return;
        for (int i = 0; i < values.size(); i++) {
            PointItem pointItem = values.get(i);
            if (i == 0) {
                PointItem next = values.get(i + 1);
                // The first point gets one control point 40% of the way toward the next point at
                // the same height, so the curve leaves it horizontally.
                controlPoints.add(new PointF(pointItem.x + (next.x - pointItem.x) * 0.4F, pointItem.y));
            } else if (i == values.size() - 1) {
                PointItem last = values.get(i - 1);
                // The last point gets one control point 40% of the way back toward the previous
                // point at the same height, so the curve arrives horizontally.
                controlPoints.add(new PointF(pointItem.x - (pointItem.x - last.x) * 0.4F, pointItem.y));
            } else {
                PointItem prePointItem = values.get(i - 1);
                PointItem nextPointItem = values.get(i + 1);
                // k is the slope of the line through the two neighbours. Both control points lie
                // on a line with this slope through the current point, so the curve passes through
                // it without a corner. The x values differ by two spacings, so the divisor is
                // non-zero while pointSpacing is positive.
                float k = (nextPointItem.y - prePointItem.y)/(nextPointItem.x - prePointItem.x);
                float b = pointItem.y - k * pointItem.x;

                // For example, with prev (0, -100), cur (60, -50) and next (120, -80): k = 1/6 and
                // b = -60, so the control points are (36, -54) and (84, -46).
                float preControl = pointItem.x - (pointItem.x - prePointItem.x) * 0.4F;
                controlPoints.add(new PointF(preControl, k * preControl + b));
                float nextControl = pointItem.x + (nextPointItem.x - pointItem.x) * 0.4F;
                controlPoints.add(new PointF(nextControl, k * nextControl + b));
            }
        }
    }

    /**
     * 折线图节点数据
     */
    public static class PointItem{
        public String xLabel; //x轴时间刻度
        public float yValue; //体温温度值
        // 以下为计算得到的坐标
        public float x;
        public float y;
        public boolean highlighted = false; // 是否高亮

        @Override
        public String toString() {
            return "PointItem{" +
                    "xLabel='" + xLabel + '\'' +
                    ", yValue=" + yValue +
                    ", x=" + x +
                    ", y=" + y +
                    '}';
        }

        public PointItem(String xLabel, float yValue, float x, float y, boolean highlighted) {
            this.xLabel = xLabel;
            this.yValue = yValue;
            this.x = x;
            this.y = y;
            this.highlighted = highlighted;
        }

        public PointItem(String xLabel, float yValue) {
            this.xLabel = xLabel;
            this.yValue = yValue;
        }

        public PointItem() {
        }
    }

}
