/*
 * Collects the views of a main screen with tabs: a radio group of three tab buttons, a drawer, a
 * refreshable list, a pager, a notification view, labels, images and a run of relative containers.
 * It also holds the binding of an included menu bar. The constructor stores the views in final
 * fields and links the included binding to this one. Several fields are filled from parameters
 * with different names, so argument position, not name, decides what each field holds.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.view.other.CustomNotifyView;
import com.fenlatra.view.systemHelper.DotRadioGroup;
import com.solvotec.view.refresh.MyAppRefreshLayout;

/**
 * Each field is final and assigned once in the constructor, so a binding instance refers to the
 * same views for its whole lifetime.
 */
public abstract class MainTabBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RadioButton radioFirst;
    @NonNull
    public final RadioButton radioSecond;
    @NonNull
    public final RadioButton radioThird;
    @NonNull
    public final DotRadioGroup tabGroup;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final RelativeLayout containerOne;
    /**
     * This is the binding of an included layout rather than a view; the included layout's own
     * views are reached through it.
     */
    @NonNull
    public final RelativeMenuBinding includedBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final MyAppRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final RelativeLayout containerTwo;
    @NonNull
    public final RelativeLayout containerThree;
    @NonNull
    public final RelativeLayout containerFour;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final CustomNotifyView notifyView;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final RelativeLayout containerFive;
    @NonNull
    public final ImageView imageFour;
    @NonNull
    public final RelativeLayout containerSix;
    @NonNull
    public final RelativeLayout containerSeven;
    @NonNull
    public final RelativeLayout containerEight;
    @NonNull
    public final RelativeLayout containerNine;

    /**
     * Fields take their views by position. imageThree is filled from imageThree2, imageFour from
     * imageFour2 and badgeText from badgeText1. dividerView is filled from the parameter
     * dividerView, not from divider.
     */
    protected MainTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton radioFirst
        , RadioButton radioSecond
        , RadioButton radioThird
        , DotRadioGroup tabGroup
        , ImageView imageOne
        , RelativeLayout containerOne
        , RelativeMenuBinding includedBar
        , RecyclerView recyclerView
        , DrawerLayout drawerLayout
        , MyAppRefreshLayout refreshLayout
        , View divider
        , TextView badgeText
        , TextView titleText
        , TextView subtitleText
        , ImageView imageOne2
        , ImageView imageTwo
        , ImageView imageThree
        , ImageView imageFour
        , ImageView imageFive
        , ImageView imageSix
        , ImageView imageSeven
        , ImageView imageEight
        , ImageView imageNine
        , RelativeLayout containerTwo
        , RelativeLayout containerThree
        , RelativeLayout containerFour
        , View dividerView
        , ImageView imageThree2
        , CustomNotifyView notifyView
        , TextView badgeText1
        , ViewPager pager
        , RelativeLayout containerFive
        , ImageView imageFour2
        , RelativeLayout containerSix
        , RelativeLayout containerSeven
        , RelativeLayout containerEight
        , RelativeLayout containerNine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.tabGroup = tabGroup;
        this.imageOne = imageOne;
        this.containerOne = containerOne;
        this.includedBar = includedBar;
        // setContainedBinding makes this binding the container of includedBar, so the included
        // binding's rebind requests are routed through this one. It must follow the assignment
        // above because it reads this.includedBar.
        setContainedBinding(this.includedBar);
        this.recyclerView = recyclerView;
        this.drawerLayout = drawerLayout;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageTwo = imageTwo;
        this.containerTwo = containerTwo;
        this.containerThree = containerThree;
        this.containerFour = containerFour;
        this.dividerView = dividerView;
        this.imageThree = imageThree2;
        this.notifyView = notifyView;
        this.badgeText = badgeText1;
        this.pager = pager;
        this.containerFive = containerFive;
        this.imageFour = imageFour2;
        this.containerSix = containerSix;
        this.containerSeven = containerSeven;
        this.containerEight = containerEight;
        this.containerNine = containerNine;
    }
}
