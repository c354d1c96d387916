// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh), which no registry here serves:
// a layout around one scrolling content view. Pulling down at the top refreshes, pulling up at
// the bottom loads more; the finish calls end those states.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Unlike the library, which moves the content with the finger and animates the header, this stub
 * moves nothing: it compares only where a touch goes down and where it comes up, and shows a plain
 * ProgressBar at the top or bottom while refreshing or loading.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    // As in the library: a load-more listener turns load-more on unless it was set by hand.
    private boolean manualLoadMore;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshHeader header;
    private View headerView;
    private final ProgressBar footer;
    private final int triggerDistance;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
        headerView = new ProgressBar(context);
        footer = new ProgressBar(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addIndicator(headerView, Gravity.TOP);
        addIndicator(footer, Gravity.BOTTOM);
    }

    private void addIndicator(View view, int gravity) {
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity | Gravity.CENTER_HORIZONTAL));
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footer) return child;
        }
        return null;
    }

    @Override
    public RefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        removeView(headerView);
        this.header = header;
        headerView = header.getView();
        addIndicator(headerView, Gravity.TOP);
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        // No over-scroll bounce here.
        return this;
    }

    @Override
    public RefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        // The header always lies over the content here.
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (refreshing) {
            refreshing = false;
            // The delay that onFinish returns is ignored and the header hides at once, whereas the
            // library keeps the header shown for that long.
            if (header != null) header.onFinish(this, true);
            headerView.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        footer.setVisibility(GONE);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        noMoreData = true;
        return this;
    }

    /** Starts a refresh as if the user had pulled; false when refresh is off or busy. */
    @Override
    public boolean autoRefresh() {
        // In the library, autoRefresh first animates the header open and calls the listener only
        // after that; here the listener runs at once, inside this call.
        if (!enableRefresh || refreshing || loading) return false;
        refreshing = true;
        headerView.setVisibility(VISIBLE);
        if (header != null) header.onStartAnimator(this, headerView.getHeight(), triggerDistance);
        if (refreshListener != null) refreshListener.onRefresh(this);
        return true;
    }

    private boolean startLoadMore() {
        if (!enableLoadMore || noMoreData || refreshing || loading) return false;
        loading = true;
        footer.setVisibility(VISIBLE);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        return true;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Watches every gesture without taking it from the content: a release far enough below the
     * press with the content at its top refreshes; far enough above it at the bottom loads more.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            View content = content();
            if (dy >= triggerDistance && enableRefresh && (content == null || !content.canScrollVertically(-1))) {
                autoRefresh();
            } else if (dy <= -triggerDistance && (content == null || !content.canScrollVertically(1))) {
                startLoadMore();
            }
        }
        super.dispatchTouchEvent(ev);
        return true;
    }
}
