/*
 * Renders one row per day with a date header, the day's total spending and a collapsible nested
 * list of that day's meals. Each bind gives the nested list a new MealRecordAdapter. Tapping the
 * header toggles the nested list's visibility and the arrow icon, starting from the expanded state
 * the bind sets.
 */
package com.prirotix.guardian.ui.activity.meal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ImageRecyclerBinding;
import com.prirotix.guardian.entity.CateringDataGroup;
import com.prirotix.guardian.util.DateUtil;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class MealRecordGroupAdapter extends BaseRecyclerViewAdapter<CateringDataGroup> {

    @SuppressLint("SimpleDateFormat")
    private final SimpleDateFormat dateFormat = DateUtil.newDateFormat("yyyy-MM-dd");

    public MealRecordGroupAdapter(Context context, ArrayList<CateringDataGroup> data) {
        super(context, data);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupHolder((ImageRecyclerBinding) inflate2(R.layout.meal_record_group_item, parent));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GroupHolder groupHolder = (GroupHolder) holder;
        CateringDataGroup group = getItem(position);
        // Time is in seconds and is converted to milliseconds before formatting as yyyy-MM-dd.
        groupHolder.binding.dateText.setText(dateFormat.format(group.Time * 1000l));
        // Shows "总共<sum>元" with only the number colored. The span starts after the two-character
        // prefix and runs for the length of the sum's string, which matches the concatenated text.
        // Example: sum 12.5 colors indices 2 to 6.
        SpannableString s = new SpannableString("总共" + group.SumExpenseMoney + "元");
        s.setSpan(new
                        ForegroundColorSpan(Color.parseColor("#1C9A68")),
                2,
                2 + String.valueOf(group.SumExpenseMoney).length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        groupHolder.binding.sumText.setText(s);

        // The toggle reads the nested list's current visibility. Bind resets it to expanded, as the
        // layout starts, so a recycled holder does not keep the state its last group left it in.
        groupHolder.binding.arrowImage.setImageResource(R.drawable.icon_up);
        groupHolder.binding.recyclerView.setVisibility(View.VISIBLE);
        // The listener is replaced on every bind and captures this holder, so a tap toggles only
        // its own row.
        groupHolder.binding.headerLayout.setOnClickListener(v -> {
            if (groupHolder.binding.recyclerView.getVisibility() == View.GONE) {
                groupHolder.binding.arrowImage.setImageResource(R.drawable.icon_up);
                groupHolder.binding.recyclerView.setVisibility(View.VISIBLE);
            } else {
                groupHolder.binding.arrowImage.setImageResource(R.drawable.icon_expand);
                groupHolder.binding.recyclerView.setVisibility(View.GONE);
            }
        });
        // A new layout manager and adapter are set on each bind. A null meal list clears the
        // adapter, so a recycled holder cannot show the previous group's meals.
        if (group.CateringData != null) {
            groupHolder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            MealRecordAdapter adapter = new MealRecordAdapter(getContext(), group.CateringData);
            groupHolder.binding.recyclerView.setAdapter(adapter);
            groupHolder.binding.recyclerView.setFocusableInTouchMode(false);
        } else {
            groupHolder.binding.recyclerView.setAdapter(null);
        }
        groupHolder.binding.executePendingBindings();
    }

    /**
     * Keeps the group row's binding, including its header, arrow and nested list.
     */
    class GroupHolder extends RecyclerView.ViewHolder {
        ImageRecyclerBinding binding;

        GroupHolder(ImageRecyclerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
