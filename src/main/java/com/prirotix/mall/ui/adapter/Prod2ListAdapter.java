package com.prirotix.mall.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ImageTextBinding;
import com.prirotix.mall.http.response.ProdRecordsBean;
import com.fenlatra.base.BaseRecyclerViewAdapter;
import com.fenlatra.glide.ImageLoader;

import java.util.ArrayList;

/**
 * Binds the two-column product grid that MallShouYeTagListAdapter uses for style "1". Each cell
 * shows the product image, brief, name and price, and the whole cell is clickable.
 */
public class Prod2ListAdapter extends BaseRecyclerViewAdapter<ProdRecordsBean> {

    public Prod2ListAdapter(Context context, ArrayList<ProdRecordsBean> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final Prod2ViewHolder viewHolder = (Prod2ViewHolder) holder;
        ProdRecordsBean item = getItem(position);
        // The context must be an Activity because it is cast for the image loader. A non-Activity
        // context throws ClassCastException.
        ImageLoader.loadActivity((Activity) getContext(), item.getPic(), viewHolder.binding.imageView);
        // The name goes into subtitleText and the brief into titleText, so the displayed order is
        // brief above name, if the layout follows its view names.
        viewHolder.binding.subtitleText.setText(item.getProdName());
        viewHolder.binding.titleText.setText(item.getBrief());
        // The price is shown exactly as returned, with the yuan sign added in front. No rounding
        // or formatting is done here.
        viewHolder.binding.valueText.setText("￥" + item.getPrice());
        super.bindClick(viewHolder.itemView, position);
        viewHolder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageTextBinding binding = (ImageTextBinding) inflate2(R.layout.item_mall_prod, parent);
        return new Prod2ViewHolder(binding);
    }

    class Prod2ViewHolder extends RecyclerView.ViewHolder {
        ImageTextBinding binding;

        public Prod2ViewHolder(ImageTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
