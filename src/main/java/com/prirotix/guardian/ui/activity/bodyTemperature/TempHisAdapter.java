/*
 * Binds a list of temperature records into the rows of a RecyclerView. onCreateViewHolder inflates
 * the row layout as a data-binding object and wraps it in the inner view holder. onBindViewHolder
 * then fills that binding from the record at the position: its date, a background chosen by the
 * record's type, and a value text formatted from a type-specific string. The type indexes both
 * resource arrays in the same way, so it must be 0, 1 or 2; any other value throws an
 * ArrayIndexOutOfBoundsException while binding.
 */
package com.prirotix.guardian.ui.activity.bodyTemperature;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.CountItemBindingBase;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;

public class TempHisAdapter extends BaseRecyclerViewAdapter<TempRecord> {

    int[] backgroundResIds = new int[]{R.drawable.bg_blue, R.drawable.bg_yellow, R.drawable.bg_red};
    /**
     * Entry i here pairs with entry i of backgroundResIds, and the string is used as a format
     * pattern that receives the record's value.
     */
    int[] titleResIds = new int[]{R.string.low_temp, R.string.safe_range, R.string.low_high};

    public TempHisAdapter(Context context, ArrayList<TempRecord> items) {
        super(context, items);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TempViewHolder viewHolder = ((TempViewHolder) holder);
        TempRecord temp = getItem(position);
        viewHolder.binding.dateText.setText(temp.getDate());
        viewHolder.binding.backgroundView.setBackgroundResource(backgroundResIds[temp.getType()]);
        viewHolder.binding.valueText.setText(String.format(context.getString(titleResIds[temp.getType()]), temp.getValue()));
        super.bindClick(holder.itemView, position);
        // Applies the pending binding changes now rather than on the next frame, so the recycled
        // row shows the new record's content straight away.
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CountItemBindingBase binding = (CountItemBindingBase) inflate2(R.layout.body_temp_his_item, parent);
        return new TempViewHolder(binding);
    }

    class TempViewHolder extends RecyclerView.ViewHolder {

        CountItemBindingBase binding;

        TempViewHolder(CountItemBindingBase itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
