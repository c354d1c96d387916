/*
 * Lists the alarms of one type, taken from the "Type" extra, and opens the edit screen to add
 * (right title button) or edit (item tap). Rows come from the view model's clockList. A long press
 * deletes after confirmation, and the row switch sends an update. EventBus messages from the edit
 * screen either reload the whole list or replace the edited row. selectedPosition and
 * editingPosition remember which row a pending delete or update refers to, so results arriving
 * later are applied at that index. The add button is hidden once five alarms are shown.
 */
package com.prirotix.guardian.ui.activity.remindManagement.alarm;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.RecyclerListBindingBase;
import com.prirotix.guardian.ui.dialog.ConfirmDialog;
import com.prirotix.guardian.entity.AlarmClock;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.view.systemHelper.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class AlarmClockListActivity extends BaseTitleBarActivity {

    RecyclerListBindingBase binding;
    /**
     * Created once in initAlarmList and shared with the adapter. It is changed only in place, so
     * the adapter's notify calls see the changes.
     */
    private ArrayList<AlarmClock> alarms;
    private AlarmClockListAdapter alarmAdapter;
    /**
     * Set on long press; read by the delete request and by removeAlarm.
     */
    private int selectedPosition;
    // Whether this screen sent the delete that the result answers.
    private boolean deletePending;
    private View addButton;
    /**
     * Set on item tap and on toggle; read by updatedAlarmClock and replaceAlarm.
     */
    private int editingPosition;
    AlarmClockListViewModel viewModel;
    private int alarmType;

    private void updateAddButtonVisibility() {
        // At most five alarms can be added
        if (alarms != null && alarms.size() >= 5) {
            // INVISIBLE keeps the button's space in the title bar. With 5 alarms it hides; after
            // one delete it shows again.
            addButton.setVisibility(View.INVISIBLE);
        }
        else {
            addButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * In this dialog the delete runs from onCancel, and onConfirm does nothing. deletePending
     * marks the request so only this screen's delete removes a row.
     */
    private void showDeleteDialog() {

        ConfirmDialog deleteDialog = new ConfirmDialog(getContext(), 1);
        deleteDialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {
                deletePending = true;
                viewModel.deleteAlarm(alarms.get(selectedPosition).getId());
            }
        });
        deleteDialog.show();
    }

    /**
     * Sent after an alarm is added; reloads the whole list so it includes the new alarm.
     */
    @Subscriber(tag = "alarm_list_refresh", mode = ThreadMode.MAIN)
    private void updateList(String s) {
        loadAlarms();
    }

    /**
     * Replaces the row at editingPosition with the clock sent by the edit screen. This assumes
     * that index still holds the alarm that was opened.
     */
    @Subscriber(tag = "alarm_list_updated", mode = ThreadMode.MAIN)
    private void updatedAlarmClock(AlarmClock clock) {
        alarms.set(editingPosition, clock);
        alarmAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onRightClick() {
        Intent intent = new Intent(this, AlarmClockEditActivity.class);
        intent.putExtra("Type", alarmType);
        startActivity(intent);
    }

    public void initAlarmList() {

        viewModel = ViewModelProviders.of(this).get(AlarmClockListViewModel.class);
        viewModel.clockList.observe(this, alarmClocks -> { showAlarms(alarmClocks); });
        // The flag is cleared before removing, so a true value this screen did not ask for, such
        // as one replayed to a re-registered observer, removes nothing.
        viewModel.deleteResult.observe(this, result -> { if(result && deletePending){ deletePending = false; removeAlarm(); } });
        viewModel.updatedClock.observe(this, clock -> { replaceAlarm(clock); });

        alarms = new ArrayList<>();
        alarmAdapter = new AlarmClockListAdapter(this, alarms);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this));

        binding.recyclerView.setAdapter(alarmAdapter);

        alarmAdapter.setOnItemClickListener((pos, clock) -> {
            editingPosition = pos;
            Intent intent = new Intent(getContext(), AlarmClockEditActivity.class);
            intent.putExtra("data", clock);
            intent.putExtra("Type", alarmType);
            startActivity(intent);
        });

        alarmAdapter.setOnItemLongClickListener((view, pos, clock) -> {
            selectedPosition = pos;
            showDeleteDialog();
        });

        // Changes the listed clock object directly, then sends the update. The answer from
        // updatedClock replaces the row at editingPosition.
        alarmAdapter.setOnToggleListener((pos, clock, isChecked) -> {
            editingPosition = pos;
            clock.setOn(isChecked);
            clock.setUserId(viewModel.getPupilId());
            clock.setCurrentDay();
            viewModel.updateAlarm(clock);
        });

        loadAlarms();
    }

    /**
     * Removes by index, so selectedPosition must still match the row the user long-pressed.
     */
    public void removeAlarm() {
        alarms.remove(selectedPosition);
        alarmAdapter.notifyDataSetChanged();

        updateAddButtonVisibility();
    }

    protected void loadAlarms() {
        viewModel.loadAlarms(alarmType);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_watch_alarm_list);

        setFullScreenStableDarkMode(false);

        // Defaults to 0. The same type is passed on to the edit screen, so new alarms get it too.
        alarmType = getIntent().getIntExtra("Type", 0);
        switch (alarmType){
            case 0:
                setTitle(R.string.sub_title_activity_clock_alarm);
                break;
            case 5:
                setTitle(R.string.title_activity_clock_instant_list);
                break;
            case 10:
                setTitle(R.string.title_activity_clock_interval);
                break;
        }
        // The returned view is kept so the five-alarm limit can hide it.
        addButton = addRightText(getString(R.string.title_add), true);
        binding = (RecyclerListBindingBase) getBinding();

        // Must run after getBinding, because initAlarmList sets up the RecyclerView through the
        // binding.
        initAlarmList();
    }

    public void replaceAlarm(AlarmClock clock) {
        alarms.set(editingPosition, clock);
        // notifyItemChanged redraws only that row.
        alarmAdapter.notifyItemChanged(editingPosition);
    }

    /**
     * A null result leaves the current rows as they are, but the add button's visibility is still
     * refreshed.
     */
    public void showAlarms(List<AlarmClock> results) {

        if (results != null) {
            alarms.clear();
            alarms.addAll(results);
            alarmAdapter.notifyDataSetChanged();
        }

        updateAddButtonVisibility();
    }

}
