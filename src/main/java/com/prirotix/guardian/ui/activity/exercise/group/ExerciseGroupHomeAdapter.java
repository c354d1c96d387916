/*
 * Shows each ExerciseGroup from a list the caller owns as a single line of text holding its name.
 * onCreateViewHolder inflates exercise_group_home_item into a SingleTextBinding kept by the inner
 * view holder. onBindViewHolder fills in the name and hands the row's click wiring to the base
 * class.
 */
package com.prirotix.guardian.ui.activity.exercise.group;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.SingleTextBinding;
import com.prirotix.guardian.entity.ExerciseGroup;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;

public class ExerciseGroupHomeAdapter extends BaseRecyclerViewAdapter<ExerciseGroup> {

    public ExerciseGroupHomeAdapter(Context context, ArrayList<ExerciseGroup> dataList) {
        super(context, dataList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast assumes the item layout generates SingleTextBinding. inflate2 comes from the
        // base adapter.
        return new ExerciseGroupHomeViewHolder((SingleTextBinding) inflate2(R.layout.exercise_group_home_item,parent));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ExerciseGroupHomeViewHolder viewHolder = (ExerciseGroupHomeViewHolder) holder;
        ExerciseGroup item = getItem(position);
        viewHolder.binding.textView.setText(item.getName());
        // Click wiring is left to the base class's bindClick, which gets the row view and its
        // current position.
        super.bindClick(viewHolder.itemView, position);
        // Applies the new text now rather than on the next frame, so a recycled row is never drawn
        // with a previous group's name.
        viewHolder.binding.executePendingBindings();
    }

    class ExerciseGroupHomeViewHolder extends RecyclerView.ViewHolder {

        SingleTextBinding binding;

        ExerciseGroupHomeViewHolder(SingleTextBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
