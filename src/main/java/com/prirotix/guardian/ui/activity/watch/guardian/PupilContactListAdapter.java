/*
 * Binds GuardianBean items to rows inflated from guardian_list_adapter_item through
 * HeaderTextTripleBinding. Each row's click is wired per position by the base adapter's bindClick.
 */
package com.prirotix.guardian.ui.activity.watch.guardian;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.HeaderTextTripleBinding;
import com.prirotix.guardian.entity.GuardianBean;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;

public class PupilContactListAdapter extends BaseRecyclerViewAdapter<GuardianBean> {

    public PupilContactListAdapter(Context context, ArrayList<GuardianBean> items) {
        super(context, items);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        GuardianBean item = getItem(position);
        // Shows only the last character of the name: "Ann" shows "n".
        vh.binding.nameText.setText(item.getName().subSequence(item.getName().length() - 1, item.getName().length()));
        // timeText holds the full name and contentText the phone number.
        vh.binding.timeText.setText( item.getName());
        vh.binding.contentText.setText(item.getPhoneNumber());
        super.bindClick(vh.itemView, position);
        // Applies pending binding updates at once so the row is complete before it is drawn.
        vh.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HeaderTextTripleBinding binding = (HeaderTextTripleBinding) inflate2(R.layout.guardian_list_adapter_item, parent);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        HeaderTextTripleBinding binding;

        ViewHolder(HeaderTextTripleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
