/*
 * Draws a horizontally scrollable chart of diastolic and systolic readings over a time window,
 * with colored state bars under the plot and time labels below it. setData copies the readings,
 * widens the time range to 20-minute boundaries and counts 10-minute grid steps. It then calls
 * requestLayout so that onMeasure can turn that count into a scroll range. Each draw method maps a
 * time to x as chartWidth * (time - startTime) / (visibleHours * 600) + scrollOffset, so
 * visibleHours steps of 600 seconds fill one screen width. Drawing, dragging and fling scrolling
 * all share scrollOffset, and clampScroll keeps it within [minScroll, maxScroll].
 */
package com.fenlatra.view.healthNew;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import com.fenlatra.util.ScreenUtils;

import com.prirotix.guardian.app.LogUtil;
import com.prirotix.guardian.entity.StatePoint;
import com.prirotix.guardian.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;

public class HorizontalPressureView extends View {
    private int viewWidth;
    private int viewHeight;
    private Paint primaryPaint;
    private Paint secondaryPaint;
    private Paint primaryDashPaint;
    private Paint secondaryDashPaint;
    private Paint gridPaint;
    private TextPaint labelPaint;
    /**
     * drawPoints joins each reading to the next one in list order, and setData takes the first and
     * last entries as the bounds of the time window.
     */
    private ArrayList<PressureNewView.PressurePoint> points = new ArrayList<>();
    private ArrayList<StatePoint> statePoints = new ArrayList<>();

    private float chartHeight;
    private float chartWidth;
    private float margin;
    private float timeTextWidth;
    private float textHeight;
    /**
     * Window bounds in epoch seconds, set by setData.
     */
    private long startTime;
    private long endTime;
    /**
     * Number of 600-second grid steps between startTime and endTime.
     */
    private long stepCount;
    /**
     * Pixel width of one 600-second step, set in onMeasure to chartWidth / visibleHours.
     */
    private float gridSpacing;
    private PressureNewView.PressurePoint boundaryPoint;
    /**
     * Pressure values mapped to the top (y = 0) and the bottom (y = chartHeight) of the plot area.
     */
    private int maxPressure;
    private int minPressure;
    private int primaryColor = 0xFFA19849;
    private int secondaryColor = 0xFFC8BF6F;
    private int gridColor = 0xFFDADADA;
    private int stateColor20 = 0xFFA9A9A9;
    private int stateColor25 = 0xFF00B8EE;
    private int stateColor0 = 0xFF00D753;
    private int stateColor10 = 0xFFFF7200;
    private int textColor = 0xFFA3A3A3;
    private Paint statePaint;
    private VelocityTracker velocityTracker;
    private Scroller scroller;
    private int pixelDensity;
    private float downX;
    /**
     * Number of grid steps that fit across the width; 20 steps of 600 seconds means one screen
     * shows 12000 seconds.
     */
    private int visibleHours = 20;
    private final String tag = HorizontalPressureView.class.getSimpleName();
    /**
     * maxScroll stays 0 and onMeasure keeps minScroll at zero or below, so a negative scrollOffset
     * shifts the content to the left.
     */
    private float maxScroll = 0;
    private float minScroll = 0;
    private float scrollOffset = 0;
    private float moveX;
    private boolean isDraggingFlag = false;
    private float touchSlop;
    /**
     * Set by clampScroll and checked before invalidating after a drag or a scroller step.
     */
    private boolean needsRedraw;
    private float lastTouchX;
    private Calendar calendar;

