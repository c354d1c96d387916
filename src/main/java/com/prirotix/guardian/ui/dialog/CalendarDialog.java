/*
 * Shows a month calendar in a dialog for picking a date. Its Builder collects the year, month,
 * cancelable flag and pick listener. build() then inflates the layout, configures the DatePicker
 * and styles the window, and show, dismiss and isShowing pass through to the built dialog. The
 * required order is: set values, call build(), then show().
 */
package com.prirotix.guardian.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.prirotix.guardian.R;

import cn.aigestudio.datepicker.cons.DPMode;
import cn.aigestudio.datepicker.views.DatePicker;

public class CalendarDialog extends Dialog {


    public CalendarDialog(Context context, int style) {
        super(context, style);
    }

    /**
     * The Builder keeps the dialog it creates, so it controls one dialog at a time; calling
     * build() again replaces that dialog.
     */
    public static class Builder implements View.OnClickListener {
        private boolean cancelable = true;
        private Context context;
        private CalendarDialog dialog;

        private DatePicker.OnDatePickedListener listener;
        private DatePicker datePicker;
        private int year;
        private int month;

        /**
         * The context is taken as an Activity because build() casts it back to one to read display
         * metrics.
         */
        public Builder(Activity context, boolean isCancelable) {
            this.context = context;
            this.cancelable = isCancelable;
        }

        public Builder setOnDatePickedListener(DatePicker.OnDatePickedListener listener) {
            this.listener = listener;
            return this;
        }

        public Context getContext() {
            return context;
        }

        /**
         * Works only after build(); before that, dialog is null and this throws
         * NullPointerException. The same holds for show and dismiss.
         */
        public boolean isShowing() {
            return dialog.isShowing();
        }

        public void show() {
            dialog.show();
        }

        public void dismiss() {
            dialog.dismiss();
        }

        public Builder setYear(int year) {
            this.year = year;
            return this;
        }

        public Builder setMonth(int month) {
            this.month = month;
            return this;
        }

        /**
         * Must come after setYear, setMonth and setOnDatePickedListener, because their values are
         * read only here. A listener set later is never attached, and an unset year or month is
         * passed as 0.
         */
        public Builder build() {
            LayoutInflater inflater = LayoutInflater.from(context);
            dialog = new CalendarDialog(context, R.style.style_custom_dialog);
            View layout = inflater.inflate(R.layout.dialog_calender, null);
            dialog.setContentView(layout);
            dialog.setCancelable(cancelable);
            // The picker is looked up in the inflated layout rather than in the dialog, so it can
            // be configured before the dialog is shown.
            datePicker = layout.findViewById(R.id.date_picker);

            datePicker.setDate(year, month);
            // Single-date mode is set. Holiday, deferred and festival markers are hidden, and only
            // today's marker is shown.
            datePicker.setMode(DPMode.SINGLE);
            if (listener != null) {
                datePicker.setOnDatePickedListener(listener);
            }
            datePicker.setHolidayDisplay(false);
            datePicker.setDeferredDisplay(false);
            datePicker.setFestivalDisplay(false);
            datePicker.setTodayDisplay(true);

            Window window = dialog.getWindow();
            // Zero decor padding and centered gravity place the calendar layout flush in the
            // middle of the screen.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setGravity(Gravity.CENTER);
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = window.getAttributes().width;
            layoutParams.height = window.getAttributes().height;
            window.setAttributes(layoutParams);
            window.setWindowAnimations(R.style.DialogAnimation);
            return this;
        }


        @Override
        public void onClick(View v) {
        }


    }
}
