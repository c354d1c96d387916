/*
 * Shows the current user's exercise history as a list of summary rows, each grouped under a
 * year/month label. onCreate inflates the layout and takes its data binding and the
 * ExerciseCountViewModel. initViews then attaches an ExerciseCountOutAdapter over items, observes
 * the view model's counts and asks it to load them for the user's Id. Each emission refills items
 * and redraws the list.
 */
package com.prirotix.guardian.ui.activity.exercise.exerciseHistory;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.prirotix.guardian.R;
import com.prirotix.guardian.data.http.request.ExerciseCountRequest;
import com.prirotix.guardian.databinding.RecyclerListBinding2;
import com.prirotix.guardian.entity.ExerciseCountResponse;
import com.fenlatra.base.BaseTitleBarActivity;

import java.util.ArrayList;

/**
 * 运动统计 Activity
 */
public class ExerciseCountActivity extends BaseTitleBarActivity {
    RecyclerListBinding2 binding;
    ExerciseCountViewModel viewModel;

    private ExerciseCountOutAdapter adapter;
    private ArrayList<ExerciseCountResponse> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_count);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.motion_detail);

        // Both binding and viewModel must be set before initViews, which uses each of them.
        binding = ((RecyclerListBinding2) getBinding());
        viewModel = ViewModelProviders.of(this).get(ExerciseCountViewModel.class);
        initViews();
    }

    public void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExerciseCountOutAdapter(this, items);
        binding.recyclerView.setAdapter(adapter);

        // A null list from the view model leaves the screen empty rather than failing; items is
        // changed in place and then the adapter is told to redraw every row.
        viewModel.counts.observe(this, list -> {
            items.clear();
            if (list != null) {
                items.addAll(list);
            }
            adapter.notifyDataSetChanged();
        });
        viewModel.loadCounts(new ExerciseCountRequest(viewModel.getUserInfo().Id));
    }


}
