/*
 * Binds one recorded exercise per row inside an expanded summary: its type icon, distance,
 * duration, pace and the day it took place. ExerciseCountOutAdapter creates one of these per
 * summary row over that row's ExerciseData list. Row clicks go through the base adapter's click
 * binding to the listener the outer adapter sets.
 */
package com.prirotix.guardian.ui.activity.exercise.exerciseHistory;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ExerciseCountInnerItemBinding;
import com.prirotix.guardian.entity.ExerciseData;
import com.prirotix.guardian.util.DateUtil;
import com.prirotix.guardian.util.DecimalUtil;
import com.prirotix.guardian.util.DurationFormat;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * 内部运动分类 Adapter
 */

public class ExerciseCountInnerAdapter extends BaseRecyclerViewAdapter<ExerciseData> {
    /**
     * Shows month and day only, because the enclosing row already carries a year/month label.
     */
    private final SimpleDateFormat dateFormat = DateUtil.newDateFormat("MM/dd");

    public ExerciseCountInnerAdapter(Context context, ArrayList<ExerciseData> items) {
        super(context, items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InnerViewHolder((ExerciseCountInnerItemBinding) inflate2(R.layout.item_exercise_count_inner, parent));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        InnerViewHolder myViewHolder = (InnerViewHolder) holder;
        ExerciseData movementData = getItem(position);
        // Only classes 0 and 1 set an icon; any other value leaves the image view showing whatever
        // a recycled row had before.
        if (movementData.MovementClass == 0) {
            myViewHolder.binding.ivType.setImageResource(R.drawable.children_run);
        } else if (movementData.MovementClass == 1) {
            myViewHolder.binding.ivType.setImageResource(R.drawable.ic_badge_traning);
        }
        myViewHolder.binding.tvDistance.setText(DecimalUtil.keepTwoDecimals(movementData.Distance) + getContext().getString(R.string.distance_unit));
        myViewHolder.binding.tvDuration.setText(DurationFormat.formatHms(movementData.Duration));
        myViewHolder.binding.tvPace.setText(DurationFormat.formatMinSec(movementData.Minkm) + getContext().getString(R.string.speed_unit));
        // MovementTime is treated as seconds and multiplied by 1000 to give the milliseconds that
        // SimpleDateFormat.format takes as a Number; for example 1,600,000,000 becomes
        // 1,600,000,000,000.
        myViewHolder.binding.tvDate.setText(dateFormat.format(movementData.MovementTime * 1000));
        super.bindClick(myViewHolder.binding.layoutItem, position);
        // Applies the binding at once, so the row has its final text before RecyclerView measures
        // it.
        myViewHolder.binding.executePendingBindings();
    }

    class InnerViewHolder extends RecyclerView.ViewHolder {

        ExerciseCountInnerItemBinding binding;

        InnerViewHolder(ExerciseCountInnerItemBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }

}
