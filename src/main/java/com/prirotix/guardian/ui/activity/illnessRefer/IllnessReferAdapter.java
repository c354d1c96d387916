/*
 * Binds each sickness's Name into a row. It routes row clicks, with position and item, through the
 * base adapter to the listener set by the activity.
 */
package com.prirotix.guardian.ui.activity.illnessRefer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.LinearTextBinding3;
import com.prirotix.guardian.entity.sickness.SicknessDTO;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;

public class IllnessReferAdapter extends BaseRecyclerViewAdapter<SicknessDTO> {


    public IllnessReferAdapter(Context context, ArrayList<SicknessDTO> list) {
        super(context, list);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearTextBinding3 binding = (LinearTextBinding3) inflate2(R.layout.illness_refer_adapter, parent);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;

        SicknessDTO bean = getItem(position);
        vh.binding.labelText.setText(bean.Name);

        // A click on the row's content layout is reported through the base adapter with this
        // position.
        super.bindClick(vh.binding.contentLayout, position);

        // The binding is applied in this pass rather than at the next frame, so a recycled row
        // does not briefly show its old text.
        vh.binding.executePendingBindings();
    }

    /**
     * The holder keeps the row binding so binding a row needs no view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearTextBinding3 binding;

        ViewHolder(LinearTextBinding3 binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

    }

}
