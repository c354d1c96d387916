/*
 * Lists the user's meal bills grouped by day in a pull-to-refresh list, fetched page by page from
 * MealViewModel. Both loaders request the current page with start 0 and an end taken from
 * DateUtil.startOfDaySeconds, for now or for the date picked in the calendar dialog. showGroups
 * either replaces or appends the result, depending on which loader ran last, and advances the page
 * after each non-empty result. Picking a date restarts the list from page 1.
 */
package com.prirotix.guardian.ui.activity.meal;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.prirotix.guardian.databinding.RefreshListBinding4;
import com.prirotix.guardian.ui.dialog.CalendarDialog;
import com.prirotix.guardian.entity.CateringDataGroup;
import com.prirotix.guardian.util.DateUtil;
import com.prirotix.guardian.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.view.systemHelper.DividerItemDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class MealRecordActivity extends BaseTitleBarActivity {

    private CalendarDialog.Builder datePicker;

    private ArrayList<CateringDataGroup> groups;
    private RefreshListBinding4 binding;
    private MealRecordGroupAdapter groupAdapter;
    private MealViewModel viewModel;
    /**
     * Next page to request; reset to 1 by refreshes and raised only when a page returns groups.
     */
    private int page = 1;
    /**
     * Tells showGroups whether the pending result replaces the list (true) or is appended to it
     * (false).
     */
    private boolean refreshing;
    @SuppressLint("SimpleDateFormat")
    private final SimpleDateFormat dateFormat = DateUtil.newDateFormat("yyyy-MM-dd");
    private Calendar calendar = Calendar.getInstance();
    /**
     * Once set, every later load uses calendar instead of the current time.
     */
    private boolean dateSelected = false;

    /**
     * Keeps the page that showGroups already advanced, so this requests the page after the last
     * one shown.
     */
    private void loadNextPage() {
        refreshing = false;
        if (!dateSelected) {
            viewModel.loadMeals(page, 0, DateUtil.startOfDaySeconds(System.currentTimeMillis()));
        } else {
            viewModel.loadMeals(page, 0, DateUtil.startOfDaySeconds(calendar.getTimeInMillis()));
        }
    }

    private void loadFirstPage() {
        page = 1;
        refreshing = true;
        if (!dateSelected) {
            viewModel.loadMeals(page, 0, DateUtil.startOfDaySeconds(System.currentTimeMillis()));
        } else {
            viewModel.loadMeals(page, 0, DateUtil.startOfDaySeconds(calendar.getTimeInMillis()));
        }
    }

    private void showDatePicker() {
        // The dialog is built once, so its starting month and year come from calendar only on
        // first open. Calendar.MONTH is zero-based, so January (0) becomes 1.
        if (datePicker == null) {
            datePicker = new CalendarDialog.Builder(this, true);
            datePicker.setMonth(calendar.get(Calendar.MONTH) + 1);
            datePicker.setYear(calendar.get(Calendar.YEAR));
            datePicker.setOnDatePickedListener(this::onDateSelected);
            datePicker.build();
        }
        datePicker.show();
    }

    /**
     * The parsed date is midnight of that day, so today passes the future check. A future date
     * shows a toast and leaves the dialog open. A parse failure is only printed.
     */
    public void onDateSelected(String date) {
        try {
            Date d = DateUtil.newDateFormat("yyyy-MM-dd").parse(date);
            if (d.getTime() > System.currentTimeMillis()) {
                showToast(com.prirotix.guardian.R.string.tip_future_time);
            } else {
                datePicker.dismiss();
                calendar.setTime(d);
                dateSelected = true;
                loadFirstPage();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRightClick() {
        showDatePicker();
    }

    public void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(MealViewModel.class);
        // loadMealsResult fires on both success and failure, so the loading indicator always ends.
        viewModel.loadMealsResult.observe(this, b -> finishRefreshing());
        viewModel.meals.observe(this, this::showGroups);
        loadFirstPage();
    }

    public void finishRefreshing() {
        binding.refreshLayout.finishLoading();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.prirotix.guardian.R.layout.meal_record_activity);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.bill);
        addRightIcon(com.prirotix.guardian.R.drawable.icon_calendar_ic);
        binding = (RefreshListBinding4) getBinding();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this));
        groups = new ArrayList<>();
        groupAdapter = new MealRecordGroupAdapter(this, groups);
        binding.recyclerView.setAdapter(groupAdapter);
        // Load-more starts disabled until a page has been shown.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadNextPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadFirstPage();
            }
        });
        initViewModel();
    }

    /**
     * After a refresh, an empty result shows a toast and disables load-more, and groups replace
     * the list with page moving to 2. After a load-more, an empty result marks no more data and
     * leaves page unchanged. Example: refresh returns 5 groups, so page becomes 2; the next
     * load-more returns none, so page stays 2.
     */
    public void showGroups(ArrayList<CateringDataGroup> groups) {
        if (refreshing) {
            this.groups.clear();
            if (groups == null || groups.isEmpty()) {
                showToast(com.prirotix.guardian.R.string.no_bill_record);
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                binding.refreshLayout.resetLoadMore();
                this.groups.addAll(groups);
                page++;
            }
            groupAdapter.notifyDataSetChanged();
        } else {
            if (groups == null || groups.isEmpty()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.resetLoadMore();
                this.groups.addAll(groups);
                groupAdapter.notifyDataSetChanged();
                page++;
            }
        }
    }
}
