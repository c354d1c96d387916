/*
 * Bottom dialog at full screen width with a confirm button, a cancel button and a tappable title.
 * Each one reports to a single ButtonListener and then closes the dialog. Views and window are set
 * up in the constructor, so the setters work right after creation.
 */
package com.prirotix.guardian.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.prirotix.guardian.R;

public class ThreeButtonDialog extends Dialog {
    private Button confirmButton, cancelButton;
    private TextView titleView;
    private ButtonListener listener;

    /**
     * The context must be an Activity, because it becomes the owner and later supplies display
     * metrics; any other context fails the cast.
     */
    public ThreeButtonDialog(Context c) {
        super(c, R.style.style_custom_dialog);
        setOwnerActivity((Activity)c);
        initViews(c);
    }

    public void setCancelText(String s) {
        cancelButton.setText(s);
    }

    public void initViews(Context context) {
        setContentView(R.layout.dialog_three_button);
        confirmButton = findViewById(R.id.btn_ok);
        cancelButton = findViewById(R.id.btn_no);
        titleView = findViewById(R.id.tv_title);
        // Each handler notifies the listener before calling dismiss, so the listener runs while
        // the dialog is still open.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onPositive();
                dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onNegative();
                dismiss();
            }
        });
        // The title acts as the neutral button.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onNeutral();
                dismiss();
            }
        });

        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);


        // Uses the full display width; the height keeps the window's current value.
        window.setLayout(metrics.widthPixels, window.getAttributes().height);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
    }


    public interface ButtonListener {
        void onPositive();

        void onNeutral();

        void onNegative();
    }

    /**
     * Null is ignored, so the listener cannot be cleared this way.
     */
    public void setListener(ButtonListener listener) {
        if (listener != null) this.listener = listener;
    }

    public void setConfirmText(String s) {
        confirmButton.setText(s);
    }
}
