/*
 * Binds each TCMOrderResponse to a two-text row that shows the purchase time and the number of
 * reports bought, followed by the report unit string.
 */
package com.prirotix.guardian.ui.activity.medicalReport.record;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.PairTextBinding;
import com.prirotix.guardian.entity.TCMOrderResponse;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class TcmRechargeRecordAdapter extends BaseRecyclerViewAdapter<TCMOrderResponse> {
    /**
     * The pattern is built once per adapter using the device's default locale.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public TcmRechargeRecordAdapter(Context context, ArrayList<TCMOrderResponse> items) {
        super(context, items);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RechargeRecordViewHolder viewHolder = (RechargeRecordViewHolder) holder;
        TCMOrderResponse order = getItem(position);
        // The time is in seconds; multiplying by 1000L gives milliseconds as a long, which format
        // accepts as a Number.
        viewHolder.binding.secondaryText.setText(dateFormat.format(order.getTime() * 1000L));
        // The count is joined directly to the unit string, so 10 shows as "10" followed by the
        // unit text.
        viewHolder.binding.primaryText.setText(order.getCount() + getContext().getString(R.string.report_unit));
        viewHolder.binding.executePendingBindings();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast assumes the layout's generated binding is PairTextBinding.
        return new RechargeRecordViewHolder((PairTextBinding) inflate2(R.layout.item_layout_tcm_order, parent));
    }

    class RechargeRecordViewHolder extends RecyclerView.ViewHolder {
        PairTextBinding binding;
        public RechargeRecordViewHolder(PairTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
