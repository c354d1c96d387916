package com.prirotix.mall.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.SimpleItemBase;
import com.prirotix.mall.http.response.ProdRecordsBean;
import com.fenlatra.base.BaseRecyclerViewAdapter;
import com.fenlatra.glide.ImageLoader;

import java.util.ArrayList;

/**
 * Binds the three-column product grid that MallShouYeTagListAdapter uses for style "2". Each cell
 * shows only the image, name and price, with no brief, and the whole cell is clickable.
 */
public class ShouYeTag3ListAdapter extends BaseRecyclerViewAdapter<ProdRecordsBean> {

    public ShouYeTag3ListAdapter(Context context, ArrayList<ProdRecordsBean> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final ShouYeTag3ViewHolder viewHolder = (ShouYeTag3ViewHolder) holder;
        ProdRecordsBean item = getItem(position);
        // The context is cast to Activity for the image loader, so a non-Activity context throws
        // ClassCastException.
        ImageLoader.loadActivity((Activity) getContext(), item.getPic(), viewHolder.binding.imageView);
        viewHolder.binding.nameText.setText(item.getProdName());
        // The price is shown as returned, with the yuan sign added in front and no further
        // formatting.
        viewHolder.binding.priceText.setText("￥" + item.getPrice());
        super.bindClick(viewHolder.itemView, position);
        viewHolder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast holds only while item_mall_shouye_tag3list inflates to a SimpleItemBase
        // binding.
        SimpleItemBase binding = (SimpleItemBase) inflate2(R.layout.item_mall_shouye_tag3list, parent);
        return new ShouYeTag3ViewHolder(binding);
    }

    class ShouYeTag3ViewHolder extends RecyclerView.ViewHolder {
        SimpleItemBase binding;

        public ShouYeTag3ViewHolder(SimpleItemBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
