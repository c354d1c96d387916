/*
 * Binds pupils into grid cells sized from the screen width so that four cells fill a row. The
 * sizes are computed once in the constructor and applied to the view holder on every bind, because
 * recycled holders keep whatever layout parameters they had before.
 */
package com.prirotix.guardian.ui.activity.main;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.fenlatra.util.ScreenUtils;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ImageBinding;
import com.prirotix.guardian.databinding.PupilItemBinding;
import com.prirotix.guardian.entity.Pupil;
import com.fenlatra.base.BaseRecyclerViewAdapter;
import com.fenlatra.glide.ImageLoader;

import java.util.ArrayList;

public class MainPupilListAdapter extends BaseRecyclerViewAdapter<Pupil> {

	private final int screenWidth;
	private final int itemWidth;
	private final int avatarSize;

	public MainPupilListAdapter(Context context, ArrayList<Pupil> data) {
		super(context, data);

		screenWidth = ScreenUtils.getScreenWidth(context);
		// One quarter of the screen, to match the four-column grid; for example, a 1080-pixel
		// width gives 270.
		itemWidth = screenWidth / 4;
		// Leaves 10 dp on each side; at 3 pixels per dp, this gives 270 - 30 * 2 = 210 pixels.
		avatarSize = itemWidth - dpToPx(10.0F) * 2;
	}

	@Override
	public int getItemViewType(int pos) {
		return 0;
	}


	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (getItemViewType(position) == 0) {
			PupilViewHolder viewHolder = (PupilViewHolder) holder;

			// Set on every bind because a recycled holder keeps its earlier layout parameters.
			viewHolder.binding.getRoot().getLayoutParams().width = itemWidth;
			viewHolder.binding.avatarView.getLayoutParams().width = avatarSize;
			viewHolder.binding.avatarView.getLayoutParams().height = avatarSize;
			viewHolder.binding.nameView.getLayoutParams().width = avatarSize;

			Pupil pupil = getItem(position);

			// A missing remark name shows as empty text instead of null.
			String username = pupil.getRemarkName() != null ? pupil.getRemarkName() : "";

			// The cast needs the adapter's context to be a FragmentActivity, or it throws
			// ClassCastException; MainActivity passes itself.
			ImageLoader.loadCircleWithSignature((FragmentActivity) getContext(), viewHolder.binding.avatarView, pupil.getAvatar(), pupil.getId());
			viewHolder.binding.nameView.setText(username);

			bindClick(holder.itemView, position);

			viewHolder.binding.executePendingBindings();

		} else {
			SecondaryViewHolder viewHolder = (SecondaryViewHolder) holder;

			viewHolder.binding.getRoot().getLayoutParams().width = itemWidth;
			viewHolder.binding.imageView.getLayoutParams().width = avatarSize * 2 / 3;
			viewHolder.binding.imageView.getLayoutParams().height = avatarSize * 2 / 3;

			bindClick(holder.itemView, position);

			viewHolder.binding.executePendingBindings();
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == 0) {

			PupilItemBinding binding = (PupilItemBinding) inflate2(R.layout.main_grid_item, parent);

			return new PupilViewHolder(binding);

		} else {

			ImageBinding binding = (ImageBinding) inflate2(R.layout.main_grid_item_add, parent);

			return new SecondaryViewHolder(binding);
		}
	}


	class PupilViewHolder extends RecyclerView.ViewHolder {

		PupilItemBinding binding;

		PupilViewHolder(PupilItemBinding binding) {
			super(binding.getRoot());

			this.binding = binding;
		}
	}


	class SecondaryViewHolder extends RecyclerView.ViewHolder {

		ImageBinding binding;

		SecondaryViewHolder(ImageBinding binding) {
			super(binding.getRoot());

			this.binding = binding;
		}
	}

}
