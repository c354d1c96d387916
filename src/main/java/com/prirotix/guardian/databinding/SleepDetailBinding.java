/*
 * Base binding that only stores the views of the sleep detail layout for code that fills them; it
 * defines no binding logic of its own. Every field is final and set once by the protected
 * constructor, which a concrete subclass calls with views taken from its layout. Most fields come
 * in pairs: a duration and a percent text for each sleep stage, and a score and a state text for
 * each evaluation item. Alongside them sit a custom stage chart and a pie chart.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenlatra.view.healthy.BigSleepDetailView;
import com.fenlatra.view.other.PieChartView2;

/**
 * Views of one night of sleep: day paging, the score and conclusion, the stage chart and the picked
 * segment, stage shares, the evaluation items and the specialist assessment.
 */
public abstract class SleepDetailBinding extends ViewDataBinding {

    /**
     * The two paging buttons and dateText are only stored here; no click listener or text is set
     * on them in this class.
     */
    @NonNull
    public final Button previousDayButton;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final Button nextDayButton;

    /**
     * emptyView and contentView are held as plain Views side by side; nothing in this class
     * changes their visibility.
     */
    @NonNull
    public final View emptyView;

    @NonNull
    public final View contentView;

    /**
     * shareContent is typed as View, so any layout container can be passed for it.
     */
    @NonNull
    public final View shareContent;

    @NonNull
    public final TextView gradeText;

    @NonNull
    public final TextView gradeHintView;

    @NonNull
    public final TextView conclusionText;

    /**
     * sleepDetailView is the custom BigSleepDetailView. The four texts after it (time range,
     * stage, duration value and duration unit) are separate TextViews this class never fills.
     */
    @NonNull
    public final BigSleepDetailView sleepDetailView;

    @NonNull
    public final TextView timeRangeText;

    @NonNull
    public final TextView stageText;

    @NonNull
    public final TextView durationValueText;

    @NonNull
    public final TextView durationUnitText;

    /**
     * After the PieChartView2, the stage texts follow as duration and percent pairs in the order
     * deep, light, REM, awake, then a single total.
     */
    @NonNull
    public final PieChartView2 pieChart;

    @NonNull
    public final TextView deepDurationText;

    @NonNull
    public final TextView deepPercentText;

    @NonNull
    public final TextView lightDurationText;

    @NonNull
    public final TextView lightPercentText;

    @NonNull
    public final TextView remDurationText;

    @NonNull
    public final TextView remPercentText;

    @NonNull
    public final TextView awakeDurationText;

    @NonNull
    public final TextView awakePercentText;

    @NonNull
    public final TextView totalDurationText;

    /**
     * sleepTimeStateText stands alone. It is followed by score and state pairs for period,
     * continuity, habit and awaken, in that order.
     */
    @NonNull
    public final TextView sleepTimeStateText;

    @NonNull
    public final TextView periodScoreText;

    @NonNull
    public final TextView periodStateText;

    @NonNull
    public final TextView continuityScoreText;

    @NonNull
    public final TextView continuityStateText;

    @NonNull
    public final TextView habitScoreText;

    @NonNull
    public final TextView habitStateText;

    @NonNull
    public final TextView awakenScoreText;

    @NonNull
    public final TextView awakenStateText;

    /**
     * The last five fields are plain TextViews: a hint and a text for reQuality, then symptom,
     * warning and suggestion texts.
     */
    @NonNull
    public final TextView reQualityHintView;

    @NonNull
    public final TextView reQualityText;

    @NonNull
    public final TextView symptomText;

    @NonNull
    public final TextView warningText;

    @NonNull
    public final TextView suggestionText;

    /**
     * Takes 38 views by position, in the same order as the fields. Nearly all are TextViews, so a
     * subclass that swaps two arguments still compiles but puts text in the wrong place; keep the
     * argument order matched to the layout mapping.
     */
    protected SleepDetailBinding(Object bindingComponent, View root, int localFieldCount, Button previousDayButton, TextView dateText, Button nextDayButton, View emptyView, View contentView, View shareContent, TextView gradeText, TextView gradeHintView, TextView conclusionText, BigSleepDetailView sleepDetailView, TextView timeRangeText, TextView stageText, TextView durationValueText, TextView durationUnitText, PieChartView2 pieChart, TextView deepDurationText, TextView deepPercentText, TextView lightDurationText, TextView lightPercentText, TextView remDurationText, TextView remPercentText, TextView awakeDurationText, TextView awakePercentText, TextView totalDurationText, TextView sleepTimeStateText, TextView periodScoreText, TextView periodStateText, TextView continuityScoreText, TextView continuityStateText, TextView habitScoreText, TextView habitStateText, TextView awakenScoreText, TextView awakenStateText, TextView reQualityHintView, TextView reQualityText, TextView symptomText, TextView warningText, TextView suggestionText) {
        super(bindingComponent, root, localFieldCount);
        this.previousDayButton = previousDayButton;
        this.dateText = dateText;
        this.nextDayButton = nextDayButton;
        this.emptyView = emptyView;
        this.contentView = contentView;
        this.shareContent = shareContent;
        this.gradeText = gradeText;
        this.gradeHintView = gradeHintView;
        this.conclusionText = conclusionText;
        this.sleepDetailView = sleepDetailView;
        this.timeRangeText = timeRangeText;
        this.stageText = stageText;
        this.durationValueText = durationValueText;
        this.durationUnitText = durationUnitText;
        this.pieChart = pieChart;
        this.deepDurationText = deepDurationText;
        this.deepPercentText = deepPercentText;
        this.lightDurationText = lightDurationText;
        this.lightPercentText = lightPercentText;
        this.remDurationText = remDurationText;
        this.remPercentText = remPercentText;
        this.awakeDurationText = awakeDurationText;
        this.awakePercentText = awakePercentText;
        this.totalDurationText = totalDurationText;
        this.sleepTimeStateText = sleepTimeStateText;
        this.periodScoreText = periodScoreText;
        this.periodStateText = periodStateText;
        this.continuityScoreText = continuityScoreText;
        this.continuityStateText = continuityStateText;
        this.habitScoreText = habitScoreText;
        this.habitStateText = habitStateText;
        this.awakenScoreText = awakenScoreText;
        this.awakenStateText = awakenStateText;
        this.reQualityHintView = reQualityHintView;
        this.reQualityText = reQualityText;
        this.symptomText = symptomText;
        this.warningText = warningText;
        this.suggestionText = suggestionText;
    }
}
