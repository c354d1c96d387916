/*
 * Centered dialog that shows a title and scrollable text, with its height set to half the screen.
 */
package com.prirotix.guardian.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import com.prirotix.guardian.R;
import com.fenlatra.base.BaseDialog;

/**
 * 文本对话框
 */

public class TextDialog extends BaseDialog {
    public TextDialog(Context c) {
        super(c, R.style.style_custom_dialog);
    }

    /**
     * Resets the scroll to the top so new text does not open at the old scroll position; onCreate
     * must have run first.
     */
    public void setContent(CharSequence content) {
        contentView.setText(content);
        contentView.scrollTo(0, 0);
    }

    private TextView contentView;
    private TextView titleView;

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        // Width comes from the base class. Height is half the display height in pixels, truncated
        // by the int cast, for example 960 on a 1920-pixel screen.
        window.setLayout(getDialogWidth(), (int) ((getContext().getResources().getDisplayMetrics()).heightPixels * 0.5));
        window.setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_text);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.et_content);
        // The movement method lets the text view scroll by itself inside the fixed-height window.
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    /**
     * Writes to the layout's own title view, not the window title, and needs onCreate to have run.
     */
    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }
}
