/*
 * Abstract binding that exposes eight views of one layout as public final fields: a single-check
 * tab control, an image, two text views, three linear layouts and a refresh layout. A concrete
 * subclass finds the views and passes them to the protected constructor in a fixed order, and
 * ViewDataBinding keeps the root view and the observed-field count.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlatra.view.systemHelper.CustomSingleCheckLayout;
import com.solvotec.view.refresh.MyAppRefreshLayout;

public abstract class ActivityListBinding extends ViewDataBinding {

    @NonNull
    public final CustomSingleCheckLayout tabLayout;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final LinearLayout alarmSettingButton;

    @NonNull
    public final LinearLayout bindWatchButton;

    @NonNull
    public final LinearLayout watchButton;

    @NonNull
    public final MyAppRefreshLayout refreshLayout;

    /**
     * Arguments are positional: titleText becomes nameText, subtitleText becomes phoneText, and
     * leftLayout, centerLayout and rightLayout become the alarm-setting, bind-watch and watch
     * buttons in that order.
     */
    protected ActivityListBinding(Object bindingComponent, View root, int localFieldCount, CustomSingleCheckLayout singleCheckLayout, FrameLayout contentLayout, ImageView imageView, TextView titleText, TextView subtitleText, LinearLayout leftLayout, LinearLayout centerLayout, LinearLayout rightLayout, LinearLayout rootLayout, View recyclerView, MyAppRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = singleCheckLayout;
        this.avatarImage = imageView;
        this.nameText = titleText;
        this.phoneText = subtitleText;
        this.alarmSettingButton = leftLayout;
        this.bindWatchButton = centerLayout;
        this.watchButton = rightLayout;
        this.refreshLayout = refreshLayout;
    }
}
