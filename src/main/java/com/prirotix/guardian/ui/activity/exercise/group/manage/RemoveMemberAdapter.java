/*
 * Renders each removable member as a row with a selection icon, a circular avatar and the user
 * name. Row clicks are wired through the base adapter's bindClick, so the activity's item listener
 * receives the position and the bean.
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

public class RemoveMemberAdapter extends BaseRecyclerViewAdapter<ExerciseGroup.MembersRankBean> {

    public RemoveMemberAdapter(Context context, ArrayList<ExerciseGroup.MembersRankBean> list) {
        super(context, list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows use the item_exercise_list_pupil layout, whose binding must be IconTextBinding2 for
        // this cast to hold.
        return new MemberViewHolder((IconTextBinding2) inflate2(R.layout.item_exercise_list_pupil, parent));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MemberViewHolder viewHolder = (MemberViewHolder) holder;
        ExerciseGroup.MembersRankBean item = getItem(position);
        // The icon follows the bean's isChecked flag. A row the activity toggles therefore shows
        // its new state once notifyItemChanged rebinds it.
        viewHolder.binding.iconLeft.setImageResource(item.isChecked ? R.drawable.icon_team_role_selected : R.drawable.icon_team_role_unselected);
        super.bindClick(viewHolder.itemView, position);
        ImageLoader.loadCircle(context, viewHolder.binding.iconRight, item.getAvatar());
        viewHolder.binding.titleText.setText(item.getUserName());
        // Runs pending data binding work during this bind pass instead of leaving it scheduled for
        // later.
        viewHolder.binding.executePendingBindings();
    }

    class MemberViewHolder extends RecyclerView.ViewHolder {
        IconTextBinding2 binding;

        public MemberViewHolder(IconTextBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
