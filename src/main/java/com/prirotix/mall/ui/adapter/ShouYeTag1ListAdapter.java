package com.prirotix.mall.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ThreeTextBinding;
import com.prirotix.mall.http.response.ProdRecordsBean;
import com.fenlatra.base.BaseRecyclerViewAdapter;
import com.fenlatra.glide.ImageLoader;

import java.util.ArrayList;

/**
 * Binds the single-column product list that MallShouYeTagListAdapter uses for style "0". Each row
 * shows the image, name, brief and price, and the whole row is clickable.
 */
public class ShouYeTag1ListAdapter extends BaseRecyclerViewAdapter<ProdRecordsBean> {

    public ShouYeTag1ListAdapter(Context context, ArrayList<ProdRecordsBean> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ShouYeTag1ViewHolder viewHolder = (ShouYeTag1ViewHolder) holder;
        ProdRecordsBean item = getItem(position);
        // The cast requires an Activity context. Any other context throws ClassCastException
        // before the row is bound.
        ImageLoader.loadActivity((Activity) getContext(), item.getPic(), viewHolder.binding.imageView);
        // The name goes into secondTextView and the brief into firstTextView. FenleiProdAdapter
        // maps the same layout the same way, so keep the two in step.
        viewHolder.binding.secondTextView.setText(item.getProdName());
        viewHolder.binding.firstTextView.setText(item.getBrief());
        viewHolder.binding.thirdTextView.setText("￥" + item.getPrice());
        super.bindClick(viewHolder.itemView, position);
        viewHolder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the same item_mall_shouye_tag1list layout that FenleiProdAdapter inflates, so
        // edits to that layout change both lists.
        ThreeTextBinding binding = (ThreeTextBinding) inflate2(R.layout.item_mall_shouye_tag1list, parent);
        return new ShouYeTag1ViewHolder(binding);
    }

    class ShouYeTag1ViewHolder extends RecyclerView.ViewHolder {
        ThreeTextBinding binding;

        public ShouYeTag1ViewHolder(ThreeTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
