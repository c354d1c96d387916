/*
 * Binds each voice package to a row with its name, total, rest and used voice amounts, and a
 * progress bar for how much is left.
 */
package com.prirotix.guardian.ui.activity.simPlan;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.PlanVoiceUsedDetailItemBinding;
import com.prirotix.guardian.entity.PlanCostBean;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class PlanVoiceUsedDetailAdapter extends BaseRecyclerViewAdapter<PlanCostBean.VoicePackages> {
    private SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());

    public PlanVoiceUsedDetailAdapter(Context context, ArrayList<PlanCostBean.VoicePackages> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, which only builds VoiceViewHolder, so the
        // cast holds.
        VoiceViewHolder plan = (VoiceViewHolder) holder;
        PlanCostBean.VoicePackages item = getItem(position);
        plan.binding.nameText.setText(item.getPkgName());
        plan.binding.totalText.setText(String.format(getContext().getString(R.string.plan_voice_total),
                String.valueOf(item.getTotalVoice())));
        plan.binding.restText.setText(String.format(getContext().getString(R.string.plan_voice_rest),
                String.valueOf(item.getRestVoice())));
        plan.binding.usedText.setText(String.format(getContext().getString(R.string.plan_voice_used),
                String.valueOf(item.getUsedVoice())));

        // 剩余语音所占百分比
        float o = 0 + item.getRestVoice();
        // The float holding rest forces floating-point division: rest 30 of total 120 gives 0.25 ×
        // 100, so rate 25, where integer division would give 0. A total of 0 with rest 0 gives
        // NaN, cast to rate 0.
        int rate = (int) (o / item.getTotalVoice() * 100);
        plan.binding.progressBar.setProgress(rate);

        super.bindClick(plan.itemView, position);
        // Flushes the binding now so the row's views hold the new values before RecyclerView lays
        // it out.
        plan.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row inflates plan_voice_used_detail_adapter and keeps its binding in the holder for
        // reuse across binds.
        PlanVoiceUsedDetailItemBinding binding = this.inflate2(R.layout.plan_voice_used_detail_adapter, parent);
        return new VoiceViewHolder(binding);
    }

    class VoiceViewHolder extends RecyclerView.ViewHolder {
        PlanVoiceUsedDetailItemBinding binding;

        VoiceViewHolder(PlanVoiceUsedDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
