/*
 * Fills a row per ExternalDeviceResponse with its date and time plus GLU and CHOL in mmol/L, HB in
 * g/dl and UA in umol/L. Records come from the list the activity passes to the constructor and
 * keeps updating.
 */
package com.prirotix.guardian.ui.activity.externalDevice;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.SugarItemBinding;
import com.prirotix.guardian.entity.ExternalDeviceResponse;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class ExtDevSugarAdapter extends BaseRecyclerViewAdapter<ExternalDeviceResponse> {
    /**
     * Both formatters use the device's default time zone, so the shown date and time follow the
     * device setting.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

    public ExtDevSugarAdapter(Context context, ArrayList<ExternalDeviceResponse> records) {
        super(context, records);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // Position i indexes the activity's list in the order pages were appended.
        ExternalDeviceResponse record = getItem(i);
        SugarViewHolder holderItem = (SugarViewHolder) holder;
        // record time is in seconds
        holderItem.binding.dateText.setText(dateFormat.format(record.getTime() * 1000L));
        // The long literal makes the product long: 1600000000 seconds become 1600000000000 ms,
        // which format accepts as a Number.
        holderItem.binding.timeText.setText(timeFormat.format(record.getTime() * 1000L));
        // Values are concatenated with their unit: a GLU of 5.6 shows as "5.6mmol/L".
        holderItem.binding.gluText.setText(record.getGLU() + "mmol/L");
        holderItem.binding.hbText.setText(record.getHB() + "g/dl");
        holderItem.binding.uaText.setText(record.getUA() + "umol/L");
        holderItem.binding.cholText.setText(record.getCHOL() + "mmol/L");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        SugarItemBinding binding = (SugarItemBinding) inflate2(R.layout.item_ext_dev_sugar, viewGroup);
        return new SugarViewHolder(binding);
    }

    /**
     * Keeps the inflated binding so its text views can be set without lookups.
     */
    class SugarViewHolder extends RecyclerView.ViewHolder {
        SugarItemBinding binding;

        public SugarViewHolder(SugarItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
