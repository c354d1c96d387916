/*
 * Binds each DeviceLog to a three-text row: a fixed SOS label, the full date and time, and a title
 * made from pupilName and the HH:mm time. pupilName is a public field that SOSActivity sets before
 * attaching the adapter. Row clicks go through the base class so the activity's item listener
 * receives the position and item.
 */
package com.prirotix.guardian.ui.activity.health.sos;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.TextTripleBinding;
import com.prirotix.guardian.entity.DeviceLog;
import com.prirotix.guardian.util.DateUtil;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SOSAdapter extends BaseRecyclerViewAdapter<DeviceLog> {
    public String pupilName;
    /**
     * One formatter instance is reused for the subtitle on every bind.
     */
    private SimpleDateFormat dateFormat = DateUtil.newDateFormat("yyyy/MM/dd HH:mm:ss");

    public SOSAdapter(@NonNull Context context, @NonNull ArrayList<DeviceLog> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LogViewHolder vh = (LogViewHolder) holder;
        DeviceLog item = getItem(position);
        vh.binding.valueText.setText(R.string.watch_log_sos_push);
        // Log time is in seconds
        vh.binding.subtitleText.setText(dateFormat.format(new Date(item.getTime() * 1000L)));
        // The same seconds-to-milliseconds conversion feeds the short HH:mm time inside the
        // localized SOS message.
        vh.binding.titleText.setText(pupilName + String.format(getContext().getString(R.string.sos_push_log), DateUtil.newDateFormat("HH:mm").format(new Date(item.getTime() * 1000L))));
        // Hands the row and its position to the base adapter's click handling, which delivers
        // clicks to the listener SOSActivity sets.
        super.bindClick(vh.itemView, position);
        vh.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout must inflate to a TextTripleBinding, or this cast fails.
        return new LogViewHolder((TextTripleBinding) inflate2(R.layout.message_item_sos, parent));
    }

    class LogViewHolder extends RecyclerView.ViewHolder {
        TextTripleBinding binding;

        LogViewHolder(TextTripleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
