/*
 * Holds the three views of the web-content layout for subclasses to supply. The constructor passes
 * the component, the root and the observed-field count up to ViewDataBinding, then stores the
 * views.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * A page of HTML under two lines of text.
 */
public abstract class WebViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final WebView webView;

    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textFirst
            , TextView textSecond
            , WebView webView) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // WebContentBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.webView = webView;
    }
}
