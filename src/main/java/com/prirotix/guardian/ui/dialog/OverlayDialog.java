/*
 * Shows a full-screen, transparent dialog with no dim behind it, laid out from overlay_dialog. The
 * dialog closes when its close button is tapped and then notifies an optional DismissListener.
 * onCreate sizes the window to the display, clears the dim and background, sets the content and
 * wires the button to dismissLoading.
 */
package com.prirotix.guardian.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.prirotix.guardian.R;
import com.fenlatra.base.BaseDialog;

public class OverlayDialog extends BaseDialog{

    private DismissListener listener;
    private View closeButton;

    public OverlayDialog(Context context) {
        super(context, R.style.FullScreenDialog);
    }

    /**
     * Dismisses first and only then calls the listener; with no listener the close is silent.
     */
    protected void dismissLoading() {
        this.dismiss();
        if (listener!=null) listener.onDismissed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();

        Window dlgWin = this.getWindow();
        dlgWin.getDecorView().setPadding(0, 0, 0, 0);
        // Width and height come from the display metrics, so the window covers the whole screen.
        dlgWin.setLayout(dm.widthPixels, dm.heightPixels);
        dlgWin.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = dlgWin.getAttributes();
        // A dim amount of 0 leaves whatever is behind the overlay at full brightness.
        lp.dimAmount = 0f;
        dlgWin.setAttributes(lp);
        dlgWin.setBackgroundDrawableResource(android.R.color.transparent);

        setContentView(R.layout.overlay_dialog);

        closeButton = findViewById(R.id.button_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissLoading();
            }
        });
    }

    public interface DismissListener{
        void onDismissed();
    }
}
