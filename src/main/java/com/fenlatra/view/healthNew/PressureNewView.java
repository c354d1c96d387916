/*
 * Draws a fixed 24-hour chart of diastolic and systolic readings, with three value labels on the
 * left, even-hour labels below and colored state bars along the bottom. setData stores the labels
 * and readings and schedules a redraw. onMeasure works out the plot size from the margins set in
 * init, and onDraw layers the grid, state bars, time labels, value labels and lines in that order.
 * Times map to x as chartWidth * time / 86400, so a time of 86400 lands on the right edge, and
 * pressure maps to y from topLabel at the top to bottomLabel at the bottom.
 */
package com.fenlatra.view.healthNew;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.fenlatra.util.ScreenUtils;

import com.prirotix.guardian.entity.StatePoint;

import java.util.ArrayList;

public class PressureNewView extends View {

    /**
     * One reading: two pressure values and a time in seconds; the chart views plot time on x and
     * draw each value as its own series.
     */
    public static class PressurePoint {
        public int diastolic; //舒张压
        public int systolic; //收缩压
        public long time;

        public PressurePoint(int diastolic, int systolic, long time) {
            this.diastolic = diastolic;
            this.systolic = systolic;
            this.time = time;
        }

        @Override
        public String toString() {
            return "PressurePoint{" +
                    "Diastolic=" + diastolic +
                    ", Systolic=" + systolic +
                    ", time=" + time +
                    '}';
        }
    }

    /**
     * These stay null until setData runs; onDraw unboxes them only after it finds readings, and
     * only setData adds readings, after setting all three labels.
     */
    private Integer topLabel, midLabel, bottomLabel;
    private int viewWidth;
    private int viewHeight;
    private Paint basePaint;
    private Paint primaryPaint;
    private Paint secondaryPaint;
    private Paint primaryDashPaint;
    private Paint secondaryDashPaint;
    private TextPaint labelPaint;
    private ArrayList<PressurePoint> points = new ArrayList<>();
    private ArrayList<StatePoint> statePoints = new ArrayList<>();

    private float chartHeight;
    private float chartWidth;
    /**
     * leftMargin makes room for the value labels and is taken off both sides; topMargin is two
     * text lines and is also reserved at the bottom for the time labels.
     */
    private float leftMargin, topMargin;
    private float timeTextWidth, valueTextWidth;
    private float textHeight;

    private int labelGap; // 数值和网格之间的距离
    private int topLabelGap; // 时间刻度文字距离底部网格的距离

    private int horizontalPadding; // label 距离边缘
    private int baseColor = 0xFFDADADA;
    private int primaryColor = 0xFFA19849;
    private int secondaryColor = 0xFFC8BF6F;
    private int stateColor20 = 0xFFA9A9A9;
    private int stateColor25 = 0xFF00B8EE;
    private int stateColor0 = 0xFF00D753;
    private int stateColor10 = 0xFFFF7200;
    private int textColor = 0xFFA3A3A3;
    private Paint statePaint;
    private int pixelDensity;

