/*
 * Shows a three-button sheet pinned to the bottom of the owning activity and stretched to the full
 * display width. Each button forwards its click to an optional Listener and then closes the
 * dialog. The whole view is built in the constructor, so the buttons and window layout are ready
 * as soon as the dialog exists, and setListener may be called before or after showing.
 */
package picker.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.prirotix.guardian.R;

/**
 * Dialog,  在activity底部显示, 占满横向空间的...
 */
public class ActionSheetDialog extends Dialog {

    private Listener listener;
    private Button firstButton;
    private Button secondButton;
    private Button thirdButton;


    public ActionSheetDialog(Context context) {
        super(context, R.style.style_action_sheet_dialog);
        // The context is cast to Activity here and again in setupView, so any context that is not
        // an Activity throws ClassCastException at construction.
        setOwnerActivity((Activity) context);
        setupView(context);
    }

    public void setupView(Context context) {
        setContentView(R.layout.style_dialog_action_sheet);
        firstButton = findViewById(R.id.action_sheet_first_button);
        secondButton = findViewById(R.id.action_sheet_second_button);
        thirdButton = findViewById(R.id.action_sheet_third_button);
        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a listener set after construction
                // still gets clicks; with none set, the button only dismisses.
                if (listener != null) {
                    listener.onFirstClick();
                }
                dismiss();
            }
        });
        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSecondClick();
                }
                dismiss();
            }
        });
        thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onThirdClick();
                }
                dismiss();
            }
        });

        Window window = this.getWindow();
        // Clearing the decor padding together with setLayout to the display width makes the sheet
        // span edge to edge, while the height keeps whatever the window attributes already hold.
        window.getDecorView().setPadding(0,0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        window.setLayout(displayMetrics.widthPixels, window.getAttributes().height);
        window.setWindowAnimations(R.style.ActionSheetDialogAnim);
    }

    public void setListener(Listener sheetListener) {
        // A null argument is ignored rather than clearing the field, so once a listener is set
        // this method cannot remove it.
        if (sheetListener != null) {
            listener = sheetListener;
        }
    }


    public interface Listener {
        void onFirstClick();
        void onSecondClick();
        void onThirdClick();
    }

}
