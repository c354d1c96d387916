/*
 * Splits the view's height into equal cells, one per title, and draws each title centred in its
 * cell. A touch is mapped to a cell from its y position. A down event reports a press and then a
 * change. A move reports a change only when the cell differs. An up or cancel reports a release
 * and clears the highlight. touchedIndex is shared by drawing and touch handling and marks the
 * highlighted title.
 */
package com.fenlatra.view.sort;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical bar of index titles. Touching it reports the title under the finger.
 */
public class IndexBar extends View {
    private final List<String> navigators = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangedListener listener;
    /**
     * Index of the highlighted title. It is -1 while no finger is down.
     */
    private int touchedIndex = -1;

    public interface OnLetterChangedListener {
        void onLetterPressed(String letter);

        void onTouchReleased(String letter);

        void onLetterChanged(String letter);
    }

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setNavigators(List<String> navigators) {
        this.navigators.clear();
        this.navigators.addAll(navigators);
        // Any highlight from before is dropped, because its index may no longer fit the new
        // titles.
        touchedIndex = -1;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (navigators.isEmpty()) {
            return;
        }
        // Cells share the height equally, so 26 titles on 520 px are 20 px each.
        float cell = (float) getHeight() / navigators.size();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < navigators.size(); i++) {
            paint.setColor(i == touchedIndex ? Color.parseColor("#1E88E5") : Color.DKGRAY);
            // Centres the glyphs vertically in cell i, using the font's ascent and descent.
            float baseline = cell * i + cell / 2 - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(navigators.get(i), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (navigators.isEmpty()) {
            // With no titles the touch is not consumed, so the rest of the gesture is not
            // delivered here.
            return false;
        }
        // With 26 titles on 520 px, y 130 gives 130 / 520 × 26 = 6.5, which truncates to 6.
        int index = (int) (event.getY() / getHeight() * navigators.size());
        // Clamping means a finger dragged above or below the bar still reports the first or last
        // title.
        index = Math.max(0, Math.min(navigators.size() - 1, index));
        String letter = navigators.get(index);
        switch (event.getAction()) {
            // The press is reported on every down event. The change below only fires when the cell
            // differs from touchedIndex, which is -1 after the last release.
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onLetterPressed(letter);
                }
                // falls through: the pressed title is also the changed one
            case MotionEvent.ACTION_MOVE:
                // A finger moving inside one cell reports nothing.
                if (index != touchedIndex) {
                    touchedIndex = index;
                    if (listener != null) {
                        listener.onLetterChanged(letter);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The release reports the title under the final clamped position, which is not
                // always the last title reported as changed.
                touchedIndex = -1;
                if (listener != null) {
                    listener.onTouchReleased(letter);
                }
                invalidate();
                return true;
        }
        // Other actions are left to View's default handling.
        return super.onTouchEvent(event);
    }
}
