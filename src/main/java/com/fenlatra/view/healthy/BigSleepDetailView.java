/*
 * Draws a sleep-stage chart with rounded bars for segments, placed in rows by stage, connectors
 * between consecutive bars, stage names on the left, time ticks along the bottom axis and a
 * draggable vertical indicator. setData stores the data and listener, resets the indicator and
 * requests layout. onMeasure then sizes the chart, and layoutSegments turns each segment's
 * duration into a rectangle relative to the chart's bottom-left corner. onDraw paints from those
 * rectangles. Touches within the bars' horizontal span move the indicator and report the segment
 * under it to the SegmentListener.
 */
package com.fenlatra.view.healthy;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.prirotix.guardian.R;

import java.util.List;
import java.util.Locale;

public class BigSleepDetailView extends View {
    private int viewWidth;
    private int viewHeight;
    private int chartWidth;//图表宽度
    private int chartHeight;//图表高度
    /**
     * The width in px of the widest stage name. It reserves the column left of the chart and,
     * together with the left padding and leftMargin, converts bar x into view x.
     */
    private int labelWidth;
    private TextPaint labelPaint;
    private Paint indicatorPaint;
    private float indicatorWidth;

    private Paint gridPaint;

    private SleepData sleepData;

    private int colorAwake = 0xffb8fad6;
    private int colorRem = 0xff4aea89;
    private int colorLight = 0xff45ce7b;
    private int colorDeep = 0xff0ba648;
    /**
     * Indexed by SleepSegment.stage. The initializer captures the default colors, so the
     * constructor rewrites the array once the styled colors are loaded.
     */
    private int[] stageColors = {colorDeep,colorLight,colorRem,colorAwake};//此处代表深睡、浅睡、REM、清醒

    private int textSize = 13;
    private float strokeWidth = 0;
    private int indicatorColor = 0xfffff100;

    /**
     * The indicator's x in view coordinates. -1 means unset: the next draw places the indicator at
     * the chart's left edge and reports the first segment.
     */
    private float indicatorX = -1;

    private int chartTopMargin;//指示器与图表的间距
    private int chartBottomMargin;//底部时间坐标的间距
    private final int leftMargin;
    private final int rightMargin;
    private int xLabelGap;//X轴标签与坐标轴的间距
    private int barHeight;//睡眠柱形的高度

    private String[] stageNames;
    private int cornerRadius;//睡眠柱形上下左右顶角半径
    public BigSleepDetailView(Context context) {
        this(context, null);
    }

    public BigSleepDetailView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public BigSleepDetailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Indices 0 to 3 are read as the awake, deep, REM and light colors; each keeps its default
        // when its attribute is absent.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BigSleepDetailView, defStyleAttr, 0);
        colorAwake =  typedArray.getColor(0, colorAwake);
        colorRem =  typedArray.getColor(2, colorRem);
        colorLight =  typedArray.getColor(3, colorLight);
        colorDeep =  typedArray.getColor(1, colorDeep);
        typedArray.recycle();
        //按Stage的数字排列 依次是：深睡、浅睡、REM、清醒
        stageColors[0] = colorDeep;
        stageColors[1] = colorLight;
        stageColors[2] = colorRem;
        stageColors[3] = colorAwake;

