/*
 * Binds AlarmClock items into RecyclerView rows. Each row shows an AM/PM marker, a name that falls
 * back to a default string when empty, the time as a zero-padded "(HH:MM)", an on/off toggle state
 * and seven weekday radio buttons derived from the clock's frequency. Row clicks and long clicks
 * go through the base adapter's bindClick/bindLongClick. The toggle only reports the requested new
 * state to the listener registered with setOnToggleListener; the adapter itself changes no clock.
 */
package com.prirotix.guardian.ui.activity.remindManagement.alarm;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.AlarmItemBinding;
import com.prirotix.guardian.entity.AlarmClock;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlarmClockListAdapter extends BaseRecyclerViewAdapter<AlarmClock> {

    /**
     * The type parameter is named AlarmClock, so inside this interface that name is a type
     * variable, not the entity class.
     */
    public interface OnToggleListener<AlarmClock> {
        void onToggle(int position, AlarmClock item, boolean on);
    }

    /**
     * Raw-typed and null until setOnToggleListener receives a non-null listener; while null,
     * toggle taps do nothing.
     */
    private OnToggleListener clickListener2;

    public AlarmClockListAdapter(Context context, ArrayList<AlarmClock> pills) {
        super(context, pills);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        AlarmClock clock = getItem(position);
        // Hours 0–11 show AM and 12 and above show PM, but the hour is printed unconverted below,
        // so hour 13 shows "PM" with "(13:05)".
        if ( clock.getHour() >= 12 ){
            viewHolder.binding.amPmText.setText("PM");
        } else {
            viewHolder.binding.amPmText.setText("AM");
        }

        viewHolder.binding.nameText.setText(TextUtils.isEmpty(clock.getName()) ? context.getString(R.string.defaultName) : clock.getName());

        int hour = clock.getHour();
        int minutes = clock.getMinutes();
        // Values under 10 get a leading zero and others are appended as plain ints, so hour 7 and
        // minutes 5 give "(07:05)".
        viewHolder.binding.timeText.setText("(" + ((hour < 10 ? "0" + hour : hour) + ":" + (minutes < 10 ? "0" + minutes : minutes))
                + ")");

        viewHolder.binding.toggleView.setSelected(clock.isOn());

        bindWeekdays(viewHolder.binding, clock);

        super.bindClick(viewHolder.itemView, position);
        super.bindLongClick(viewHolder.itemView, position);

        // Captures this bind's position and clock and reports the opposite of the toggle's current
        // selected state. Selection is not changed here; the row only shows the new state after it
        // is rebound.
        viewHolder.binding.toggleView.setOnClickListener(v -> {
            TextView toggleView = (TextView) v;
            if (clickListener2 != null) {
                clickListener2.onToggle(position, clock, !toggleView.isSelected());
            }
        });



        // Applies the pending binding changes now, so the row shows this item's values before it
        // is drawn.
        viewHolder.binding.executePendingBindings();
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AlarmItemBinding binding = inflate2(R.layout.watch_alarm_list_item, parent);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        AlarmItemBinding binding;
        ViewHolder(AlarmItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The array order maps index 0 to Sunday and 1 to 6 to Monday through Saturday; the
     * frequency-2 case relies on this.
     */
    private void bindWeekdays(AlarmItemBinding binding, AlarmClock clock) {
        RadioButton[] buttons
                = {binding.sundayRadio, binding.mondayRadio, binding.tuesdayRadio, binding.wednesdayRadio,
                binding.thursdayRadio,binding.fridayRadio,binding.saturdayRadio};

        // Frequency values other than 0, 1 and 2 match no case and leave the buttons as a previous
        // bind set them.
        switch (clock.getFrequency()) {
            case 0:
                // no repeat: no weekday marked
                for (int i = 0; i < buttons.length; i++) {
                    buttons[i].setSelected(false);
                }
                break;
            case 1:
                // every day: all weekdays marked
                for (int i = 0; i < buttons.length; i++) {
                    buttons[i].setSelected(true);
                }
                break;
            case 2:
                // chosen days; Sunday is stored as "7"
                List<String> days = Arrays.asList(clock.getDaysString().split(",", -1));
                // The days string is split on commas, keeping empty parts, and index i matches the
                // entry String.valueOf(i), so "1,3,7" marks Monday, Wednesday and Sunday. Because
                // index 0 falls through to that check, an entry "0" also marks Sunday.
                for (int i = 0; i < buttons.length; i++) {
                    if ((i == 0 && days.contains("7") )) {
                        buttons[0].setSelected(true);
                    } else {
                        if (days.contains(String.valueOf(i))) {
                            buttons[i].setSelected(true);
                        } else {
                            buttons[i].setSelected(false);
                        }
                    }
                }
                break;
        }
    }

    /**
     * A null listener is ignored, so a listener that is already set cannot be cleared through this
     * method.
     */
    public void setOnToggleListener(OnToggleListener<AlarmClock> listener) {
        if (listener != null) {
            clickListener2 = listener;
        }
    }
}
