/*
 * Lists search results as two-text rows: the group name and a member count formatted with a string
 * resource. Row clicks go through the base adapter's bindClick to the listener set by the search
 * activity.
 */
package com.prirotix.guardian.ui.activity.exercise.group.search;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.TwoTextBinding;
import com.prirotix.guardian.entity.ExerciseGroup;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;

public class ExerciseGroupSearchResultAdapter extends BaseRecyclerViewAdapter<ExerciseGroup> {
    /**
     * Read once in the constructor, so every bind reuses the same format string instead of looking
     * up the resource again.
     */
    private final String countFormat;

    public ExerciseGroupSearchResultAdapter(Context context, ArrayList<ExerciseGroup> list) {
        super(context, list);
        countFormat = getContext().getString(R.string.people_count_format2);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ResultViewHolder((TwoTextBinding) inflate2(R.layout.exercise_group_search_result_item, parent));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ResultViewHolder viewHolder = (ResultViewHolder) holder;
        ExerciseGroup item = getItem(position);
        viewHolder.binding.textFirst.setText(item.getName());
        // The count is passed as a String, so the format must use a string placeholder. A number
        // of 12 is inserted as "12".
        viewHolder.binding.textSecond.setText(String.format(countFormat, String.valueOf(item.getNumber())));
        super.bindClick(viewHolder.itemView, position);
        viewHolder.binding.executePendingBindings();
    }

    class ResultViewHolder extends RecyclerView.ViewHolder {
        TwoTextBinding binding;

        public ResultViewHolder(TwoTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
