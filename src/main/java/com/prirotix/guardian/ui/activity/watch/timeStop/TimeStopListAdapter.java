/*
 * Binds each TimeStop to a list row showing its "HH:mm-HH:mm" span, an enable switch and only the
 * weekdays set in its Days mask. Row taps and long presses go through the base adapter's bindClick
 * and bindLongClick, while switch taps go to the OnStopToggleListener. The switch does not change
 * itself; it reflects data.Enable at bind time, so a new state shows only after the row is
 * rebound.
 */
package com.prirotix.guardian.ui.activity.watch.timeStop;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.RadioGroupBinding3;
import com.prirotix.guardian.entity.TimeStop;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;

public class TimeStopListAdapter extends BaseRecyclerViewAdapter<TimeStop> {

    private OnStopToggleListener<TimeStop> listener;

    public TimeStopListAdapter(Context context, ArrayList<TimeStop> stops) {
        super(context, stops);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RadioGroupBinding3 binding = (RadioGroupBinding3) inflate2(R.layout.time_stop_list_item, parent);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        TimeStop data = getItem(position);
        // Pads values under 10, so 9:05 to 18:00 reads "09:05-18:00".
        String time = (data.StartHour < 10 ? ("0" + data.StartHour) : data.StartHour) + ":"
                + (data.StartMinute < 10 ? ("0" + data.StartMinute) : data.StartMinute);
        time = time + "-";
        time = time + (data.EndHour < 10 ? ("0" + data.EndHour) : data.EndHour) + ":"
                + (data.EndMinute < 10 ? ("0" + data.EndMinute) : data.EndMinute);
        h.binding.summaryView.setText(time);
        h.binding.titleView.setSelected(data.Enable);

        // 设置星期
        setDays(h.binding, data.Days);

        super.bindClick(h.itemView, position);
        super.bindLongClick(h.itemView, position);

        final int finalPosition = position;
        h.binding.titleView.setOnClickListener(v -> {
            TextView tv = (TextView) v;
            if (listener != null) {
                // Asks for the opposite of the switch's current state, so a selected switch asks
                // for false.
                listener.onToggle(finalPosition, data, !tv.isSelected());
            }
        });

        // Applies pending binding changes now so the row is complete before it is drawn.
        h.binding.executePendingBindings();
    }

    private void setDays(RadioGroupBinding3 binding, int days) {
        // Same layout as the editor: index i maps to bit i + 1 of days, and index 6 holds
        // radioButtonFirst.
        RadioButton[] radioButtons = new RadioButton[7];
        radioButtons[6] = binding.radioButtonFirst;
        radioButtons[0] = binding.radioButtonSecond;
        radioButtons[1] = binding.radioButtonThird;
        radioButtons[2] = binding.radioButtonFourth;
        radioButtons[3] = binding.radioButtonFifth;
        radioButtons[4] = binding.radioButtonSixth;
        radioButtons[5] = binding.radioButtonSeventh;

        for (int i = 0; i < 7; i++) {
            boolean selected = (days & (int) Math.pow(2, i + 1)) == ((int) Math.pow(2, i + 1));
            radioButtons[i].setSelected(selected);
            // Unselected days are hidden with GONE, so a mask of 6 (bits 1 and 2) leaves only the
            // buttons at indices 0 and 1 in the row.
            radioButtons[i].setVisibility(radioButtons[i].isSelected() ? View.VISIBLE : View.GONE);
        }
    }

    public void setToggleListener(OnStopToggleListener<TimeStop> listener) {
        // A null argument keeps the previous listener instead of clearing it.
        if (listener != null) {
            this.listener = listener;
        }
    }

    public interface OnStopToggleListener<TimeStop> {
        public void onToggle(int position, TimeStop stop, boolean toggle);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RadioGroupBinding3 binding;

        ViewHolder(RadioGroupBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
