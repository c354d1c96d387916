/*
 * A WebViewClient that, after each page finishes loading, measures the activity's web view without
 * a size limit and fixes its layout height to the measured content height.
 */
package com.prirotix.mall.ui.activity.shouye;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

class NoticeDetailWebViewClient extends WebViewClient {
    final MallNoticeDetailActivity activity;

    NoticeDetailWebViewClient(MallNoticeDetailActivity activity) {
        this.activity = activity;
    }

    // Once loaded, resize the web view to the height of its content.
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Both 0 arguments equal MeasureSpec.UNSPECIFIED with size 0, so the measured height is
        // the content's natural height rather than a clipped one.
        activity.binding.webView.measure(0, 0);
        int webViewContentHeight = activity.binding.webView.getMeasuredHeight();
        // The cast requires the web view's parent to be a LinearLayout. Any other parent throws
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.binding.webView.getLayoutParams();
        layoutParams.height = webViewContentHeight;
        activity.binding.webView.setLayoutParams(layoutParams);
    }
}
