/*
 * Binds each charge product to a list row that shows its name, details and price, using a
 * data-binding layout held by a small view holder.
 */
package com.prirotix.guardian.ui.activity.rechargeCenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.RechargeDataPlanItemBinding;
import com.prirotix.guardian.entity.PhoneChargeProduct;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;

public class RechargeDataPlanItemAdapter extends BaseRecyclerViewAdapter<PhoneChargeProduct> {

    public RechargeDataPlanItemAdapter(Context context, ArrayList<PhoneChargeProduct> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DataPlanItemViewHolder itemHolder = (DataPlanItemViewHolder) holder;
        PhoneChargeProduct item = getItem(position);
        itemHolder.binding.itemLayout.setEnabled(true);
        itemHolder.binding.nameText.setText(item.getName());
        itemHolder.binding.detailsText.setText(item.getDetails());
        // The price passes through Float and then %s, so whole prices keep a trailing .0: a price
        // of 30 shows as ¥30.0元.
        itemHolder.binding.priceText.setText("¥" + String.format("%s元", Float.valueOf(item.getPrice())));
        // Registers a tap on the whole row with the base adapter, keyed by this position.
        super.bindClick(holder.itemView, position);
        // Flushes pending binding expressions at once rather than on the next frame.
        itemHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RechargeDataPlanItemBinding dataBinding = (RechargeDataPlanItemBinding) inflate2(R.layout.recharge_data_plan_adapter_item, parent);
        return new DataPlanItemViewHolder(dataBinding);
    }

    /**
     * Keeps the row's binding so that onBindViewHolder can reach its views directly.
     */
    class DataPlanItemViewHolder extends RecyclerView.ViewHolder {

        RechargeDataPlanItemBinding binding;

        DataPlanItemViewHolder(RechargeDataPlanItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
