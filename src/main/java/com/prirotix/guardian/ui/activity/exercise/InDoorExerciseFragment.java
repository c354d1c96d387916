/*
 * Indoor tab of the exercise screen: shows the user's total exercise distance and links to the
 * indoor exercise and exercise history screens. Once the view exists, click handlers are bound and
 * initData requests the total from this fragment's own ExerciseViewModel. That model's LiveData
 * then writes the value, rounded to two decimals, into the label.
 */
package com.prirotix.guardian.ui.activity.exercise;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ImageLinearTextBinding;
import com.prirotix.guardian.data.http.request.ExerciseCountRequest;
import com.prirotix.guardian.util.DecimalUtil;
import com.prirotix.guardian.ui.activity.exercise.exerciseHistory.ExerciseCountActivity;
import com.prirotix.guardian.ui.activity.exercise.indoorExercise.IndoorExerciseActivity;

public class InDoorExerciseFragment extends Fragment {

    ImageLinearTextBinding binding;
    ExerciseViewModel viewModel;

    private void initData() {
        // The view model is scoped to this fragment, so it is not shared with the outdoor tab, and
        // each tab loads the total itself.
        viewModel=ViewModelProviders.of(this).get(ExerciseViewModel.class);
        viewModel.exerciseTotal.observe(this, new Observer<Float>() {
            @Override
            public void onChanged(@Nullable Float length) {
                // Concatenating with an empty string turns the rounded value into label text.
                binding.labelText.setText(""+ DecimalUtil.keepTwoDecimals(length));
            }
        });
        // The request carries the user id and the current time in whole seconds; for example,
        // 1,600,000,123,456 ms becomes 1,600,000,123.
        viewModel.loadExerciseCount(new ExerciseCountRequest(viewModel.getUserInfo().Id,System.currentTimeMillis()/1000));
    }

    private void bindClicks(){
        // The icon starts an indoor session, and the content area opens the history.
        binding.iconImage.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), IndoorExerciseActivity.class));
        });
        binding.contentLayout.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), ExerciseCountActivity.class));
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_indoor_exercise, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindClicks();
        // initData runs only after the binding exists, because its observer writes into binding.
        initData();
    }
}
