/*
 * Draws a score chart from 0 to 100 as a smoothed line with a gradient fill, value labels on the
 * left, date labels along the bottom and, in the 7-slot range, tappable dots with a tooltip.
 * setData stores the points and labels and requests layout. onMeasure then sizes the chart area,
 * turns each point's yValue into chart-local x and y, and builds the Bezier control points that
 * drawLineChart reads. onDraw paints the labels, then the curve, then the dots, so the dots sit on
 * top of the line. Touch handling relies on the positions and stepWidth from the last measure
 * pass.
 */
package com.fenlatra.view.healthy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

/**
 * All drawing happens in a coordinate space shifted right by paddingLeft + yLabelWidth and down by
 * paddingTop, so point x and y are relative to the top-left of the chart area.
 */
public class ReportGradeView extends View {
    private final String tag = ReportGradeView.class.getSimpleName();
    private int lineColor = 0xFF61A5E8;
    private int gradientStartColor = 0xFFCDEAFF;
    private int gradientEndColor = 0x47FCF6FC;
    private int dotColor = 0xFFFFFFFF;
    private int labelColor = 0xFFB3B3B3;
    private int tooltipColor = 0xFF242424;
    private Paint linePaint;
    private Paint fillPaint;
    private TextPaint labelPaint;
    private TextPaint tooltipPaint;
    //view的宽高
    private int viewWidth;
    private int viewHeight;
    //线条粗细
    private float strokeWidth;
    //y坐标的标记宽度
    private float yLabelWidth;
    //标记文字的高度
    private float textHeight;
    //内边距
    private float paddingTop;
    private float paddingLeft;
    //绘图区域宽高
    private float chartWidth;
    private float chartHeight;

    /**
     * Fixed tooltip box size in pixels, converted from 40dp in the constructor.
     */
    private float tooltipWidth;
    private float tooltipHeight;

    /*------- Time step ----------*/
    private float stepWidth;

    /*------- Time label ----------*/
    private ArrayList<String> xLabels;
    /**
     * Formats PointItem.time, after it is scaled from seconds to milliseconds, as month-day text
     * for the tooltip.
     */
    SimpleDateFormat dateFormat;

    /*************** path *****************/
    private Path fillPath;
    private Path linePath;

    /************** 数据范围，决定x轴分成的份数：
     * 0，7份，并绘制圆点和选中提示;
     * 1，30份;
     * 2，90份;
     * 3，180份
     * **************/
    private int dayRange;

    //选中的时间索引
    private int selectedIndex;
    /**
     * The x and y of each item are overwritten on every measure pass, so callers only need to
     * supply yValue, time and active.
     */
    private ArrayList<PointItem> points;
    /**
     * Holds 2n-2 entries for n points: one outgoing control point for the first point, two for
     * each middle point and one incoming for the last, so segment i uses entries 2i-2 and 2i-1.
     */
    private ArrayList<PointF> controlPoints;

