/*
 * Shows a centered dialog holding a wheel time picker, inflated through data binding, and hands
 * the chosen time string to a TimeChosenListener. onCreate inflates and sizes the window and then
 * calls dismissLoading to style the wheel and wire both buttons. The wheel reports each change
 * through onDateSelected into selectedTime, and showTime seeds that field and scrolls the wheel
 * after a short delay. The second button passes selectedTime to the listener without closing the
 * dialog, while the first button only dismisses.
 */
package com.prirotix.guardian.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.aigestudio.wheelpicker.widgets.WheelTimePicker;
import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.TimePickerBinding;
import com.fenlatra.base.BaseDialog;

import com.fenlatra.util.ScreenUtils;

public class BoundTimePickerDialog extends BaseDialog implements WheelTimePicker.OnDateSelectedListener {

    private TimePickerBinding binding;

    public BoundTimePickerDialog(@NonNull Context context) {
        super(context, R.style.FullScreenDialog);
    }

    /**
     * Styles the wheel and wires the two buttons; every line reads binding, so it can run only
     * after onCreate has bound the layout.
     */
    protected void dismissLoading() {
        timePicker = binding.timePicker;
        timePicker.setItemTextColor(0xFFBCBCBC);
        timePicker.setSelectedItemTextColor(0xFF6686F1);
        timePicker.setIndicator(true);
        timePicker.setIndicatorSize(ScreenUtils.dpToPx(getContext(),1.0f));
        timePicker.setIndicatorColor(0xFFE3E3E3);
        timePicker.setItemTextSize(ScreenUtils.dpToPx(getContext(),25));
        timePicker.setCurved(false);
        timePicker.setCyclic(false);
        timePicker.setVisibleItemCount(5);
        timePicker.setAtmospheric(true);
        // Routing wheel changes to this dialog keeps selectedTime in step with what the user
        // scrolls to.
        timePicker.setOnDateSelectedListener(this);

        binding.buttonFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.buttonSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set the tap does nothing; the dialog stays open either way, so
                // the caller must dismiss it.
                if (listener != null) {
                    listener.onTimeChosen(selectedTime);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated with no parent and then bound, so binding.getRoot() becomes the
        // whole content view.
        binding = DataBindingUtil.bind(View.inflate(getActivity(),R.layout.wheel_date_stop_time_dialog, null));
        setContentView(binding.getRoot());

        Window dlgWin = this.getWindow();
        dlgWin.getDecorView().setPadding(0, 0, 0, 0);
        dlgWin.setGravity(Gravity.CENTER);
        // Width comes from BaseDialog's getDialogWidth; height wraps the content.
        dlgWin.setLayout(getDialogWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        dismissLoading();
    }

    private TimeChosenListener listener;
    private String selectedTime;
    WheelTimePicker timePicker;

    @Override
    public void onDateSelected(WheelTimePicker picker, String date) {
        this.selectedTime = date;
    }

    /**
     * Splits timeStr on ':' and scrolls the hour and minute wheels to the first two pieces. The
     * string must contain a colon, since the delayed task reads parts[1]; "08:30" gives the wheels
     * "08" and "30".
     */
    private void applyTime(@NonNull String timeStr){

        final String[] parts = timeStr.split(":");

        // The selection is applied 200 ms later through a Handler on the calling thread's looper,
        // not right away.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                timePicker.setSelectedHour(parts[0]);
                timePicker.setSelectedMinute(parts[1]);
            }
        },200);

    }

    /**
     * show() runs first so onCreate has built timePicker before applyTime uses it; selectedTime is
     * set directly so a tap before any scroll still reports the given time.
     */
    public void showTime(String time){
        this.show();
        applyTime(time);
        selectedTime = time;
    }

    public void setListener(TimeChosenListener listener) {
        this.listener = listener;
    }

    public interface TimeChosenListener{
        void onTimeChosen(String time);
    }
}
