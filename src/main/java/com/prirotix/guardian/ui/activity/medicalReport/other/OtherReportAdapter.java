/*
 * Binds each MedicalReportBean to a list row that shows a shared title, the generation time, the
 * report date and a coloured status label. The label, colour and action view are chosen from the
 * item's status in onBindViewHolder. Taps on a row's content layout are passed to the base
 * adapter's click handling with the row position.
 */
package com.prirotix.guardian.ui.activity.medicalReport.other;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ItemMedicalReportBinding;
import com.prirotix.guardian.entity.MedicalReportBean;
import com.prirotix.guardian.util.DateUtil;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class OtherReportAdapter extends BaseRecyclerViewAdapter<MedicalReportBean> {
    /**
     * Filled from string resources in the constructor; onBindViewHolder reads only indexes 0 to 2.
     */
    private final String[] statusLabels = new String[5];
    /**
     * Index n matches statusLabels index n for the three statuses that onBindViewHolder shows.
     */
    private final int[] statusColors = new int[3];
    /**
     * Set by the owning activity after construction and shown unchanged on every row.
     */
    public String reportTitle;
    /**
     * Both formats are built once per adapter and reused on every bind, not created per row.
     */
    private SimpleDateFormat dateTimeFormat = DateUtil.newDateFormat("yyyy/MM/dd HH:mm");
    private SimpleDateFormat dateFormat = DateUtil.newDateFormat("yyyy/MM/dd");

    public OtherReportAdapter(Context context, ArrayList<MedicalReportBean> items) {
        super(context, items);
        statusLabels[0] = getContext().getString(R.string.medical_report_status_producing);
        statusLabels[1] = getContext().getString(R.string.medical_report_status_unpaid);
        statusLabels[2] = getContext().getString(R.string.medical_report_status_failed);
        statusLabels[3] = getContext().getString(R.string.medical_report_status_expired);
        statusLabels[4] = getContext().getString(R.string.medical_report_status_cancelled);

        statusColors[0] = Color.parseColor("#6FCB83");
        statusColors[1] = Color.parseColor("#E77D37");
        statusColors[2] = Color.parseColor("#FF0000");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MedicalReportBean item = getItem(position);

        int reportStatus = item.getStatus();
        viewHolder.binding.titleText.setText(reportTitle);
        // Times are in seconds. The 1000L literal makes the product a long, so 1,700,000,000 s
        // becomes 1,700,000,000,000 ms without overflowing an int before it reaches Date.
        viewHolder.binding.generateTimeText.setText(String.format(getContext().getString(R.string.medical_report_generate_time), dateTimeFormat.format(new Date(item.getUpdateTime() * 1000L))));
        viewHolder.binding.reportDateText.setText(String.format(getContext().getString(R.string.medical_report_date), dateFormat.format(new Date(item.getTime() * 1000L))));
        // Status 2 shows label and colour 0 and the action view. Status 1 shows index 1 and hides
        // it. Any other value, including 0 or unknown codes, falls through to index 2.
        if (reportStatus == 2) {
            viewHolder.binding.statusText.setText(statusLabels[0]);
            viewHolder.binding.statusText.setTextColor(statusColors[0]);
            viewHolder.binding.actionView.setVisibility(View.VISIBLE);
        } else if (reportStatus == 1) {
            viewHolder.binding.statusText.setText(statusLabels[1]);
            viewHolder.binding.statusText.setTextColor(statusColors[1]);
            viewHolder.binding.actionView.setVisibility(View.GONE);
        } else {
            viewHolder.binding.statusText.setText(statusLabels[2]);
            viewHolder.binding.statusText.setTextColor(statusColors[2]);
            viewHolder.binding.actionView.setVisibility(View.GONE);
        }
        // Passes this position to the listener set with setOnItemClickListener, so the activity
        // receives both the position and the bean.
        super.bindClick(viewHolder.binding.contentLayout, position);
        // Applies pending data-binding changes now instead of on the next frame, so the recycled
        // row is laid out with the new values.
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast assumes this layout's generated binding class is ItemMedicalReportBinding. A
        // mismatch fails here with ClassCastException.
        ItemMedicalReportBinding binding = (ItemMedicalReportBinding) inflate2(R.layout.medical_report_list_adapter_item, parent);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMedicalReportBinding binding;

        ViewHolder(ItemMedicalReportBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
