/*
 * Shows the phone's latest Wi-Fi scan results and returns the tapped one to the caller as the
 * "bean" extra with RESULT_OK. No new scan is started. The list is a copy of whatever
 * getScanResults holds when the screen opens, and it stays fixed while the screen is shown.
 */
package com.prirotix.guardian.ui.activity.watch.wifiNew;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.RecyclerBinding3;
import com.prirotix.guardian.ui.activity.watch.wifi.WifiListAdapter;
import com.fenlatra.base.BaseTitleBarActivity;

import java.util.ArrayList;

/**
 * Lists the Wi-Fi networks the phone last saw. Tapping one returns it as the "bean" extra.
 */
public class WifiNewSearchActivity extends BaseTitleBarActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_search_list_activity);
        setTitle(R.string.watch_wifi_search_title);
        RecyclerBinding3 binding = (RecyclerBinding3) getBinding();

        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiListAdapter adapter = new WifiListAdapter(this, new ArrayList<>(wifiManager.getScanResults()));
        adapter.setOnItemClickListener((position, result) -> {
            // ScanResult is Parcelable, so it fits in the result intent directly.
            setResult(RESULT_OK, new Intent().putExtra("bean", result));
            finish();
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }
}
