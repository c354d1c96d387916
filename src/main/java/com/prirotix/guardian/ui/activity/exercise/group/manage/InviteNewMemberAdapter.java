/*
 * Binds invite candidates as rows with a state icon, a circular avatar and a nickname. Pupils
 * already in the group show a fixed icon and get no click handling. The other pupils show a
 * checked or unchecked icon from their own checked flag and are passed to bindClick, so
 * InviteNewMemberActivity's listener can toggle them.
 */
package com.prirotix.guardian.ui.activity.exercise.group.manage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.IconTextBinding2;
import com.prirotix.guardian.entity.ExerciseInvitePupils;
import com.fenlatra.base.BaseRecyclerViewAdapter;
import com.fenlatra.glide.ImageLoader;

import java.util.ArrayList;

public class InviteNewMemberAdapter extends BaseRecyclerViewAdapter<ExerciseInvitePupils> {


    public InviteNewMemberAdapter(Context context, ArrayList<ExerciseInvitePupils> dataSource) {
        super(context, dataSource);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InvitePupilViewHolder((IconTextBinding2) inflate2(R.layout.item_exercise_list_pupil, parent));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InvitePupilViewHolder invitePupilViewHolder = (InvitePupilViewHolder) holder;

        ExerciseInvitePupils pupils = getItem(position);

        // Pupils who are already members cannot be selected
        if (pupils.isMemberState()) {
            // Existing members get a distinct icon, and any click binding left on a recycled row is cleared.
            invitePupilViewHolder.binding.iconLeft.setImageResource(R.drawable.img_right_triangle_2);
            invitePupilViewHolder.itemView.setOnClickListener(null);
        } else {
            // The icon comes from the item's checked flag, which the activity flips before calling
            // notifyItemChanged, so the row shows the toggle when it is rebound.
            invitePupilViewHolder.binding.iconLeft.setImageResource(pupils.isChecked() ? R.drawable.img_checked_2 : R.drawable.img_unchecked_2);
            super.bindClick(invitePupilViewHolder.itemView, position);
        }

        // The avatar and name are set for every row, existing members included.
        ImageLoader.loadCircle(context, invitePupilViewHolder.binding.iconRight, pupils.getAvatar());
        invitePupilViewHolder.binding.titleText.setText(pupils.getNickName());

        // Applies pending binding changes immediately so the rebound row shows its new state at
        // once.
        invitePupilViewHolder.binding.executePendingBindings();
    }


    class InvitePupilViewHolder extends RecyclerView.ViewHolder {
        IconTextBinding2 binding;

        InvitePupilViewHolder(IconTextBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
