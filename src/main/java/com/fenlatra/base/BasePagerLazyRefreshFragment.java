/*
 * Delays a pager page's data work until its view exists and the page is marked visible to the
 * user. The first time both hold, loadData runs once. After that, each time the view is created
 * again, a refreshData call is queued. onViewCreated and setUserVisibleHint share the same three
 * flags, so whichever one sees both conditions true does the work. onDestroyView clears only
 * viewCreated and leaves dataLoaded set.
 */
package com.fenlatra.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

public abstract class BasePagerLazyRefreshFragment extends Fragment {

    private Boolean dataLoaded = false;
    private Boolean viewCreated = false;
    private boolean pendingRefresh;

    protected void loadData() {
        // Override this to load fragment's data
    }

    protected void refreshData() {
        // Override this to update fragment's data
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        // A view created again after data was already loaded, for example after onDestroyView,
        // queues one refresh for the next time the page is visible.
        if (dataLoaded) {
            pendingRefresh = true;
        }
        if (getUserVisibleHint()) {
            if (!dataLoaded) {
                loadData();
                dataLoaded = true;
            } else if (pendingRefresh) {
                refreshData();
                pendingRefresh = false;
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onViewCreated, a visible hint alone does nothing; onViewCreated later picks it up
        // by reading getUserVisibleHint().
        if (viewCreated && isVisibleToUser) {
            if (!dataLoaded) {
                loadData();
                dataLoaded = true;
            } else if (pendingRefresh) {
                refreshData();
                pendingRefresh = false;
            }
        }
    }
}
