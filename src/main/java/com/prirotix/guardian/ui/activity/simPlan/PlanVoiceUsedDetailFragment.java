/*
 * Shows the plan's total and remaining voice amounts and lists its voice packages through
 * PlanVoiceUsedDetailAdapter. Unlike the data tab, it reads one Voice object rather than summing a
 * list, so the headers show whole numbers.
 */
package com.prirotix.guardian.ui.activity.simPlan;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.TwoTextListBinding;
import com.prirotix.guardian.entity.PlanCostBean;

import java.util.ArrayList;

public class PlanVoiceUsedDetailFragment extends Fragment {
    private PlanCostBean planCost;
    private TwoTextListBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // The activity puts the same plan bundle here; it is read in onCreate, before
        // onViewCreated needs it.
        planCost = (PlanCostBean) arguments.getSerializable("plan");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.plan_voice_used_detail_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PlanCostBean.Voice voice = planCost.getVoice();

        // Defaults used when the plan has no Voice object: both headers show 0 and the list is
        // empty.
        int total = 0;
        int rest = 0;
        ArrayList<PlanCostBean.VoicePackages> data = new ArrayList<>();

        if (voice != null) {
            total = voice.getTotalVoice();
            rest = voice.getRestVoice();
            // A Voice without packages still shows its totals, with an empty list.
            if (voice.getPackages() != null) {
                data.addAll(voice.getPackages());
            }
        }

        // Both values use the plan_voice_amount format; as ints they print without a decimal, e.g.
        // 120 rather than 120.0.
        binding.firstText.setText(String.format(getString(R.string.plan_voice_amount), String.valueOf(total)));
        binding.secondText.setText(String.format(getString(R.string.plan_voice_amount), String.valueOf(rest)));

        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        PlanVoiceUsedDetailAdapter adapter = new PlanVoiceUsedDetailAdapter(getContext(), data);
        binding.listView.setAdapter(adapter);
    }
}
