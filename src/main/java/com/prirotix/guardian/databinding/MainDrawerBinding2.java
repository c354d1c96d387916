/*
 * Adds drawer-level views on top of MainTabBinding: after the tab bar, title, action and pager
 * views are forwarded up, the constructor keeps three more references of its own, a
 * RelativeLayout, the included RelativeMenuBinding and the DrawerLayout. The included binding is
 * registered with setContainedBinding so ViewDataBinding treats it as part of this one.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.view.other.CustomNotifyView;
import com.fenlatra.view.systemHelper.DotRadioGroup;
import com.solvotec.view.refresh.MyAppRefreshLayout;

public abstract class MainDrawerBinding2 extends MainTabBinding {

    /**
     * Holds the same RelativeLayout that is passed as tabBarLayout, not a separate root view.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Binding of the included menu layout; its own views are reached through it.
     */
    @NonNull
    public final RelativeMenuBinding navBinding;
    @NonNull
    public final DrawerLayout drawerLayout;

    protected MainDrawerBinding2(Object bindingComponent, View root, int localFieldCount, RadioButton tabBarButton1, RadioButton tabBarButton2, RadioButton tabBarButton3, DotRadioGroup tabBar, RelativeLayout tabBarTool, RelativeLayout tabBarLayout, LinearLayout barPanel, RelativeMenuBinding navBinding, RecyclerView recyclerView, DrawerLayout drawerLayout, RelativeLayout titleContainer, MyAppRefreshLayout refreshLayout, View titleBackground, View appBar, TextView textView, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, RelativeLayout actionLayout1, RelativeLayout actionLayout2, View actionBackground, TextView textView2, ImageView imageView9, TextView textView3, CustomNotifyView circleView, ViewPager pager, RelativeLayout actionLayout3, RelativeLayout actionLayout4, RelativeLayout actionLayout5, RelativeLayout titleLayout) {
        // The home screen is read through MainTabBinding, whose views this layout supplies.
        super(bindingComponent, root, localFieldCount, tabBarButton1, tabBarButton2, tabBarButton3, tabBar, imageView1, tabBarLayout, navBinding, recyclerView, drawerLayout, refreshLayout, titleBackground, textView3, textView, textView2,
                imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, tabBarTool, actionLayout1, titleContainer, actionBackground, imageView3, circleView, textView3, pager, actionLayout3, imageView9, actionLayout4, actionLayout5, titleLayout, actionLayout2);
        // Fields can only be assigned after the superclass call, which Java requires to come
        // first.
        this.rootLayout = tabBarLayout;
        this.navBinding = navBinding;
        // Registers navBinding as contained in this binding, which ViewDataBinding uses to link
        // the included layout's rebinding to this one; it must follow the field assignment since
        // it reads this.navBinding.
        setContainedBinding(this.navBinding);
        this.drawerLayout = drawerLayout;
    }
}
