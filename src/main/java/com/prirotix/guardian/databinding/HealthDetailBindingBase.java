/*
 * Holds typed references to the vital-sign dashboard's views, filled in by a subclass constructor.
 * The six signs are blood sugar, breath, heart, oxygen, pressure and temperature. Each has a
 * CheckBox, an outer layout, a detail layout, a detail arrow, a latest-value text, a no-data text
 * and a chart, and a shared empty-state layout and time text complete the set. Fields are declared
 * in alphabetical order, and the constructor takes one parameter per field in that same order.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlatra.view.healthNew.PressureNewView;
import com.fenlatra.view.healthNew.XinXueGuanView;

/**
 * Views of the vital-sign dashboard. Each of the six signs has a panel with a check box that folds
 * its chart, the latest value, a no-data hint, the day chart and a detail arrow.
 */
public abstract class HealthDetailBindingBase extends ViewDataBinding {

    /**
     * The no-data texts are spread through the alphabetical order rather than grouped: two here,
     * heartNoData after the check boxes, and the other three after mNowTime.
     */
    @NonNull
    public final TextView bloodSugarNoData;

    @NonNull
    public final TextView breathNoData;

    /**
     * Six check boxes, one per sign, in the same alphabetical order of signs used by every
     * per-sign group below.
     */
    @NonNull
    public final CheckBox cbBloodSugar;

    @NonNull
    public final CheckBox cbBreath;

    @NonNull
    public final CheckBox cbHeart;

    @NonNull
    public final CheckBox cbOxygen;

    @NonNull
    public final CheckBox cbPressure;

    @NonNull
    public final CheckBox cbTemperature;

    @NonNull
    public final TextView heartNoData;

    @NonNull
    public final ImageView ivBloodSugarDetail;

    @NonNull
    public final ImageView ivBreathDetail;

    @NonNull
    public final ImageView ivHeartDetail;

    @NonNull
    public final ImageView ivOxygenDetail;

    @NonNull
    public final ImageView ivPressureDetail;

    @NonNull
    public final ImageView ivTemperatureDetail;

    @NonNull
    public final LinearLayout layoutBloodSugar;

    @NonNull
    public final LinearLayout layoutBreath;

    /**
     * layoutEmpty sits between layoutBreath and layoutHeart only because of the alphabetical
     * order; it is not a sign panel.
     */
    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final LinearLayout layoutHeart;

    @NonNull
    public final LinearLayout layoutOxygen;

    @NonNull
    public final LinearLayout layoutPressure;

    @NonNull
    public final LinearLayout layoutTemperature;

    @NonNull
    public final LinearLayout llBloodSugarDetail;

    @NonNull
    public final LinearLayout llBreathDetail;

    @NonNull
    public final LinearLayout llHeartDetail;

    @NonNull
    public final LinearLayout llOxygenDetail;

    @NonNull
    public final LinearLayout llPressureDetail;

    @NonNull
    public final LinearLayout llTemperatureDetail;

    /**
     * A single time text serves all six panels.
     */
    @NonNull
    public final TextView mNowTime;

    @NonNull
    public final TextView oxygenNoData;

    @NonNull
    public final TextView pressureNoData;

    @NonNull
    public final TextView temperatureNoData;

    @NonNull
    public final TextView tvBloodSugar;

    @NonNull
    public final TextView tvBreath;

    @NonNull
    public final TextView tvHeart;

    @NonNull
    public final TextView tvOxygen;

    @NonNull
    public final TextView tvPressure;

    @NonNull
    public final TextView tvTemperature;

    @NonNull
    public final XinXueGuanView viewBloodSugar;

    @NonNull
    public final XinXueGuanView viewBreath;

    @NonNull
    public final XinXueGuanView viewHeart;

    @NonNull
    public final XinXueGuanView viewOxygen;

    /**
     * The pressure chart alone is a PressureNewView, while the other five signs use
     * XinXueGuanView, so code that treats all six charts alike has to handle this one separately.
     */
    @NonNull
    public final PressureNewView viewPressure;

    @NonNull
    public final XinXueGuanView viewTemperature;

