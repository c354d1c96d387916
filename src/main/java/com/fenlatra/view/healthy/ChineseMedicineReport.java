/*
 * Draws a 0–100 value series as a smoothed filled curve, with dots, axis labels and a tooltip for
 * the touched point. setData copies the caller's items into rawPoints and turns their labels into
 * weekday names when there are seven or fewer. It also sizes the tooltip and flags a rebuild.
 * onMeasure lays out the chart and gives every raw item its pixel x and y. After a size change or
 * after setData, it also rebuilds the drawn list points, in which zero values either become
 * highlighted copies of the last nonzero value or are left out, and then it computes the Bezier
 * control points. onDraw draws from those lists, and touches set selectedIndex to show the
 * tooltip.
 */
package com.fenlatra.view.healthy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.fenlatra.util.ScreenUtils;

import com.prirotix.guardian.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * 中医调理折线图。
 */
public class ChineseMedicineReport extends View {
    /**
     * offsetY is a third of the axis text height; offsetX is half a date label's width, so the
     * outer X labels fit.
     */
    private float offsetX, offsetY;// x,y轴的坐标偏移量
    /**
     * Set in onMeasure from the raw point count; it is also the width of each touch slot.
     */
    private float xStep;// x轴点之间的间隔
    private float chartWidth, chartHeight;// 图表区域大小
    /**
     * The width is set in setData from the label text, and the height in initPaints as two text
     * lines.
     */
    private float tooltipWidth, tooltipHeight;// 气泡大小

    private Paint fillPaint;// 填充画笔
    private Paint linePaint;// 线画笔
    private Paint dotPaint;// 气泡内圆点画笔
    private Paint pointPaint;// 数据点画笔
    private Paint areaPaint;// 折线图区域画笔
    private Paint tooltipPaint;// 气泡画笔
    private TextPaint axisPaint;// 坐标画笔
    private TextPaint labelPaint;// 气泡文本画笔

    private float axisTextHeight;// X，Y轴的文本高度
    private float labelTextHeight;// label图表文本高度
    private float dateLabelWidth;// 横坐标标签宽度
    /**
     * Width of "100"; every drawing method translates right by offsetX plus this value.
     */
    private float valueLabelWidth;// 纵坐标标签宽度
    private float tooltipTextWidth;// 提示气泡label文本宽度
    private int measuredWidth, measuredHeight;// 控件宽高

    private Context context;
    private final String TAG = ChineseMedicineReport.class.getSimpleName();
    private int strokeWidth;// 线的宽度
    private int lineColor = 0xFF61A5E8;// 线的颜色 #61a5e8
    private int gradientStartColor = 0xFFCDEAFF;// 梯度的开始颜色 #cdeaff
    private int gradientEndColor = 0X47FCF6FC;// 梯度的结束颜色 #fcf6fc/47
    private int tooltipTextColor = 0xFFFFFFFF;// 气泡的背景颜色 #ffffff
    private int axisTextColor = 0xFFB3B3B3;// 坐标的文本颜色 #b3b3b3
    private int labelTextColor = 0xFFA8A7B4;// label文本的颜色 #a8a7b4
    private int highlightColor = 0xFFF8B551;// 补齐点的颜色 #f8b551

    /**
     * rawPoints holds the caller's items, and this view rewrites their x, y and labels. points is
     * derived from rawPoints in onMeasure and is what the area, dot, tooltip and touch code use.
     */
    private ArrayList<TemperatureLineNew.PointItem> points = new ArrayList<>(), rawPoints = new ArrayList<>();// 绘制的数据点列表、原始数据点列表
    /**
     * Two per segment, so 2n-2 for n drawn points: the start handle of segment i is at 2i-2 and
     * its end handle at 2i-1.
     */
    private ArrayList<PointF> controlPoints = new ArrayList<>();// 曲线控制点列表(两点之间两个点)
    private boolean needsRecalc = false;// 是否需要重新计算数据点
    private Path areaPath, linePath;// 填充区域路径, 折线路径
    private int selectedIndex = -1;// 当前选中的点小于数据点个数且大于零才显示
    /**
     * Radius and gap are used as px; unlike strokeWidth they are not converted from dp.
     */
    private int pointRadius = 5;// 点的半径
    private int tooltipGap = 5;// 气泡跟点之间的间隔

    public ChineseMedicineReport(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        strokeWidth = ScreenUtils.dpToPx(context, 1);
        areaPath = new Path();
        linePath = new Path();
        initPaints(context);
    }

