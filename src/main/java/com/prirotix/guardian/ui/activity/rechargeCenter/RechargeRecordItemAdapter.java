/*
 * Binds each recharge record to a row showing the first good's name, the creation time, ICCID and
 * total amount. Pay-type and status labels are looked up from string arrays loaded once from
 * resources. A view holder keeps each row's binding.
 */
package com.prirotix.guardian.ui.activity.rechargeCenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.RechargeRecordItemBinding;
import com.prirotix.guardian.entity.RechargeGood;
import com.prirotix.guardian.entity.RechargeRecord;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class RechargeRecordItemAdapter extends BaseRecyclerViewAdapter<RechargeRecord> {
    /**
     * Formats with the device's default locale; the adapter holds one instance and reuses it for
     * every row.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private String[] payTypeNames;
    private String[] statusNames;
    public RechargeRecordItemAdapter(Context context, ArrayList<RechargeRecord> list) {
        super(context, list);
        // payType and status are used as positions in these arrays, so the array order must match
        // the record codes: a pay type of 0 shows the first title.
        payTypeNames = context.getResources().getStringArray(R.array.pay_type_titles_array);
        statusNames = context.getResources().getStringArray(R.array.pay_status_titles_array);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecordItemViewHolder itemHolder = (RecordItemViewHolder) holder;
        itemHolder.binding.itemLayout.setSelected(true);
        RechargeRecord item = getItem(position);
        String name = "";
        // With no goods, the name label is set to an empty string rather than keeping a recycled
        // row's text.
        if (item.getGoods() != null && item.getGoods().size() > 0) {
            name = ((RechargeGood) item.getGoods().get(0)).getName();
        }
        itemHolder.binding.nameText.setText(name);
        // Creation time is in seconds and Date expects milliseconds, hence the multiplication by
        // 1000; the long literal keeps the product in long arithmetic.
        itemHolder.binding.timeText.setText(dateFormat.format(new Date(item.getCreateTime() * 1000L)));
        itemHolder.binding.iccidText.setText(item.ICCID);
        itemHolder.binding.amountText.setText(String.valueOf(item.getTotalAmount()));
        itemHolder.binding.payTypeText.setText(payTypeNames[item.getPayType()]);
        itemHolder.binding.statusText.setText(statusNames[item.getStatus()]);
        super.bindClick(holder.itemView,position);
        itemHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RechargeRecordItemBinding dataBinding = (RechargeRecordItemBinding) inflate2(R.layout.recharge_record_adapter_item, parent);
        return new RecordItemViewHolder(dataBinding);
    }

    class RecordItemViewHolder extends RecyclerView.ViewHolder{

        RechargeRecordItemBinding binding;

        RecordItemViewHolder(RechargeRecordItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
