package com.prirotix.mall.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.TextPairBinding;
import com.prirotix.mall.http.response.MallNoticeResponse;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;

/**
 * Binds notice records, one per row, with the title in the right text and the publish time in the
 * left. Taps on the whole row are reported with the row's position.
 */
public class NoticeListAdapter extends BaseRecyclerViewAdapter<MallNoticeResponse.RecordsBean> {

    public NoticeListAdapter(Context context, ArrayList<MallNoticeResponse.RecordsBean> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final NoticeListViewHolder viewHolder = (NoticeListViewHolder) holder;
        MallNoticeResponse.RecordsBean item = getItem(position);
        viewHolder.binding.rightText.setText(item.getTitle());
        // The publish time is shown as the record provides it. This adapter does no date parsing
        // or formatting.
        viewHolder.binding.leftText.setText(item.getPublishTime());
        super.bindClick(viewHolder.itemView,position);
        viewHolder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextPairBinding binding = (TextPairBinding) inflate2(R.layout.item_mall_notice_list, parent);
        return new NoticeListViewHolder(binding);
    }

    class NoticeListViewHolder extends RecyclerView.ViewHolder {
        TextPairBinding binding;

        public NoticeListViewHolder(TextPairBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
