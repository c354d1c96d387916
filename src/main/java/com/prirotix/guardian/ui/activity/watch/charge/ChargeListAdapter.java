/*
 * Binds charge records to list rows. onCreateViewHolder inflates a two-text row binding and wraps
 * it in ChargeViewHolder. onBindViewHolder writes the formatted time and the content into that
 * binding and hooks the base class click handling for the row's position. The list it renders is
 * the one ChargeInfoActivity passes in and refreshes with notifyDataSetChanged.
 */
package com.prirotix.guardian.ui.activity.watch.charge;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.TwoTextBinding3;
import com.prirotix.guardian.entity.ChargeInfo;
import com.prirotix.guardian.util.DateUtil;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 儿童手表消费信息列表适配器
 */
public class ChargeListAdapter extends BaseRecyclerViewAdapter<ChargeInfo> {

    /**
     * 定义时间的转换
     */
    private final SimpleDateFormat dateFormat = DateUtil.newDateFormat("yyyy/MM/dd HH:mm:ss");

    public ChargeListAdapter(Context context, ArrayList<ChargeInfo> data) {
        super(context, data);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        ChargeViewHolder holder = (ChargeViewHolder) viewHolder;
        ChargeInfo bean = getItem(position);
        // Seconds are scaled to milliseconds in long arithmetic before the Date is built.
        String timeStr = dateFormat.format(new Date(bean.getTime() * 1000L));
        holder.binding.secondText.setText(timeStr);
        holder.binding.firstText.setText(bean.getContent());
        super.bindClick(viewHolder.itemView, position);
        // Applies the new text immediately, so a recycled row is measured with its own values and
        // not the previous item's.
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TwoTextBinding3 binding = (TwoTextBinding3) inflate2(R.layout.device_charge_item, parent);
        return new ChargeViewHolder(binding);
    }

    /**
     * 消费信息列表单个Item的ViewHolder
     */
    class ChargeViewHolder extends RecyclerView.ViewHolder {
        TwoTextBinding3 binding;

        ChargeViewHolder(TwoTextBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