    public HorizontalPressureView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        velocityTracker = VelocityTracker.obtain();
        this.calendar = Calendar.getInstance();
        init(context);
    }

    private void init(Context context) {
        scroller = new Scroller(getContext(), new DecelerateInterpolator());
        // Pixels per dp as an int; the margin and the stroke widths are multiples of it.
        pixelDensity = ScreenUtils.dpToPx(getContext(), 1.0F);
        margin = 15 * pixelDensity;
        primaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        primaryPaint.setStrokeJoin(Paint.Join.ROUND);
        primaryPaint.setStrokeCap(Paint.Cap.ROUND);
        primaryPaint.setDither(true);
        primaryPaint.setShader(null);
        primaryPaint.setStyle(Paint.Style.FILL);
        primaryPaint.setColor(primaryColor);
        primaryPaint.setStrokeWidth(pixelDensity);
        primaryPaint = new Paint(primaryPaint);
        primaryPaint.setColor(primaryColor);
        secondaryPaint = new Paint(primaryPaint);
        secondaryPaint.setColor(secondaryColor);
        primaryDashPaint = new Paint(primaryPaint);
        primaryDashPaint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));
        secondaryDashPaint = new Paint(secondaryPaint);
        secondaryDashPaint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));
        gridPaint = new Paint(primaryPaint);
        gridPaint.setColor(gridColor);
        statePaint = new Paint(primaryPaint);
        statePaint.setStrokeWidth(2 * pixelDensity);

        labelPaint = new TextPaint();
        labelPaint.setAntiAlias(true);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        labelPaint.setColor(textColor);
        // Full line height of an 11sp label; onMeasure uses it to reserve room under the plot, and
        // drawTimeAxis uses it to place the time labels.
        textHeight = labelPaint.getFontMetrics().bottom - labelPaint.getFontMetrics().top;
        // Width of a sample time label, used to skip labels that would be cut off at either edge.
        timeTextWidth = labelPaint.measureText("88:88");

    }


    /**
     * Draws each state span as a 2dp horizontal bar along the bottom edge of the plot, from Time
     * to Time + Span, on the same scrolled x mapping as the readings. State codes 0 and 5, 10 and
     * 15, 20, and 25 each pick a color, and any other code keeps the color the previous span left
     * on statePaint.
     */
    private void drawStates(Canvas canvas) {
        if (statePoints.size() < 1) {
            return;
        }
        canvas.save();
        canvas.translate(0, margin + chartHeight);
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
            canvas.drawLine(chartWidth * (point.Time - startTime) / (visibleHours * 10 * 60) + scrollOffset, 0, (point.Time + point.Span - startTime) * chartWidth / (visibleHours * 10 * 60)+ scrollOffset, 0, statePaint);
        }
        canvas.restore();
    }


    /**
     * Plots diastolic values with primaryPaint and systolic values with secondaryPaint, as 2dp
     * dots joined by straight lines. Example: with a width of 1080 px, a reading 1800 s after
     * startTime sits at 1080 * 1800 / 12000 = 162 px before scrollOffset is added, and a value
     * halfway between minPressure and maxPressure sits at chartHeight / 2.
     */
    private void drawPoints(Canvas canvas) {
        canvas.save();
        canvas.translate(0, margin);
        // A lone reading has no segment, so it shows as two dots only.
        if (points.size() == 1) {
            PressureNewView.PressurePoint pressurePoint = points.get(0);
            canvas.drawCircle(chartWidth * (pressurePoint.time - startTime) / (visibleHours * 10 * 60) + scrollOffset, chartHeight * (maxPressure - pressurePoint.diastolic) / ((maxPressure - minPressure)), 2 * pixelDensity, primaryPaint);
            canvas.drawCircle(chartWidth * (pressurePoint.time - startTime) / (visibleHours * 10 * 60) + scrollOffset, chartHeight * (maxPressure - pressurePoint.systolic) / ((maxPressure - minPressure)), 2 * pixelDensity, secondaryPaint);
        } else {
            for (int i = 0; i < points.size() - 1; i++) {
                PressureNewView.PressurePoint start = points.get(i);
                PressureNewView.PressurePoint end = points.get(i + 1);
                canvas.drawCircle((chartWidth * (start.time - startTime) / (visibleHours * 10 * 60)) + scrollOffset, chartHeight * (maxPressure - start.diastolic) / ((maxPressure - minPressure)), 2 * pixelDensity, primaryPaint);
                canvas.drawLine((chartWidth * (start.time - startTime) / (visibleHours * 10 * 60)) + scrollOffset, (chartHeight * (maxPressure - start.diastolic) / ((maxPressure - minPressure))), (chartWidth * (end.time - startTime) / (visibleHours * 10 * 60)) + scrollOffset, (chartHeight * (maxPressure - end.diastolic) / ((maxPressure - minPressure))), primaryPaint);
                canvas.drawCircle((chartWidth * (start.time - startTime) / (visibleHours * 10 * 60)) + scrollOffset, chartHeight * (maxPressure - start.systolic) / ((maxPressure - minPressure)), 2 * pixelDensity, secondaryPaint);
                canvas.drawLine((chartWidth * (start.time - startTime) / (visibleHours * 10 * 60)) + scrollOffset, (chartHeight * (maxPressure - start.systolic) / ((maxPressure - minPressure))), (chartWidth * (end.time - startTime) / (visibleHours * 10 * 60)) + scrollOffset, (chartHeight * (maxPressure - end.systolic) / ((maxPressure - minPressure))), secondaryPaint);

            }
            // The loop draws dots only at the start of each segment, so the dots for the last
            // reading are drawn here.
            PressureNewView.PressurePoint pressurePoint = points.get(points.size() - 1);
            canvas.drawCircle(chartWidth * (pressurePoint.time - startTime) / (visibleHours * 10 * 60)+ scrollOffset, chartHeight * (maxPressure - pressurePoint.diastolic) / ((maxPressure - minPressure)), 2 * pixelDensity, primaryPaint);
            canvas.drawCircle(chartWidth * (pressurePoint.time - startTime) / (visibleHours * 10 * 60)+ scrollOffset, chartHeight * (maxPressure - pressurePoint.systolic) / ((maxPressure - minPressure)), 2 * pixelDensity, secondaryPaint);
        }
        canvas.restore();
    }

    /**
     * The framework calls this while drawing after an invalidate. It moves the fling started in
     * onTouchEvent forward by copying the scroller's x into scrollOffset, and asks for another
     * frame until the scroller ends or reaches a bound.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        if(scroller.computeScrollOffset()){
            float currX = scroller.getCurrX();
            // The offset follows the scroller while it stays in [minScroll, maxScroll]. Past
            // a bound, the offset is clamped to that bound and the scroller is finished.
            if (currX >= minScroll&&currX<=maxScroll) {
                scrollOffset = currX;
                clampScroll();
                if (needsRedraw) {
                    postInvalidate();
                }
            } else {
                scrollOffset = currX;
                clampScroll();
                scroller.forceFinished(true);
                postInvalidate();
            }
        }else{
            scroller.forceFinished(true);
        }
    }

    private void drawTimeAxis(Canvas canvas) {
        canvas.save();
        canvas.translate(0, margin);

        // 1. 绘制标签
        for (int i = 0; i <= stepCount; i++) {
            float x = i * gridSpacing + scrollOffset;
            if (i % 2 == 0) { // 只偶数时，才绘制
                if (x >= timeTextWidth / 2 && x <= chartWidth - timeTextWidth / 2) {
                    long time = startTime + i * 600;
                    String tx = DateUtil.newDateFormat("HH:mm").format(time * 1000);
                    // The baseline is placed 4/3 of a line height below the plot, inside the strip
                    // that onMeasure reserves under it.
                    float y = chartHeight + textHeight * 4 / 3;
                    canvas.drawText(tx, x, y, labelPaint);
                }
            }
        }
        // After labeling, stepCount is raised to at least visibleHours so grid lines fill the
        // whole width even when the data spans fewer steps; the raised value stays in the field,
        // and the next onMeasure uses it for minScroll.
        if (stepCount < visibleHours) {
            stepCount = visibleHours;
        }

        // 2. 绘制网格线
        for (int i = 0; i <= stepCount; i++) {
            float x = i * gridSpacing + scrollOffset;
            // Only lines that fall inside the visible width are drawn.
            if (x >= 0 && x <= chartWidth) {
                // 绘制垂直线
                canvas.drawLine(x, 0, x, chartHeight, gridPaint);
            }
        }

        canvas.restore();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        // With no readings, only the white background is drawn, and the state bars are skipped as
        // well.
        if (points.size() < 1) {
            return;
        }
        // Later layers paint over earlier ones, so the readings end up on top of the grid, the
        // state bars and the labels.
        drawGrid(canvas);
        drawStates(canvas);
        drawTimeAxis(canvas);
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
        chartWidth = viewWidth;
        // Leaves margin above the plot, and margin plus one text line below it for the time
        // labels.
        chartHeight = viewHeight - 2 * margin - textHeight;
        gridSpacing = chartWidth / visibleHours;
        // The content is gridSpacing * stepCount wide, and the offset may move left by the part
        // beyond the view. Example: a width of 1080 gives gridSpacing 54, and a stepCount of 30
        // gives 1620 px of content and a minScroll of -540. Content no wider than the view gives
        // 0, which turns off dragging.
        minScroll = -(gridSpacing * stepCount - chartWidth);
        minScroll = minScroll >= 0 ? 0 : minScroll;
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float clampedX;
        int action = event.getAction();
        LogUtil.logError(tag, "onTouchEvent" + "   " + action);

        // Every event goes into the tracker, which ACTION_UP reads for the fling speed.
        velocityTracker.addMovement(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                event.getY();
                lastTouchX = event.getX();
                // Touching during a fling stops it where it is.
                if (scroller.computeScrollOffset()) {
                    scroller.forceFinished(true);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                moveX = event.getX();
                event.getY();
                int deltaX = (int) (moveX - downX);
                // A drag starts once the finger has moved more than touchSlop horizontally from
                // the down point; lastTouchX is reset so the slop distance itself is not scrolled.
                if (!isDraggingFlag && Math.abs(deltaX) > touchSlop) {
                    lastTouchX = moveX;
                    isDraggingFlag = true;
                }
                if (isDraggingFlag) {
                    // Stops a scrolling parent from taking over the gesture once this view is
                    // dragging.
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (isDraggingFlag) {
                    // Dragging moves the chart only when the content is wider than the view; each
                    // move adds the change in finger x since the last event.
                    if (minScroll < 0) {
                        clampedX = event.getX();
                        float dx = clampedX - lastTouchX;
                        scrollOffset += dx;
                        clampScroll();
                        lastTouchX = clampedX;
                        if (needsRedraw) {
                            invalidate();
                        }
                    }

                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                //手指松开
                if (isDraggingFlag) {
                    // Velocity in pixels per millisecond, capped at 5.
                    velocityTracker.computeCurrentVelocity(1, 5);
                    float velocityX = velocityTracker.getXVelocity();
                    velocityTracker.clear();
                    float dx;
                    LogUtil.logInfo(tag, "mVelocityX = " + velocityX + " px/ms");
                    // A fling starts only when the offset is strictly inside its bounds.
                    if (scrollOffset > minScroll && scrollOffset < maxScroll) {
                        if (velocityX != 0f) {
                            // 根据滑动的速度来修正松开手指时view应该被滑动的距离,保证滑动丝滑
                           dx = velocityX / (1 / 1000.0f);
                            // dx is the speed times 1000 ms, and the duration is the speed times
                            // 600 ms with a floor of 500 ms. Example: 2 px/ms gives dx = 2000 px
                            // over 1200 ms, and 0.5 px/ms gives 500 px over 500 ms.
                            int duration = (int) Math.abs(velocityX / (1 / 600.0f));
                            LogUtil.logInfo(tag, "dx = " + dx + " px  duration = " + duration + " ms");
                            if (dx != 0) {
                                // The scroller only produces x values; computeScroll, which runs
                                // because of the invalidate, applies them to scrollOffset.
                                scroller.startScroll((int) scrollOffset, 0, (int) dx, 0, duration < 500 ? 500 : duration);
                                invalidate();
                            }
                        }
                    }

                }
                // Reset on every ACTION_UP, so the next gesture has to pass touchSlop again.
                isDraggingFlag = false;
                break;
            }
        }
        return true;
    }


    /**
     * On the UI thread, jumps to minScroll, which shows the right end of the content where the
     * latest readings are.
     */
    public void redraw() {
        post(() -> {
            scrollOffset = minScroll;
            invalidate();  // 确保重新绘制
        });
    }

    /**
     * Clamps scrollOffset into [minScroll, maxScroll]. onMeasure keeps minScroll at or below
     * maxScroll, so the range check after clamping always passes and needsRedraw ends up true.
     */
    private void clampScroll() {
        scrollOffset = scrollOffset >= maxScroll ? maxScroll : scrollOffset;
        scrollOffset = scrollOffset <= minScroll ? minScroll : scrollOffset;
        if (scrollOffset >= minScroll && scrollOffset <= maxScroll) {
            needsRedraw = true;
        } else {
            needsRedraw = false;
        }
    }


    /**
     * Draws five horizontal lines that split the plot height into four equal bands; they span
     * chartWidth and do not scroll.
     */
    private void drawGrid(Canvas canvas) {
        canvas.save();
        canvas.translate(0, margin);
        float hSpac = (chartHeight) / 4;
        for (int i = 0; i <= 4; i++) {
            int y = (int) (i * hSpac);
            canvas.drawLine(0, y, chartWidth, y, gridPaint);
        }
        canvas.restore();
    }


    /**
     * Replaces the readings and the pressure range; with no readings, the previous window bounds
     * and stepCount stay as they were.
     */
    public void setData(int topLabel, int bottomLabel, ArrayList<PressureNewView.PressurePoint> downsamplePressureData) {
        this.maxPressure = topLabel;
        this.minPressure = bottomLabel;
        points.clear();
        if (downsamplePressureData != null) {
            points.addAll(downsamplePressureData);
        }
        if (points.size() > 0) {
            //起止时间对齐到整20分钟，再向外扩展10分钟
            boundaryPoint = points.get(0);
            // Readings are in seconds, while Calendar works in milliseconds.
            calendar.setTimeInMillis(boundaryPoint.time * 1000);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            // Steps back one minute at a time until the time is a multiple of 1,200,000 ms since
            // the epoch, then goes 10 minutes further back. Example in UTC: 10:07:30 becomes
            // 10:07, then 10:00, giving a startTime of 09:50.
            while (calendar.getTimeInMillis() % (10 * 60 * 2 * 1000) != 0) {
                calendar.add(Calendar.MINUTE,-1);
            }
            calendar.add(Calendar.MINUTE, -10);
            startTime = calendar.getTimeInMillis() / 1000;

            boundaryPoint = points.get(points.size() - 1);
            calendar.setTimeInMillis(boundaryPoint.time * 1000);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            // Same alignment going forward: 11:31:10 becomes 11:31, then 11:40, giving an endTime
            // of 11:50.
            while (calendar.getTimeInMillis() % (10 * 60 * 2 * 1000) != 0) {
                calendar.add(Calendar.MINUTE, 1);
            }
            calendar.add(Calendar.MINUTE, 10);
            endTime = calendar.getTimeInMillis() / 1000;
            // With the example above, 7200 s / 600 gives a stepCount of 12.
            stepCount = (endTime - startTime) / 600;
        }
        // requestLayout lets onMeasure recompute minScroll from the new stepCount.
        requestLayout();
        invalidate();

    }


    /**
     * Replaces the state spans, then passes the readings to the three-argument setData, which on
     * its own leaves the state spans unchanged.
     */
    public void setData(int topLabel, int bottomLabel, ArrayList<PressureNewView.PressurePoint> downsampleData, ArrayList<StatePoint> statePoints) {
        this.statePoints.clear();
        if (statePoints != null) {
            this.statePoints.addAll(statePoints);
        }
        setData(topLabel, bottomLabel, downsampleData);
    }
}
