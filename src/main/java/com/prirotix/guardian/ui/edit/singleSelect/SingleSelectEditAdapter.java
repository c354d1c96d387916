/*
 * RecyclerView adapter that shows each item's text, with a radio mark visible only on the row at
 * selectedPosition. The setter triggers no redraw, so the activity calls notifyDataSetChanged
 * after changing the selection.
 */
package com.prirotix.guardian.ui.edit.singleSelect;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.RadioItemBinding;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;

public class SingleSelectEditAdapter extends BaseRecyclerViewAdapter<SingleSelectItem> {

    /**
     * -1 means nothing is selected, so no row shows its mark until the activity sets a position.
     */
    private int selectedPosition = -1;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public SingleSelectEditAdapter(Context context, ArrayList<SingleSelectItem> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        SingleSelectItem item = getItem(position);
        viewHolder.binding.optionLabel.setText(item.text);
        if (selectedPosition == position) {
            viewHolder.binding.optionRadio.setVisibility(View.VISIBLE);
        }else{
            viewHolder.binding.optionRadio.setVisibility(View.GONE);
        }
        // The row view and its position are passed to the base adapter's click binding.
        // executePendingBindings then applies the binding at once, so a recycled row shows its new
        // label and mark right away.
        super.bindClick(viewHolder.itemView, position);
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RadioItemBinding binding = (RadioItemBinding) inflate2(R.layout.single_select_edit_adapter_item, parent);
        return new ViewHolder(binding);
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        RadioItemBinding binding;
        ViewHolder(RadioItemBinding itemBinding){
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
