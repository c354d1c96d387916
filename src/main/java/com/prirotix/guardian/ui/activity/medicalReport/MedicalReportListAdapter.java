/*
 * Binds each MedicalReportBean to a row showing its generation time, its report date and a status
 * label. The adapter works on the activity's own list, so the activity changes that list and then
 * calls the notify methods. The status picks the label text, its colour and whether the action
 * view shows. Clicks on each row's content layout are bound with that row's position, and the
 * activity handles them through the listener it sets.
 */
package com.prirotix.guardian.ui.activity.medicalReport;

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

public class MedicalReportListAdapter extends BaseRecyclerViewAdapter<MedicalReportBean> {

    private SimpleDateFormat updateTimeFormat;
    private SimpleDateFormat dateFormat;
    /**
     * Texts and colours are resolved once in the constructor rather than on every bind.
     */
    private final String[] statusTexts = new String[5];
    private final int[] statusColors = new int[3];

    public MedicalReportListAdapter(Context context,
                                    ArrayList<MedicalReportBean> data) {
        super(context, data);
        updateTimeFormat = DateUtil.newDateFormat("yyyy/MM/dd HH:mm");
        dateFormat = DateUtil.newDateFormat("yyyy/MM/dd");
        statusTexts[0] = getContext().getString(R.string.medical_report_status_producing);
        statusTexts[1] = getContext().getString(R.string.medical_report_status_unpaid);
        statusTexts[2] = getContext().getString(R.string.medical_report_status_failed);
        statusTexts[3] = getContext().getString(R.string.medical_report_status_expired);
        statusTexts[4] = getContext().getString(R.string.medical_report_status_cancelled);
        statusColors[0] = Color.parseColor("#6FCB83");
        statusColors[1] = Color.parseColor("#E77D37");
        statusColors[2] = Color.parseColor("#FF0000");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        MedicalReportBean report = getItem(position);
        int status = report.getStatus();

        vh.binding.generateTimeText.setText(String.format(getContext().getString(R.string.medical_report_generate_time),
                updateTimeFormat.format(new Date(report.getUpdateTime() * 1000L))));
        vh.binding.reportDateText.setText(String.format(getContext().getString(R.string.medical_report_date),
                dateFormat.format(new Date(report.getTime() * 1000L))));
        // Status 2 shows the first text and colour with the action view, and status 1 shows the
        // second. Any other value, including 0, falls back to the third entries with the action
        // view hidden.
        if (status == 2) {
            vh.binding.statusText.setText(statusTexts[0]);
            vh.binding.statusText.setTextColor(statusColors[0]);
            vh.binding.actionView.setVisibility(View.VISIBLE);
        } else if (status == 1) {
            vh.binding.statusText.setText(statusTexts[1]);
            vh.binding.statusText.setTextColor(statusColors[1]);
            vh.binding.actionView.setVisibility(View.GONE);
        } else {
            vh.binding.statusText.setText(statusTexts[2]);
            vh.binding.statusText.setTextColor(statusColors[2]);
            vh.binding.actionView.setVisibility(View.GONE);
        }
        bindClick(vh.binding.contentLayout, position);
        // Forces the bound values to apply within this call instead of at the next frame.
        vh.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMedicalReportBinding binding = (ItemMedicalReportBinding) super.inflate2(
                R.layout.medical_report_list_adapter_item, parent);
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
