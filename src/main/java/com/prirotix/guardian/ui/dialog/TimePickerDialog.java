/*
 * Shows a bottom-anchored, full-width wheel time picker and reports the chosen time string to a
 * TimeSelectedListener. onCreate sets the layout and window and calls dismissLoading, which styles
 * the wheel and makes the dismiss text call confirm. showTime opens the dialog, records the given
 * time and scrolls the wheel to it after a delay, and later wheel changes overwrite the same
 * selectedTime field. confirm passes the current value to the listener and leaves closing the
 * dialog to the caller.
 */
package com.prirotix.guardian.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.aigestudio.wheelpicker.widgets.WheelTimePicker;
import com.prirotix.guardian.R;
import com.fenlatra.base.BaseDialog;

import com.fenlatra.util.ScreenUtils;

public class TimePickerDialog extends BaseDialog implements WheelTimePicker.OnDateSelectedListener {

    /**
     * Null until showTime or a wheel change sets it, so confirm can report null.
     */
    private String selectedTime;

    WheelTimePicker timePicker;

    public TimePickerDialog(@NonNull Context context) {
        super(context, R.style.FullScreenDialog);
    }

    /**
     * The string must contain ':', since the delayed task reads parts[1]; "21:05" scrolls the
     * wheels to "21" and "05".
     */
    private void applyTime(@NonNull String timeStr){

        final String[] parts = timeStr.split(":");

        // Applied 200 ms later through a Handler on the calling thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                timePicker.setSelectedHour(parts[0]);
                timePicker.setSelectedMinute(parts[1]);
            }
        },200);
    }

    /**
     * show() comes first so onCreate has found timePicker before applyTime's task runs.
     */
    public void showTime(String time){
        this.show();
        applyTime(time);
        selectedTime = time;
    }

    protected void dismissLoading() {
        TextView dismiss = findViewById(R.id.dismiss);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });

        timePicker = findViewById(R.id.wheel_picker);
        timePicker.setItemTextColor(0xFFCCCCCC);
        timePicker.setSelectedItemTextColor(0xFF666666);
        timePicker.setIndicator(true);
        timePicker.setIndicatorSize(ScreenUtils.dpToPx(getContext(),1.0f));
        timePicker.setIndicatorColor(0xFFE3E3E3);
        timePicker.setItemTextSize(ScreenUtils.dpToPx(getContext(),21));
        timePicker.setCurved(false);
        timePicker.setCyclic(false);
        timePicker.setVisibleItemCount(5);
        timePicker.setAtmospheric(true);
        timePicker.setOnDateSelectedListener(this);
    }

    private TimeSelectedListener listener;

    /**
     * Does not dismiss the dialog, and with no listener set it does nothing.
     */
    public void confirm() {
        if (listener != null) {
            listener.onTimeSelected(selectedTime);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.time_picker_dialog);

        Window dlgWin = this.getWindow();
        dlgWin.getDecorView().setPadding(0, 0, 0, 0);
        dlgWin.setLayout(getScreenWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        dlgWin.setGravity(Gravity.BOTTOM);

        dlgWin.setWindowAnimations(R.style.BottomAnimDialogStyle);

        dismissLoading();
    }

    @Override
    public void onDateSelected(WheelTimePicker picker, String date) {
        this.selectedTime = date;
    }

    public void setListener(TimeSelectedListener listener) {
        this.listener = listener;
    }

    public interface TimeSelectedListener{
        void onTimeSelected(String selectedTime);
    }
}