    private void initPaints(Context context) {
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStrokeWidth(strokeWidth);
        fillPaint.setStyle(Paint.Style.FILL);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setDither(true);
        linePaint.setShader(null);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(strokeWidth);

        areaPaint = new Paint(linePaint);
        areaPaint.setStyle(Paint.Style.FILL);

        tooltipPaint = new Paint(linePaint);
        tooltipPaint.setStyle(Paint.Style.FILL);
        tooltipPaint.setColor(tooltipTextColor);

        pointPaint = new Paint(linePaint);
        areaPaint = new Paint(linePaint);
        areaPaint.setStyle(Paint.Style.FILL);
        dotPaint = new Paint(linePaint);
        dotPaint.setStyle(Paint.Style.FILL);

        // X，Y轴的坐标值
        axisPaint = new TextPaint();
        axisPaint.setAntiAlias(true);
        axisPaint.setTextAlign(Paint.Align.CENTER);
        axisPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        axisPaint.setColor(axisTextColor);
        axisTextHeight = axisPaint.getFontMetrics().bottom - axisPaint.getFontMetrics().top;// 测量出坐标的文本高度
        valueLabelWidth = axisPaint.measureText("100");// 纵坐标文本宽度

        // 气泡文本
        labelPaint = new TextPaint();
        labelPaint.setAntiAlias(true);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        labelPaint.setColor(labelTextColor);
        labelTextHeight = labelPaint.getFontMetrics().bottom - labelPaint.getFontMetrics().top;
        tooltipHeight = labelTextHeight * 2;// 气泡高度
    }

    /**
     * 绘制区域
     */
    private void drawArea(Canvas canvas) {
        // 确保列表数据有两个以上
        if (points.size() <= 1) return;
        // Reached only with two or more drawn points, for which onMeasure has already filled
        // controlPoints.
        canvas.save();
        canvas.translate(offsetX + valueLabelWidth, offsetY);
        areaPath.reset();
        linePath.reset();
        for (int i = 0; i < points.size(); i++) {
            PointF p1;
            PointF p2;
            final TemperatureLineNew.PointItem point = points.get(i);
            float x = point.x;
            float y = point.y;
            // 得到曲线点列表的两个点
            if (i == 0) {
                areaPath.moveTo(x, y);
                linePath.moveTo(x, y);
            } else {
                // For point 1 this uses handles 0 and 1: point 0's right handle, then point 1's
                // left handle.
                p1 = controlPoints.get(i * 2 - 2);
                p2 = controlPoints.get(i * 2 - 1);
                areaPath.cubicTo(p1.x, p1.y, p2.x, p2.y, x, y);
                linePath.cubicTo(p1.x, p1.y, p2.x, p2.y, x, y);
            }
        }
        // The line path stays open. The area path drops to the chart bottom, runs back under the
        // first point and returns to it, so the fill lies under the curve.
        areaPath.lineTo(points.get(points.size() - 1).x, chartHeight);// 确保开闭,再回到原点(即区域结束)
        areaPath.lineTo(points.get(0).x, chartHeight);
        areaPath.lineTo(points.get(0).x, points.get(0).y);

        // 绘制梯度颜色
        LinearGradient gradient = new LinearGradient(chartWidth / 2f, 0, chartWidth / 2f, chartHeight, gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP);
        areaPaint.setShader(gradient);
        canvas.drawPath(areaPath, areaPaint);
        canvas.drawPath(linePath, linePaint);
        canvas.restore();
    }

