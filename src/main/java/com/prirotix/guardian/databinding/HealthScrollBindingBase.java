/*
 * Exposes the views of one pupil's scrolling health overview as final fields for screen code to
 * read. These include a header with avatar, name and phone, watch and alarm entries, the health
 * tiles and report tiles, and two horizontal scroll rows, each with a left and a right arrow. A
 * subclass inflates the layout and calls the constructor, which receives views in alphabetical
 * parameter order and files each under a field whose name often differs. The parameter position,
 * not the field name, decides which view a field holds.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.view.CustomHorizontalScrollView;
import com.solvotec.view.refresh.MyAppRefreshLayout;

/**
 * Views of the scrolling health overview of one pupil: header, watch entries, the health tiles and two
 * horizontal tile rows with their arrows.
 */
public abstract class HealthScrollBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final View layoutPupilInfo;

    /**
     * The first arrows come from the ivLeft and ivRight parameters and belong with
     * scrollViewFirst; the second set and scrollViewSecond come from the parameters ending in
     * Health.
     */
    @NonNull
    public final ImageView ivFirstArrowLeft;

    @NonNull
    public final ImageView ivFirstArrowRight;

    @NonNull
    public final CustomHorizontalScrollView scrollViewFirst;

    @NonNull
    public final ImageView ivSecondArrowLeft;

    @NonNull
    public final ImageView ivSecondArrowRight;

    @NonNull
    public final CustomHorizontalScrollView scrollViewSecond;

    @NonNull
    public final LinearLayout layoutAlarmSetting;

    @NonNull
    public final LinearLayout layoutBindWatch;

    @NonNull
    public final LinearLayout layoutWatchMain;

    @NonNull
    public final LinearLayout layoutVitalSign;

    @NonNull
    public final TextView tvHeartRate;

    @NonNull
    public final LinearLayout layoutXinXueGuan;

    @NonNull
    public final LinearLayout layoutSleep;

    @NonNull
    public final TextView tvSleep;

    @NonNull
    public final LinearLayout layoutMedicalReport;

    @NonNull
    public final LinearLayout layoutReportType1;

    @NonNull
    public final LinearLayout layoutReportType2;

    @NonNull
    public final LinearLayout layoutReportType3;

    @NonNull
    public final LinearLayout layoutReportType4;

    @NonNull
    public final LinearLayout layoutReportType5;

    /**
     * Filled from layoutLife, not from a parameter named for empty reports.
     */
    @NonNull
    public final LinearLayout layoutNoDataReport;

    @NonNull
    public final RelativeLayout layoutPosition;

    @NonNull
    public final RelativeLayout layoutFence;

    @NonNull
    public final RelativeLayout layoutFootprint;

    @NonNull
    public final RelativeLayout layoutSos;

    /**
     * Together with layoutNoDataSecond and layoutNoDataLast, filled from the housekeeping,
     * intelligent anti-lost and near-electric-alarm parameters.
     */
    @NonNull
    public final RelativeLayout layoutNoDataFirst;

    @NonNull
    public final RelativeLayout layoutNoDataSecond;

    @NonNull
    public final RelativeLayout layoutSport;

    @NonNull
    public final RelativeLayout layoutNoDataLast;

    @NonNull
    public final MyAppRefreshLayout refreshLayout;

    /**
     * Takes 37 views after the three base arguments. Not every parameter is stored in a field, and
     * each one is matched by position, so a caller must follow this exact order even where
     * neighbours share a type such as LinearLayout or RelativeLayout.
     */
    protected HealthScrollBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView healthUserIcon, TextView healthUserName, TextView healthUserPhone, ImageView ivInfoModify, ImageView ivLeft, ImageView ivLeftHealth, ImageView ivRight, ImageView ivRightHealth, LinearLayout layoutAlarmSet, LinearLayout layoutBindWatch, LinearLayout layoutBreath, LinearLayout layoutClock, LinearLayout layoutColdHot, LinearLayout layoutDeviceSet, RelativeLayout layoutFence, RelativeLayout layoutFootprint, RelativeLayout layoutHousekeeping, RelativeLayout layoutIntelligentAntiLost, LinearLayout layoutLife, LinearLayout layoutMental, RelativeLayout layoutNearElectricAlarm, RelativeLayout layoutPosition, LinearLayout layoutPsych, LinearLayout layoutSetting, LinearLayout layoutShuimian, RelativeLayout layoutSosAlarm, RelativeLayout layoutSport, View layoutTitle, LinearLayout layoutTizheng, LinearLayout layoutXinxueguan, LinearLayout layoutZhongyi, MyAppRefreshLayout refreshLayout, CustomHorizontalScrollView safeScrollview, CustomHorizontalScrollView safeScrollviewHealth, TextView tvHeartRateLatest, TextView tvSleepTime) {
        super(bindingComponent, root, localFieldCount);
        // The header fields come from the healthUser parameters: icon to ivAvatar, name to tvName,
        // phone to tvPhone.
        this.ivAvatar = healthUserIcon;
        this.tvName = healthUserName;
        this.tvPhone = healthUserPhone;
        // layoutTitle is stored as layoutPupilInfo and typed as plain View, so any widget fits.
        this.layoutPupilInfo = layoutTitle;
        this.ivFirstArrowLeft = ivLeft;
        this.ivFirstArrowRight = ivRight;
        // safeScrollview drives the first row, and safeScrollviewHealth below drives the second.
        this.scrollViewFirst = safeScrollview;
        this.ivSecondArrowLeft = ivLeftHealth;
        this.ivSecondArrowRight = ivRightHealth;
        this.scrollViewSecond = safeScrollviewHealth;
        this.layoutAlarmSetting = layoutAlarmSet;
        this.layoutBindWatch = layoutBindWatch;
        // layoutDeviceSet is stored as layoutWatchMain.
        this.layoutWatchMain = layoutDeviceSet;
        // layoutTizheng becomes layoutVitalSign; layoutXinxueguan, layoutShuimian and
        // layoutZhongyi below become layoutXinXueGuan, layoutSleep and layoutMedicalReport.
        this.layoutVitalSign = layoutTizheng;
        this.tvHeartRate = tvHeartRateLatest;
        this.layoutXinXueGuan = layoutXinxueguan;
        this.layoutSleep = layoutShuimian;
        this.tvSleep = tvSleepTime;
        this.layoutMedicalReport = layoutZhongyi;
        // Report tiles 1 to 5 come from layoutBreath, layoutClock, layoutColdHot, layoutMental and
        // layoutPsych, in that order.
        this.layoutReportType1 = layoutBreath;
        this.layoutReportType2 = layoutClock;
        this.layoutReportType3 = layoutColdHot;
        this.layoutReportType4 = layoutMental;
        this.layoutReportType5 = layoutPsych;
        this.layoutNoDataReport = layoutLife;
        this.layoutPosition = layoutPosition;
        this.layoutFence = layoutFence;
        this.layoutFootprint = layoutFootprint;
        // layoutSosAlarm is stored as layoutSos.
        this.layoutSos = layoutSosAlarm;
        this.layoutNoDataFirst = layoutHousekeeping;
        this.layoutNoDataSecond = layoutIntelligentAntiLost;
        this.layoutSport = layoutSport;
        this.layoutNoDataLast = layoutNearElectricAlarm;
        // The refresh layout keeps its parameter name and is the last field set.
        this.refreshLayout = refreshLayout;
    }
}
