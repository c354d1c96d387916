/*
 * Binds pupils to square avatar cells in a four-column grid and shows a delete badge on each cell
 * only in edit mode. The constructor derives all sizes from the screen width, and onBindViewHolder
 * applies them and loads the avatar and label. Badge clicks go to the listener set by
 * setOnDeleteClickListener, while item taps go through the base class's click binding.
 */
package com.prirotix.guardian.ui.activity.editPupil;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.IconRowBinding;
import com.prirotix.guardian.entity.Pupil;
import com.fenlatra.base.BaseRecyclerViewAdapter;
import com.fenlatra.glide.ImageLoader;

import java.util.ArrayList;

public class MorePupilAdapter extends BaseRecyclerViewAdapter<Pupil> {
    private final int screenWidth;
    private final int padding;
    private final int imageSize;
    private boolean editMode;
    private ItemClickListener<Pupil> itemClickListener;

    public MorePupilAdapter(Context context, ArrayList<Pupil> data) {
        super(context, data);
        screenWidth = com.fenlatra.util.ScreenUtils.getScreenWidth(context);
        padding = dpToPx(10.0F);
        // Each cell is a quarter of the screen, and the image fills it minus padding on both
        // sides; for example, width 1080 and padding 30 give 270 - 60 = 210.
        imageSize = screenWidth / 4 - padding * 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;

        // The sizes are applied on every bind, so each recycled cell gets the computed widths.
        bindingViewHolder.binding.getRoot().getLayoutParams().width = screenWidth / 4;
        bindingViewHolder.binding.rightIcon.getLayoutParams().width = imageSize;
        bindingViewHolder.binding.rightIcon.getLayoutParams().height = imageSize;
        bindingViewHolder.binding.labelView.getLayoutParams().width = imageSize;

        Pupil pupil = getItem(position);
        // A null remark shows as an empty label.
        String name = pupil.getRemarkName() != null ? pupil.getRemarkName() : "";
        ImageLoader.loadCircleWithSignature(((FragmentActivity) getContext()), bindingViewHolder.binding.rightIcon, pupil.getAvatar(), pupil.getId());
        bindingViewHolder.binding.labelView.setText(name);
        super.bindClick(holder.itemView, position);
        super.bindLongClick(holder.itemView, position);

        bindingViewHolder.binding.leftIcon.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // The lambda captures this bind's position, so positions stay correct only if the owner
        // rebinds after removals; with no listener set, the badge does nothing.
        bindingViewHolder.binding.leftIcon.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, pupil);
            }
        });
        bindingViewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IconRowBinding binding = (IconRowBinding) inflate2(R.layout.more_pupil_adapter_item, parent);
        return new BindingViewHolder(binding);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * A null listener is ignored, and any earlier one stays in place.
     */
    public void setOnDeleteClickListener(ItemClickListener<Pupil> listener) {
        if (listener != null) {
            itemClickListener = listener;
        }
    }

    class BindingViewHolder extends RecyclerView.ViewHolder {
        IconRowBinding binding;

        BindingViewHolder(IconRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ItemClickListener<T> {
        void onItemClick(int position, T item);
    }
}
