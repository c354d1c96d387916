/*
 * Binds each data package to a row showing its name, total, rest and used amounts, and a progress
 * bar for the share still remaining.
 */
package com.prirotix.guardian.ui.activity.simPlan;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.HorizontalProgressBaseBinding;
import com.prirotix.guardian.entity.PlanCostBean;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class PlanDataUsedDetailAdapter extends BaseRecyclerViewAdapter<PlanCostBean.FlowPackages> {
    private SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());

    public PlanDataUsedDetailAdapter(Context context, ArrayList<PlanCostBean.FlowPackages> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates FlowViewHolder.
        FlowViewHolder plan = (FlowViewHolder) holder;
        PlanCostBean.FlowPackages item = getItem(position);
        plan.binding.nameText.setText(item.getPkgName());
        plan.binding.totalText.setText(String.format(getContext().getString(R.string.plan_data_total),
                String.valueOf(item.getTotalFlow())));
        plan.binding.restText.setText(String.format(getContext().getString(R.string.plan_data_rest),
                String.valueOf(item.getRestFlow())));
        plan.binding.usedText.setText(String.format(getContext().getString(R.string.plan_data_used),
                String.valueOf(item.getUsedFlow())));

        // 剩余流量所占百分比
        float o = 0 + item.getRestFlow();
        // Holding the rest in a float makes this division floating-point, so rest 256 of total
        // 1024 gives 0.25 × 100, rate 25, where integer division would give 0; the cast drops any
        // fraction. A total of 0 with rest 0 yields NaN, which casts to 0.
        int rate = (int) (o / item.getTotalFlow() * 100);
        plan.binding.progressBar.setProgress(rate);

        super.bindClick(plan.itemView, position);
        // Applies the binding at once so the row's views hold the new text before RecyclerView
        // lays the row out.
        plan.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row layout through the base adapter and keeps its binding in the holder for
        // reuse across binds.
        HorizontalProgressBaseBinding binding = this.inflate2(R.layout.plan_data_used_detail_adapter, parent);
        return new FlowViewHolder(binding);
    }

    class FlowViewHolder extends RecyclerView.ViewHolder {
        HorizontalProgressBaseBinding binding;

        FlowViewHolder(HorizontalProgressBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
