/*
 * Binds one summary row per ExerciseCountResponse: a year/month label, summed distance, heat and
 * time, and a collapsible detail area that lists that period's individual exercises. Each bind
 * builds a fresh ExerciseCountInnerAdapter over the response's movement data. It also sets a click
 * handler that opens the indoor or outdoor detail screen, passing the tapped ExerciseData under
 * the "bean" extra that both detail activities read back.
 */
package com.prirotix.guardian.ui.activity.exercise.exerciseHistory;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ContentBindingBase;
import com.prirotix.guardian.entity.ExerciseCountResponse;
import com.prirotix.guardian.ui.activity.exercise.exerciseHistory.detail.IndoorExerciseFinishActivity;
import com.prirotix.guardian.ui.activity.exercise.exerciseHistory.detail.OutdoorExerciseFinishActivity;
import com.prirotix.guardian.util.DateUtil;
import com.prirotix.guardian.util.DecimalUtil;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * 外部运动分类 Adapter
 */
public class ExerciseCountOutAdapter extends BaseRecyclerViewAdapter<ExerciseCountResponse> {

    private final SimpleDateFormat dateFormat = DateUtil.newDateFormat("yyyy/MM");

    public ExerciseCountOutAdapter(Context context, ArrayList<ExerciseCountResponse> items) {
        super(context, items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OutViewHolder((ContentBindingBase) inflate2(R.layout.item_exercise_count_outter, parent));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final OutViewHolder myViewHolder = (OutViewHolder) holder;
        ExerciseCountResponse movementCount = getItem(position);
        // The long literal 1000L makes the multiplication run in long arithmetic, so a seconds
        // value such as 1,600,000,000 becomes 1,600,000,000,000 milliseconds without int overflow.
        myViewHolder.binding.tvMonth.setText(dateFormat.format(movementCount.getYTD() * 1000L));
        myViewHolder.binding.tvSumDistance.setText("" + DecimalUtil.keepTwoDecimals(movementCount.getSumDistance()));
        myViewHolder.binding.tvSumHeat.setText("" + DecimalUtil.keepTwoDecimals(movementCount.getSumHeatUnit()));
        // Concatenating with "" makes the value a String, so setText never takes a numeric sum as
        // a string-resource id.
        myViewHolder.binding.tvSumTime.setText("" + movementCount.getSumTime());
        // The toggle reads the detail layout's current visibility, so each tap flips it. Hidden
        // becomes shown with the show_more arrow, and shown becomes hidden with show_less.
        myViewHolder.binding.layoutHeader.setOnClickListener((v)->{
            if (myViewHolder.binding.layoutDetail.getVisibility() == View.GONE) {
                myViewHolder.binding.ivArrow.setImageResource(R.drawable.show_more);
                myViewHolder.binding.layoutDetail.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.binding.ivArrow.setImageResource(R.drawable.show_less);
                myViewHolder.binding.layoutDetail.setVisibility(View.GONE);
            }
        });

        // With no movement data the inner adapter is removed, so a recycled row does not keep
        // showing another period's exercises.
        if (movementCount.getMovementData() != null) {
            myViewHolder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            ExerciseCountInnerAdapter innerAdapter = new ExerciseCountInnerAdapter(getContext(), movementCount.getMovementData());
            myViewHolder.binding.recyclerView.setAdapter(innerAdapter);
            // Only MovementClass 0 (indoor) and 1 (outdoor) open a screen; any other value does
            // nothing on tap.
            innerAdapter.setOnItemClickListener((pos, movementData) -> {
                //进入运动详情
                if (movementData.MovementClass == 0) {//室内运动
                    getContext().startActivity(new Intent(getContext(), IndoorExerciseFinishActivity.class).putExtra("bean", movementData));
                } else if (movementData.MovementClass == 1) {//户外运动
                    getContext().startActivity(new Intent(getContext(), OutdoorExerciseFinishActivity.class).putExtra("bean", movementData));
                }
            });
            myViewHolder.binding.recyclerView.setFocusableInTouchMode(false);
        } else {
            myViewHolder.binding.recyclerView.setAdapter(null);
        }
        myViewHolder.binding.executePendingBindings();
    }

    class OutViewHolder extends RecyclerView.ViewHolder {

        ContentBindingBase binding;

        OutViewHolder(ContentBindingBase b) {
            super(b.getRoot());
            binding = b;
        }
    }

}
