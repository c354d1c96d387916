/*
 * Binds each unassigned member as a row with a check icon, a circular avatar and the user name,
 * for single selection in GroupAssignActivity. selectedPosition holds the one checked row, or -1
 * for none. The activity changes it and refreshes the list, and each bind derives the row's icon
 * from it.
 */
package com.prirotix.guardian.ui.activity.exercise.group.manage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.IconTextBinding2;
import com.prirotix.guardian.entity.ExerciseGroup;
import com.fenlatra.base.BaseRecyclerViewAdapter;
import com.fenlatra.glide.ImageLoader;

import java.util.ArrayList;

public class GroupAssignAdapter extends BaseRecyclerViewAdapter<ExerciseGroup.MembersRankBean> {

    /**
     * Public so the activity can set and read it directly; the value is a position in the data
     * source list.
     */
    public int selectedPosition = -1;

    public GroupAssignAdapter(Context context, ArrayList<ExerciseGroup.MembersRankBean> dataSource) {
        super(context, dataSource);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CheckableMemberViewHolder((IconTextBinding2) inflate2(R.layout.item_exercise_list_pupil, parent));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CheckableMemberViewHolder checkableMemberViewHolder = (CheckableMemberViewHolder) holder;
        ExerciseGroup.MembersRankBean data = getItem(position);

        // The icon is recomputed from selectedPosition on every bind, so a recycled row does not
        // keep an earlier row's check mark.
        checkableMemberViewHolder.binding.iconLeft.setImageResource(position == selectedPosition ? R.drawable.img_checked_2 : R.drawable.img_unchecked_2);
        // Every row is passed to bindClick, so any row can be selected.
        super.bindClick(checkableMemberViewHolder.itemView, position);


        ImageLoader.loadCircle(context, checkableMemberViewHolder.binding.iconRight, data.getAvatar());
        checkableMemberViewHolder.binding.titleText.setText(data.getUserName());

        checkableMemberViewHolder.binding.executePendingBindings();
    }

    class CheckableMemberViewHolder extends RecyclerView.ViewHolder {
        IconTextBinding2 binding;

        CheckableMemberViewHolder(IconTextBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
