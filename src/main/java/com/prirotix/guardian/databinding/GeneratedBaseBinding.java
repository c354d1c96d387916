/*
 * Gives typed access to every view of the heart trend page, grouped per section. Each of the four
 * sections has an indicator container, a result container, a ReportGradeView chart, a prompt text,
 * three trend marks and an info button. One tab layout, a content container and an empty view are
 * shared, and two further buttons stand apart from the sections. The class only stores what a
 * subclass constructor hands over, and all fields are final, so the view set cannot change after
 * construction.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.view.healthy.ReportGradeView;
import com.fenlatra.view.systemHelper.CustomSingleCheckLayout;

/**
 * The heart trend page: the range tabs and four sections (mental, sleep, life rhythm, cardio), each with a prompt, trend marks, a chart, indicator rows and result rows.
 */
public abstract class GeneratedBaseBinding extends ViewDataBinding {
    /**
     * Indicator containers, one per section, in the order mental, sleep, cardio, life.
     */
    @NonNull
    public final LinearLayout mentalIndicators;
    @NonNull
    public final LinearLayout sleepIndicators;
    @NonNull
    public final LinearLayout cardioIndicators;
    @NonNull
    public final LinearLayout lifeIndicators;
    @NonNull
    public final LinearLayout mentalResults;
    @NonNull
    public final LinearLayout sleepResults;
    @NonNull
    public final LinearLayout cardioResults;
    @NonNull
    public final LinearLayout lifeResults;
    /**
     * The four charts share the ReportGradeView type used by the liver trend page, so code that
     * fills one can fill any of them.
     */
    @NonNull
    public final ReportGradeView mentalChart;
    @NonNull
    public final ReportGradeView sleepChart;
    @NonNull
    public final ReportGradeView cardioChart;
    @NonNull
    public final ReportGradeView lifeChart;
    /**
     * Held next to emptyView; nothing in this class decides which of the two is visible.
     */
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final RelativeLayout emptyView;
    /**
     * One range selector serves all four sections.
     */
    @NonNull
    public final CustomSingleCheckLayout tabLayout;
    @NonNull
    public final TextView mentalPrompt;
    @NonNull
    public final TextView sleepPrompt;
    @NonNull
    public final TextView cardioPrompt;
    @NonNull
    public final TextView lifePrompt;
    /**
     * The trend marks are grouped by direction, not by section. Within each group the order is
     * mental, sleep, life, cardio, which differs from the mental, sleep, cardio, life order of the
     * containers, charts and prompts; check this when matching a mark to its section.
     */
    @NonNull
    public final ImageView mentalTrendDown;
    @NonNull
    public final ImageView sleepTrendDown;
    @NonNull
    public final ImageView lifeTrendDown;
    @NonNull
    public final ImageView cardioTrendDown;
    @NonNull
    public final ImageView mentalTrendFlat;
    @NonNull
    public final ImageView sleepTrendFlat;
    @NonNull
    public final ImageView lifeTrendFlat;
    @NonNull
    public final ImageView cardioTrendFlat;
    @NonNull
    public final ImageView mentalTrendUp;
    @NonNull
    public final ImageView sleepTrendUp;
    @NonNull
    public final ImageView lifeTrendUp;
    @NonNull
    public final ImageView cardioTrendUp;
    @NonNull
    public final TextView mentalInfoButton;
    @NonNull
    public final TextView sleepInfoButton;
    @NonNull
    public final TextView cardioInfoButton;
    @NonNull
    public final TextView lifeInfoButton;
    /**
     * These two buttons belong to no single section, while each of the four info buttons above
     * matches one.
     */
    @NonNull
    public final TextView heartParaphraseButton;
    @NonNull
    public final TextView bloodInfoButton;

    /**
     * Parameters arrive in the order the fields are declared and are copied one to one, so a
     * subclass must pass the views in exactly this order. Swapping two views of the same type
     * would compile yet bind the wrong view.
     */
    protected GeneratedBaseBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout mentalIndicators
            , LinearLayout sleepIndicators
            , LinearLayout cardioIndicators
            , LinearLayout lifeIndicators
            , LinearLayout mentalResults
            , LinearLayout sleepResults
            , LinearLayout cardioResults
            , LinearLayout lifeResults
            , ReportGradeView mentalChart
            , ReportGradeView sleepChart
            , ReportGradeView cardioChart
            , ReportGradeView lifeChart
            , LinearLayout contentView
            , RelativeLayout emptyView
            , CustomSingleCheckLayout tabLayout
            , TextView mentalPrompt
            , TextView sleepPrompt
            , TextView cardioPrompt
            , TextView lifePrompt
            , ImageView mentalTrendDown
            , ImageView sleepTrendDown
            , ImageView lifeTrendDown
            , ImageView cardioTrendDown
            , ImageView mentalTrendFlat
            , ImageView sleepTrendFlat
            , ImageView lifeTrendFlat
            , ImageView cardioTrendFlat
            , ImageView mentalTrendUp
            , ImageView sleepTrendUp
            , ImageView lifeTrendUp
            , ImageView cardioTrendUp
            , TextView mentalInfoButton
            , TextView sleepInfoButton
            , TextView cardioInfoButton
            , TextView lifeInfoButton
            , TextView heartParaphraseButton
            , TextView bloodInfoButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mentalIndicators = mentalIndicators;
        this.sleepIndicators = sleepIndicators;
        this.cardioIndicators = cardioIndicators;
        this.lifeIndicators = lifeIndicators;
        this.mentalResults = mentalResults;
        this.sleepResults = sleepResults;
        this.cardioResults = cardioResults;
        this.lifeResults = lifeResults;
        this.mentalChart = mentalChart;
        this.sleepChart = sleepChart;
        this.cardioChart = cardioChart;
        this.lifeChart = lifeChart;
        this.contentView = contentView;
        this.emptyView = emptyView;
        this.tabLayout = tabLayout;
        this.mentalPrompt = mentalPrompt;
        this.sleepPrompt = sleepPrompt;
        this.cardioPrompt = cardioPrompt;
        this.lifePrompt = lifePrompt;
        this.mentalTrendDown = mentalTrendDown;
        this.sleepTrendDown = sleepTrendDown;
        this.lifeTrendDown = lifeTrendDown;
        this.cardioTrendDown = cardioTrendDown;
        this.mentalTrendFlat = mentalTrendFlat;
        this.sleepTrendFlat = sleepTrendFlat;
        this.lifeTrendFlat = lifeTrendFlat;
        this.cardioTrendFlat = cardioTrendFlat;
        this.mentalTrendUp = mentalTrendUp;
        this.sleepTrendUp = sleepTrendUp;
        this.lifeTrendUp = lifeTrendUp;
        this.cardioTrendUp = cardioTrendUp;
        this.mentalInfoButton = mentalInfoButton;
        this.sleepInfoButton = sleepInfoButton;
        this.cardioInfoButton = cardioInfoButton;
        this.lifeInfoButton = lifeInfoButton;
        this.heartParaphraseButton = heartParaphraseButton;
        this.bloodInfoButton = bloodInfoButton;
    }
}
