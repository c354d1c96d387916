/*
 * Binds home-page tag sections: each row shows a title and a nested RecyclerView of that tag's
 * products. The tag's style string picks the layout manager and item adapter for the products. A
 * tap on any nested product starts MallProdDetailActivity with that product's id. The row's
 * leftText reports clicks through the base adapter.
 */
package com.prirotix.mall.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.RecyclerFooterBinding;
import com.prirotix.mall.http.response.MallShouYeTagListResponse;
import com.prirotix.mall.http.response.ProdRecordsBean;
import com.prirotix.mall.ui.activity.MallProdDetailActivity;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;

public class MallShouYeTagListAdapter extends BaseRecyclerViewAdapter<MallShouYeTagListResponse> {
    public MallShouYeTagListAdapter(Context context, ArrayList<MallShouYeTagListResponse> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final MallShouYeTagListViewHolder viewHolder = (MallShouYeTagListViewHolder) holder;
        MallShouYeTagListResponse item = getItem(position);

        // The first row gets a visible divider and white text, and every later row gets a hidden
        // divider and black text. Both branches are needed because a recycled holder can move
        // between position 0 and other positions.
        if(position==0){
            viewHolder.binding.divider.setVisibility(View.VISIBLE);
            viewHolder.binding.rightText.setTextColor(0xFFFFFFFF);
            viewHolder.binding.leftText.setTextColor(0xFFFFFFFF);
        }else {
            viewHolder.binding.divider.setVisibility(View.GONE);
            viewHolder.binding.rightText.setTextColor(0xFF000000);
            viewHolder.binding.leftText.setTextColor(0xFF000000);
        }
        viewHolder.binding.rightText.setText(item.getTitle());

        String style= item.getStyle();
        ArrayList<ProdRecordsBean> list= item.getProductDtoList();

        // The style decides the layout of the product list: a single column, two or three columns
        if("0".equals(style)) {
            // A new layout manager and adapter are created on every bind, so a recycled row never
            // keeps the previous tag's products.
            viewHolder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            BaseRecyclerViewAdapter adapter=new ShouYeTag1ListAdapter(getContext(),list);
            viewHolder.binding.recyclerView.setAdapter(adapter);
            // The adapter variable is a raw type, so the lambda is cast to the ProdRecordsBean
            // listener in order to read item1 as a product.
            adapter.setOnItemClickListener((BaseRecyclerViewAdapter.OnItemClickListener<ProdRecordsBean>) (index, item1) ->{
                startProdDetail(item1.getProdId());
            });
        }else   if("1".equals(style)) {
            // Example: a tag with style "1" and five products shows a 2-span grid with three rows,
            // the last holding one item.
            viewHolder.binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
            BaseRecyclerViewAdapter adapter = new Prod2ListAdapter(getContext(), list);
            viewHolder.binding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((BaseRecyclerViewAdapter.OnItemClickListener<ProdRecordsBean>) (index, item1) ->{
                startProdDetail(item1.getProdId());
            });
        }else   if("2".equals(style)) {
            // Style "2" uses 3 spans, so six products fill two rows.
            viewHolder.binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
            BaseRecyclerViewAdapter adapter = new ShouYeTag3ListAdapter(getContext(), list);
            viewHolder.binding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((BaseRecyclerViewAdapter.OnItemClickListener<ProdRecordsBean>) (index, item1) ->{
                startProdDetail(item1.getProdId());
            });
        }else {
            // Any other style, including null (because "2".equals(null) is false), clears the
            // adapter so no stale products show. The layout manager from an earlier bind is left
            // in place.
            viewHolder.binding.recyclerView.setAdapter(null);
        }

        // Only the left text view, not the whole row, reports clicks to the outer adapter's
        // listener.
        super.bindClick(viewHolder.binding.leftText,position);
        viewHolder.binding.executePendingBindings();
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerFooterBinding binding = (RecyclerFooterBinding) inflate2(R.layout.item_mall_tag_list, parent);
        return new MallShouYeTagListViewHolder(binding);
    }


    class MallShouYeTagListViewHolder extends RecyclerView.ViewHolder {
        RecyclerFooterBinding binding;

        public MallShouYeTagListViewHolder(RecyclerFooterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Opens the product detail screen from the adapter's context, passing the id as a long under
     * the "prodId" extra key.
     */
    private void startProdDetail(long prodId){
        getContext().startActivity(new Intent(getContext(), MallProdDetailActivity.class).putExtra("prodId", prodId));
    }
}
