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
 * Binds product rows in the category screen with an image, name, brief and price. It uses the same
 * row layout as ShouYeTag1ListAdapter, so changes to that layout affect both lists.
 */
public class FenleiProdAdapter extends BaseRecyclerViewAdapter<ProdRecordsBean> {

    public FenleiProdAdapter(Context context, ArrayList<ProdRecordsBean> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final FenleiProdViewHolder viewHolder = (FenleiProdViewHolder) holder;
        ProdRecordsBean item = getItem(position);
        // The context is cast to Activity for the image loader, so this adapter must be built with
        // an Activity context. Any other context throws ClassCastException here.
        ImageLoader.loadActivity((Activity) getContext(), item.getPic(), viewHolder.binding.imageView);
        // The layout's second text view holds the product name and the first holds the brief, so
        // the field order does not follow the view names.
        viewHolder.binding.secondTextView.setText(item.getProdName());
        viewHolder.binding.firstTextView.setText(item.getBrief());
        // The price is shown exactly as returned, with the yuan sign added in front. No number
        // formatting is applied here.
        viewHolder.binding.thirdTextView.setText("￥" + item.getPrice());
        super.bindClick(viewHolder.itemView, position);
        viewHolder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ThreeTextBinding binding = (ThreeTextBinding) inflate2(R.layout.item_mall_shouye_tag1list, parent);
        return new FenleiProdViewHolder(binding);
    }

    class FenleiProdViewHolder extends RecyclerView.ViewHolder {
        ThreeTextBinding binding;

        public FenleiProdViewHolder(ThreeTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
