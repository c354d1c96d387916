/*
 * Binds each HealthRemark to a row with the guardian's name, round avatar, add time and content.
 * Plain remarks (type 0) show their text as is, while blood pressure remarks (type 1) have their
 * "bp" token replaced by the localized label.
 */
package com.prirotix.guardian.ui.activity.healthRemark;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.AvatarHeaderBindingBase;
import com.prirotix.guardian.entity.HealthRemark;
import com.prirotix.guardian.util.DateUtil;
import com.fenlatra.base.BaseRecyclerViewAdapter;
import com.fenlatra.glide.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class HealthRemarkListAdapter extends BaseRecyclerViewAdapter<HealthRemark> {
    private SimpleDateFormat dateFormat = DateUtil.newDateFormat("yyyy/MM/dd HH:mm:ss");

    public HealthRemarkListAdapter(Context context, ArrayList<HealthRemark> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RemarkViewHolder vh = (RemarkViewHolder) holder;
        HealthRemark item = getItem(position);
        vh.binding.nameText.setText(item.getGuardianName());
        // The adapter's context must be a FragmentActivity for this cast; the guardian id is
        // passed along with the avatar URL.
        ImageLoader.loadCircleWithSignature((FragmentActivity) getContext(), vh.binding.avatarView, item.getGuardianAvatar(), item.getGuardianId());
        // addTime is used directly as milliseconds here, unlike SOS log times, which are in
        // seconds.
        vh.binding.timeText.setText(dateFormat.format(new Date(item.getAddTime())));
        // Null or empty content is shown as an empty string, so the replace below never sees null.
        String content = "";
        if (!TextUtils.isEmpty(item.getContent())) {
            content = item.getContent();
        }
        if (item.getRemarkType() == 0) {
            vh.binding.contentText.setText(content);
        } else if (item.getRemarkType() == 1) {
            // Every "bp" in the text is replaced, e.g. "<date> bp 120/80" becomes "<date> <blood
            // pressure label> 120/80".
            vh.binding.contentText.setText(content.replace("bp", getContext().getString(R.string.blood_pressure)));
        }
        vh.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout must inflate to an AvatarHeaderBindingBase, or this cast fails.
        AvatarHeaderBindingBase binding = (AvatarHeaderBindingBase) inflate2(R.layout.health_remark_item, parent);
        return new RemarkViewHolder(binding);
    }

    class RemarkViewHolder extends RecyclerView.ViewHolder {
        AvatarHeaderBindingBase binding;

        RemarkViewHolder(AvatarHeaderBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
