/*
 * Builds a centered dialog with three buttons that report their position, 0, 1 or 2, to a
 * ChoiceListener. ChoiceDialogBuilder collects the context, the cancelable flag and the listener,
 * and build() inflates the layout, sizes the window and attaches the click handlers. The listener
 * has to be set before build(), because handlers are attached only when one is present at that
 * moment. The buttons do not dismiss the dialog; that is left to the listener.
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

public class ChoiceDialog extends Dialog {

    public ChoiceDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    public interface ChoiceListener {
        void onChoice(int choice);
    }

    public static class ChoiceDialogBuilder {
        private Context context;
        private ChoiceListener listener;
        private ChoiceDialog dialog;

        private boolean cancelable = true;

        /**
         * The cancelable argument replaces the field's default of true.
         */
        public ChoiceDialogBuilder(Context context, boolean cancelable) {
            this.context = context;
            this.cancelable = cancelable;
        }

        /**
         * Each call creates a new dialog and stores it in the builder's dialog field, replacing
         * any earlier one.
         */
        public ChoiceDialog build() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            dialog = new ChoiceDialog(context,R.style.FullScreenDialog);
            View layout = inflater.inflate(R.layout.choice_dialog, null);
            dialog.setContentView(layout);

            Window dlgWin = dialog.getWindow();
            dlgWin.getDecorView().setPadding(0, 0, 0, 0);
            dlgWin.setGravity(Gravity.CENTER);
            // Width is 80 percent of the screen width, truncated to int, so 1080 px gives 864; the
            // height keeps whatever value the window attributes already hold.
            dlgWin.setLayout((int)(ScreenUtils.getScreenWidth(context)*0.8), dlgWin.getAttributes().height);

            Button btn1 = layout.findViewById(R.id.button_first);
            Button btn2 = layout.findViewById(R.id.button_second);
            Button btn3 = layout.findViewById(R.id.button_third);


            // If no listener was set, the three buttons get no click handler and taps do nothing.
            if (listener != null) {
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onChoice(0);
                    }
                });
                btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onChoice(1);
                    }
                });
                btn3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onChoice(2);
                    }
                });
            }

            dialog.setContentView(layout);
            dialog.setCancelable(cancelable);
            return dialog;
        }

        /**
         * Returns the builder so the call can be chained before build().
         */
        public ChoiceDialogBuilder setListener(ChoiceListener listener){
            this.listener = listener;
            return this;
        }
    }
}
