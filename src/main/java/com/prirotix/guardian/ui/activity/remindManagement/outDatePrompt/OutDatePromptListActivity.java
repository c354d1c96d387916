/*
 * List screen for pill expiry reminders. It loads pills through OutDatePromptListModel into one
 * ArrayList that the adapter displays, and after each load it rewrites the per-index alarms on a
 * background thread. Item taps open UpdatePillsPromptActivity, the title button opens
 * AddPillsPromptActivity, and toggles and deletes go through the view model, with results
 * returning through LiveData observers. On API 23 and above, reminders start only once the overlay
 * permission is granted. An EventBus post tagged "refresh_pills_list" reloads the list. Alarms are
 * keyed by list index, so the background work after loads and deletes re-keys them to the current
 * list order.
 */
package com.prirotix.guardian.ui.activity.remindManagement.outDatePrompt;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.SwipeListBinding;
import com.prirotix.guardian.entity.PillInfo;
import com.prirotix.guardian.prefs.AppPreferences;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.view.systemHelper.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class OutDatePromptListActivity extends BaseTitleBarActivity {

    private SwipeListBinding binding;
    OutDatePromptListModel viewModel;
    /**
     * The same list instance is given to the adapter, so it is changed in place and then redrawn
     * with refreshData.
     */
    ArrayList<PillInfo> pills;
    OutDatePromptListAdapter adapter;
    private int toggledPosition;
    /**
     * Index of the row whose delete is in flight; it is set before the request and removed when a
     * success result arrives.
     */
    private int deletedPosition;
    // Whether this screen sent the delete that the result answers.
    private boolean deletePending;
    /**
     * Holds the title-bar add button returned by addRightText; updateEmptyView controls its
     * visibility.
     */
    private View emptyView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eat_pill_prompt_list_activity);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.title_out_date_prompt);
        emptyView = addRightText(getString(R.string.btn_add), false);
        binding = (SwipeListBinding) getBinding();
        initView();
    }

    public void initView(){
        viewModel = ViewModelProviders.of(this).get(OutDatePromptListModel.class);
        viewModel.pillList.observe(this, this::onPillsLoaded);
        viewModel.deleteResult.observe(this, this::onDeleteResult);
        viewModel.updatedPill.observe(this, this::onPillUpdated);

        pills = new ArrayList<>();

        adapter = new OutDatePromptListAdapter(this, pills, binding.menuList);
        binding.menuList.setLayoutManager(new LinearLayoutManager(this));
        binding.menuList.addItemDecoration(new DividerItemDecoration(this));
        binding.menuList.setAdapter(adapter);

        adapter.setOnItemClickListener((position, item) -> {
            Intent intent = new Intent(this, UpdatePillsPromptActivity.class);
            intent.putExtra("pill", item);
            intent.putExtra("position", position);
            logInfo("gqgl", "更改 position = " + position);
            startActivity(intent);
        });

        adapter.setOnToggleListener((position, obj, on) -> {
            // onPillUpdated writes the reply into the row that still holds this pill.
            this.toggledPosition = position;

            // The reminder time is read from stored preferences by pupil and index. A toggle on a
            // pill whose time has passed is forced off with a toast, and the update is sent in
            // both cases.
            long time = viewModel.getUserManager().getTime(viewModel.getPupilId(), position);
            if ( time - System.currentTimeMillis() >= 0 ){
                obj.setEnable(on);
                // The alarm change for this index runs off the main thread; it only runs when the
                // reminder time is still ahead.
                new Thread(new AlarmRunnable(this, position, on)).start();
            } else {
                obj.setEnable(false);
                showToast(R.string.error_remind_out_of_time);
            }
            viewModel.updatePill(obj);

        });

        adapter.setOnDeleteListener(new OutDatePromptListAdapter.OnDeleteListener<PillInfo>() {
            @Override
            public void onDelete(int position, PillInfo item) {
                deletedPosition = position;
                deletePending = true;
                viewModel.deletePill(item.getId());
            }
        });

        loadPills();

        // Before API 23 no overlay permission is needed, so reminders start immediately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                showToast(R.string.toast_request_notification_permission);
                // Request code 1 is matched in onActivityResult, which starts reminders only if
                // the permission was granted.
                requestOverlayPermission();
            } else {
                viewModel.startRemind(this);
            }
        } else {
            viewModel.startRemind(this);
        }

    }

    @Override
    protected void onRightClick() {
        Intent i = new Intent(this, AddPillsPromptActivity.class);
        // The current list size is the index the new pill will take at the end, e.g. 2 when two
        // pills are shown.
        i.putExtra("position", pills.size());
        logInfo("gqgl", "添加 position = " + pills.size());
        startActivity(i);
        // Closes any row left swiped open before leaving the screen.
        binding.menuList.closeMenu();
    }

    public void onPillUpdated(PillInfo pillInfo) {
        // indexOf relies on PillInfo.equals; when nothing matches, no element is replaced but the
        // list is still redrawn.
        int index = pills.indexOf(pillInfo);
        if (index >= 0) {
            pills.set(index, pillInfo);
        }
        adapter.refreshData();
    }

    protected void loadPills() {
        viewModel.loadPills();
    }

    private void requestOverlayPermission() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, 1);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (Settings.canDrawOverlays(this)) {
                showToast(R.string.toast_notification_permission_success);
                viewModel.startRemind(this);
            } else {
                showToast(R.string.toast_request_notification_permission);
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "refresh_pills_list")
    private void refreshList(int flag){
        loadPills();
    }

    public void onPillsLoaded(List<PillInfo> pillInfoList) {
        // A null result leaves the current list as it is but still updates the add button.
        if ( pillInfoList != null ){
            pills.clear();
            pills.addAll(pillInfoList);
            adapter.refreshData();

            new Thread(new Runnable() {
                @Override
                public void run() {

                    // Disables every alarm index stored at the last sync (0 if none is stored),
                    // adds one alarm per pill at its index, then stores the new count. For
                    // example, 5 stored and 3 loaded disables 0–4, re-adds 0–2 and stores 3, so no
                    // alarm with a higher index stays enabled. The thread reads pillInfoList, not
                    // the shared pills list.
                    AppPreferences prefs = viewModel.getUserManager();
                    int userId = viewModel.getPupilId();
                    int oriLength = prefs.getListNum(userId, 0);
                    for (int i = 0; i < oriLength; i++) {
                        OutDatePromptListModel.setAlarmEnabled(OutDatePromptListActivity.this, viewModel.getPupilId(), i, false );
                    }

                    for ( int i = 0; i < pillInfoList.size(); i++ ){
                        PillInfo pill = pillInfoList.get(i);
                        viewModel.addAlarm(OutDatePromptListActivity.this, i, pill.getName(), pill.getRemindCount(),
                                pill.getRemindSpan(), OutDatePromptListModel.getRemindTimeMillis(OutDatePromptListActivity.this, pill.getDueDate(), pill.getRemindStart(), pill.getRemindTime()));
                    }

                    viewModel.getUserManager().setListNum(viewModel.getPupilId(), pillInfoList.size());

                }
            }).start();



        }
        updateEmptyView();
    }

    private void updateEmptyView() {
        // The add button is visible while fewer than 3 pills are listed and hidden from 3 upward,
        // e.g. visible with 2 and hidden with 3. INVISIBLE keeps its space in the title bar.
        if ( pills == null || pills.size() < 3 ){
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.INVISIBLE);
        }
    }


    public void onDeleteResult(boolean success) {
        // Failures and results of deletes not sent by this screen only close the swipe menu.
        // Clearing the flag first means a repeat of the same true value removes nothing.
        if ( success && deletePending ){
            deletePending = false;
            pills.remove(deletedPosition);
            adapter.refreshData();
            updateEmptyView();
            // The index and a copy of the list are captured so the background thread does not read
            // pills while the UI thread changes it.
            final int removedPosition = deletedPosition;
            final ArrayList<PillInfo> remaining = new ArrayList<>(pills);

            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The removed index is disabled first, then resetAlarms receives the remaining
                    // pills and that index.
                    OutDatePromptListModel.setAlarmEnabled(OutDatePromptListActivity.this, viewModel.getPupilId(), removedPosition, false);
                    viewModel.resetAlarms(remaining, removedPosition);
                }
            }).start();


        } else {
            binding.menuList.closeMenu();
        }
    }

}
