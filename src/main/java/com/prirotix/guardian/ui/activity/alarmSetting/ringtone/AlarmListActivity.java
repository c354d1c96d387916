/*
 * Lists the device's built-in ringtone and notification sounds with a radio selection. It previews
 * a sound on each tap and stores the selected one for the pupil when the user leaves. The adapter
 * and showRingtones share one list instance, which is refilled in place whenever the view model
 * posts.
 */
package com.prirotix.guardian.ui.activity.alarmSetting.ringtone;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.RecyclerBinding3;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.view.systemHelper.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AlarmListActivity extends BaseTitleBarActivity {
    private RecyclerBinding3 binding;
    AlarmListViewModel viewModel;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_list);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.voice_settings);

        binding = (RecyclerBinding3) getBinding();

        initViews();
    }

    RingtoneListAdapter adapter;
    private ArrayList<AlarmRingtone> ringtones;

    public void initViews(){
        viewModel = ViewModelProviders.of(this).get(AlarmListViewModel.class);
        viewModel.ringtonesLiveData.observe(this,alarmRingtones -> {
           showRingtones(alarmRingtones);
        });

        // The adapter holds this exact list, so showRingtones refills it rather than replacing it.
        ringtones = new ArrayList<>();
        adapter = new RingtoneListAdapter(this,ringtones);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this));

        binding.recyclerView.setAdapter(adapter);

        // Redraws only when the selection changes, but a tap on the already selected row still
        // plays it again.
        adapter.setOnItemClickListener((position, hashMap) -> {
            if (adapter.getSelectedPosition() != position){
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
            }
            //播放
            viewModel.playRingtone(adapter.getItem(position));
        });

        viewModel.loadRingtones();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any preview when the screen is paused.
        viewModel.stopPlayback();
    }

    public void showRingtones(List<AlarmRingtone> alarmRingtones){
        if (alarmRingtones == null) return;
        ringtones.clear();
        ringtones.addAll(alarmRingtones);

        // Restores the stored choice by matching titles; the first matching title wins. If no
        // title matches, the adapter keeps its current position, which starts at 0.
        AlarmRingtone selected = viewModel.getSelectedRingtone();
        if (selected != null){
            for (int i=0;i<ringtones.size();i++){
                AlarmRingtone ringtone = ringtones.get(i);
                if (ringtone.title.equals(selected.title)){
                    adapter.setSelectedPosition(i);
                    break;
                }
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // With an empty list, position 0 fails this check, so nothing is saved and no RESULT_OK is
        // set. Either way the screen finishes.
        if (adapter.getSelectedPosition() >= 0 && adapter.getSelectedPosition() < ringtones.size()){
            viewModel.saveSelectedRingtone(adapter.getItem(adapter.getSelectedPosition()));
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    protected void onBackClick() {
        // The title-bar back button takes the same save-then-finish path.
        onBackPressed();
    }
}
