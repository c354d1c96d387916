/*
 * Lays out group members as fixed-width cells for a four-column grid, sizing each cell and its
 * avatar from the screen width. The constructor computes the sizes once. onCreateViewHolder
 * inflates a member cell for view type 0 and an add-style cell for any other type.
 * onBindViewHolder applies the sizes, loads the avatar as a circle and sets the user name.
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

public class ExerciseGroupDetailAdapter extends BaseRecyclerViewAdapter<ExerciseGroup.MembersRankBean> {

    private final int itemWidth;
    private final int avatarSize;
    private final int screenWidth;

    public ExerciseGroupDetailAdapter(Context context, ArrayList<ExerciseGroup.MembersRankBean> dataSource) {
        super(context, dataSource);
        screenWidth = ScreenUtils.getScreenWidth(context);
        // Subtracts a dpToPx(10.0F) margin on each side and splits the rest four ways; e.g. a 1080
        // px screen where dpToPx(10.0F) is 30 gives (1080 - 60) / 4 = 255.
        itemWidth = (screenWidth - dpToPx(10.0F) * 2) / 4;
        // Leaves the same margin on both sides inside a cell: 255 - 60 = 195 in the example above.
        avatarSize = itemWidth - dpToPx(10.0F) * 2;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            MemberViewHolder memberViewHolder = (MemberViewHolder) holder;

            // Widths are written into the holder's layout params on every bind, so a recycled
            // holder is given the same sizes again.
            memberViewHolder.binding.getRoot().getLayoutParams().width = itemWidth;

            memberViewHolder.binding.iconImage.getLayoutParams().width = avatarSize;
            memberViewHolder.binding.iconImage.getLayoutParams().height = avatarSize;
            // The name label shares the avatar width so the text lines up under the image.
            memberViewHolder.binding.labelText.getLayoutParams().width = avatarSize;
            ExerciseGroup.MembersRankBean memberItem = getItem(position);

            ImageLoader.loadCircle(context, memberViewHolder.binding.iconImage, memberItem.getAvatar());

            memberViewHolder.binding.labelText.setText(memberItem.getUserName());

            // Applies pending binding changes now, so the cell shows its data in this pass.
            memberViewHolder.binding.executePendingBindings();

        } else {
            PlaceholderViewHolder placeholderViewHolder = (PlaceholderViewHolder) holder;

            placeholderViewHolder.binding.getRoot().getLayoutParams().width = itemWidth;

            // The add icon is two thirds of the avatar size, 130 px when the avatar is 195.
            placeholderViewHolder.binding.imageView.getLayoutParams().width = avatarSize * 2 / 3;
            placeholderViewHolder.binding.imageView.getLayoutParams().height = avatarSize * 2 / 3;
            // Only this cell kind is passed to bindClick; member cells get no click binding here.
            super.bindClick(holder.itemView, position);
            placeholderViewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ImageTextBinding3 binding = (ImageTextBinding3) inflate2(R.layout.exercise_group_detail_member_item, parent);
            return new MemberViewHolder(binding);
        } else {
            ImageBinding binding = (ImageBinding) inflate2(R.layout.main_grid_item_add, parent);
            return new PlaceholderViewHolder(binding);
        }
    }

    class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        ImageBinding binding;

        PlaceholderViewHolder(ImageBinding binding) {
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
