/*
 * Binds each WifiBean to a row that shows its Name and a state label in a matching text color, and
 * the base adapter handles row clicks. State values 0, 1 and 2 index stateTexts and stateColors
 * together; any other state clears the label.
 */
package com.prirotix.guardian.ui.activity.watch.wifiNew;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.RelativeTextBinding3;
import com.prirotix.guardian.entity.WifiBean;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;

public class WifiListNewAdapter extends BaseRecyclerViewAdapter<WifiBean> {

    /**
     * Labels for states 0 to 2, read from resources once in the constructor.
     */
    private String[] stateTexts;

    /**
     * Text colors that line up with stateTexts by index; index 3 is used only for states outside 0
     * to 2.
     */
    private int[] stateColors = {0xFFFF0000, 0xFF45CE7C, 0xFF676767, 0xFFFFFFFF};

    public WifiListNewAdapter(Context context, ArrayList<WifiBean> wifiList) {
        super(context, wifiList);
        stateTexts = new String[]{
                context.getString(R.string.explain_wifi_newbie)
                , context.getString(R.string.explain_wifi_known)
                , context.getString(R.string.explain_wifi_today)
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RelativeTextBinding3 binding = inflate2(R.layout.item_wifi_list_adapter_new, parent);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        WifiBean item = getItem(position);
        h.binding.titleText.setText(item.Name);
        // Only 0 to 2 are looked up, so a State of 3 or a negative value never indexes past the
        // three entries of stateTexts.
        if (item.State == 0 || item.State == 1 || item.State == 2) {
            h.binding.subtitleText.setText(stateTexts[item.State]);
            h.binding.subtitleText.setTextColor(stateColors[item.State]);
        } else {
            h.binding.subtitleText.setText(null);
            // Both text and color are reset because rows are recycled and would otherwise keep a
            // previous item's label.
            h.binding.subtitleText.setTextColor(stateColors[3]);
        }
        super.bindClick(h.itemView, position);
        h.binding.executePendingBindings();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeTextBinding3 binding;

        ViewHolder(RelativeTextBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