    /**
     * 绘制气泡tooltips
     */
    private void drawTooltip(Canvas canvas) {
        canvas.save();
        canvas.translate(offsetX + valueLabelWidth, offsetY);
        float cx = points.get(selectedIndex).x;// 选中气泡x值
        float cy = points.get(selectedIndex).y;// 选中气泡y值
        // Highlighted points are the ones onMeasure filled in for zero values; their dot uses the
        // highlight color.
        dotPaint.setColor(points.get(selectedIndex).highlighted ? highlightColor : lineColor);
        String label = "" + points.get(selectedIndex).yValue;
        // For a filled-in point, a string resource replaces the repeated value.
        if (points.get(selectedIndex).highlighted) {
            label = context.getString(R.string.questionnaire_no_exercise);
        }

        // The bubble goes above the point when its top stays below the chart's top edge, otherwise
        // below the point.
        if (cy - tooltipHeight - tooltipGap > 0) { // 气泡绘制在上方
            // 绘制气泡背景
            canvas.drawRect(cx - tooltipWidth / 2, cy - tooltipHeight - tooltipGap,
                    cx + tooltipWidth / 2, cy - tooltipGap, tooltipPaint);
            // The first line shows xLabel in the upper half of the bubble and the second shows the
            // value in the lower half; adding labelTextHeight/3 moves each baseline down so the
            // text sits near the middle of its half.
            canvas.drawText(points.get(selectedIndex).xLabel, cx,// 绘制上面文本
                    cy - tooltipGap - tooltipHeight * 3 / 4 + labelTextHeight / 3, labelPaint);
            canvas.drawText(label, cx,// 绘制底部文本
                    cy - tooltipGap - tooltipHeight / 4 + labelTextHeight / 3, labelPaint);
            // The dot sits at the left end of the text width, level with the second line.
            canvas.drawCircle(cx - tooltipTextWidth / 2 + pointRadius,// 绘制底部圆点
                    cy - tooltipGap - tooltipHeight / 4 + strokeWidth, pointRadius, dotPaint);
        } else { // 气泡绘制在下方
            canvas.drawRect(cx - tooltipWidth / 2, cy + tooltipGap,
                    cx + tooltipWidth / 2, cy + tooltipGap + tooltipHeight, tooltipPaint);
            canvas.drawText(points.get(selectedIndex).xLabel, cx,// 绘制上面文本
                    cy + tooltipGap + tooltipHeight / 4 + labelTextHeight / 3, labelPaint);
            canvas.drawText(label, cx,// 绘制底部文本
                    cy + tooltipGap + tooltipHeight * 3 / 4 + labelTextHeight / 3, labelPaint);
            canvas.drawCircle(cx - tooltipTextWidth / 2 + pointRadius,// 绘制底部圆点
                    cy + tooltipGap + tooltipHeight * 3 / 4 + strokeWidth, pointRadius, dotPaint);
        }
        canvas.restore();
    }

    /**
     * 绘制X轴的标签（周几，年月日）
     */
    private void drawXLabels(Canvas canvas) {
        canvas.save();
        canvas.translate(offsetX + valueLabelWidth, offsetY);
        // X labels come from rawPoints, so zero-valued entries still get a label at their slot.
        for (int i = 0; i < rawPoints.size(); i++) {
            String label = rawPoints.get(i).xLabel;
            float x = rawPoints.get(i).x;
            // Up to seven points are all labeled. Beyond that, only every (size/3)-th is labeled,
            // using integer division: 8 points give a step of 2 and labels at 0, 2, 4 and 6, while
            // 30 points give 0, 10 and 20.
            if (rawPoints.size() <= 7 || i % (int) (rawPoints.size() / 3 + 0.5) == 0) {
                canvas.drawText(label, x, chartHeight + axisTextHeight, axisPaint);
            }
        }
        canvas.restore();
    }

