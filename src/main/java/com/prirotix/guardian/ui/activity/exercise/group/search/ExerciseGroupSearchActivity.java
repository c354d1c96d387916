/*
 * Searches exercise groups by name and lists the matches. The search button is enabled only for
 * non-blank input. A tap sends the trimmed text to ExerciseGroupViewModel.searchGroups, and its
 * searchResultData refills the list shown by ExerciseGroupSearchResultAdapter. Tapping a result
 * opens ExerciseGroupSearchItemDetailActivity with that group as the "group" extra.
 */
package com.prirotix.guardian.ui.activity.exercise.group.search;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ExerciseGroupSearchBinding;
import com.prirotix.guardian.entity.ExerciseGroup;
import com.prirotix.guardian.ui.activity.exercise.group.ExerciseGroupViewModel;
import com.fenlatra.base.BaseActivity;

import java.util.ArrayList;

public class ExerciseGroupSearchActivity extends BaseActivity {

    private ExerciseGroupSearchBinding binding;
    private ExerciseGroupViewModel viewModel;
    private ArrayList<ExerciseGroup> groups = new ArrayList<>();
    private ExerciseGroupSearchResultAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exercise_group_search_activity);
        setFullScreenStableDarkMode(true);
        binding = (ExerciseGroupSearchBinding) getBinding();
        // The header view is sized to the status bar height so that content starts below the
        // status bar in the full-screen dark mode set above.
        binding.headerView.getLayoutParams().height = getStatusBarHeight();
        viewModel = ViewModelProviders.of(this).get(ExerciseGroupViewModel.class);
        initViews();

    }

    private void performSearch() {
        // Surrounding whitespace is trimmed, the same way as in the check that enables the button,
        // so "  abc " is searched as "abc".
        String name = binding.searchInput.getText().toString().trim();
        viewModel.searchGroups(name);
    }

    public void initViews() {
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty, so typing only spaces keeps the search
                // button disabled.
                boolean flag = s.toString().trim().isEmpty();
                binding.searchButton.setEnabled(!flag);
            }
        });
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                performSearch();
            }
        });
        adapter = new ExerciseGroupSearchResultAdapter(this, groups);
        binding.resultList.setLayoutManager(new LinearLayoutManager(this));
        binding.resultList.setAdapter(adapter);
        adapter.setOnItemClickListener((position, group) -> {
            startActivity(new Intent(getContext(), ExerciseGroupSearchItemDetailActivity.class).putExtra("group", group));
        });
        viewModel.searchResultData.observe(this, list -> {
            // A non-empty result clears the list given to the adapter and refills it in place
            // before notifying. A null or empty result only shows a toast and leaves the previous
            // results on screen.
            if (list != null && list.size() > 0) {
                groups.clear();
                groups.addAll(list);
                adapter.notifyDataSetChanged();
            } else {
                showToast("未找到排行榜");
            }
        });
    }


}
