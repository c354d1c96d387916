/*
 * Binds one list row per day that has sleep: the label, the duration text, an icon when segment
 * data exists, and a bar whose width is the day's duration over maxMinutes times a 275 dp full
 * width. Inside the bar, four divider views get layout weights equal to the awake, REM, N2 and N3
 * shares as integer percentages of that day's duration.
 */
package com.prirotix.guardian.ui.activity.sleep;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenlatra.util.ScreenUtils;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ProfileBinding;
import com.prirotix.guardian.entity.SleepOneDayResult;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class BigSleepHisAdapter extends BaseRecyclerViewAdapter<SleepDayItem> {
    private int barWidth;
    /**
     * Starts at 720 minutes and only grows, because computeMaxDuration raises it but never lowers
     * it. After a long night it keeps the larger scale for later weeks too.
     */
    private int maxMinutes = 12 * 60;

    public BigSleepHisAdapter(Context context, ArrayList<SleepDayItem> items) {
        super(context, items);

        // Full bar width in pixels, reached when a day's duration equals maxMinutes.
        barWidth = (int) (ScreenUtils.dpToPx(context, 275));
        computeMaxDuration();
    }

    public void computeMaxDuration() {
        List<SleepDayItem> items = getItems();
        for (SleepDayItem item : items) {
            if (item.getSleepDuration() > maxMinutes) {
                maxMinutes = item.getSleepDuration();
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        SleepDayItem item = getItem(i);

        viewHolder.binding.subtitleText.setText(item.getLabel());
        viewHolder.binding.titleText.setText(item.getDurationText());

        SleepOneDayResult result = item.getResult();
        viewHolder.binding.avatarImage.setVisibility(result.sleepData != null && result.sleepData.hasData()? View.VISIBLE : View.INVISIBLE);
        viewHolder.binding.actionIcon.setVisibility(View.INVISIBLE);

        ViewGroup.LayoutParams params = viewHolder.binding.contentLayout.getLayoutParams();
        // Integer math, e.g. 480 minutes against 720 gives two thirds of barWidth.
        params.width = (item.getSleepDuration() * barWidth / maxMinutes);
        viewHolder.binding.contentLayout.setLayoutParams(params);

        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) viewHolder.binding.dividerTop.getLayoutParams();
        // The weight is a truncated percentage, e.g. 30 of 480 gives 6. It divides by the day's
        // duration, which the activity only lets through when positive.
        params1.weight = item.getWPhaseDuration() * 100 / item.getSleepDuration();

        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) viewHolder.binding.dividerBottom.getLayoutParams();
        params2.weight = item.getRPhaseDuration() * 100 / item.getSleepDuration();

        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) viewHolder.binding.dividerEnd.getLayoutParams();
        params3.weight = item.getN2PhaseDuration() * 100 / item.getSleepDuration();

        LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) viewHolder.binding.dividerMiddle.getLayoutParams();
        params4.weight = item.getN3PhaseDuration() * 100 / item.getSleepDuration();

        // Routes the row click to the listener the activity set, which opens the detail screen.
        super.bindClick(viewHolder.itemView, i);

        // Applies the pending binding changes now, so the row shows the new texts and sizes in
        // this bind pass.
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ProfileBinding binding = (ProfileBinding) inflate2(R.layout.big_sleep_his_item, viewGroup);
        return new ViewHolder(binding);
    }

     public class ViewHolder extends RecyclerView.ViewHolder {
        ProfileBinding binding;
        ViewHolder(ProfileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
