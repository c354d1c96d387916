package com.solvotec.view.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The app's refresh layout, with the two steps every list screen takes after a page arrives.
 */
public class MyAppRefreshLayout extends SmartRefreshLayout {

    public MyAppRefreshLayout(Context context) {
        super(context);
    }

    public MyAppRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyAppRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Ends both a refresh and a load-more, whichever is running.
     */
    public void finishLoading() {
        finishRefresh();
        finishLoadMore();
    }

    /**
     * Turns load-more back on after a page arrived, clearing an earlier "no more data".
     */
    public void resetLoadMore() {
        setEnableLoadMore(true);
        setNoMoreData(false);
    }
}
