package com.fenlatra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroll row that tells a listener where it came to rest once the user lets go.
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {
    /**
     * How often the position is sampled while the row may still be moving.
     */
    private static final long CHECK_INTERVAL = 100;

    private OnScrollStopListener listener;
    private int lastScrollX = -1;

    public interface OnScrollStopListener {
        void onScrollToEnd();

        void onScrollToStart();

        /**
         * The content fits the row, so nothing can scroll.
         */
        void onScrollIdle();

        /**
         * Stopped between the two ends.
         */
        void onScrollFull();
    }

    private final Runnable scrollCheck = new Runnable() {
        @Override
        public void run() {
            int x = getScrollX();
            if (x != lastScrollX) {
                // still moving: sample again
                lastScrollX = x;
                postDelayed(this, CHECK_INTERVAL);
                return;
            }
            lastScrollX = -1;
            notifyStopped(x);
        }
    };

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollStopListner(OnScrollStopListener listener) {
        this.listener = listener;
    }

    /**
     * Watches the scroll position until it stops changing, then reports where the row rests.
     */
    public void startScrollCheck() {
        removeCallbacks(scrollCheck);
        lastScrollX = getScrollX();
        postDelayed(scrollCheck, CHECK_INTERVAL);
    }

    private void notifyStopped(int x) {
        if (listener == null) {
            return;
        }
        View child = getChildAt(0);
        int range = child == null ? 0 : child.getWidth() - (getWidth() - getPaddingLeft() - getPaddingRight());
        if (range <= 0) {
            listener.onScrollIdle();
        } else if (x <= 0) {
            listener.onScrollToStart();
        } else if (x >= range) {
            listener.onScrollToEnd();
        } else {
            listener.onScrollFull();
        }
    }
}
