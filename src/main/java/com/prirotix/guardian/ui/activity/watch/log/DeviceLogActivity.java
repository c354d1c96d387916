/*
 * Lists a device's logs in a pull-to-refresh list, either the undated history or one picked day,
 * and opens a map screen for SOS and fence entries. refresh and loadMore set the refreshing flag
 * and ask DeviceLogViewModel for a page at an offset. The view model posts that page to a LiveData
 * read by onLogsLoaded, which replaces the list when refreshing is true and appends otherwise.
 * Rows are filtered by type, while the offset counts every log received.
 */
package com.prirotix.guardian.ui.activity.watch.log;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.RefreshRecyclerBinding;
import com.prirotix.guardian.entity.DeviceLog;
import com.prirotix.guardian.util.DateUtil;
import com.prirotix.guardian.ui.dialog.CalendarDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.view.systemHelper.DividerItemDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DeviceLogActivity extends BaseTitleBarActivity {

    private DeviceLogViewModel viewModel;

    private DeviceLogListAdapter adapter;
    /**
     * Handed to the adapter at construction; later changes are made in place and followed by
     * notifyDataSetChanged.
     */
    private ArrayList<DeviceLog> logs;
    private RefreshRecyclerBinding binding;
    /**
     * Set by refresh and loadMore just before fetching; onLogsLoaded reads it to decide whether
     * the next result replaces or extends the list.
     */
    private boolean refreshing;
    /**
     * Number of logs received from the server for the current list, before filtering. Used as
     * the offset for the next page.
     */
    private int fetchedCount;

    // log types shown in the list
    private int[] logTypes = new int[]{
            0, 1, 2, 3, 4, 5, 6, 7, 100
    };
    /**
     * Holds the chosen day once a date is picked; its month and year also seed the picker when it
     * is first built.
     */
    private Calendar calendar = Calendar.getInstance();

    /**
     * Built on first use and reused, so later openings keep the month and year it started with.
     */
    private CalendarDialog.Builder datePicker;
    private SimpleDateFormat dateFormat = DateUtil.newDateFormat("yyyy-MM-dd");
    /**
     * Once true it stays true, so pull-to-refresh reloads the chosen day rather than the undated
     * history.
     */
    private boolean dateSelected = false;

    /**
     * Keeps server order and each log at most once, thanks to the break; for logs of type 1, 99
     * and 100 the result holds those of type 1 and 100.
     */
    private List<DeviceLog> filterLogs(List<DeviceLog> logs) {
        List<DeviceLog> list = new ArrayList<>();
        for (DeviceLog log : logs)
            for (int logType : logTypes) {
                if (log.getLogType() == logType) {
                    list.add(log);
                    break;
                }
            }
        return list;
    }

    private void loadMore() {
        // false makes onLogsLoaded append this page instead of replacing the list.
        refreshing = false;
        if (!dateSelected) {
            // The offset is the number of logs received, which can be more than the rows shown
            // after filterLogs.
            viewModel.fetchLogs(fetchedCount);
        } else {
            viewModel.fetchLogsInRange(fetchedCount
                    , DateUtil.startOfDaySeconds(calendar.getTimeInMillis())
                    , DateUtil.endOfDaySeconds(calendar.getTimeInMillis()));
        }
    }

    private void refresh() {
        refreshing = true;
        if (!dateSelected) {
            viewModel.fetchLogs(0);
        } else {
            viewModel.fetchLogsInRange(0
                    , DateUtil.startOfDaySeconds(calendar.getTimeInMillis())
                    , DateUtil.endOfDaySeconds(calendar.getTimeInMillis()));
        }
    }

    private void showDatePicker() {
        if (datePicker == null) {
            CalendarDialog.Builder builder = new CalendarDialog.Builder(this, true);
            // Calendar.MONTH counts from 0, so January gives 0 and the builder receives 1.
            builder.setMonth(calendar.get(Calendar.MONTH) + 1);
            builder.setYear(calendar.get(Calendar.YEAR));
            builder.setOnDatePickedListener(this::onDateSelected);
            builder.build();
            datePicker = builder;
        }
        datePicker.show();
    }

    @Override
    public void onRightClick() {
        showDatePicker();
    }

    public void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(DeviceLogViewModel.class);
        // Fires for success and failure alike, so the loading indicator stops either way; the
        // Boolean is ignored.
        viewModel.loadingState.observe(this, success -> finishLoading());
        viewModel.logs.observe(this, this::onLogsLoaded);
        refresh();
    }

    public void finishLoading() {
        binding.refreshLayout.finishLoading();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_log);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.device_log);
        addRightIcon(R.drawable.ic_calendar);
        binding = (RefreshRecyclerBinding) getBinding();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this));
        logs = new ArrayList<>();
        adapter = new DeviceLogListAdapter(this, logs);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((position, item) -> onLogClick(item));
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                DeviceLogActivity.this.refresh();
            }
        });
        initViewModel();
    }

    /**
     * Example: a refresh returning 20 logs, 3 of an unlisted type, shows 17 rows and sets
     * fetchedCount to 20, so the next loadMore asks from offset 20.
     */
    public void onLogsLoaded(List<DeviceLog> logs) {
        if (refreshing) {
            this.logs.clear();
            // Reset here rather than in refresh, so the count is cleared only when a new first
            // page actually arrives.
            fetchedCount = 0;
            if (logs == null || logs.isEmpty()) {
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                binding.refreshLayout.resetLoadMore();
                fetchedCount += logs.size();
                this.logs.addAll(filterLogs(logs));
            }
            adapter.notifyDataSetChanged();
        } else {
            if (logs == null || logs.isEmpty()) {
                // An empty page ends paging; the list is unchanged, so the adapter is not
                // notified.
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.resetLoadMore();
                fetchedCount += logs.size();
                this.logs.addAll(filterLogs(logs));
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void onLogClick(DeviceLog log) {
        switch (log.getLogType()) {
            // Fence alarm: the log's time and description are copied into the bean, since
            // FenceLogActivity reads them from it for its marker.
            case 1:
                DeviceLog.FenceValueBean fenceValue = log.getFenceValue();
                if (fenceValue != null) {
                    fenceValue.Time = log.getTime();
                    fenceValue.Description = log.getDescription();
                    startActivity(new Intent(this, FenceLogActivity.class)
                            .putExtra("fenceLog", fenceValue)
                            .putExtra("pupilId", log.getUserId()));
                } else {
                    showToast(R.string.no_data);
                }
                break;
            // SosLogActivity reads Latitude and Longitude with getFloatExtra and treats values
            // near 0 as no SOS point.
            case 0:
                Intent sosIntent = new Intent(this, SosLogActivity.class);
                DeviceLog.SOSPointBean targetLocation = log.getSOSPoint();
                if (targetLocation != null) {
                    sosIntent.putExtra("Latitude", targetLocation.getLatitude())
                            .putExtra("Longitude", targetLocation.getLongitude())
                            .putExtra("pupilId", log.getUserId());
                    startActivity(sosIntent);
                } else {
                    showToast(R.string.no_data);
                }

                break;
            default:
                break;
        }
    }

    public void onDateSelected(String dateString) {
        try {
            Date date = dateFormat.parse(dateString);
            // The string parses to midnight of that day, so today is accepted and any later day
            // shows a toast with the picker left open.
            if (date.getTime() > System.currentTimeMillis()) {
                showToast(R.string.date_unavailable);
            } else {
                // calendar and dateSelected must be set before refresh, which reads both.
                datePicker.dismiss();
                calendar.setTime(date);
                dateSelected = true;

                refresh();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
