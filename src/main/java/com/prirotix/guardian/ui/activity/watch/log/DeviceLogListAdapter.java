/*
 * Turns each DeviceLog into a row showing the time, the description, and a type-dependent icon,
 * title and detail arrow. onBindViewHolder fills the shared fields and hands the type-specific
 * ones to bindLogView. It then registers the row's click through the base class, which
 * DeviceLogActivity turns into onLogClick.
 */
package com.prirotix.guardian.ui.activity.watch.log;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ArticleSummaryBinding;
import com.prirotix.guardian.entity.DeviceLog;
import com.prirotix.guardian.util.DateUtil;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class DeviceLogListAdapter extends BaseRecyclerViewAdapter<DeviceLog> {

    /**
     * Reused for every bound row; SimpleDateFormat holds mutable state, so it must only be used
     * from the thread that binds rows.
     */
    private SimpleDateFormat timeFormat = DateUtil.newDateFormat("yyyy-MM-dd HH:mm:ss");

    public DeviceLogListAdapter(Context context, ArrayList<DeviceLog> logs) {
        super(context, logs);
    }

    /**
     * Only types 0 and 1 show the arrow, matching the two types DeviceLogActivity opens a detail
     * screen for; 2 and 3 share one look, as do 5 and 6.
     */
    private void bindLogView(DeviceLog log, TextView textView, TextView iconView, TextView arrowView) {
        Context context = getContext();
        // For any other type no branch runs, so the icon, title and arrow keep whatever the reused
        // holder last showed.
        switch (log.getLogType()) {
            case 0:
                iconView.setBackgroundResource(R.drawable.renyuandingwei);
                textView.setText(context.getString(R.string.title_sos));
                arrowView.setVisibility(View.VISIBLE);
                break;
            case 1:
                iconView.setBackgroundResource(R.drawable.weilanbaojing);
                textView.setText(context.getString(R.string.title_fence_alarm));
                arrowView.setVisibility(View.VISIBLE);
                break;
            case 2:
            case 3:
                iconView.setBackgroundResource(R.drawable.shenglizhibiao);
                textView.setText(context.getString(R.string.title_physio));
                arrowView.setVisibility(View.INVISIBLE);
                break;
            case 4:
                iconView.setBackgroundResource(R.mipmap.device_communication);
                textView.setText(context.getString(R.string.watch_log_communication));
                arrowView.setVisibility(View.INVISIBLE);
                break;
            case 5:
            case 6:
                iconView.setBackgroundResource(R.mipmap.watch_user_status);
                textView.setText(context.getString(R.string.watch_log_wear));
                arrowView.setVisibility(View.INVISIBLE);
                break;
            case 7:
                iconView.setBackgroundResource(R.mipmap.life_help);
                textView.setText(context.getString(R.string.watch_log_life_help));
                arrowView.setVisibility(View.INVISIBLE);
                break;
            // For 99 and 100 the title is the log's own description, so on these rows title and
            // description text are the same.
            case 99:
                iconView.setBackgroundResource(R.drawable.bowanddundun);
                textView.setText(log.getDescription());
                arrowView.setVisibility(View.INVISIBLE);
                break;
            case 100:
                iconView.setBackgroundResource(R.drawable.lianjie);
                textView.setText(log.getDescription());
                arrowView.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeviceLogViewHolder logViewHolder = (DeviceLogViewHolder) holder;
        DeviceLog log = getItem(position);
        // Log times are in seconds; the long literal makes the product long, so values above about
        // 2,147,483 seconds do not overflow int arithmetic.
        logViewHolder.binding.time.setText(timeFormat.format(new Date(log.getTime() * 1000L)));
        logViewHolder.binding.description.setText(log.getDescription());
        bindLogView(log, logViewHolder.binding.title, logViewHolder.binding.icon, logViewHolder.binding.arrow);
        // Hooks the row into the base class click handling; DeviceLogActivity's listener receives
        // the position and item.
        super.bindClick(holder.itemView, position);
        // Applies the new values now rather than on the next frame, so the row is measured with
        // its current text.
        logViewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row, whatever its type, uses the device_log_item layout; viewType is ignored.
        ArticleSummaryBinding binding = (ArticleSummaryBinding) inflate2(R.layout.device_log_item, parent);
        return new DeviceLogViewHolder(binding);
    }

    class DeviceLogViewHolder extends RecyclerView.ViewHolder {
        ArticleSummaryBinding binding;

        DeviceLogViewHolder(ArticleSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
