/*
 * After the product page finishes loading, sets the detail WebView's height to its full content
 * height, reaching the view through the activity's binding.
 */
package com.prirotix.mall.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

class ProdDetailWebViewClient extends WebViewClient {

    private final MallProdDetailActivity activity;

    ProdDetailWebViewClient(MallProdDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        //计算WebView高度
        activity.binding.webView.measure(0, 0);
        int measuredHeight = activity.binding.webView.getMeasuredHeight();
        //设置WebView高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                activity.binding.webView.getLayoutParams();
        layoutParams.height = measuredHeight;
        activity.binding.webView.setLayoutParams(layoutParams);
    }

}
