/*
 * Binds ElectronicFence entries to fence_list_item rows. Each row shows a 1-based index, the name,
 * the circle or polygon type, and which of the enter and exit alarm buttons are selected. The data
 * is the ArrayList passed in by FenceListActivity, so changes there appear after that activity
 * calls notifyDataSetChanged.
 */
package com.prirotix.guardian.ui.activity.watch.fence;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ConstraintBase;
import com.prirotix.guardian.entity.ElectronicFence;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;

/**
 * 围栏列表适配器
 *
 */
public class FenceListAdapter extends BaseRecyclerViewAdapter<ElectronicFence> {

    /**
     * 构造
     *
     * @param context 上下文
     * @param dataSet 数据源
     */
    public FenceListAdapter(Context context, ArrayList<ElectronicFence> dataSet) {
        super(context, dataSet);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FenceViewHolder viewHolder = (FenceViewHolder) holder;
        ElectronicFence fence = getItem(position);

        // The index is 1-based: position 0 shows 1.
        viewHolder.binding.index.setText("" + (position + 1));
        viewHolder.binding.name.setText(fence.getName());
        // Same polygon rule as FenceListActivity's click handler: radius 0 or a polygon present.
        if (fence.getRadius()==0 || fence.getPolygon() != null) {
            viewHolder.binding.alarmType.setText(R.string.polygon_fence);
        } else {
            viewHolder.binding.alarmType.setText(R.string.circle_fence);
        }

        // Alarm type 0 selects only the exit button, 1 selects only the enter button, and 2
        // selects both, matching FenceModifyActivity.updateAlarmTypeButtons.
        switch (fence.getAlarmType()) {
            case 0:
                viewHolder.binding.enterButton.setSelected(false);
                viewHolder.binding.exitButton.setSelected(true);
                break;
            case 1:
                viewHolder.binding.enterButton.setSelected(true);
                viewHolder.binding.exitButton.setSelected(false);
                break;
            case 2:
                viewHolder.binding.enterButton.setSelected(true);
                viewHolder.binding.exitButton.setSelected(true);
                break;
        }

        // Registers the row view for this position with the base adapter's click and long-click
        // handling.
        super.bindClick(holder.itemView, position);
        super.bindLongClick(holder.itemView, position);
        // Applies the binding changes immediately rather than on the next frame, so a recycled row
        // does not briefly show old values.
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate2 comes from the base adapter; its result is cast to the row's binding type.
        ConstraintBase binding = (ConstraintBase) inflate2(R.layout.fence_list_item, parent);
        return new FenceViewHolder(binding);
    }

    /**
     * 围栏列表ViewHolder
     *
     */
    class FenceViewHolder extends RecyclerView.ViewHolder {
        ConstraintBase binding;

        FenceViewHolder(ConstraintBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