    /**
     * 绘制Y坐标轴（0,50,100）
     */
    private void drawYLabels(Canvas canvas) {
        canvas.save();
        canvas.translate(offsetX + valueLabelWidth, offsetY);
        // Fixed labels 100, 50 and 0 at the top, middle and bottom, matching the 0–100 mapping in
        // onMeasure.
        canvas.drawText("100", -valueLabelWidth, offsetY, axisPaint);
        canvas.drawText("50", -valueLabelWidth, chartHeight / 2 + offsetY, axisPaint);
        canvas.drawText("0", -valueLabelWidth, chartHeight + offsetY, axisPaint);
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until onMeasure has built at least one point.
        if (points.size() < 1) return;
        drawYLabels(canvas);// 绘制Y轴坐标
        drawXLabels(canvas);// 绘制X轴坐标
        drawArea(canvas);// 绘制折线图区域
        drawPoints(canvas);
        // The tooltip is drawn last, over the curve, and only for an index inside points.
        if (selectedIndex >= 0 && selectedIndex < points.size()) {
            drawTooltip(canvas);// 绘制气泡
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Log.e(TAG, "onLayout");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newWidth = MeasureSpec.getSize(widthMeasureSpec);
        int newHeight = MeasureSpec.getSize(heightMeasureSpec);
        // A size change forces a rebuild; otherwise needsRecalc keeps the value setData left.
        if (newWidth != measuredWidth || newHeight != measuredHeight) {
            needsRecalc = true;
        }
        measuredWidth = newWidth;
        measuredHeight = newHeight;
        // A date-shaped string sets the reserved width, so the outer date labels fit.
        dateLabelWidth = axisPaint.measureText("6666/66/66");// 横坐标文本宽度
        offsetY = axisTextHeight / 3;// (控件)Y轴底部偏移量(等于底部文本高度的三分之一)
        offsetX = dateLabelWidth / 2;// X轴左右偏移量(等于左右文本的一半)
        // For example, a 720px view with valueLabelWidth 30 and offsetX 60 gives 720 - 30 - 120 =
        // 570.
        chartWidth = measuredWidth - valueLabelWidth - offsetX * 2f;// 图表宽度(等于控件宽度 - 左右两边)
        chartHeight = measuredHeight - axisTextHeight - offsetY * 2f;// 图表高度(等于控件高度 - 上下两边)
        // With a single raw point, xStep is left unchanged and the point sits at x 0.
        if (rawPoints.size() > 1) {
            xStep = chartWidth / (rawPoints.size() - 1);// X轴点的间隔
        }
        for (int i = 0; i < rawPoints.size(); i++) {// 初始化rawPoints列表数据的xy值
            rawPoints.get(i).x = i * xStep; // 设置X轴位置
            // Value 100 maps to the top and 0 to the bottom; for example, 80 with chartHeight 200
            // gives y 40.
            rawPoints.get(i).y = chartHeight * (100.0f - rawPoints.get(i).yValue) / 100;
        }

        /* 测量需要重新计算数据点 */
        if (needsRecalc) {
            // lastValue 0 means no nonzero value has been seen yet, so zeros before the first
            // nonzero value are skipped.
            points.clear();
            float lastValue = 0.0f;// 记录上一个非零数值
            float lastY = 0.0f;// 记录上一个非零点的Y坐标
            for (int i = 0; i < rawPoints.size(); i++) {
                final TemperatureLineNew.PointItem point = rawPoints.get(i);

                if (point.yValue == 0) {// 数值为0
                    if (lastValue != 0) {// 上一个数值不为零
                        // A zero at the last index is never added.
                        if (i < rawPoints.size() - 1) {// 不是最后一个
                            boolean isLastValueZero = true;
                            // Scans back from the end; if every later value is zero, the loop
                            // stops and the curve ends at the last nonzero point.
                            for (int j = rawPoints.size() - 1; j > i; j--) {
                                if (rawPoints.get(j).yValue != 0) {
                                    isLastValueZero = false;
                                    break;
                                } else {
                                    isLastValueZero = true;
                                }
                            }
                            if (isLastValueZero) {
                                break;
                            }

                            // A zero between nonzero values becomes a highlighted point at its own
                            // x but at the previous value and height, so the curve stays flat
                            // through it. For example, 60, 0, 0, 70, 0 gives 60, 60*, 60*, 70.
                            points.add(new TemperatureLineNew.PointItem(point.xLabel, lastValue, point.x, lastY, true));
                        }
                    }
                } else {// 数值不为0（正常情况）
                    // Nonzero items are added as the same objects, so they keep the x and y set in
                    // the loop above.
                    points.add(point);
                    lastValue = point.yValue;
                    lastY = point.y;
                }

            }
            needsRecalc = false;
        }
        // Runs on every measure, so the control points follow the current x and y.
        computeControlPoints(points);// 计算曲线点(这个曲线点用来绘制阴影区域)
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Down and move both select a point; a touch outside the chart area clears the
                // selection.
                if (points.size() > 0 && isTouchInChart(ev.getX(), ev.getY())) {

                    // This is an index into points, not rawPoints.
                    selectedIndex = getIndexAt(ev.getX());

                    Log.i("进来了", "ACTION_DOWN已处理" + selectedIndex);

                    invalidate();
                    return true;
                } else {
                    selectedIndex = -1;
                    invalidate();
                    break;
                }
        }
        // Other actions, and touches outside the chart, go to the default handling; an up event
        // keeps the current selection.
        return super.onTouchEvent(ev);
    }

    /**
     * 设置折线图数据列表
     */
    public void setData(ArrayList<TemperatureLineNew.PointItem> rawPoints) {
        points.clear();
        this.rawPoints.clear();
        if (rawPoints != null && rawPoints.size() > 0) {
            // Holds references to the caller's items, so the label rewrite below and the positions
            // set in onMeasure change them as well.
            this.rawPoints.addAll(rawPoints);
            // The tooltip is sized for a weekday label when there are seven points or fewer, and
            // for a date label otherwise, plus five stroke widths of padding.
            if (this.rawPoints.size() <= 7) {// 不超过7个时按星期显示标签
                tooltipTextWidth = labelPaint.measureText("周  五");// 气泡文本宽度
                tooltipWidth = tooltipTextWidth + 5 * strokeWidth;// 气泡宽度(根据文本的宽度偏移量调节)

                for (int i = 0; i < this.rawPoints.size(); i++) {
                    // 修改显示weekday
                    this.rawPoints.get(i).xLabel = getWeekdayName(context, this.rawPoints.get(i).xLabel);
                }
            } else {
                tooltipTextWidth = labelPaint.measureText("6666/66/66");// 气泡文本宽度
                tooltipWidth = tooltipTextWidth + 5 * strokeWidth;// 气泡宽度(根据文本的宽度偏移量调节)
            }
        }
        // The old index may not fit the new data, so it is cleared.
        selectedIndex = -1;
        // points stays empty until onMeasure rebuilds it.
        needsRecalc = true;
        requestLayout();
        invalidate();
    }

