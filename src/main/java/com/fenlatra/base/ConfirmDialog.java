/*
 * Abstract confirm/cancel dialog, themed with a custom style and laid out at 80% of the screen
 * width. A subclass calls setContentView with a layout holding the two buttons and the message
 * view. That call wires each button to forward its click to the registered ConfirmListener. Clicks
 * only notify the listener and do not dismiss the dialog themselves.
 */
package com.fenlatra.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.prirotix.guardian.R;

public abstract class ConfirmDialog extends BaseDialog {
    private Button cancelButton;
    private Button confirmButton;
    private TextView messageView;
    private ConfirmListener listener;

    public ConfirmDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    /**
     * messageView is set only in setContentView, so calling this earlier throws
     * NullPointerException.
     */
    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setMessageRes(@StringRes int messageRes) {
        setMessage(getActivity().getString(messageRes));
    }

    /**
     * This is unrelated to the private BaseDialog method of the same name, so dismiss() never
     * calls it. Here it forwards a confirm click to the listener and does nothing when no listener
     * is set.
     */
    protected void dismissLoading() {
        if (listener != null) {
            listener.onConfirm();
        }
    }

    protected void onCancel() {
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Only the width is forced; the height keeps whatever the window attributes already hold.
        lp.width = getDialogWidth();
        window.setLayout(lp.width, lp.height);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each id must exist in the given layout, or the listener setup below throws
        // NullPointerException.
        cancelButton = findViewById(R.id.btn_submit_goal);
        confirmButton = findViewById(R.id.btn_group_confirm);
        messageView = findViewById(R.id.tv_title);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancel();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissLoading();
            }
        });
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }
}
