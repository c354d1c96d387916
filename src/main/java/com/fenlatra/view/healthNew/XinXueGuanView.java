/*
 * Draws a 24-hour chart with three horizontal grid lines, a strip of colored sleep states on the
 * bottom line, hour labels every two hours, three Y-axis value labels and a curve of timed values.
 * Callers pass data through setValues or setValuesWithStates, which store the Y range and copy the
 * point lists into fields that onDraw reads; reset empties both lists. Times map to x as time *
 * plotWidth / 86400. Values map to y so that topValue sits on the top grid line and bottomValue on
 * the bottom one. onMeasure must run before drawing, because it derives plotWidth and plotHeight
 * from the view size and the paddings set in the constructor.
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
import android.view.View;

import com.fenlatra.util.ScreenUtils;

import com.prirotix.guardian.R;
import com.prirotix.guardian.entity.StatePoint;

import java.util.ArrayList;

public class XinXueGuanView extends View {
    private int viewWidth;
    private int viewHeight;
    /**
     * The drawing area for states and curve, set in onMeasure: the view width minus labelWidth on
     * each side, and the height minus topPadding above and below.
     */
    private float plotWidth;
    private float plotHeight;
    private int unitSize;// dp转px(会因设备像素密度而改变)
    // Label的上下左右距离，依次为x，y
    private int xLabelOffset;
    private int yLabelOffset;
    private int sidePadding;

    /**
     * labelWidth is the horizontal inset of the plot on each side: the width of a "23:59" label
     * plus sidePadding. topPadding is two text heights, which leaves room for the top value label
     * above the first grid line.
     */
    private float labelWidth;
    private float topPadding;

    private float timeTextWidth;
    private float valueTextWidth;
    private float textHeight;

    private Paint gridPaint;
    private Paint pointPaint;
    private Paint statePaint;
    private Paint dashedPaint;
    private TextPaint labelPaint;

    /**
     * The view owns these lists; setValuesWithStates and setValues clear and refill them, and
     * drawStates and drawCurve read them.
     */
    private ArrayList<StatePoint> statePoints = new ArrayList<>();
    private int colorRem = 0xffa9a9a9;
    private int colorAwake = 0xff00b8ee;
    private int colorDeep = 0xff00d753;
    private int colorLight =0xffff7200;
    private ArrayList<ValuePoint> valuePoints = new ArrayList<>();
    private int gridColor = 0xffdadada;
    private int lineColor = 0xff45cf7b;
    private int labelColor = 0xffa3a3a3;
    //Y轴标签以浮点数显示(默认关闭)
    private boolean yLabelFloat = false;
    /**
     * These stay null until setValues first runs. onDraw only reaches the code that unboxes them
     * once valuePoints is non-empty, and only setValues fills valuePoints, after it has assigned
     * them.
     */
    private Float topValue;
    private Float midValue;
    private Float bottomValue;
    public XinXueGuanView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Reads the color at index 0 of the styleable and keeps the default when it is absent. The
        // paints are built after this, so pointPaint and dashedPaint pick up the resolved color.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.XinXueGuanView);
        lineColor = typedArray.getColor(0,lineColor);
        typedArray.recycle();
        initPaints(context);
    }

    private void initPaints(Context context){
        // Every offset and stroke width below is a multiple of the value ScreenUtils.dpToPx
        // returns for 1.
        unitSize = ScreenUtils.dpToPx(context,1f);
        xLabelOffset = 5 * unitSize;
        yLabelOffset = 3 * unitSize;
        sidePadding = 10 * unitSize;
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setStrokeJoin(Paint.Join.ROUND); // 设置图形的连接处,否则在拐角处是尖锐的
        gridPaint.setStrokeCap(Paint.Cap.ROUND); // 笔触圆角
        gridPaint.setDither(true);
        gridPaint.setShader(null);
        gridPaint.setStyle(Paint.Style.FILL);
        gridPaint.setColor(gridColor);
        gridPaint.setStrokeWidth(unitSize);

        // pointPaint and dashedPaint copy gridPaint's round caps and stroke width. dashedPaint
        // adds 5 px dashes with 5 px gaps.
        pointPaint = new Paint(gridPaint);
        pointPaint.setColor(lineColor);

        dashedPaint = new Paint(pointPaint);
        dashedPaint.setPathEffect(new DashPathEffect(new float[]{5,5},0));

        // Twice the grid stroke width; drawStates sets its color per state.
        statePaint = new Paint(gridPaint);
        statePaint.setStrokeWidth(2*unitSize);

        labelPaint = new TextPaint();
        labelPaint.setAntiAlias(true);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        labelPaint.setColor(labelColor);
        // textHeight is the full font box height, from the top to the bottom of the metrics. The
        // two sample strings only fix the widths reserved for time and value labels.
        textHeight = labelPaint.getFontMetrics().bottom - labelPaint.getFontMetrics().top;
        timeTextWidth = labelPaint.measureText("23:59");
        valueTextWidth = labelPaint.measureText("55.5");
        labelWidth = timeTextWidth + sidePadding;
        topPadding = 2 * textHeight;
    }

    /**
     * Draws each state as a bar on the bottom grid line, from Time to Time+Span scaled over 86400.
     * For example, with plotWidth 864, a state at 3600 lasting 1800 runs from x 36 to x 54. A code
     * outside the listed cases keeps whatever color the previous state set.
     */
    private void drawStates(Canvas canvas){
        if(statePoints.size()<1) return;
        canvas.save();
        canvas.translate(labelWidth, topPadding + plotHeight);
        //绘制状态
        for (int i = 0; i < statePoints.size(); i++) {
            StatePoint statePoint = statePoints.get(i);
            switch (statePoint.State){
                case 25://清醒
                    statePaint.setColor(colorAwake);
                    break;
                case 15://浅睡阶段1
                case 10://浅睡阶段2
                    statePaint.setColor(colorLight);
                    break;
                case 5://深睡阶段
                case 0://深睡阶段
                    statePaint.setColor(colorDeep);
                    break;
                case 20://快速眼动阶段
                    statePaint.setColor(colorRem);
                    break;
            }
            canvas.drawLine(statePoint.Time * plotWidth / (24*60*60), 0 ,(statePoint.Time + statePoint.Span)* plotWidth / (24*60*60), 0, statePaint);
        }
        canvas.restore();
    }
    /**
     * Writes 13 labels, 0, 2, ..., 24, evenly across the plot, so 0 sits at the plot's left edge
     * and 24 at its right. The baseline lies below the bottom grid line by xLabelOffset plus half
     * a text height plus a third of a text height. Centered alignment puts each number on its
     * position.
     */
    private void drawXLabels(Canvas canvas) {
        canvas.save();
        canvas.translate(labelWidth,  topPadding + plotHeight + xLabelOffset + textHeight/2 + textHeight/3);
        int chuCiNum = 2;//每2小时出一次刻度
        for (int i = 0; i <= 12; i++) {
            String timeText = (chuCiNum*i) + "";
            canvas.drawText(timeText, i * plotWidth/12, 0, labelPaint);
        }
        canvas.restore();
    }
    /**
     * 绘制y轴Label
     *
     * @param canvas
     */
    private void drawValueLabels(Canvas canvas) {
        // Labels are centered at valueTextWidth/2 + sidePadding, so widening valueTextWidth in
        // setValues shifts them right. Each baseline is yLabelOffset plus half a text height above
        // its grid line, lowered by a third of a text height. Integer mode truncates, so 72.8
        // prints as 72.
        canvas.save();
        canvas.translate(valueTextWidth/2 + sidePadding, topPadding);
        String topText = topValue.intValue() + "";
        String midText = midValue.intValue() + "";
        String bottomText = bottomValue.intValue() + "";
        if(isYLabelFloat()){
            topText = topValue+"";
            midText = midValue+"";
            bottomText = bottomValue+"";
        }
        canvas.drawText(topText, 0, -(yLabelOffset+textHeight/2) + textHeight/3, labelPaint);
        canvas.drawText(midText, 0, plotHeight/2 - (yLabelOffset+textHeight/2) + textHeight/3, labelPaint);
        canvas.drawText(bottomText, 0, plotHeight - (yLabelOffset+textHeight/2) + textHeight/3, labelPaint);
        canvas.restore();
    }

    /**
     * Grid lines run from sidePadding to viewWidth - sidePadding, so they reach under the time
     * labels on both sides, while states and the curve stay within the plot.
     */
    private void drawGrid(Canvas canvas) {
        canvas.save();
        canvas.translate(sidePadding, topPadding);
        canvas.drawLine(0, 0, viewWidth-sidePadding*2, 0, gridPaint);
        canvas.drawLine(0, plotHeight/2, viewWidth-sidePadding*2, plotHeight/2, gridPaint);
        canvas.drawLine(0, plotHeight, viewWidth-sidePadding*2, plotHeight, gridPaint);
        canvas.restore();
    }
    /**
     * Grid, states and hour labels always draw. Value labels need at least one value point. The
     * curve is skipped when top equals bottom, because its y mapping divides by their difference.
     */
    @Override protected void onDraw(Canvas canvas) {
        drawGrid(canvas);
        drawStates(canvas);
        drawXLabels(canvas);
        if (valuePoints.size() < 1) return;
        drawValueLabels(canvas);
        if(topValue.floatValue() == bottomValue.floatValue()) return;
        drawCurve(canvas);
    }

    @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Takes the spec sizes whatever the mode, so wrap_content receives the full available size.
     * The plot sizes derived here are what every drawing method scales into.
     */
    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        plotWidth = viewWidth - 2*labelWidth;
        plotHeight = viewHeight - 2*topPadding;
        setMeasuredDimension(viewWidth, viewHeight);
    }

    public void setyLabelFloat(boolean yLabelFloat) {
        this.yLabelFloat = yLabelFloat;
    }
    public boolean isYLabelFloat(){
        return yLabelFloat;
    }
    /**
     * time is read on the same 0 to 86400 scale that drawCurve maps across the plot width; value
     * is in the units of topValue and bottomValue.
     */
    public static class ValuePoint { public long time; public float value;
        public ValuePoint(float yValue, long time) { this.value = yValue;this.time = time;
        }

        @Override
        public String toString() {
            return "Point{" +
                    "value=" + value +
                    ", time=" + time +
                    '}';
        }
    }
    /**
     * 绘制数值曲线
     *
     * @param canvas
     */
    private void drawCurve(Canvas canvas) {
        // y = (top - value) * plotHeight / (top - bottom), so top maps to 0 and bottom to
        // plotHeight. For example, with top 100, bottom 50 and plotHeight 200, a value of 75 lands
        // at y 100. Values outside the range are drawn above or below the grid.
        canvas.save();
        canvas.translate(labelWidth, topPadding);
        // A single point has no neighbour to join, so it is shown as a dot with a radius of two
        // units.
        if(valuePoints.size() == 1){
            ValuePoint currentPoint = valuePoints.get(0);
            float x = currentPoint.time * plotWidth / (24*60*60);
            float y = (topValue - currentPoint.value) * plotHeight / (topValue - bottomValue);
            canvas.drawCircle(x, y, 2*unitSize, pointPaint);
        }else{
            for (int i = 0; i < valuePoints.size()-1; i++) {
                ValuePoint currentPoint = valuePoints.get(i);
                ValuePoint nextPoint = valuePoints.get(i + 1);
                //判断间隔时间 附带虚线功能
                if(nextPoint.time-currentPoint.time>5*60){
                    // Points more than 300 apart in time are joined with the dashed paint: times
                    // 1000 and 1400 give a dashed segment, while 1000 and 1200 give a solid one.
                    // Points are joined in list order and are not sorted here.
                    canvas.drawLine(currentPoint.time * plotWidth / (24*60*60), (topValue - currentPoint.value) * plotHeight / (topValue - bottomValue),
                            nextPoint.time * plotWidth / (24*60*60), (topValue - nextPoint.value) * plotHeight / (topValue - bottomValue), dashedPaint);
                }else{
                    canvas.drawLine(currentPoint.time * plotWidth / (24*60*60), (topValue - currentPoint.value) * plotHeight / (topValue - bottomValue),
                            nextPoint.time * plotWidth / (24*60*60), (topValue - nextPoint.value) * plotHeight / (topValue - bottomValue), pointPaint);
                }
            }
        }
        canvas.restore();
    }

    /**
     * When top equals mid, or mid equals bottom, the given range is dropped and a fixed span above
     * bottomVal is used. Integer mode uses bottom+2 and bottom+1. Float mode adds 0.2 and 0.1 and
     * truncates to one decimal, so 36.5 gives top 367/10 = 36.7 and mid 36.6. Call setyLabelFloat
     * before this, since the mode is read here.
     */
    public void setValues(float topVal, float midVal, float bottomVal, ArrayList<ValuePoint> Points) {
        if(topVal == midVal || midVal == bottomVal){
            if(isYLabelFloat()){
                //top是最大值，而非最小值
                topValue = (int)(bottomVal*10+2)/10f;
                midValue = (int)(bottomVal*10+1)/10f;
                //bottom是最小值，而非平均值
                bottomValue = bottomVal;
            }else{
                //top是最大值，而非最小值
                topValue = bottomVal+2;
                midValue = bottomVal+1;
                //bottom是最小值，而非平均值
                bottomValue = bottomVal;
            }
        }else{
            topValue = topVal;
            midValue = midVal;
            bottomValue = bottomVal;
        }
        // 按最大值文本更新Y轴标签宽度
        valueTextWidth = labelPaint.measureText(topValue+"");
        // The caller's list is copied, so later changes to it don't reach the chart until the next
        // call. Null leaves the list empty, which hides the value labels and the curve.
        valuePoints.clear();
        if (Points != null) {
            valuePoints.addAll(Points);
        }
        // postInvalidate lets this be called off the UI thread. No relayout is requested, because
        // the plot size does not depend on the data.
        postInvalidate();
    }
    /**
     * States are replaced before setValues runs, so the single redraw it posts shows both states
     * and values.
     */
    public void setValuesWithStates(float topVal, float midVal, float bottomVal,ArrayList<ValuePoint> Points,ArrayList<StatePoint> states) {
        statePoints.clear();
        if (states != null) {
            statePoints.addAll(states);
        }
        setValues(topVal, midVal, bottomVal, Points);
    }

    /**
     * The zero range falls into setValues' equal-values branch, giving 2, 1 and 0 (or 0.2, 0.1 and
     * 0.0 in float mode). With no points, onDraw stops before drawing those labels.
     */
    public void reset(){
        setValuesWithStates(0,0,0,null,null);
    }
}
