/*
 * Draws a horizontally scrollable chart of time-stamped values, with a coloured state bar along
 * the bottom grid line and time labels underneath. setValues/setData store the points and states,
 * align startTime and endTime and count the 10-minute slots. onMeasure then turns that count into
 * slotWidth and the left scroll bound minScroll. Touch drags change scrollOffset directly, and a
 * release starts a Scroller fling that computeScroll applies frame by frame. Every draw step maps
 * a time t to x as (t - startTime) * full_width / (zoom * 600) + scrollOffset, so all layers move
 * together when scrollOffset changes.
 */
package com.fenlatra.view.healthNew;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import com.fenlatra.util.ScreenUtils;

import com.prirotix.guardian.R;
import com.prirotix.guardian.app.LogUtil;
import com.prirotix.guardian.entity.StatePoint;
import com.prirotix.guardian.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 可横向滑动的健康数据曲线,底部带状态条
 */

public class HorizontalHealthLineView extends View {
    /**
     * State segments for the bottom bar; each carries a start Time and a Span in the same seconds
     * unit as the point times.
     */
    private ArrayList<StatePoint> statePoints = new ArrayList<>();
    private int colorLevel20 = 0xffa9a9a9;
    private int colorLevel25 = 0xff00b8ee;
    private int colorLevel5 = 0xff00d753;
    private int colorLevel15 = 0xffff7200;
    private final String TAG = HorizontalHealthLineView.class.getSimpleName();
    private int density;
    private int viewWidth;
    private int viewHeight;
    private float full_width;
    private float full_height;
    /**
     * Number of 10-minute slots that fit across the view width, so one screen shows zoom * 600
     * seconds; with 20 that is 200 minutes.
     */
    private int zoom = 20, curveColor;

    private int lineColor = 0xff1fae26;
    private int gridColor = 0xffdadada;
    private int labelColor = 0xffA3A3A3;
    private float maxValue;
    private float minValue;
    private ArrayList<XinXueGuanView.ValuePoint> points = new ArrayList<XinXueGuanView.ValuePoint>();
    /**
     * Scratch reference used by setData, first for the earliest point and then for the latest one.
     */
    private XinXueGuanView.ValuePoint firstPoint;
    /**
     * Times here are in seconds (they are multiplied by 1000 before reaching Calendar), as are the
     * point times compared against them.
     */
    private long startTime;
    private long endTime;
    /**
     * Number of 10-minute slots between startTime and endTime; drawTimeLabels raises it to at
     * least zoom.
     */
    private long slotCount;
    private float slotWidth;
    private Paint linePaint;
    private Paint dashPaint;
    private Paint gridPaint;
    private Paint statePaint;
    private Paint pointPaint;
    private TextPaint labelPaint;
    private float textHeight;
    private float labelWidth;
    private TextPaint valuePaint;

    private int selectedIndex = -1;
    private float topPadding;
    private float downX;
    private float moveX;
    private boolean dragging = false;
    private float dragStartX;

    private VelocityTracker velocityTracker = VelocityTracker.obtain();
    private float touchSlop;
    private Scroller scroller;
    private Calendar calendar = Calendar.getInstance();
    private boolean yLabelFloat = false;
    /**
     * maxScroll stays 0 and minScroll is zero or negative, so scrollOffset only shifts the content
     * left, by at most the content width beyond the view.
     */
    private float maxScroll = 0;
    private float minScroll = 0;
    /**
     * Horizontal pixel shift added to every x; minScroll brings the right end of the data to the
     * right edge.
     */
    private float scrollOffset = 0;
    private boolean needsRedraw;// 是否需要重绘

