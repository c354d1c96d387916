/*
 * Loads the intent's url into a WebView with JavaScript and DOM storage on, showing load progress
 * and using each page's title as the screen title. createIntent builds the intent. The optional js
 * extra is loaded as a url after the first finished page, and only once. Back steps through the
 * page history before leaving, and the WebView is destroyed with the activity.
 */
package com.prirotix.guardian.ui.activity.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenlatra.base.BaseTitleBarActivity;
import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ProgressRowBinding;

/**
 * Shows a web page or a bundled asset page. An optional javascript: url runs once the page has
 * loaded, to fill the page's fields.
 */
public class CommonWebViewActivity extends BaseTitleBarActivity {
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_JS = "js";

    private ProgressRowBinding binding;

    public static Intent createIntent(Context context, String url) {
        return createIntent(context, url, null);
    }

    /**
     * js may be null; onCreate treats a null or empty script as none.
     */
    public static Intent createIntent(Context context, String url, String js) {
        return new Intent(context, CommonWebViewActivity.class)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_JS, js);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_web_activity);
        binding = (ProgressRowBinding) getBinding();
        String js = getIntent().getStringExtra(EXTRA_JS);

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            // Later pages also fire onPageFinished, and this flag keeps the script from running
            // again on them.
            private boolean jsLoaded;

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hidden on the first finished page, after which progress updates still set the
                // bar's value but it stays out of sight.
                binding.progressBar.setVisibility(View.GONE);
                if (!jsLoaded && !TextUtils.isEmpty(js)) {
                    jsLoaded = true;
                    // The script runs in the context of whatever page has just finished.
                    view.loadUrl(js);
                }
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Each page's title replaces the screen title, so onCreate sets none.
                setTitleText(title);
            }
        });
        binding.webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public void onBackPressed() {
        // Walks back through pages opened inside the WebView before closing the screen.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }
}
