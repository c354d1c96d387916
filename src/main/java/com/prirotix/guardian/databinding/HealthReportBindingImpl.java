/*
 * Turns an inflated sleep-day layout into a SleepDetailBinding. Thirty-eight view ids map to slots
 * 1 to 38 and the root to slot 0. The private constructor casts each slot to the type of the
 * matching superclass parameter: Buttons for the previous and next day, plain Views for the empty,
 * content and share containers, BigSleepDetailView for the chart, PieChartView2 for the pie and
 * TextView for the rest. With no variables, the binding only tracks whether a rebind is pending.
 */
package com.prirotix.guardian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlatra.view.healthy.BigSleepDetailView;
import com.fenlatra.view.other.PieChartView2;
import com.prirotix.guardian.R;

/**
 * Binds the sleep day screen.
 */
public class HealthReportBindingImpl extends SleepDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The day navigation: slot 1 previous, slot 2 date text, slot 3 next.
        sViewsWithIds.put(R.id.sleep_previous_day, 1);
        sViewsWithIds.put(R.id.sleep_date, 2);
        sViewsWithIds.put(R.id.sleep_next_day, 3);
        // Slots 4 to 6 are passed as plain View, so any widget type with these ids maps without a
        // cast failure.
        sViewsWithIds.put(R.id.sleep_empty, 4);
        sViewsWithIds.put(R.id.sleep_content, 5);
        sViewsWithIds.put(R.id.sleep_share_content, 6);
        // Grade, its hint and the conclusion take slots 7 to 9; slot 10 is the detail chart.
        sViewsWithIds.put(R.id.sleep_grade, 7);
        sViewsWithIds.put(R.id.sleep_grade_hint, 8);
        sViewsWithIds.put(R.id.sleep_conclusion, 9);
        sViewsWithIds.put(R.id.sleep_detail_chart, 10);
        // Slots 11 to 14 hold the segment time, stage, duration and unit texts.
        sViewsWithIds.put(R.id.sleep_segment_time, 11);
        sViewsWithIds.put(R.id.sleep_segment_stage, 12);
        sViewsWithIds.put(R.id.sleep_segment_duration, 13);
        sViewsWithIds.put(R.id.sleep_segment_unit, 14);
        // Slot 15 is the pie. Slots 16 to 23 follow in duration-then-percent pairs for deep,
        // light, REM and awake, so deep is 16 and 17 and awake is 22 and 23.
        sViewsWithIds.put(R.id.sleep_pie, 15);
        sViewsWithIds.put(R.id.sleep_deep_duration, 16);
        sViewsWithIds.put(R.id.sleep_deep_percent, 17);
        sViewsWithIds.put(R.id.sleep_light_duration, 18);
        sViewsWithIds.put(R.id.sleep_light_percent, 19);
        sViewsWithIds.put(R.id.sleep_rem_duration, 20);
        sViewsWithIds.put(R.id.sleep_rem_percent, 21);
        sViewsWithIds.put(R.id.sleep_awake_duration, 22);
        sViewsWithIds.put(R.id.sleep_awake_percent, 23);
        // Slot 24 is the total duration and 25 its state. Slots 26 to 33 then pair a score with a
        // state for period, continuity, habit and awaken.
        sViewsWithIds.put(R.id.sleep_total_duration, 24);
        sViewsWithIds.put(R.id.sleep_time_state, 25);
        sViewsWithIds.put(R.id.sleep_period_score, 26);
        sViewsWithIds.put(R.id.sleep_period_state, 27);
        sViewsWithIds.put(R.id.sleep_continuity_score, 28);
        sViewsWithIds.put(R.id.sleep_continuity_state, 29);
        sViewsWithIds.put(R.id.sleep_habit_score, 30);
        sViewsWithIds.put(R.id.sleep_habit_state, 31);
        sViewsWithIds.put(R.id.sleep_awaken_score, 32);
        sViewsWithIds.put(R.id.sleep_awaken_state, 33);
        // Quality hint, quality, symptom, warning and day suggestion fill slots 34 to 38, ending
        // the texts.
        sViewsWithIds.put(R.id.sleep_quality_hint, 34);
        sViewsWithIds.put(R.id.sleep_quality, 35);
        sViewsWithIds.put(R.id.sleep_symptom, 36);
        sViewsWithIds.put(R.id.sleep_warning, 37);
        sViewsWithIds.put(R.id.sleep_day_suggestion, 38);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public HealthReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 39 slots: the highest mapped index 38 plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private HealthReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in slot order, for example slot 10 (sleep_detail_chart) becomes a
        // BigSleepDetailView and slot 15 (sleep_pie) a PieChartView2. If the inflated view has
        // another type, construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (TextView) bindings[2]
                , (Button) bindings[3]
                , (View) bindings[4]
                , (View) bindings[5]
                , (View) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (BigSleepDetailView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (PieChartView2) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (TextView) bindings[27]
                , (TextView) bindings[28]
                , (TextView) bindings[29]
                , (TextView) bindings[30]
                , (TextView) bindings[31]
                , (TextView) bindings[32]
                , (TextView) bindings[33]
                , (TextView) bindings[34]
                , (TextView) bindings[35]
                , (TextView) bindings[36]
                , (TextView) bindings[37]
                , (TextView) bindings[38]
        );
        // The root is cast to LinearLayout and its tag is cleared before setRootTag records this
        // binding on the root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a pass, so hasPendingBindings reads true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