    /**
     * Forty-four views arrive by position, in field declaration order, and are copied to the
     * matching fields. Many of them share a type, so passing two of them swapped would compile yet
     * bind the wrong view; a subclass must keep this exact order.
     */
    protected HealthDetailBindingBase(Object bindingComponent, View root, int localFieldCount, TextView bloodSugarNoData, TextView breathNoData, CheckBox cbBloodSugar, CheckBox cbBreath, CheckBox cbHeart, CheckBox cbOxygen, CheckBox cbPressure, CheckBox cbTemperature, TextView heartNoData, ImageView ivBloodSugarDetail, ImageView ivBreathDetail, ImageView ivHeartDetail, ImageView ivOxygenDetail, ImageView ivPressureDetail, ImageView ivTemperatureDetail, LinearLayout layoutBloodSugar, LinearLayout layoutBreath, LinearLayout layoutEmpty, LinearLayout layoutHeart, LinearLayout layoutOxygen, LinearLayout layoutPressure, LinearLayout layoutTemperature, LinearLayout llBloodSugarDetail, LinearLayout llBreathDetail, LinearLayout llHeartDetail, LinearLayout llOxygenDetail, LinearLayout llPressureDetail, LinearLayout llTemperatureDetail, TextView mNowTime, TextView oxygenNoData, TextView pressureNoData, TextView temperatureNoData, TextView tvBloodSugar, TextView tvBreath, TextView tvHeart, TextView tvOxygen, TextView tvPressure, TextView tvTemperature, XinXueGuanView viewBloodSugar, XinXueGuanView viewBreath, XinXueGuanView viewHeart, XinXueGuanView viewOxygen, PressureNewView viewPressure, XinXueGuanView viewTemperature) {
        // Java requires the superclass call first. The assignments below only store references and
        // call nothing on the views.
        super(bindingComponent, root, localFieldCount);
        this.bloodSugarNoData = bloodSugarNoData;
        this.breathNoData = breathNoData;
        this.cbBloodSugar = cbBloodSugar;
        this.cbBreath = cbBreath;
        this.cbHeart = cbHeart;
        this.cbOxygen = cbOxygen;
        this.cbPressure = cbPressure;
        this.cbTemperature = cbTemperature;
        this.heartNoData = heartNoData;
        this.ivBloodSugarDetail = ivBloodSugarDetail;
        this.ivBreathDetail = ivBreathDetail;
        this.ivHeartDetail = ivHeartDetail;
        this.ivOxygenDetail = ivOxygenDetail;
        this.ivPressureDetail = ivPressureDetail;
        this.ivTemperatureDetail = ivTemperatureDetail;
        this.layoutBloodSugar = layoutBloodSugar;
        this.layoutBreath = layoutBreath;
        this.layoutEmpty = layoutEmpty;
        this.layoutHeart = layoutHeart;
        this.layoutOxygen = layoutOxygen;
        this.layoutPressure = layoutPressure;
        this.layoutTemperature = layoutTemperature;
        this.llBloodSugarDetail = llBloodSugarDetail;
        this.llBreathDetail = llBreathDetail;
        this.llHeartDetail = llHeartDetail;
        this.llOxygenDetail = llOxygenDetail;
        this.llPressureDetail = llPressureDetail;
        this.llTemperatureDetail = llTemperatureDetail;
        this.mNowTime = mNowTime;
        this.oxygenNoData = oxygenNoData;
        this.pressureNoData = pressureNoData;
        this.temperatureNoData = temperatureNoData;
        this.tvBloodSugar = tvBloodSugar;
        this.tvBreath = tvBreath;
        this.tvHeart = tvHeart;
        this.tvOxygen = tvOxygen;
        this.tvPressure = tvPressure;
        this.tvTemperature = tvTemperature;
        this.viewBloodSugar = viewBloodSugar;
        this.viewBreath = viewBreath;
        this.viewHeart = viewHeart;
        this.viewOxygen = viewOxygen;
        this.viewPressure = viewPressure;
        this.viewTemperature = viewTemperature;
    }
}
