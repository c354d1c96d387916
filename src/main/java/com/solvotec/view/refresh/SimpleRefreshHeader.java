package com.solvotec.view.refresh;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.prirotix.guardian.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.solvotec.xxrefreshview.header.XXRefreshDefaultHeader;

/**
 * The default ring header as a refresh header; its tip text can be hidden.
 */
public class SimpleRefreshHeader extends XXRefreshDefaultHeader implements RefreshHeader {

    public SimpleRefreshHeader(@NonNull Context context) {
        super(context);
    }

    public void setShowText(boolean showText) {
        findViewById(R.id.xxrefresh_default_header_tv).setVisibility(showText ? VISIBLE : GONE);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        onStateChanged(3);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        onStateChanged(1);
        return 0;
    }
}
