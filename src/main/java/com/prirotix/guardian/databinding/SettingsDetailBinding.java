/*
 * Holds the views of a settings detail layout that callers use directly: a banner, title, content
 * and footer labels, and a web view. The constructor takes a longer list of views, including a
 * checkbox, radio buttons, a radio group and several layouts and labels. It keeps fields for those
 * five alone.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.view.LinesRadioGroup;
import com.youth.banner.Banner;

public abstract class SettingsDetailBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Banner banner;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final WebView webView;

    /**
     * Arguments are matched by position among many TextView parameters of the same type. titleText
     * is the 14th view argument, contentText the 16th and footerText the 20th, so inserting or
     * reordering one parameter shifts what each field receives.
     */
    protected SettingsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner
        , CheckBox checkBox
        , LinearLayout infoLayout
        , LinearLayout linearLayout
        , LinearLayout lockTypeLayout
        , RadioButton pinButton
        , RadioButton lockPatternButton
        , RadioButton handSettingButton
        , RadioButton radioButton
        , RadioButton backHandSettingButton
        , LinesRadioGroup radioGroup
        , RelativeLayout relativeLayout
        , TextView textView1
        , TextView titleText
        , TextView textView
        , TextView contentText
        , TextView textView2
        , TextView textView4
        , TextView textView6
        , TextView footerText
        , TextView textView3
        , WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.titleText = titleText;
        this.contentText = contentText;
        this.footerText = footerText;
        this.webView = webView;
    }
}
