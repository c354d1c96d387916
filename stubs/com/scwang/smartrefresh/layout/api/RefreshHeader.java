// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh), which no registry here serves.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * A header the layout shows at its top while it refreshes.
 */
public interface RefreshHeader {
    @NonNull
    View getView();

    /** Called when a refresh starts. */
    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Called when the refresh ends; returns the delay in ms before the header hides. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
