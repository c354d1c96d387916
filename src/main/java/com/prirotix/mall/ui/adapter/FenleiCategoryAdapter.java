package com.prirotix.mall.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.TextAndViewBinding;
import com.prirotix.mall.http.response.MallFenleiCategoryResponse;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;

/**
 * Binds category rows: the checked item shows its indicator view and red text, and every other
 * item hides the indicator and uses black text. Row clicks are wired through the base adapter.
 */
public class FenleiCategoryAdapter extends BaseRecyclerViewAdapter<MallFenleiCategoryResponse> {

    public FenleiCategoryAdapter(Context context, ArrayList<MallFenleiCategoryResponse> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final FenleiCategoryViewHolder viewHolder = (FenleiCategoryViewHolder) holder;
        MallFenleiCategoryResponse item = getItem(position);
         // Both branches set the visibility and the colour because holders are recycled. Without
         // the else branch, a recycled row could keep the highlight of a previously checked item.
         // The colours are ARGB ints, and the FF alpha makes both fully opaque.
         if (item.isChecked()) {
            viewHolder.binding.view.setVisibility(View.VISIBLE);
            viewHolder.binding.textView.setTextColor(0xFFFF3253);
        } else {
            viewHolder.binding.view.setVisibility(View.GONE);
            viewHolder.binding.textView.setTextColor(0xFF000000);
        }
        viewHolder.binding.textView.setText(item.getCategoryName());
        // Hands the whole row view and its position to the base adapter's click binding, so taps
        // report this position.
        super.bindClick(viewHolder.itemView, position);
        viewHolder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // inflate2 returns a generic binding. The cast holds only as long as
        // item_mall_fenlei_category produces a TextAndViewBinding.
        TextAndViewBinding binding = (TextAndViewBinding) inflate2(R.layout.item_mall_fenlei_category, parent);
        return new FenleiCategoryViewHolder(binding);
    }

    class FenleiCategoryViewHolder extends RecyclerView.ViewHolder {
        TextAndViewBinding binding;

        public FenleiCategoryViewHolder(TextAndViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
