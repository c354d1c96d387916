/*
 * Shows the plan's money value in a single text view, using the plan the activity passes under the
 * "plan" argument.
 */
package com.prirotix.guardian.ui.activity.simPlan;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.TextBinding;
import com.prirotix.guardian.entity.PlanCostBean;

public class PlanMoneyUsedDetailFragment extends Fragment {
    private PlanCostBean planCost;
    private TextBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Read in onCreate so the plan is ready before onViewCreated formats it.
        planCost = (PlanCostBean) arguments.getSerializable("plan");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, since the fragment manager adds the returned root to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.plan_money_used_detail_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The activity only builds this fragment for a non-null plan; getMoney becomes text with
        // String.valueOf before filling plan_money_amount.
        binding.textView.setText(String.format(getString(R.string.plan_money_amount), String.valueOf(planCost.getMoney())));
    }
}
