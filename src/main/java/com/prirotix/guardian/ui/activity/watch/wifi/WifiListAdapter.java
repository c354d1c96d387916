/*
 * Shows Wi-Fi scan results in a RecyclerView, one data-bound row for each ScanResult, and the base
 * adapter handles row clicks.
 */
package com.prirotix.guardian.ui.activity.watch.wifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.SimpleTextBinding2;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;

public class WifiListAdapter extends BaseRecyclerViewAdapter<ScanResult> {

    public WifiListAdapter(Context context, ArrayList<ScanResult> wifiList) {
        super(context, wifiList);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SimpleTextBinding2 binding = inflate2(R.layout.wifi_list_adapter_item, parent);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        ScanResult item = getItem(position);
        // The SSID goes into detailText and the BSSID into titleText, so the row's title is the
        // hardware address.
        h.binding.detailText.setText(item.SSID);
        h.binding.titleText.setText(item.BSSID);
        // bindClick runs on every bind, so a recycled view's click handling gets the row's current
        // position.
        super.bindClick(h.itemView, position);
        // Applies the binding immediately instead of on the next frame, so a recycled row does not
        // briefly show the previous item's text.
        h.binding.executePendingBindings();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SimpleTextBinding2 binding;

        ViewHolder(SimpleTextBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