    public PressureNewView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        pixelDensity = ScreenUtils.dpToPx(context, 1.0F);
        topLabelGap = 5 * pixelDensity;
        labelGap = 3 * pixelDensity;
        horizontalPadding = 10 * pixelDensity;
        basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        basePaint.setStrokeJoin(Paint.Join.ROUND);
        basePaint.setStrokeCap(Paint.Cap.ROUND);
        basePaint.setDither(true);
        basePaint.setShader(null);
        basePaint.setStyle(Paint.Style.FILL);
        basePaint.setColor(baseColor);
        basePaint.setStrokeWidth(pixelDensity);
        primaryPaint = new Paint(basePaint);
        primaryPaint.setColor(primaryColor);
        secondaryPaint = new Paint(basePaint);
        secondaryPaint.setColor(secondaryColor);
        primaryDashPaint = new Paint(primaryPaint);
        primaryDashPaint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));
        secondaryDashPaint = new Paint(secondaryPaint);
        secondaryDashPaint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));
        statePaint = new Paint(basePaint);
        statePaint.setStrokeWidth(2 * pixelDensity);

        labelPaint = new TextPaint();
        labelPaint.setAntiAlias(true);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        labelPaint.setColor(textColor);
        textHeight = labelPaint.getFontMetrics().bottom - labelPaint.getFontMetrics().top;
        // Starting width only; setData measures it again from the top label's text.
        valueTextWidth = labelPaint.measureText("55.5");
        timeTextWidth = labelPaint.measureText("23:59");

        leftMargin = timeTextWidth + horizontalPadding;
        topMargin = (2 * textHeight);

    }

    /**
     * Draws each state span as a 2dp bar along the bottom of the plot, from Time to Time + Span on
     * the 24-hour x scale. Codes 0 and 5, 10 and 15, 20, and 25 each pick a color, and other codes
     * keep the previous color.
     */
    private void drawStates(Canvas canvas) {
        if (statePoints.size() < 1) {
            return;
        }
        canvas.save();
        canvas.translate(leftMargin, topMargin + chartHeight);
        for (int i = 0; i < statePoints.size(); i++) {
            StatePoint point = statePoints.get(i);
            switch (point.State) {
                case 0:
                case 5:
                    statePaint.setColor(stateColor0);
                    break;
                case 10:
                case 15:
                    statePaint.setColor(stateColor10);
                    break;
                case 20:
                    statePaint.setColor(stateColor20);
                    break;
                case 25:
                    statePaint.setColor(stateColor25);
                    break;
                default:
            }
            canvas.drawLine(point.Time * chartWidth / (24 * 60 * 60), 0, (point.Time + point.Span) * chartWidth / (24 * 60 * 60), 0, statePaint);
        }
        canvas.restore();
    }

    /**
     * Draws 13 labels, from 0 to 24 in steps of 2, each centered at a twelfth of the width.
     */
    private void drawTimeLabels(Canvas canvas) {
        canvas.save();
        // The baseline sits topLabelGap plus about five sixths of a line height below the plot.
        canvas.translate(leftMargin, topMargin + chartHeight + topLabelGap + textHeight / 2 + textHeight / 3);
        for (int i = 0; i < 13; i++) {
            canvas.drawText("" + (2 * i), i * chartWidth / 12, 0, labelPaint);
        }
        canvas.restore();
    }

    private void drawValueLabels(Canvas canvas) {
        canvas.save();
        canvas.translate(horizontalPadding + valueTextWidth / 2, topMargin); // 这里是 label 顶部距离顶部的高度
        // Each label is raised labelGap above its grid line: the text center moves up half a line,
        // and the baseline sits a third of a line below that center.
        canvas.drawText("" + topLabel, 0, -(labelGap + textHeight / 2) + textHeight / 3, labelPaint);
        canvas.drawText("" + midLabel, 0, chartHeight / 2 - (labelGap + textHeight / 2) + textHeight / 3, labelPaint);
        canvas.drawText("" + bottomLabel, 0, chartHeight - (labelGap + textHeight / 2) + textHeight / 3, labelPaint);
        canvas.restore();
    }

    /**
     * Three horizontal lines at the top, middle and bottom of the plot, matching the three value
     * labels; they run from horizontalPadding to the same inset on the right, which is wider than
     * the plotted area.
     */
    private void drawGrid(Canvas canvas) {
        canvas.save();
        canvas.translate(horizontalPadding, topMargin);
        canvas.drawLine(0, 0, viewWidth - 2 * horizontalPadding, 0, basePaint);
        canvas.drawLine(0, chartHeight / 2, viewWidth - 2 * horizontalPadding, chartHeight / 2, basePaint);
        canvas.drawLine(0, chartHeight, viewWidth - 2 * horizontalPadding, chartHeight, basePaint);
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The grid, state bars and time labels are drawn even when there are no readings.
        drawGrid(canvas);
        drawStates(canvas);
        drawTimeLabels(canvas);
        // 异常处理：没有Points
        if (points.size() < 1) {
            return;
        }
        drawValueLabels(canvas);
        // Guards the division by topLabel - bottomLabel in drawPoints.
        if (topLabel.intValue() == bottomLabel.intValue()) {
            return;
        }

        drawPoints(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Both margins are taken off each side.
        chartWidth = viewWidth - leftMargin * 2;
        chartHeight = viewHeight - topMargin * 2;
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * A single reading shows as two dots. Otherwise neighboring readings are joined without dots,
     * with dashed lines when they are more than 300 seconds apart and solid lines when they are
     * not. Example: with topLabel 140 and bottomLabel 60, a systolic value of 120 gives y =
     * chartHeight * 20 / 80, a quarter of the way down.
     */
    private void drawPoints(Canvas canvas) {
        canvas.save();
        canvas.translate(leftMargin, topMargin);
        if (points.size() == 1) {
            PressurePoint pressurePoint = points.get(0);
            canvas.drawCircle(chartWidth * pressurePoint.time / (24 * 60 * 60), chartHeight * (topLabel - pressurePoint.diastolic) / (topLabel - bottomLabel), 2 * pixelDensity, primaryPaint);
            canvas.drawCircle(chartWidth * pressurePoint.time / (24 * 60 * 60), chartHeight * (topLabel - pressurePoint.systolic) / (topLabel - bottomLabel), 2 * pixelDensity, secondaryPaint);
        } else {
            for (int i = 0; i < points.size() - 1; i++) {
                PressurePoint start = points.get(i);
                PressurePoint end = points.get(i + 1);
                // 绘制虚线
                if (end.time - start.time > 300) {
                    canvas.drawLine((chartWidth * start.time / (24 * 60 * 60)), (chartHeight * (topLabel - start.diastolic) / (topLabel - bottomLabel)), chartWidth * end.time / (24 * 60 * 60), (chartHeight * (topLabel - end.diastolic) / (topLabel - bottomLabel)), primaryDashPaint);
                    canvas.drawLine((chartWidth * start.time / (24 * 60 * 60)), (chartHeight * (topLabel - start.systolic) / (topLabel - bottomLabel)), chartWidth * end.time / (24 * 60 * 60), (chartHeight * (topLabel - end.systolic) / (topLabel - bottomLabel)), secondaryDashPaint);
                } else {
                    // 绘制实线
                    canvas.drawLine((chartWidth * start.time / (24 * 60 * 60)), (chartHeight * (topLabel - start.diastolic) / (topLabel - bottomLabel)), chartWidth * end.time / (24 * 60 * 60), (chartHeight * (topLabel - end.diastolic) / (topLabel - bottomLabel)), primaryPaint);
                    canvas.drawLine((chartWidth * start.time / (24 * 60 * 60)), (chartHeight * (topLabel - start.systolic) / (topLabel - bottomLabel)), chartWidth * end.time / (24 * 60 * 60), (chartHeight * (topLabel - end.systolic) / (topLabel - bottomLabel)), secondaryPaint);

                }
            }
        }
        canvas.restore();
    }


    public void setData(int topLabel, int midLabel, int bottomLabel, ArrayList<PressurePoint> downsamplePressureData) {
        // When neighboring labels are equal, they are replaced by bottomLabel + 2, bottomLabel + 1
        // and bottomLabel, so top minus bottom becomes 2; for example, 80, 80, 60 becomes 62, 61,
        // 60.
        if (topLabel == midLabel || midLabel == bottomLabel) {
            this.topLabel = bottomLabel + 2;
            this.midLabel = bottomLabel + 1;
            this.bottomLabel = bottomLabel;
        } else {
            this.topLabel = topLabel;
            this.midLabel = midLabel;
            this.bottomLabel = bottomLabel;
        }
        // Width of the top label's text, used to center all three value labels so they start at
        // the left padding.
        this.valueTextWidth = labelPaint.measureText("" + this.topLabel);
        points.clear();
        if (downsamplePressureData != null) {
            points.addAll(downsamplePressureData);
        }
        // Schedules a redraw only, since the layout does not depend on the data.
        postInvalidate();
    }

    /**
     * Replaces the state spans, then delegates; the four-argument overload on its own leaves the
     * state spans unchanged.
     */
    public void setData(int topLabel,int midLable, int bottomLabel, ArrayList<PressurePoint> downsampleData, ArrayList<StatePoint> statePoints) {
        this.statePoints.clear();
        if (statePoints != null) {
            this.statePoints.addAll(statePoints);
        }
        setData(topLabel,midLable, bottomLabel, downsampleData);
    }
}