    public HorizontalHealthLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only attribute index 0 of the styleable is read, as the line colour; the curve and value
        // text reuse it through curveColor.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.XinXueGuanView);
        lineColor = a.getColor(0, lineColor);
        a.recycle();
        curveColor = lineColor;
        initPaints(context);
    }

    private void initPaints(Context context) {
        scroller = new Scroller(getContext(), new DecelerateInterpolator());
        // Pixels for 1dp, held as an int, used as the base unit for padding, stroke widths and dot
        // radius.
        density = ScreenUtils.dpToPx(getContext(), 1f);
        topPadding = 15 * density;
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setDither(true);
        linePaint.setShader(null);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(density);

        dashPaint = new Paint(linePaint);
        // Copies every linePaint setting and adds a 5px-on, 5px-off dash, used for gaps in the
        // data.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));

        gridPaint = new Paint(linePaint);
        gridPaint.setColor(gridColor);

        statePaint = new Paint(linePaint);
        statePaint.setStrokeWidth(2 * density);

        labelPaint = new TextPaint();
        labelPaint.setAntiAlias(true);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        labelPaint.setColor(labelColor);
        // Full line height from the font metrics; onMeasure reserves this below the plot for the
        // time labels.
        textHeight = labelPaint.getFontMetrics().bottom - labelPaint.getFontMetrics().top;
        // Width of a widest-case HH:mm label, used to hide labels that would be clipped at either
        // edge.
        labelWidth = labelPaint.measureText("88:88");

        pointPaint = new Paint(linePaint);
        pointPaint.setColor(curveColor);
        valuePaint = new TextPaint(labelPaint);
        valuePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        valuePaint.setColor(curveColor);
    }

    private void drawGrid(Canvas canvas) {
        canvas.save();
        canvas.translate(0, topPadding);
        // Five horizontal lines split the plot height into four equal bands, from the top (y 0) to
        // the bottom (y full_height).
        float slotHight = full_height / 4f;
        for (int i = 0; i <= 4; i++) {
            int y = (int) (i * slotHight);
            canvas.drawLine(0, y, full_width, y, gridPaint);
        }
        canvas.restore();
    }


    private void drawStates(Canvas canvas) {
        if (statePoints.size() < 1) {
            return;
        }

        canvas.save();
        // Moves the origin to the bottom grid line, so each state segment is drawn at y 0 along
        // the plot's lower edge.
        canvas.translate(0, topPadding + full_height);
        StatePoint state;
        for (int i = 0; i < statePoints.size(); i++) {
            state = statePoints.get(i);
            // 状态 -1 沿用上一次的颜色
            switch (state.State) {
                case 25:
                    statePaint.setColor(colorLevel25);
                    break;
                case 10:
                case 15:
                    statePaint.setColor(colorLevel15);
                    break;
                case 0:
                case 5:
                    statePaint.setColor(colorLevel5);
                    break;
                case 20:
                    statePaint.setColor(colorLevel20);
                    break;
            }
            // Maps the span from Time to Time + Span through the same time-to-x formula as the
            // curve; a state code that matches no case keeps the colour set by the previous
            // segment.
            canvas.drawLine((state.Time - startTime) * full_width / (zoom * 10 * 60) + scrollOffset, 0,
                    (state.Time + state.Span - startTime) * full_width / (zoom * 10 * 60) + scrollOffset, 0, statePaint);

        }
        canvas.restore();
    }

    /**
     * 绘制点击后 选中点的圆点及值
     *
     * @param canvas
     */
    private void drawSelectedLabel(Canvas canvas) {
        canvas.save();
        canvas.translate(0, topPadding);
        // selectedIndex stays -1 until a touch picks a point, and the bounds check also covers a
        // point list that has shrunk since the selection.
        if (selectedIndex >= 0 && selectedIndex < points.size()) {
            XinXueGuanView.ValuePoint point = points.get(selectedIndex);
            float x = (point.time - startTime) * full_width / (zoom * 10 * 60) + scrollOffset;
            // maxValue maps to y 0 and minValue to full_height; for example max 100, min 50,
            // height 200 and value 75 give y 100. If max equals min, the divisor is zero and the
            // float result is not finite.
            float y = (maxValue - point.value) * full_height / (maxValue - minValue);
            canvas.drawCircle(x, y, 2 * density, pointPaint);
            // The value text is centred 3dp above the dot and is shown with decimals only when
            // yLabelFloat is set.
            canvas.drawText(isyLabelFloat() ? ("" + point.value) : ("" + (int) point.value), x, y - 3 * density, valuePaint);
        }
        canvas.restore();
    }

    /**
     * 绘制 底下的 时间坐标 及竖直网格线
     *
     * @param canvas
     */
    private void drawTimeLabels(Canvas canvas) {
        canvas.save();
        canvas.translate(0, topPadding);
        for (int i = 0; i <= slotCount; i++) {
            float x = i * slotWidth + scrollOffset;
            // Labels go on every second slot, i.e. every 20 minutes, and only when half the label
            // width fits on each side of x.
            if (i % 2 == 0 && x >= labelWidth / 2 && x <= full_width - labelWidth / 2) {
                //  偶数格 显示时间,每格10分钟
                canvas.drawText(DateUtil.newDateFormat("HH:mm").format(Long.valueOf((startTime + i * 600) * 1000L)), x, full_height + textHeight * 4f / 3, labelPaint);
            }
        }
        // Raising the count to zoom makes the vertical lines fill a whole screen even when the
        // data spans less time; the raised value stays in the field.
        if (slotCount <zoom) {
            slotCount = zoom;
        }
        // 竖直网格线
        for (int i = 0; i <= slotCount; i++) {
            float x = i * slotWidth + scrollOffset;
            if (x >= 0 && x <= full_width) {
                canvas.drawLine(x, 0, x, full_height, gridPaint);
            }
        }
        canvas.restore();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // True while a fling from ACTION_UP is still running; each call moves scrollOffset to the
        // scroller's current x.
        if (scroller.computeScrollOffset()) {
            float offset = scroller.getCurrX();
            // Positions the fling reaches outside the range are clamped to the bound and end the
            // fling there.
            if (offset < minScroll || offset > maxScroll) {
                scroller.forceFinished(true);
            }
            // The offset is applied even when it overshoots, then clampScroll pulls it back to the
            // bound in the same frame.
            scrollOffset = offset;

            clampScroll();
            if (needsRedraw) {
                postInvalidate();
            }
        } else {
            // 滑动结束
            scroller.forceFinished(true);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xffffffff);
        // Nothing but the white background is drawn until at least one point exists, because every
        // layer depends on startTime from setData.
        if (points.size() < 1) return;
        drawGrid(canvas);
        drawStates(canvas);
        drawTimeLabels(canvas);
        drawCurve(canvas);
        drawSelectedLabel(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        full_width = viewWidth;
        // Leaves topPadding above and below the plot plus one text line for the time labels.
        full_height = (float) (viewHeight - topPadding * 2f - textHeight);
        slotWidth = full_width / zoom;
        // Content width is slotCount * slotWidth; for example width 1000 and zoom 20 give
        // slotWidth 50, and 30 slots give minScroll -500.
        minScroll = -(((slotWidth) * slotCount) - full_width);
        // Content no wider than the view gives a positive value here, so it is set to 0 and
        // dragging is disabled.
        if (minScroll >= 0) {
            minScroll = 0;
        }
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        LogUtil.logError(TAG, "onTouchEvent   " + action);
        velocityTracker.addMovement(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 停止滚动
                downX = event.getX();
                float downY = event.getY();
                dragStartX = event.getX();
                // A touch-down stops any running fling, so the content stays where the finger
                // landed.
                if (scroller.computeScrollOffset()) {
                    scroller.forceFinished(true);
                }
                if (points.size() > 0) {
                    // Each tap selects the nearest point and redraws it with its value.
                    selectedIndex = indexAt(downX);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = event.getX();
                float moveY = event.getY();
                int distX = ((int) (moveX - downX));
                // Dragging starts once the finger has moved further than touchSlop from the down
                // point, and it stays on until ACTION_UP.
                if (!dragging && Math.abs(distX) > touchSlop) {
                    dragStartX = moveX;
                    dragging = true;
                }
                if (dragging && this.getParent() != null) {
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                }
                // 处理滚动
                if (dragging && minScroll < 0) {
                    // Applies only the movement since the previous event, so the offset follows
                    // the finger without jumps.
                    float x = event.getX();
                    float diffX = x - dragStartX;
                    scrollOffset += diffX;
                    clampScroll();
                    dragStartX = x;

                    if (needsRedraw) {
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Velocity is measured in px per millisecond and capped at 5.
                    velocityTracker.computeCurrentVelocity(1, 5);//配置最大值
                    float mVelocityX = velocityTracker.getXVelocity();//水平速度 px/ms
                    velocityTracker.clear();
                    LogUtil.logInfo(TAG, "mVelocityX = " + mVelocityX + " px/ms");
                    // A fling starts only when the release happens strictly inside the scroll
                    // range; at either bound the release just ends the drag.
                    if (scrollOffset > minScroll && scrollOffset < maxScroll) {
                        if (mVelocityX != 0) {//左右滑动
                            // 由水平速度估算惯性滑动的距离和时长
                            float dx = (mVelocityX / 0.001f);
                            int duration = (int) Math.abs(mVelocityX / (6f / 3600f));// ms
                            LogUtil.logInfo(TAG, "dx = " + dx + " px  duration = " + duration + " ms");
                            if (dx != 0) {
                                // 时长至少 500ms
                                scroller.startScroll((int) scrollOffset, 0, (int) dx, 0, duration < 500 ? 500 : duration);
                                invalidate();
                            }
                        }
                    }
                }
                dragging = false;
                break;
        }
        return true;
    }

    /**
     * y轴标签是否带有小数
     *
     * @param yLabelFloat
     */
    public void setyLabelFloat(boolean yLabelFloat) {
        this.yLabelFloat = yLabelFloat;
    }

    /**
     * Keeps scrollOffset within [minScroll, maxScroll] and sets needsRedraw; after clamping the
     * offset is inside the range, so the flag ends up true.
     */
    private void clampScroll() {

        if (scrollOffset >= maxScroll) {
            scrollOffset = maxScroll;
        }
        if (scrollOffset <= minScroll) {
            scrollOffset = minScroll;
        }

        // 在有效滚动范围内才应该刷新界面
        if (scrollOffset >= minScroll && scrollOffset <= maxScroll) {
            // Both callers, the drag and the fling step, redraw only when this flag is set.
            needsRedraw = true;
        } else {
            needsRedraw = false;
        }
    }

    public void refresh() {
        // Posting defers the jump until queued layout has run, so minScroll reflects the current
        // size and slot count.
        post(new Runnable() {
            @Override
            public void run() {
                // Jumps to the right end of the data, which holds the latest points.
                scrollOffset = minScroll;
                invalidate();
            }
        });
    }

    /**
     * 绘制 曲线
     *
     * @param canvas
     */

    private void drawCurve(Canvas canvas) {
        canvas.save();
        canvas.translate(0, topPadding);
        // A single point has no neighbour, so only its dot is drawn.
        if (points.size() == 1) {
            XinXueGuanView.ValuePoint point = points.get(0);
            float x = (point.time - startTime) * full_width / (zoom * 10 * 60) + scrollOffset;
            float y = (maxValue - point.value) * full_height / (maxValue - minValue);
            canvas.drawCircle(x, y, 2 * density, linePaint);
        } else {
            for (int i = 0; i < points.size() - 1; i++) {
                long time, nextTime;
                float yValue, nextValue;
                XinXueGuanView.ValuePoint point = points.get(i);
                XinXueGuanView.ValuePoint nextPoint = points.get(i + 1);
                time = point.time;
                yValue = point.value;
                float x = (point.time - startTime) * full_width / (zoom * 10 * 60) + scrollOffset;
                float y = (maxValue - point.value) * full_height / (maxValue - minValue);
                canvas.drawCircle(x, y, 2 * density, linePaint);

                nextTime = nextPoint.time;
                nextValue = nextPoint.value;

                // 相邻两点间隔超过 300 秒时用虚线连接
                if (nextTime - time > 300L) {
                    // Each pass draws the dot at the segment start, and gaps longer than 300
                    // seconds get the dashed paint.
                    canvas.drawLine((time - startTime) * full_width / (zoom * 10 * 60) + scrollOffset, (maxValue - yValue) * full_height / (maxValue - minValue), (nextTime - startTime) * full_width / (zoom * 10 * 60) + scrollOffset, (maxValue - nextValue) * full_height / (maxValue - minValue), dashPaint);
                } else {
                    canvas.drawLine((time - startTime) * full_width / (zoom * 10 * 60) + scrollOffset, (maxValue - yValue) * full_height / (maxValue - minValue), (nextTime - startTime) * full_width / (zoom * 10 * 60) + scrollOffset, (maxValue - nextValue) * full_height / (maxValue - minValue), linePaint);
                }
            }
                // The loop draws only the start of each segment, so the last point's dot is drawn
                // here.
                XinXueGuanView.ValuePoint point = points.get(points.size() - 1);
                float x = (point.time - startTime) * full_width / (zoom * 10 * 60) + scrollOffset;
                float y = (maxValue - point.value) * full_height / (maxValue - minValue);
                canvas.drawCircle(x, y, 2 * density, linePaint);
        }
        canvas.restore();
    }

    /**
     * 设置数据,起止时间按 20 分钟对齐并各留出 10 分钟
     *
     * @param max
     * @param min
     * @param pointList
     */
    public void setData(float max, float min, ArrayList<XinXueGuanView.ValuePoint> pointList) {
        this.maxValue = max;
        this.minValue = min;
        this.points.clear();
        if (pointList != null) {
            this.points.addAll(pointList);
        }
        if (this.points.size() > 0) {
            firstPoint = this.points.get(0);
            calendar.setTimeInMillis(firstPoint.time * 1000);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            // Walks back one minute at a time until the epoch milliseconds are a multiple of 20
            // minutes; for example 10:07:30 becomes 10:07 and then 10:00 when the zone offset is a
            // multiple of 20 minutes.
            while (calendar.getTimeInMillis() % (20 * 60 * 1000) != 0) {
                calendar.add(Calendar.MINUTE, -1);
            }
            // Subtracting 10 minutes adds a margin before the first point, for example 09:50.
            calendar.add(Calendar.MINUTE, -10);
            startTime = calendar.getTimeInMillis() / 1000;
            // The list is taken to be in time order: the last element sets the right end, rounded
            // up to a 20-minute mark and extended by 10 minutes.
            firstPoint = this.points.get(points.size() - 1);
            calendar.setTimeInMillis(firstPoint.time * 1000);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            while (calendar.getTimeInMillis() % (20 * 60 * 1000) != 0) {
                calendar.add(Calendar.MINUTE, 1);
            }
            calendar.add(Calendar.MINUTE, 10);
            endTime = calendar.getTimeInMillis() / 1000;
            // Example: a start of 09:50 and an end of 11:30 give 6000 s / 600 = 10 slots.
            slotCount = (endTime - startTime) / 600;
        }

        // A new layout is needed because onMeasure derives minScroll from the new slotCount.
        requestLayout();
        invalidate();
    }

    /**
     * 带"状态"的数据表现
     *
     * @param max
     * @param min
     * @param pointList
     * @param states
     */
    public void setValues(float max, float min, ArrayList<XinXueGuanView.ValuePoint> pointList, ArrayList<StatePoint> states) {
        // States are stored before setData, so the redraw it requests already includes them.
        statePoints.clear();
        if (states != null) {
            statePoints.addAll(states);
        }
        setData(max, min, pointList);
    }

    public boolean isyLabelFloat() {
        return yLabelFloat;
    }

    /**
     * 找出离触摸位置最近的点的下标
     *
     * @param x
     * @return
     */
    private int indexAt(float x) {
        float time;
        float nextTime;
        int index = 0;
        // Compares the touch x against the midpoint between each pair of neighbouring points: for
        // points at x 100 and 200, a tap at 140 picks the left one and a tap at 160 the right one.
        for (int i = 0; i < points.size() - 1; i++) {
            time = (points.get(i).time - startTime) * full_width / (zoom * 10 * 60) + scrollOffset;
            nextTime = (points.get(i + 1).time - startTime) * full_width / (zoom * 10 * 60) + scrollOffset;
            // The midpoint splits the gap between two points into halves, each belonging to the
            // nearer point.
            float div = ((time + nextTime) / 2f);
            if (i == 0 && x < time) {
                index = 0;
                break;
            } else if (x >= time && x < div) {
                index = i;
                break;
            } else if (x >= div && x < nextTime) {
                index = i + 1;
                break;
            } else if (i == points.size() - 2) {
                index = points.size() - 1;
                break;
            }
        }
        return index;
    }
}
