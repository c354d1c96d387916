/*
 * Paints a white column of five evenly spaced, centered text labels from top to bottom, to serve
 * as a Y axis beside a chart. setLabels turns the five values into strings and posts a redraw.
 * onMeasure derives labelSpacing from the height. Until setLabels or clearLabels gives labelTop a
 * value, onDraw only fills the background.
 */
package com.fenlatra.view.healthNew;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.fenlatra.util.ScreenUtils;

public class YLabelView extends View {
    private String labelTop;
    private String labelUpper;
    private String labelMiddle;
    private String labelLower;
    private String labelBottom;
    /**
     * The distance from the top label's baseline position to the bottom one's: the view height
     * minus margin at both ends, minus one text height. The three inner labels sit at its
     * quarters; for example, height 300, margin 45 and textHeight 30 give 180, with rows 45 apart.
     */
    private float labelSpacing;
    private TextPaint labelPaint;
    private float textHeight;
    private int labelColor = 0xffa3a3a3;
    private int unitSize;
    private int viewWidth;
    private int viewHeight;
    private float margin;//距离外边距像素
    public YLabelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }
    private void initPaint(Context context){
        unitSize = ScreenUtils.dpToPx(getContext(),1f);
        // margin is applied as both the left and the top inset in onDraw.
        margin = 15* unitSize;
        labelPaint = new TextPaint();
        labelPaint.setAntiAlias(true);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        labelPaint.setColor(labelColor);
        textHeight = labelPaint.getFontMetrics().bottom - labelPaint.getFontMetrics().top;
        labelPaint.measureText("999");
    }
    /**
     * All labels share x, five units right of margin, because the paint centers text horizontally.
     * Each baseline adds a third of textHeight so the glyphs sit around their spacing point.
     */
    @Override protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        if(labelTop == null) return;
        canvas.save();
        canvas.translate( margin, margin);
        canvas.drawText(labelTop+"", 5*unitSize, textHeight/3, labelPaint);
        canvas.drawText(labelUpper+"", 5*unitSize, labelSpacing/4 + textHeight/3, labelPaint);
        canvas.drawText(labelMiddle+"",5*unitSize, labelSpacing/2 + textHeight/3, labelPaint);
        canvas.drawText(labelLower+"", 5*unitSize, 3*labelSpacing/4 + textHeight/3, labelPaint);
        canvas.drawText(labelBottom+"", 5*unitSize, labelSpacing + textHeight/3, labelPaint);
        canvas.restore();
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        labelSpacing = viewHeight - 2*margin-textHeight;
        setMeasuredDimension(viewWidth, viewHeight);
    }
    /**
     * 设置y轴label的值。Label的值共5个
     * */
    public void setLabels(Integer topValue, Integer upperValue, Integer midValue,Integer lowerValue,Integer bottomValue){
        // Every value, including null, becomes text by string concatenation, so a null Integer
        // shows as "null".
        labelTop = topValue+"";
        labelUpper = upperValue+"";
        labelMiddle = midValue+"";
        labelLower = lowerValue+"";
        labelBottom = bottomValue+"";
        labelPaint.measureText(topValue+"");
        postInvalidate();
    }
    /**
     * 设置y轴label的值。Label的值共5个
     * */
    public void setLabels(Float topValue, Float upperValue, Float midValue,Float lowerValue,Float bottomValue){
        // Uses Java's float text, for example 36.5 or 40.0, unlike the Integer overload.
        labelTop = topValue+"";
        labelUpper = upperValue+"";
        labelMiddle = midValue+"";
        labelLower = lowerValue+"";
        labelBottom = bottomValue+"";
        labelPaint.measureText(topValue+"");
        postInvalidate();
    }

    /**
     * Empty strings keep labelTop non-null, so onDraw still runs its text pass but draws nothing
     * visible, leaving a plain white column.
     */
    public void clearLabels(){
        labelTop = "";
        labelUpper = "";
        labelMiddle = "";
        labelLower = "";
        labelBottom = "";
        labelPaint.measureText(labelTop);
        postInvalidate();
    }
}
