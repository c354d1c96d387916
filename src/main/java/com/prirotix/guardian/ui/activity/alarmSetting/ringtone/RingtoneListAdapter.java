/*
 * Adapter for a single-choice radio list of ringtones, where the row at selectedPosition is drawn
 * checked. Selection changes only through setSelectedPosition, and the caller must notify the
 * adapter before the rows redraw.
 */
package com.prirotix.guardian.ui.activity.alarmSetting.ringtone;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.RadioTextBinding;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;

public class RingtoneListAdapter extends BaseRecyclerViewAdapter<AlarmRingtone> {
    /**
     * Starts at 0, so the first row shows as checked before any stored choice is restored.
     */
    private int selectedPosition = 0;
    public RingtoneListAdapter(Context context, ArrayList<AlarmRingtone> data) {
        super(context, data);
    }

    /**
     * Stores the position only; there is no bounds check and no redraw.
     */
    public void setSelectedPosition(int pos){
        selectedPosition = pos;
    }

    public int getSelectedPosition(){
        return selectedPosition;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        AlarmRingtone ringtone = getItem(position);
        viewHolder.binding.labelText.setText(ringtone.title);
        // Exactly one row is checked, as long as selectedPosition is within range.
        viewHolder.binding.radioButton.setChecked(selectedPosition == position);

        // Hands the row and its position to the base class's click handling, which reports taps
        // back to the activity.
        super.bindClick(viewHolder.itemView, position);
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated from alarm_list_item, and the result is cast to its binding type.
        RadioTextBinding binding = (RadioTextBinding) inflate2(R.layout.alarm_list_item,parent);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        RadioTextBinding binding;
        ViewHolder(RadioTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
