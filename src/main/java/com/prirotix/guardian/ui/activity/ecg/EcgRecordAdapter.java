/*
 * Builds one list row per month group. Each row has a header showing the year and month, plus one
 * inflated child row per ECG record, showing the record's day and time and its heart rate. Tapping
 * a child row opens the analysis screen for that record.
 */
package com.prirotix.guardian.ui.activity.ecg;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.LabelPairBinding;
import com.prirotix.guardian.databinding.TwoTextBinding2;
import com.prirotix.guardian.entity.ecg.ECGRecordDTO;
import com.prirotix.guardian.entity.ecg.ECGRecordMonth;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class EcgRecordAdapter extends BaseRecyclerViewAdapter<ECGRecordMonth> {

    /**
     * MonthTime holds epoch milliseconds and is formatted directly.
     */
    SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
    SimpleDateFormat timeFormat = new SimpleDateFormat("dd日 HH:mm:ss");

    public EcgRecordAdapter(Context context, ArrayList<ECGRecordMonth> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        final ECGRecordMonth data = getItem(position);
        vh.binding.labelText.setText(monthFormat.format(data.MonthTime));
        // Holders are recycled, so the child rows from the month this holder showed before are
        // removed before the current month's rows are added.
        vh.binding.containerLayout.removeAllViews();
        if (data.list!=null) {
            for (final ECGRecordDTO record :
                    data.list) {
                // Inflated with attachToRoot false and added explicitly below, so each record gets
                // exactly one row.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.ecg_record_list_item_one_day, vh.binding.containerLayout, false);
                TwoTextBinding2 iBinding = DataBindingUtil.bind(view);
                // Record time is in seconds
                iBinding.primaryText.setText(timeFormat.format(record.Time * 1000L));
                // A zero or negative heart rate is shown as "--" instead of a number.
                if (record.Hr <= 0) {
                    iBinding.secondaryText.setText("--");
                } else {
                    iBinding.secondaryText.setText(record.Hr + "");
                }
                vh.binding.containerLayout.addView(view);
                iBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The record is passed whole under the key "bean". The record is captured
                        // as final so each row opens its own record.
                        getContext().startActivity(new Intent(getContext(), EcgAnalyzeActivity.class).putExtra("bean", record));
                    }
                });
            }
        }
        vh.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LabelPairBinding binding = (LabelPairBinding) inflate2(R.layout.ecg_record_list_item, parent);
        return new ViewHolder(binding);
    }

    public
    class ViewHolder extends RecyclerView.ViewHolder {
        LabelPairBinding binding;
        ViewHolder(LabelPairBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