        chartTopMargin = dpToPx(10);
        chartBottomMargin = dpToPx(20);
        leftMargin = dpToPx(10);
        rightMargin = dpToPx(10);
        xLabelGap = dpToPx(5);
        barHeight = dpToPx(8);
        cornerRadius = dpToPx(2.7f);
        // textSize starts at 13 and is converted from sp to px once here, so the field holds
        // pixels from then on.
        textSize = spToPx(textSize);
        strokeWidth = dpToPx(0.5f);
        indicatorWidth = dpToPx(14);
        initPaints(context);
    }
    /**
     * Only the language code of the default locale is checked, and only when the view is built, so
     * the stage names are fixed for the view's lifetime.
     */
    private boolean isChineseLocale() {
        Locale locale = Locale.getDefault();
        String lang = locale.getLanguage();
        return "zh".equals(lang);
    }
    private void initPaints(Context context) {
        if (isChineseLocale()) {
            stageNames = new String[]{"深睡", "浅睡", "REM", "清醒"};
        } else {
            stageNames = new String[]{"Deep", "Light", "REM", "Awake"};
        }
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);

        indicatorPaint  = new Paint(gridPaint);
        indicatorPaint.setColor(indicatorColor);
        indicatorPaint.setStrokeJoin(Paint.Join.ROUND);
        indicatorPaint.setStrokeCap(Paint.Cap.ROUND);
        indicatorPaint.setDither(true);
        indicatorPaint.setShader(null);
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setStrokeWidth(strokeWidth);

        labelPaint = new TextPaint();
        labelPaint.setAntiAlias(true);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(textSize);
        // Label column width comes from the widest stage name.
        labelWidth = 0;
        for (String name : stageNames) {
            labelWidth = Math.max(labelWidth, (int) Math.ceil(labelPaint.measureText(name)));
        }
        getFontHeight(labelPaint.getFontMetrics());
    }
    /**
     * Returns how far to move a baseline down so the text is vertically centered on a given y:
     * half of (descent - ascent), minus descent. With ascent -24 and descent 6 this gives 15 - 6 =
     * 9.
     */
    public static float getBaselineOffset(Paint.FontMetrics fontMetrics) {
        float ascent = fontMetrics.ascent;
        float baseLine = (fontMetrics.descent - ascent) / 2 - fontMetrics.descent;
        return baseLine;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);



        canvas.save();
        // Moves the origin to the chart's bottom-left corner, past the padding, the label column
        // and leftMargin. Bars above the axis therefore have negative y.
        canvas.translate(getPaddingLeft()+labelWidth+leftMargin, getPaddingTop()+chartTopMargin+chartHeight);
        gridPaint.setColor(0xff808080);
        gridPaint.setStrokeWidth(strokeWidth);
        //绘制坐标轴线(X轴)
        canvas.drawLine(-leftMargin, 0, 0 + chartWidth + rightMargin,0 , gridPaint);
        if(sleepData!=null){
            //绘制坐标轴刻度(X轴)
            int step = (chartWidth)/6;
            for(int i = 0;i<7;i++){
                canvas.drawLine(step*i, 0, step*i,dpToPx(5),gridPaint);
                if(i % 2 == 0){
                    // The baseline sits xLabelGap plus the font's top extent below the axis, so
                    // the whole label hangs below it.
                    canvas.drawText(sleepData.timeLabels[i],i*step , xLabelGap
                            + Math.abs(labelPaint.getFontMetrics().top), labelPaint);
                }
            }
        }
        //绘制文字标签(y轴)
        for(int i = 0;i < stageNames.length;i++){
            // Stage i's name is centered in the label column on y = -(i+1)*chartHeight/4. This is
            // the same row layoutSegments uses for bars of that stage, so deep sleep is lowest and
            // awake is highest.
            int step2 = (chartHeight)/4;
            int baseLineY = (int)(-(step2*(i+1)-getBaselineOffset(labelPaint.getFontMetrics())));
            canvas.drawText(stageNames[i], - labelWidth/2 - leftMargin , baseLineY, labelPaint);
        }
        //根据数据绘制行板图形
        if(sleepData != null &&sleepData.segments != null){
            // Each bar is filled with its stage color. Except after the last bar, a connector is
            // then stroked between this bar's and the next bar's centers, using a gradient through
            // every stage color between the two.
            for (int i = 0;i < sleepData.segments.size(); i++) {
                gridPaint.setStyle(Paint.Style.FILL);

                gridPaint.setShader(null);

                SleepSegment segment = sleepData.segments.get(i);
                // stage indexes stageColors directly, so it must be 0 to 3.
                gridPaint.setColor(stageColors[segment.stage]);
                canvas.drawRoundRect(segment.bounds,cornerRadius,cornerRadius,gridPaint);
                labelPaint.setStrokeWidth(strokeWidth);
                if(i+1 > sleepData.segments.size()-1)
                    continue;
                SleepSegment nextSegment = sleepData.segments.get(i+1);
                // For example, stage 3 to stage 0 gives four colors: awake, REM, light, deep.
                // Stage 1 to stage 1 gives one color and no shader, so the connector uses the fill
                // color just set.
                int stagesCount = Math.abs(nextSegment.stage - segment.stage) + 1;
                int[] colors = new int[stagesCount];
                int index = 0;
                if(nextSegment.stage > segment.stage ){
                    for(int j = segment.stage;j<= nextSegment.stage;j++){
                        colors[index] = stageColors[j];
                        index++;
                    }
                }else{
                    for(int j = segment.stage;j>= nextSegment.stage;j--){
                        colors[index] = stageColors[j];
                        index++;
                    }
                }

                Shader shader = colors.length < 2 ? null :
                        new LinearGradient(segment.bounds.right,segment.bounds.centerY(),
                                nextSegment.bounds.left, nextSegment.bounds.centerY(),
                                colors, null, Shader.TileMode.MIRROR);
                gridPaint.setShader(shader);
                // Consecutive bounds meet at a shared boundary (right = boundary + 1, next left =
                // boundary - 1), so both ends have the same x and the connector is vertical
                // between the two row centers.
                canvas.drawLine(segment.bounds.right-1, segment.bounds.centerY(),nextSegment.bounds.left+1,nextSegment.bounds.centerY(),gridPaint);
            }
            // Pops the chart translation. The indicator is only drawn when there is data; the else
            // branch restores the same save.
            canvas.restore();
            //绘制指示线
            canvas.save();
            // The indicator uses view x, with y measured from the top padding.
            canvas.translate(0, getPaddingTop());
            // On the first draw after setData, the indicator snaps to the chart's left edge and
            // the first segment is reported, so the listener gets a selection without a touch.
            if(indicatorX<0){
                indicatorX = getPaddingLeft()+labelWidth+leftMargin;
                if(segmentListener!=null&&sleepData!=null&&sleepData.segments!=null&&sleepData.segments.size()>0){
                    segmentListener.onSegmentSelected(sleepData.segments.get(0));
                }
            }
            // A down-pointing triangle indicatorWidth wide, from half a bar height above the
            // padding line down to chartTopMargin minus half a bar.
            Path tiPath = new Path();
            tiPath.moveTo(indicatorX-indicatorWidth/2, -barHeight/2);
            tiPath.lineTo(indicatorX+indicatorWidth/2, -barHeight/2);
            tiPath.lineTo(indicatorX, chartTopMargin-barHeight/2);
            tiPath.close();
            canvas.drawPath(tiPath,indicatorPaint);

            // y is the lower edge of the deep-sleep row's bars: that row's center is
            // chartHeight*3/4 below the chart top, plus half a bar. The line joins the top
            // triangle's tip to there, and the second triangle points up from that point,
            // chartTopMargin tall.
            int y = chartTopMargin+chartHeight-chartHeight/4+barHeight/2;
            canvas.drawLine(indicatorX, chartTopMargin-barHeight/2, indicatorX, y, indicatorPaint);

            Path tiPath2 = new Path();
            tiPath2.moveTo(indicatorX, chartTopMargin+chartHeight-chartHeight/4+barHeight/2);
            tiPath2.lineTo(indicatorX-indicatorWidth/2, chartTopMargin+chartHeight-chartHeight/4+barHeight/2+chartTopMargin);
            tiPath2.lineTo(indicatorX+indicatorWidth/2, chartTopMargin+chartHeight-chartHeight/4+barHeight/2+chartTopMargin);
            tiPath2.close();
            canvas.drawPath(tiPath2,indicatorPaint);
            canvas.restore();
        }else{
            canvas.restore();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every spec mode yields the spec size. Chart sizes are recomputed before layoutSegments
        // so the bars follow the new size; setData's requestLayout leads here.
        viewWidth = resolveWidth(widthMeasureSpec);//设置view的测量宽度
        viewHeight = resolveHeight(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
        chartWidth = viewWidth - getPaddingLeft() - getPaddingRight()-labelWidth - leftMargin -rightMargin;
        chartHeight = viewHeight - getPaddingTop() - getPaddingBottom()-chartTopMargin-chartBottomMargin;
        layoutSegments();
    }
    public float getFontHeight(Paint.FontMetrics fm) {
        return Math.abs(fm.bottom - fm.top); }

    private int resolveWidth(int widthMeasureSpec) {
        int width = 0;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        switch (widthMode) {
            case MeasureSpec.UNSPECIFIED:
                width = widthSize;
                break;
            case MeasureSpec.AT_MOST:
                width = widthSize;
                break;
            case MeasureSpec.EXACTLY:
                width = widthSize;
                break;
        }
        return width;
    }

    private int resolveHeight(int heightMeasureSpec) {
        int height = 0;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        switch (heightMode) {
            case MeasureSpec.UNSPECIFIED:
                height = heightSize;
                break;
            case MeasureSpec.AT_MOST:
                height = heightSize;
                break;
            case MeasureSpec.EXACTLY:
                height = heightSize;
                break;
        }
        return height;
    }

    /**
     * Adds 0.5 before truncating, which rounds positive values to the nearest pixel: 2.7 dp at
     * density 3 gives (int)(8.1 + 0.5) = 8.
     */
    private int dpToPx(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    private int spToPx(float sp) {
        return (int) (sp * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * bounds is filled by layoutSegments in chart coordinates, with the origin at the bottom-left
     * and y negative upward. It is null until then.
     */
    public static class SleepSegment {//Segment 是指睡眠阶段的一个连续片段
        public long startTime;
        public long endTime;
        public int stage; // 睡眠阶段 0=深睡, 1=浅睡, 2=REM, 3=清醒
        public int duration; // 持续时间
        public RectF bounds; // 绘制坐标
    }
    /**
     * totalDuration is the span mapped onto the full chart width. segments are drawn end to end in
     * list order.
     */
    public static class SleepData {
        public static int STAGE_COUNT = 4;
        public static int SPAN_DAYS = 7;
        public String[] timeLabels;//时间标签
        public int totalDuration;
        public int[] stages;
        public List<SleepSegment> segments;//Segment 是指睡眠阶段的一个连续片段
    }

    //设置数据
    public void setData(SleepData data,SegmentListener segmentListener) {
        // Resetting indicatorX makes the next draw re-place the indicator and report the first
        // segment. requestLayout leads to onMeasure, which lays out the new segments before they
        // are drawn.
        this.segmentListener = segmentListener;
        sleepData = data;
        indicatorX = -1;
        requestLayout();
        invalidate();//立刻刷新
    }
    //计算图形大小
    public void layoutSegments() {
        if (sleepData == null || sleepData.segments == null) {
            return;
        }
        // 计算每个segment的绘制坐标
        int curX = 0;
        float pixelsPerSecond = (float) (chartWidth + 0) / sleepData.totalDuration;
        for (SleepSegment segment : sleepData.segments) {
            segment.bounds = new RectF();
            segment.bounds.left = curX - 1;
            curX += (int) (segment.duration * pixelsPerSecond);
            segment.bounds.right = curX + 1;
            float curY = ((float) (chartHeight * (segment.stage + 1)) + 0) / 4;
            segment.bounds.top = -(curY + barHeight/2);
            segment.bounds.bottom = segment.bounds.top + (float)barHeight;

        }
    }


    private SegmentListener segmentListener;
    public interface SegmentListener {
        void onSegmentSelected(SleepSegment segment);
    }
    /**
     * Down, move and up events at or above the bottom axis move the indicator. True is returned
     * for every event, so the view keeps receiving the gesture.
     */
    @Override public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                if(sleepData!=null
                        &&sleepData.segments!=null
                        &&sleepData.segments.size()>0){
                    if(event.getY()<=getPaddingTop()+chartTopMargin+chartHeight){
                        handleTouchX(x);
                    }
                }

                break;
        }
        return true;
    }
    /**
     * Adds the same left offset used in onDraw to each bar's bounds and reports the first bar
     * containing x. Neighbours overlap by 2 px, so at a boundary the earlier segment wins.
     */
    private void notifySegmentSelected(float x) {
        for (int i = 0; i < sleepData.segments.size(); i++) {
            SleepSegment segment = sleepData.segments.get(i);
            if (x >= segment.bounds.left + getPaddingLeft() + labelWidth + leftMargin && x <= segment.bounds.right + getPaddingLeft() + labelWidth + leftMargin) {
                if (segmentListener != null) {
                    segmentListener.onSegmentSelected(segment);
                    return;
                }
            }
        }
    }
    /**
     * Touches left of the first bar or right of the last are ignored, which keeps the indicator
     * inside the data. bounds stays null until layoutSegments has run.
     */
    private void handleTouchX(float x) {
        SleepSegment firstSegment = sleepData.segments.get(0);
        SleepSegment lastSegment = sleepData.segments.get(sleepData.segments.size() - 1);
        if (firstSegment.bounds != null
                &&lastSegment.bounds != null
                && x >= firstSegment.bounds.left+ getPaddingLeft() + labelWidth + leftMargin && x <= lastSegment.bounds.right+ getPaddingLeft() + labelWidth + leftMargin) {
            indicatorX = x;
            invalidate();//立刻刷新
            notifySegmentSelected(x);
        }
    }


}