    /**
     * All sizes are set in dp and converted to pixels here, before initPaints, because the line
     * paint reads strokeWidth.
     */
    public ReportGradeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        points = new ArrayList<>();
        controlPoints = new ArrayList<>();
        dateFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());
        xLabels = new ArrayList<>();
        selectedIndex = -1;
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        paddingTop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        paddingLeft = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        tooltipWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        tooltipHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        fillPath = new Path();
        linePath = new Path();
        initPaints(context);
    }

    /**
     * 初始化所有画笔
     */
    private void initPaints(Context context) {

        /********* draw line ********/
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setDither(true);
        linePaint.setShader(null);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(strokeWidth);

        /********* draw fill ********/
        fillPaint = new Paint(linePaint);
        // fillPaint is copied from linePaint after linePaint is fully set up, so it keeps the
        // anti-aliasing and only switches to fill; its shader is set on each draw.
        fillPaint.setStyle(Paint.Style.FILL);

        /******* draw label, use TextPaint to calculate height ********/
        labelPaint = new TextPaint();
        // Center alignment makes every drawText x below the horizontal middle of the text, which
        // both label rows rely on.
        labelPaint.setAntiAlias(true);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        labelPaint.setColor(labelColor);
        // Full line height from top to bottom, used to reserve a strip for the date labels under
        // the chart.
        textHeight = (labelPaint.getFontMetrics().bottom - labelPaint.getFontMetrics().top);
        // "100" is the widest value label, so its width sets the left gutter.
        yLabelWidth = labelPaint.measureText("100");

        /****** draw tooltip ******/
        tooltipPaint = new TextPaint(labelPaint);
        // Copied from labelPaint, so tooltip text is also centered and the same size.
        tooltipPaint.setColor(tooltipColor);
    }

    /**
     * 画坐标图
     */
    private void drawLineChart(Canvas c) {
        // Two or more points draw a curve and fill; one point draws only a vertical line down to
        // the baseline; zero points draw nothing.
        if (points.size() > 1) {
            c.save();
            c.translate(paddingLeft + yLabelWidth, paddingTop);
            fillPath.reset();
            linePath.reset();

            // drawDots leaves linePaint in other styles and colors, so they are reset before each
            // line is drawn.
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(lineColor);
            linePaint.setStrokeWidth(strokeWidth);
            PointItem anchorPoint;
            PointF cp1, cp2;
            for (int i = 0; i < points.size(); i++) {
                anchorPoint = points.get(i);
                float x = anchorPoint.x;
                float y = anchorPoint.y;
                if (i == 0) {
                    fillPath.moveTo(x, y);
                    linePath.moveTo(x, y);
                } else {
                    // For point i, entry 2i-2 is the previous point's outgoing control and 2i-1 is
                    // this point's incoming control, matching how computeControlPoints fills the
                    // list.
                    cp1 = controlPoints.get(2 * i - 2);
                    cp2 = controlPoints.get(2 * i - 1);
                    fillPath.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, x, y);
                    linePath.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, x, y);
                }
            }
            //绘制渐变颜色填充区域
            fillPath.lineTo(points.get(points.size() - 1).x, chartHeight);
            // Closes the fill by dropping from the last point to the baseline at chartHeight,
            // running back under the first point and returning to it.
            fillPath.lineTo(points.get(0).x, chartHeight);
            fillPath.lineTo(points.get(0).x, points.get(0).y);

            // A vertical gradient from the chart top (value 100) to the baseline (value 0), so the
            // fill fades toward the bottom whatever the line's height.
            Shader shader = new LinearGradient(chartWidth / 2, 0, chartWidth / 2, chartHeight,
                    gradientStartColor,
                    gradientEndColor,
                    Shader.TileMode.CLAMP);
            fillPaint.setShader(shader);
            c.drawPath(fillPath, fillPaint);
            // The stroke goes after the fill so the line is not covered by the fill.
            c.drawPath(linePath, linePaint);

            c.restore();
        } else if (points.size() == 1) {
            // A single point has no neighbour to curve toward, so a vertical line from the point
            // to the baseline marks it.
            c.save();
            c.translate(paddingLeft + yLabelWidth, paddingTop);
            linePath.reset();
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(lineColor);
            linePaint.setStrokeWidth(strokeWidth);
            PointItem point;
            point = points.get(0);
            float x = point.x;
            float y = point.y;
            linePath.moveTo(x, y);
            // The point sits at x = chartWidth, the right edge, as set in onMeasure.
            linePath.lineTo(x, chartHeight);
            c.drawPath(linePath, linePaint);
            c.restore();
        }
    }

    /**
     * 画底部时间标记
     */
    private void drawXLabels(Canvas c) {
        c.save();
        c.translate(paddingLeft + yLabelWidth, paddingTop + chartHeight);
        // Labels are spaced evenly over the full chart width, whatever the number of points; one
        // label gets a spacing of 0 and sits at the left edge.
        float dis = xLabels.size() > 1 ? chartWidth / (xLabels.size() - 1) : 0;
        for (int i = 0; i < xLabels.size(); i++) {
            // The baseline is placed so the text is vertically centered in the strip between the
            // chart bottom and the bottom padding.
            c.drawText(xLabels.get(i), i * dis, (paddingTop + textHeight) / 2 + centerTextOffset(labelPaint.getFontMetrics()), labelPaint);
        }
        c.restore();
    }

    /**
     * 画y表标记
     */
    private void drawYLabels(Canvas c) {
        c.save();
        // Centered on the middle of the left gutter, and aligned with the chart top because of the
        // paddingTop shift.
        c.translate((paddingLeft + yLabelWidth) / 2, paddingTop);
        // The three labels sit at y = 0, chartHeight/2 and chartHeight, matching the y mapping in
        // onMeasure, where value 100 is at the top.
        c.drawText("100", 0, centerTextOffset(labelPaint.getFontMetrics()), labelPaint);
        c.drawText("50", 0, chartHeight / 2 + centerTextOffset(labelPaint.getFontMetrics()), labelPaint);
        c.drawText("0", 0, chartHeight + centerTextOffset(labelPaint.getFontMetrics()), labelPaint);
        c.restore();
    }

    //测试用
    private ArrayList<PointItem> getTestData() {
        // Builds seven items with random yValue from 20 to 99 and adds their labels to xLabels as
        // it goes.
        Random random = new Random();
        ArrayList<PointItem> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // This constructor leaves active false, so these dots would be drawn in the light
            // color.
            PointItem pointItem = new PointItem("周" + i, random.nextInt(80) + 20);
            list.add(pointItem);
            xLabels.add(pointItem.xLabel);
        }
        return list;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The order matters: dots and the tooltip are drawn last so the curve and fill do not
        // cover them.
        super.onDraw(canvas);
        //绘制y标记
        drawYLabels(canvas);
        //绘制x标记
        drawXLabels(canvas);
        //绘制坐标图
        drawLineChart(canvas);
        //绘制点
        drawDots(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Logs each layout pass at error level and changes nothing.
        Log.e(tag, "onLayout");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        //获取绘图区域宽高
        chartWidth = viewWidth - yLabelWidth - paddingLeft * 2;
        // Reserves a strip of one text height for the date labels plus padding above and below.
        chartHeight = viewHeight - textHeight - paddingTop * 2;

        // Point positions are recomputed on each measure, so setData must trigger requestLayout
        // for new data to move.
        if (points.size() > 1) {
            //每个点之间x的间隔，有7份，或者30份 90份 180份（依据展示的数据量）
            int duration = 7;
            if (dayRange == 1) {
                duration = 30;
            } else if (dayRange == 2) {
                duration = 90;
            } else if (dayRange == 3) {
                duration = 180;
            }
            // The step is always chartWidth/(duration-1), since totalW/(n-1) cancels n. With
            // duration 7 and n = 4, totalW = chartWidth/2, step = chartWidth/6 and from =
            // chartWidth/2, so the points fill the right half and end at the right edge.
            float totalW = chartWidth * (points.size() - 1) / (duration - 1);
            stepWidth = totalW / (points.size() - 1);
            // Points are right-aligned: the last one always lands at chartWidth, and fewer points
            // than slots leave empty space on the left.
            float from = chartWidth - chartWidth * (points.size() - 1) / (duration - 1);

            for (int i = 0; i < points.size(); i++) {
                points.get(i).x = (stepWidth * i) + from;
                // Maps yValue 100 to y = 0 and 0 to chartHeight. With chartHeight 200 and yValue
                // 75, y = 25 × 200 / 100 = 50.
                points.get(i).y = (100 - points.get(i).yValue) * chartHeight / 100;
            }

            //计算控制点位置
            computeControlPoints(points);

            //只有一个点时
        } else if (points.size() == 1) {
            // A fixed 150-pixel hit width, so a tap up to 75 pixels on either side of the single
            // point still selects it.
            stepWidth = 150;
            points.get(0).x = chartWidth;
            points.get(0).y = (100 - points.get(0).yValue) * chartHeight / 100;
        }

        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Only a down event within the point band selects a point; such a press is consumed,
            // and any other press clears the selection.
            if (points.size() > 0 && isTouchInChart(event.getX(), event.getY())) {
                selectedIndex = getIndexAtX(event.getX());
                invalidate();
                return true;
            }
            // A press outside the chart, or with no data, clears the selection before the event
            // goes to the default handling.
            selectedIndex = -1;
            invalidate();
        }
        return super.onTouchEvent(event);
    }

    /**
     * 画点
     */
    private void drawDots(Canvas c) {
        // Dots and tooltips appear only in range 0, the 7-slot view.
        if (dayRange != 0) {
            return;
        }
        c.save();
        c.translate(paddingLeft + yLabelWidth, paddingTop);
        for (int i = 0; i < points.size(); i++) {
            PointItem point = points.get(i);
            float x = point.x;
            float y = point.y;
            // Each dot has three layers: a white disc of radius 7 × stroke, a colored core of
            // radius 4 × stroke, and a ring of radius 7 × stroke in the same color as the core.
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(dotColor);
            c.drawCircle(x, y, strokeWidth * 7, linePaint);
            linePaint.setColor(lineColor);

            // The color is chosen in order of priority: lineColor by default, a light color when
            // inactive, and green when selected, which overrides both.
            if (!point.active) {
                linePaint.setColor(Color.parseColor("#F8E7C2"));
            }
            //点击时候出现
            if (selectedIndex >= 0 && selectedIndex < points.size() && selectedIndex == i) {
                linePaint.setColor(Color.parseColor("#00ff00"));
            }
            c.drawCircle(x, y, strokeWidth * 4, linePaint);

            // The ring keeps the color chosen for the core, so a selected or inactive point also
            // gets a green or light ring.
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(strokeWidth);
            c.drawCircle(x, y, strokeWidth * 7, linePaint);
        }

        // The tooltip is drawn in a second loop, after all dots, so a neighbouring dot cannot
        // paint over it.
        for (int i = 0; i < points.size(); i++) {
            if (selectedIndex >= 0 && selectedIndex < points.size() && selectedIndex == i) {
                PointItem point = points.get(i);
                float x = point.x;
                float y = point.y;
                // time is in seconds, so it is multiplied by 1000 to get the milliseconds that
                // SimpleDateFormat expects.
                String date = dateFormat.format(Long.valueOf(point.time * 1000L));
                // The box goes 50 pixels right of the point when x + 50 + tooltipWidth stays below
                // chartWidth + paddingLeft; otherwise it is mirrored to the left.
                if (x < chartWidth + paddingLeft - tooltipWidth - 50) {
                    //画框
                    tooltipPaint.setStyle(Paint.Style.STROKE);
                    // A rounded outline vertically centered on the point, with the date near its
                    // top and the score, truncated to an int with "分" appended, near its bottom.
                    c.drawRoundRect(x + 50, y - tooltipHeight / 2, x + 50 + tooltipWidth, y + tooltipHeight / 2,
                            20, 20, tooltipPaint);

                    tooltipPaint.setStyle(Paint.Style.FILL);
                    //画日期
                    c.drawText(date, x + 50 + tooltipWidth / 2, y - tooltipHeight / 2 + textHeight, tooltipPaint);
                    //画分数
                    c.drawText((int) point.yValue + "分", x + 50 + tooltipWidth / 2, y + tooltipHeight / 2 - textHeight / 2,
                            tooltipPaint);
                } else {
                    // The mirror of the right-hand case: the box ends 50 pixels left of the point,
                    // and its text is centered at x - 50 - tooltipWidth/2.
                    tooltipPaint.setStyle(Paint.Style.STROKE);
                    c.drawRoundRect(x - 50 - tooltipWidth, y - tooltipHeight / 2, x - 50, y + tooltipHeight / 2,
                            20, 20, tooltipPaint);
                    tooltipPaint.setStyle(Paint.Style.FILL);
                    //画日期
                    c.drawText(date, x - 50 - tooltipWidth / 2, y - tooltipHeight / 2 + textHeight, tooltipPaint);
                    //画分数
                    c.drawText((int) point.yValue + "分", x - 50 - tooltipWidth / 2, y + tooltipHeight / 2 - textHeight / 2,
                            tooltipPaint);
                }
            }
        }
        c.restore();
    }

    /**
     * Returns the shift from a target y to the baseline that centers the glyph box on that y. With
     * ascent -10 and descent 4, the offset is 14/2 - 4 = 3, so the text spans from y - 7 to y + 7.
     */
    public static float centerTextOffset(Paint.FontMetrics fontMetrics) {
        return (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
    }

    /**
     * The lists are copied, so later changes to the caller's lists do not affect the view. A null
     * list leaves the view empty.
     */
    public void setData(int dayRange, ArrayList<PointItem> points, ArrayList<String> xLabels) {
        this.points.clear();
        if (points != null) {
            this.points.addAll(points);
        }

        this.xLabels.clear();
        if (xLabels != null) {
            this.xLabels.addAll(xLabels);
        }
        this.dayRange = dayRange;
        // The old index may not exist in the new data, so the selection is cleared.
        this.selectedIndex = -1;

        //重置请求
        requestLayout();
        // requestLayout reruns onMeasure to place the new points; invalidate redraws the view.
        invalidate();
    }

    /**
     * 画筋斗云需要的控制点，计算位置
     */
    private void computeControlPoints(ArrayList<PointItem> PointItem) {
        // The list is rebuilt from scratch, so its size always matches the current point count.
        controlPoints.clear();
        if (PointItem.size() <= 1) {
            return;
        }
        PointItem start, middle, end;
        for (int i = 0; i < PointItem.size(); i++) {
            //开始点
            if (i == 0) {
                end = PointItem.get(i + 1);
                middle = PointItem.get(i);
                // Each control point sits halfway along x to the neighbour and at the anchor's own
                // y. This flattens the tangent at every point and keeps each segment between its
                // two end values, so the curve never goes past 0 or 100.
                controlPoints.add(new PointF(middle.x + 0.5f * (end.x - middle.x), middle.y));
            } else if (i == PointItem.size() - 1) {
                //最后一个点
                start = PointItem.get(i - 1);
                middle = PointItem.get(i);
                // For equal spacing, this incoming control has the same x as the previous point's
                // outgoing control, at the midpoint of the segment.
                controlPoints.add(new PointF(middle.x - 0.5f * (middle.x - start.x), middle.y));
            } else {
                //中间的点
                start = PointItem.get(i - 1);
                middle = PointItem.get(i);
                end = PointItem.get(i + 1);
                // A middle point adds its incoming control first and then its outgoing one, which
                // keeps the 2i-2 / 2i-1 indexing in drawLineChart correct.
                controlPoints.add(new PointF(middle.x - 0.5f * (middle.x - start.x), middle.y));
                controlPoints.add(new PointF(middle.x + 0.5f * (end.x - middle.x), middle.y));
            }
        }
    }

    /**
     * 获取点击坐标在哪个点的宽度内
     */
    private int getIndexAtX(float x) {
        // Falls back to index 0 when the tap is in no point's band. When bands overlap, the last
        // matching point wins.
        int index = 0;
        for (int i = 0; i < points.size(); i++) {
            float ax = points.get(i).x;
            // Each point owns a band of width stepWidth centered on it, shifted into view
            // coordinates by paddingLeft + yLabelWidth.
            if (x > paddingLeft + yLabelWidth + ax - stepWidth / 2 && x < paddingLeft + yLabelWidth + ax + stepWidth / 2) {
                index = i;
            }
        }
        return index;
    }

    /**
     * 点击的时候，判断坐标在区域内
     */
    private boolean isTouchInChart(float x, float y) {
        // The caller checks that points is not empty, because the bound below reads the last
        // point.
        int duration = 7;
        if (dayRange == 1) {
            duration = 30;
        } else if (dayRange == 2) {
            duration = 90;
        } else if (dayRange == 3) {
            duration = 180;
        }

        // The same formula as in onMeasure, giving the first point's x; with one point, n - 1 = 0
        // and it equals chartWidth.
        float from = chartWidth - chartWidth * (points.size() - 1) / (duration - 1);
        // Accepts taps from half a step before the first point to half a step after the last, and
        // from the view top down to the chart baseline; the label strip below is excluded.
        if (x < paddingLeft + yLabelWidth - stepWidth / 2 + from || x > paddingLeft + yLabelWidth + points.get(points.size() - 1).x + stepWidth / 2 || y < 0 || y > paddingTop + chartHeight) {
            return false;
        } else {
            return true;
        }
    }

    //数字
    public static class PointItem {
        /**
         * The label stored here is only read by the test data; drawXLabels reads the separate
         * xLabels list.
         */
        public String xLabel;//x轴标记
        public float yValue;//y值
        /**
         * x and y are outputs written by onMeasure in chart-local pixels, not inputs.
         */
        public float x;//x点在区域内的坐标
        public float y;//y点在区域内的坐标
        /**
         * The tooltip date is taken from this value.
         */
        public long time;//x值时间戳（秒）
        /**
         * Defaults to false, so an item built with any of these constructors draws a light dot
         * unless the caller sets it.
         */
        public boolean active;//为false时圆点使用浅色

        /**
         * Only the label and score are set; time stays 0 until it is assigned.
         */
        public PointItem(String xLabel, float yValue) {
            this.xLabel = xLabel;
            this.yValue = yValue;
        }

        public PointItem() {
        }

        public PointItem(long time) {
            this.time = time;
        }

        @Override
        public String toString() {
            return "PointItem{" +
                    "xLabel='" + xLabel + '\'' +
                    ", yValue=" + yValue +
                    ", x=" + x +
                    ", y=" + y +
                    '}';
        }
    }

}
