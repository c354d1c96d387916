/*
 * Fills one row per ExternalDeviceResponse with the date, the clock time, the BPS and BPD values
 * with mmHg units and the PR value with bpm. Rows come from the list the activity owns.
 */
package com.prirotix.guardian.ui.activity.externalDevice;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.PressureItemBinding;
import com.prirotix.guardian.entity.ExternalDeviceResponse;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class ExtDevPressureAdapter extends BaseRecyclerViewAdapter<ExternalDeviceResponse> {
    /**
     * These formatters follow the device's default time zone, so the shown date and time depend on
     * where the app runs.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

    public ExtDevPressureAdapter(Context context, ArrayList<ExternalDeviceResponse> records) {
        super(context, records);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // Position i indexes the activity's list, in the order the pages were appended.
        ExternalDeviceResponse record = getItem(i);
        PressureViewHolder holderItem = (PressureViewHolder) holder;
        // record time is in seconds
        holderItem.binding.dateText.setText(dateFormat.format(record.getTime() * 1000L));
        // The long multiplier gives milliseconds without int overflow: 1600000000 seconds become
        // 1600000000000 ms, which format takes as a Number.
        holderItem.binding.timeText.setText(timeFormat.format(record.getTime() * 1000L));
        // BPS goes into systolicText and BPD into diastolicText; a BPS of 120 shows as "120mmHg".
        holderItem.binding.systolicText.setText(record.getBPS() + "mmHg");
        holderItem.binding.diastolicText.setText(record.getBPD() + "mmHg");
        holderItem.binding.pulseText.setText(record.getPR() + "bpm");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        PressureItemBinding binding = (PressureItemBinding) inflate2(R.layout.item_ext_dev_pressure, viewGroup);
        return new PressureViewHolder(binding);
    }

    /**
     * Holds the inflated binding so onBindViewHolder can set texts directly.
     */
    class PressureViewHolder extends RecyclerView.ViewHolder {
        PressureItemBinding binding;

        public PressureViewHolder(PressureItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
