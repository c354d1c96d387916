// Stand-in for WheelPicker (com.aigestudio.wheelpicker, cn.aigestudio.wheelpicker:WheelPicker
// 1.1.x), which no registry here serves: a flat wheel of text items. Dragging turns it; on
// release it settles on the nearest item and reports it.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    /**
     * There are only two states. With no fling or settling animation, this stub never reports the
     * library's SCROLL_STATE_SCROLLING and goes from dragging straight to idle on release.
     */
    public static final int SCROLL_STATE_IDLE = 0, SCROLL_STATE_DRAGGING = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List data = new ArrayList();
    private int itemTextColor = Color.GRAY;
    private int selectedItemTextColor = Color.BLACK;
    private boolean indicator;
    private int indicatorSize = 1;
    private int indicatorColor = Color.LTGRAY;
    private boolean cyclic;
    private boolean atmospheric;
    private int visibleItemCount = 7;
    private int selectedPosition;
    // Scroll distance in px from item 0; item i sits in the middle at i * itemHeight.
    private float scroll;
    private float lastY;
    private OnWheelChangeListener wheelChangeListener;
    private OnItemSelectedListener itemSelectedListener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        selectedPosition = Math.max(0, Math.min(selectedPosition, this.data.size() - 1));
        scroll = selectedPosition * itemHeight();
        requestLayout();
        invalidate();
    }

    public List getData() {
        return data;
    }

    /** Moves to the item without telling the listeners, as the library does. */
    public void setSelectedItemPosition(int position) {
        if (position < 0 || position >= data.size()) return;
        selectedPosition = position;
        scroll = position * itemHeight();
        invalidate();
    }

    public int getCurrentItemPosition() {
        return selectedPosition;
    }

    public void setItemTextColor(int color) {
        itemTextColor = color;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    public void setIndicator(boolean hasIndicator) {
        indicator = hasIndicator;
        invalidate();
    }

    public void setIndicatorSize(int size) {
        indicatorSize = size;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public void setItemTextSize(int size) {
        paint.setTextSize(size);
        scroll = selectedPosition * itemHeight();
        requestLayout();
    }

    /** The wheel is always drawn flat here. */
    public void setCurved(boolean curved) {
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setVisibleItemCount(int count) {
        visibleItemCount = count;
        requestLayout();
    }

    /** Fades the items away from the middle. */
    public void setAtmospheric(boolean atmospheric) {
        this.atmospheric = atmospheric;
        invalidate();
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        wheelChangeListener = listener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        itemSelectedListener = listener;
    }

    private float itemHeight() {
        return paint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0;
        for (Object item : data) width = Math.max(width, paint.measureText(String.valueOf(item)));
        setMeasuredDimension(resolveSize((int) width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * visibleItemCount) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        int first = (int) Math.floor(scroll / itemHeight) - visibleItemCount / 2 - 1;
        for (int i = first; i <= first + visibleItemCount + 2; i++) {
            int index = i;
            if (cyclic && !data.isEmpty()) index = ((i % data.size()) + data.size()) % data.size();
            if (index < 0 || index >= data.size()) continue;
            float distance = i * itemHeight - scroll;
            boolean middle = Math.abs(distance) < itemHeight / 2;
            paint.setColor(middle ? selectedItemTextColor : itemTextColor);
            if (atmospheric && !middle) {
                float fade = 1 - Math.min(1f, Math.abs(distance) / (itemHeight * (visibleItemCount / 2f + 1)));
                paint.setAlpha((int) (255 * fade));
            }
            float baseline = centerY + distance - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(data.get(index)), centerX, baseline, paint);
        }
        if (indicator) {
            paint.setColor(indicatorColor);
            canvas.drawRect(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2 + indicatorSize, paint);
            canvas.drawRect(0, centerY + itemHeight / 2 - indicatorSize, getWidth(), centerY + itemHeight / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                if (wheelChangeListener != null) wheelChangeListener.onWheelScrollStateChanged(SCROLL_STATE_DRAGGING);
                return true;
            case MotionEvent.ACTION_MOVE:
                scroll -= event.getY() - lastY;
                lastY = event.getY();
                if (!cyclic) scroll = Math.max(0, Math.min(scroll, (data.size() - 1) * itemHeight()));
                if (wheelChangeListener != null) wheelChangeListener.onWheelScrolled((int) scroll);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The release snaps at once to the nearest item, rounding the scroll. For example,
                // a scroll of 2.6 item heights lands on item 3. There is no fling, so a fast swipe
                // stops where the finger left it, while the library keeps scrolling with the
                // swipe's speed and then settles.
                int position = Math.round(scroll / itemHeight());
                position = ((position % data.size()) + data.size()) % data.size();
                setSelectedItemPosition(position);
                if (wheelChangeListener != null) {
                    wheelChangeListener.onWheelSelected(position);
                    wheelChangeListener.onWheelScrollStateChanged(SCROLL_STATE_IDLE);
                }
                if (itemSelectedListener != null) itemSelectedListener.onItemSelected(this, data.get(position), position);
                return true;
            default:
                return true;
        }
    }

    public interface OnWheelChangeListener {
        void onWheelScrolled(int offset);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
