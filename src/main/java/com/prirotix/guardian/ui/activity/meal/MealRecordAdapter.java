/*
 * Binds the meals inside one day group, showing each meal's avatar as a circle, its name, its
 * amount and its hour:minute time.
 */
package com.prirotix.guardian.ui.activity.meal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ImageTextRowBindingBase;
import com.prirotix.guardian.entity.CateringData;
import com.prirotix.guardian.util.DateUtil;
import com.fenlatra.base.BaseRecyclerViewAdapter;
import com.fenlatra.glide.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class MealRecordAdapter extends BaseRecyclerViewAdapter<CateringData> {

    @SuppressLint("SimpleDateFormat")
    private final SimpleDateFormat timeFormat = DateUtil.newDateFormat("HH:mm");

    public MealRecordAdapter(Context context, ArrayList<CateringData> data) {
        super(context, data);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated binding is cast, so meal_record_item must produce an
        // ImageTextRowBindingBase.
        return new ItemHolder((ImageTextRowBindingBase) inflate2(R.layout.meal_record_item, parent));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        CateringData data = getItem(position);
        ImageLoader.loadCircle(context, itemHolder.binding.avatarImage, data.getAvatar());
        itemHolder.binding.nameText.setText(data.Name);
        itemHolder.binding.moneyText.setText(String.valueOf(data.ExpenseMoney));
        // AddTime is in seconds; multiplying by the long 1000 gives milliseconds in long
        // arithmetic, e.g. 1,600,000,000 becomes 1,600,000,000,000.
        itemHolder.binding.timeText.setText(timeFormat.format(data.AddTime * 1000l));
        itemHolder.binding.executePendingBindings();
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach its views.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        ImageTextRowBindingBase binding;

        ItemHolder(ImageTextRowBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