    /**
     * 绘制阴影中间的圆点
     */
    private void drawPoints(Canvas canvas) {
        canvas.save();
        canvas.translate(offsetX + valueLabelWidth, offsetY);// 平移画布(按差值)
        for (int i = 0; i < points.size(); i++) {
            final TemperatureLineNew.PointItem point = points.get(i);
            float x = point.x;
            float y = point.y;
            pointPaint.setColor(point.highlighted ? highlightColor : lineColor);
            canvas.drawCircle(x, y, pointRadius, pointPaint);
        }
        canvas.restore();
    }

    // 获取周x
    public String getWeekdayName(Context context, String date) {
        // Dates must be in yyyy/MM/dd form.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        String[] weekdays = {context.getString(R.string.date_sunday), context.getString(R.string.date_monday),
                context.getString(R.string.date_tuesday), context.getString(R.string.date_wednesday),
                context.getString(R.string.date_thursday), context.getString(R.string.date_friday),
                context.getString(R.string.date_saturday)};

        Calendar c = Calendar.getInstance();
        try {
            // If parsing fails, the calendar keeps the current time, so today's weekday is
            // returned.
            c.setTime(sdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so this indexes the array starting
        // at Sunday.
        int weekday = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (weekday < 0) {
            weekday = 0;
        }

        return weekdays[weekday];

    }

    // 计算三次贝塞尔曲线的控制点
    private void computeControlPoints(ArrayList<TemperatureLineNew.PointItem> points) {
        // Each handle keeps its anchor's y and sits half the gap to the neighbour away in x, so
        // each segment leaves and enters its points horizontally and stays between their y values.
        this.controlPoints.clear();
        if (points.size() <= 1) return;
        for (int i = 0; i < points.size(); i++) {
            final TemperatureLineNew.PointItem thisPoint = points.get(i);
            TemperatureLineNew.PointItem otherPoint;

            // The first and last points get one handle each; middle points get two, one toward the
            // previous point and one toward the next.
            if (i == 0) {// 开始点
                otherPoint = points.get(1);
                float dx = ((otherPoint.x - thisPoint.x) * 0.5f);
                this.controlPoints.add(new PointF(thisPoint.x + dx, thisPoint.y));
            } else if (i == points.size() - 1) {// 结束点
                otherPoint = points.get(i - 1);
                float dx = ((thisPoint.x - otherPoint.x) * 0.5f);
                this.controlPoints.add(new PointF(thisPoint.x - dx, thisPoint.y));
            } else {// 中间点
                otherPoint = points.get(i - 1);
                TemperatureLineNew.PointItem nPoint = points.get(i + 1);
                float dx = ((thisPoint.x - otherPoint.x) * 0.5f);
                this.controlPoints.add(new PointF(thisPoint.x - dx, thisPoint.y));
                this.controlPoints.add(new PointF(thisPoint.x + ((nPoint.x - thisPoint.x) * 0.5f), thisPoint.y));
            }
        }
    }

    // 根据x坐标返回对应的x轴数据点数组索引
    private int getIndexAt(float x) {
        // Returns 0 when no point's slot contains x.
        int index = 0;
        for (int i = 0; i < points.size(); i++) {
            float pointX = points.get(i).x;
            // Point x is relative to the chart, so the canvas offset is added; each slot spans
            // half an xStep on each side of its point.
            if (x > offsetX + valueLabelWidth + pointX - xStep / 2
                    && x < offsetX + valueLabelWidth + pointX + xStep / 2) {
                index = i;
            }
        }
        return index;
    }

    /**
     * 触摸点是否在图表范围内
     */
    private boolean isTouchInChart(float x, float y) {
        // Horizontally, accepts touches from half a step left of the chart's left edge to half a
        // step past the last drawn point; vertically, from the top of the view to the chart
        // bottom.
        if (x >= offsetX + valueLabelWidth - xStep / 2
                && x <= offsetX + valueLabelWidth + points.get(points.size() - 1).x + xStep / 2
                && y >= 0 && y <= offsetY + chartHeight) {
            return true;
        } else {
            return false;
        }
    }


}
