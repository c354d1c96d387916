/*
 * Four-column member grid in which the last position is rendered as an add-member cell.
 * getItemViewType marks the final index as type 1, onCreateViewHolder inflates the add layout for
 * it, and onBindViewHolder sizes it and binds it for clicks. Every earlier position is a member
 * cell with an avatar and name. The list must therefore end with a non-member entry, which
 * ExerciseGroupDetailManagerActivity appends.
 */
package com.prirotix.guardian.ui.activity.exercise.group.manage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.fenlatra.util.ScreenUtils;
import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ImageBinding;
import com.prirotix.guardian.databinding.ImageTextBinding3;
import com.prirotix.guardian.entity.ExerciseGroup;
import com.fenlatra.base.BaseRecyclerViewAdapter;
import com.fenlatra.glide.ImageLoader;

import java.util.ArrayList;

public class ExerciseGroupDetailMemberAdapter extends BaseRecyclerViewAdapter<ExerciseGroup.MembersRankBean> {

    private final int itemWidth;
    private final int avatarSize;

    private final int screenWidth;

    public ExerciseGroupDetailMemberAdapter(Context context, ArrayList<ExerciseGroup.MembersRankBean> dataSource) {
        super(context, dataSource);

        screenWidth = ScreenUtils.getScreenWidth(context);
        // e.g. on a 1080 px screen where dpToPx(10.0F) is 30: (1080 - 60) / 4 = 255 px per cell,
        // then 255 - 60 = 195 px for the avatar.
        itemWidth = (screenWidth - dpToPx(10.0F) * 2) / 4;
        avatarSize = itemWidth - dpToPx(10.0F) * 2;
    }

    // The last item is the add-member entry
    @Override
    public int getItemViewType(int position) {
        // For a list of 5 items, position 4 is type 1 and positions 0 to 3 are type 0; in a
        // one-item list that single item is the add cell.
        return position == getItems().size() - 1 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            MemberViewHolder memberViewHolder = (MemberViewHolder) holder;

            memberViewHolder.binding.getRoot().getLayoutParams().width = itemWidth;

            memberViewHolder.binding.iconImage.getLayoutParams().width = avatarSize;
            memberViewHolder.binding.iconImage.getLayoutParams().height = avatarSize;
            // The label width matches the avatar so the names stay within the avatar column.
            memberViewHolder.binding.labelText.getLayoutParams().width = avatarSize;

            ExerciseGroup.MembersRankBean memberItem = getItem(position);

            ImageLoader.loadCircle(context, memberViewHolder.binding.iconImage, memberItem.getAvatar());

            memberViewHolder.binding.labelText.setText(memberItem.getUserName());

            memberViewHolder.binding.executePendingBindings();

        } else {
            AddMemberViewHolder addMemberViewHolder = (AddMemberViewHolder) holder;

            addMemberViewHolder.binding.getRoot().getLayoutParams().width = itemWidth;

            // Two thirds of the avatar size: 195 * 2 / 3 = 130 px in the example above, with
            // integer division truncating any remainder.
            addMemberViewHolder.binding.imageView.getLayoutParams().width = avatarSize * 2 / 3;
            addMemberViewHolder.binding.imageView.getLayoutParams().height = avatarSize * 2 / 3;

            // Only the add cell is passed to bindClick; member cells are not.
            super.bindClick(holder.itemView, position);
            addMemberViewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ImageTextBinding3 binding = (ImageTextBinding3) inflate2(R.layout.exercise_group_detail_member_item, parent);
            return new MemberViewHolder(binding);
        } else {
            ImageBinding binding = (ImageBinding) inflate2(R.layout.main_grid_item_add, parent);
            return new AddMemberViewHolder(binding);
        }
    }

    class AddMemberViewHolder extends RecyclerView.ViewHolder {
        ImageBinding binding;

        AddMemberViewHolder(ImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class MemberViewHolder extends RecyclerView.ViewHolder {
        ImageTextBinding3 binding;

        MemberViewHolder(ImageTextBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
