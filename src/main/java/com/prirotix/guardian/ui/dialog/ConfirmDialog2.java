/*
 * Builds a centered two-button dialog that reports confirm or cancel taps to a ConfirmListener.
 * The nested builder keeps the context, cancelable flag and listener, and build() inflates the
 * layout, sets the button labels from string resources, sizes the window and hooks up the buttons.
 * The listener must be set before build() to take effect. Neither button closes the dialog by
 * itself.
 */
package com.prirotix.guardian.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.prirotix.guardian.R;

import com.fenlatra.util.ScreenUtils;

public class ConfirmDialog2 extends Dialog {

    public ConfirmDialog2(Context context, int themeResId) {
        super(context, themeResId);
    }


    public interface ConfirmListener {
        void onConfirm();
        void onCancel();
    }

    public static class ConfirmDialogBuilder {
        private Context context;
        private ConfirmListener listener;
        private ConfirmDialog2 dialog;

        private boolean cancelable = true;

        public ConfirmDialogBuilder(Context context, boolean cancelable) {
            this.context = context;
            this.cancelable = cancelable;
        }

        public ConfirmDialog2 build() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            dialog = new ConfirmDialog2(context,R.style.FullScreenDialog);
            View layout = inflater.inflate(R.layout.confirm_dialog2, null);
            dialog.setContentView(layout);

            Window dlgWin = dialog.getWindow();
            dlgWin.getDecorView().setPadding(0, 0, 0, 0);
            dlgWin.setGravity(Gravity.CENTER);
            // 80 percent of the screen width, truncated to int; the height keeps the value already
            // in the window attributes.
            dlgWin.setLayout((int)(ScreenUtils.getScreenWidth(context)*0.8), dlgWin.getAttributes().height);

            Button confirmButton = layout.findViewById(R.id.button_confirm);
            Button cancelButton = layout.findViewById(R.id.button_cancel);

            // Labels are set in code, overriding any text the layout gives these buttons.
            confirmButton.setText(R.string.confirm);
            cancelButton.setText(R.string.cancel);
            // Without a listener both buttons stay inert.
            if (listener != null) {
                confirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onConfirm();
                    }
                });
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onCancel();
                    }
                });
            }

            dialog.setContentView(layout);
            dialog.setCancelable(cancelable);
            return dialog;
        }

        /**
         * Chainable; only a listener set before build() gets attached.
         */
        public ConfirmDialogBuilder setListener(ConfirmListener listener){
            this.listener = listener;
            return this;
        }
    }
}
