/*
 * Shows each member ranking entry from a list the caller owns as a row with rank number, avatar,
 * user name, auth tag and step count. onCreateViewHolder inflates exercise_group_rank_item into an
 * ItemExerciseGroupRankBinding kept by the inner view holder. onBindViewHolder fills these in for
 * a position and colours the step count by a 10000-step threshold. Unlike
 * ExerciseGroupHomeAdapter, it wires no row clicks.
 */
package com.prirotix.guardian.ui.activity.exercise.group;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ItemExerciseGroupRankBinding;
import com.prirotix.guardian.entity.ExerciseGroup;
import com.fenlatra.base.BaseRecyclerViewAdapter;
import com.fenlatra.glide.ImageLoader;

import java.util.ArrayList;

public class ExerciseGroupRankAdapter extends BaseRecyclerViewAdapter<ExerciseGroup.MembersRankBean> {

    public ExerciseGroupRankAdapter(Context context, ArrayList<ExerciseGroup.MembersRankBean> dataList) {
        super(context, dataList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast assumes the item layout generates ItemExerciseGroupRankBinding.
        return new ExerciseGroupRankViewHolder((ItemExerciseGroupRankBinding) inflate2(R.layout.exercise_group_rank_item, parent));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ExerciseGroupRankViewHolder viewHolder = (ExerciseGroupRankViewHolder) holder;
        ExerciseGroup.MembersRankBean item = getItem(position);
        // Concatenating with an empty string keeps setText from reading the int as a string
        // resource id.
        viewHolder.binding.rankNum.setText("" + item.getRankNum());
        ImageLoader.loadCircle(context,viewHolder.binding.avatar,item.getAvatar());
        viewHolder.binding.userName.setText(item.getUserName());
        // GONE rather than INVISIBLE, so entries without the tag leave no gap for it.
        viewHolder.binding.authTag.setVisibility(item.isAuthTAG()?View.VISIBLE:View.GONE);
        int step = item.getSteps();
        viewHolder.binding.steps.setText("" + step);
        // members with at least 10000 steps are highlighted
        if (step >= 10000) {
            viewHolder.binding.steps.setTextColor(0xFFFF8F00);
        } else {
            viewHolder.binding.steps.setTextColor(0xFF00C1FF);
        }
        // Applies the bound values now, so a recycled row never shows a previous member's data.
        viewHolder.binding.executePendingBindings();
    }

    class ExerciseGroupRankViewHolder extends RecyclerView.ViewHolder {

        ItemExerciseGroupRankBinding binding;

        ExerciseGroupRankViewHolder(ItemExerciseGroupRankBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
