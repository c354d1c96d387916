/*
 * Sums the total and remaining data over every flow of the plan, shows both sums as headers, and
 * lists all the flows' packages together through PlanDataUsedDetailAdapter. The plan comes from
 * the "plan" argument read in onCreate, which runs before onViewCreated uses it.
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
import com.prirotix.guardian.databinding.RecyclerTextBinding;
import com.prirotix.guardian.entity.PlanCostBean;

import java.util.ArrayList;
import java.util.List;

public class PlanDataUsedDetailFragment extends Fragment {
    private PlanCostBean planCost;
    private RecyclerTextBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Relies on the arguments the activity sets before the fragment is added.
        planCost = (PlanCostBean) arguments.getSerializable("plan");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.plan_data_used_detail_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<PlanCostBean.Flows> flows = planCost.getFlows();
        ArrayList<PlanCostBean.FlowPackages> data = new ArrayList<>();
        float total = 0;
        float rest = 0;
        // A plan with no flows shows 0.0 for both sums and an empty list.
        if (flows != null) {
            // Packages from all flows are flattened in flow order; for flows with totals 1024 and
            // 512, the total header shows 1536.0.
            for (PlanCostBean.Flows flow : flows) {
                total += flow.getTotalFlow();
                rest += flow.getRestFlow();

                if (flow.getPackages() != null) {
                    data.addAll(flow.getPackages());
                }
            }
        }

        // Both sums are floats, so String.valueOf adds a decimal, and both headers share the same
        // format string.
        binding.titleText.setText(String.format(getString(R.string.plan_data_amount), String.valueOf(total)));
        binding.valueText.setText(String.format(getString(R.string.plan_data_amount), String.valueOf(rest)));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        PlanDataUsedDetailAdapter adapter = new PlanDataUsedDetailAdapter(getContext(), data);
        binding.recyclerView.setAdapter(adapter);
    }
}
