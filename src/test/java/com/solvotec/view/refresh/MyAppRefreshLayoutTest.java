package com.solvotec.view.refresh;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The list screens' paging rests on these: load-more stays off until a page arrives, stops after
 * "no more data", and resetLoadMore turns it back on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyAppRefreshLayoutTest {
    private final int[] calls = new int[2];

    @Test
    public void loadMoreFollowsItsState() {
        MyAppRefreshLayout layout = new MyAppRefreshLayout(RuntimeEnvironment.getApplication());
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        layout.addView(list);
        layout.setEnableLoadMore(false);
        layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                calls[0]++;
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                calls[1]++;
            }
        });
        layout.layout(0, 0, 400, 800);
        list.layout(0, 0, 400, 800);

        drag(layout, 100, 400);
        drag(layout, 400, 100);
        assertEquals(1, calls[0]);
        assertEquals(0, calls[1]);

        layout.finishLoading();
        layout.resetLoadMore();
        drag(layout, 400, 100);
        layout.finishLoadMoreWithNoMoreData();
        drag(layout, 400, 100);
        assertEquals(1, calls[1]);

        layout.resetLoadMore();
        drag(layout, 400, 100);
        assertEquals(2, calls[1]);
    }

    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 200, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 200, toY, 0));
    }
}
