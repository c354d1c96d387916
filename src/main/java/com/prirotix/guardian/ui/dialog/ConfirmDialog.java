/*
 * Confirm dialog whose message can be preset by a mode number. Its confirm and cancel hooks close
 * it and then notify a listener.
 */
package com.prirotix.guardian.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.widget.TextView;

import com.prirotix.guardian.R;

/**
 * 确定后自动关闭的对话框
 */
public class ConfirmDialog extends com.fenlatra.base.ConfirmDialog {
    /**
     * A null listener is ignored, so a listener once set cannot be cleared this way.
     */
    public void setListener(ConfirmListener listener) {
        if (listener != null) this.listener4 = listener;
    }

    private ConfirmListener listener4;
    private TextView messageView2;

    /**
     * Works only after onCreate has found the message view; earlier it throws
     * NullPointerException.
     */
    public void setMessage(CharSequence s) {
        messageView2.setText(s);
    }

    public void setMessageRes2(@StringRes int resId) {
        setMessage(getActivity().getString(resId));
    }

    @Override
    protected void dismissLoading() {
        // Closes the dialog first, then reports a confirm to the listener if one is set.
        dismiss();
        if (listener4 != null) listener4.onConfirm();
    }

    @Override
    protected void onCancel() {
        dismiss();
        if (listener4 != null) listener4.onCancel();
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.dialog_confirm);
        messageView2 = findViewById(R.id.tv_message);
        // Runs after the message view is bound, because the preset text is written into it.
        fitConfirmMode();
    }

    /**
     * Holds the preset mode. The value 99 matches no case, and the constructor replaces it with
     * the caller's value, for example 0 for the delete text.
     */
    private int mode = 99;

    // mode 0 and 1 set a preset message; any other mode leaves the message as it is
    private void fitConfirmMode() {
        switch (mode) {
            case 0:
                setMessageRes2(R.string.confirm_delete);
                break;
            case 1:
                setMessageRes2(R.string.confirm_remove);
                break;
        }
    }

    public ConfirmDialog(Context context, int confirmMode) {
        super(context);
        mode = confirmMode;
    }

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }


}
