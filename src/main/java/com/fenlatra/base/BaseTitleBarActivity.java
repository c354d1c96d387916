/*
 * Adds a custom title bar to an activity. The setContentView(View) override calls super, sets the
 * view's fitsSystemWindows to false and calls setFullScreenStableDarkMode(false). It then runs
 * initViews to find the bar's views. Any call to the add* helpers, setTitle or setTitleText must
 * come after that, because titleBar and titleView stay null until then. The helpers inflate a
 * widget and add it at the end of the bar with a 40dp height and a 6dp end margin. Icons and texts
 * send their clicks to onRightClick, which subclasses override.
 */
package com.fenlatra.base;

import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;

public abstract class BaseTitleBarActivity extends BaseActivity {
    protected RelativeLayout titleBar;
    protected View titleBarLine;
    protected ImageView backButton;
    protected TextView titleView;

    /**
     * The content view must contain all four ids. If title_bar_line or back_button is missing,
     * findViewById returns null and the next lines throw.
     */
    protected void initViews(@NonNull View contentView) {
        titleBar = contentView.findViewById(R.id.title_bar);
        titleBarLine = contentView.findViewById(R.id.title_bar_line);
        titleView = contentView.findViewById(R.id.title_view);
        backButton = contentView.findViewById(R.id.back_button);
        backButton.setOnClickListener(view -> {
            onBackClick();
        });
        // Sets the spacer line's height to the status bar height, read from getStatusBarHeight.
        titleBarLine.getLayoutParams().height = getStatusBarHeight();
    }

    protected ImageView addRightIcon(@DrawableRes int res) {
        // Inflating with a null parent drops the layout attributes on the XML root, so the params
        // built below decide the size and position.
        ImageView layout = (ImageView) getLayoutInflater().inflate(R.layout.title_bar_right_icon, null);
        layout.setImageResource(res);

        RelativeLayout.LayoutParams paramsIcon = new RelativeLayout.LayoutParams(
                new RelativeLayout.LayoutParams(dpToPx(40), dpToPx(40)));

        paramsIcon.setMarginEnd(dpToPx(6));
        paramsIcon.addRule(21);
        paramsIcon.addRule(15);
        // Each call adds a new child to the bar; none of these helpers removes or replaces an
        // earlier one.
        titleBar.addView(layout, paramsIcon);

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRightClick();
            }
        });

        return layout;
    }

    /**
     * Unlike the icon and text helpers, this one attaches no click listener, so the caller wires
     * up clicks on the returned view. The width wraps the content and the height is fixed at 40dp.
     */
    protected View addRightView(@LayoutRes int layoutResID) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(layoutResID, null);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, dpToPx(40)));

        params.setMarginEnd(dpToPx(6));
        params.addRule(RelativeLayout.ALIGN_PARENT_END);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        titleBar.addView(layout, params);

        return layout;
    }

    /**
     * strong only picks which of two color resources is passed to addRightTextColored.
     */
    protected TextView addRightText(String text, boolean strong) {
        if(strong){
            return addRightTextColored(text, getResources().getColor(R.color.title_right_text_strong));
        }
        else{
            return addRightTextColored(text, getResources().getColor(R.color.title_right_text_normal));
        }
    }

    protected TextView addRightTextColored(String text, @ColorInt int color) {
        LayoutInflater inflater = getLayoutInflater();
        TextView layout = (TextView) inflater.inflate(R.layout.title_bar_right_text, null);
        layout.setText(text);
        layout.setTextColor(color);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, dpToPx(40)));
        params.setMarginEnd(dpToPx(6));
        params.addRule(RelativeLayout.ALIGN_PARENT_END);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        titleBar.addView(layout, params);

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRightClick();
            }
        });

        return layout;
    }

    protected void onBackClick() {
        onBackPressed();
    }

    /**
     * Every icon and text added by the helpers calls this same hook. It receives no argument that
     * tells them apart.
     */
    protected void onRightClick() {

    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        view.setFitsSystemWindows(false);
        setFullScreenStableDarkMode(false);
        initViews(view);
    }

    /**
     * Writes into the bar's TextView without calling super. Calling it before setContentView(View)
     * throws, because titleView is still null.
     */
    @Override
    public void setTitle(@StringRes int resId) {
        titleView.setText(resId);
    }

    public void setTitleText(@NonNull String title) {
        titleView.setText(title);
    }
}
