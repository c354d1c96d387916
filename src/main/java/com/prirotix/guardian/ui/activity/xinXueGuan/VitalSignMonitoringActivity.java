/*
 * Shows today's vital-sign charts for the pupil. Each section gets a fold toggle and a link to its
 * detail screen, then the view model's series are drawn as they arrive. Three loads are started
 * for the day's bounds in seconds, and six observers turn their results into charts. Every
 * observer call is counted in answered and filled, and the shared empty hint appears only after
 * six calls with no data. The calendar fixes the one day used for the label, the loads and the
 * detail screens.
 */
package com.prirotix.guardian.ui.activity.xinXueGuan;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.HealthDetailBindingBase;
import com.prirotix.guardian.util.DateUtil;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.view.healthNew.PressureNewView;
import com.fenlatra.view.healthNew.XinXueGuanView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Today's vital signs of the pupil: heart rate, blood pressure, breath, blood oxygen, body
 * temperature and blood sugar, each as a day chart that opens its detail screen.
 */
public class VitalSignMonitoringActivity extends BaseTitleBarActivity {
    private HealthDetailBindingBase binding;
    private XinXueGuanViewModel viewModel;
    /**
     * Read once at creation, so a screen left open past midnight keeps showing and opening the
     * same day.
     */
    private final Calendar calendar = Calendar.getInstance();
    /** The six series answered so far, and how many of them had data. */
    private int answered, filled;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vital_sign_monitoring);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.vital_sign_monitoring);
        binding = (HealthDetailBindingBase) getBinding();
        binding.mNowTime.setText(DateUtil.newDateFormat("yyyy-MM-dd").format(calendar.getTime()));

        setupPanel(binding.cbHeart, binding.llHeartDetail, binding.layoutHeart, binding.ivHeartDetail, HorizontalHeartActivity.class);
        setupPanel(binding.cbPressure, binding.llPressureDetail, binding.layoutPressure, binding.ivPressureDetail, HorizontalPressureActivity.class);
        setupPanel(binding.cbBreath, binding.llBreathDetail, binding.layoutBreath, binding.ivBreathDetail, HorizontalBreathActivity.class);
        setupPanel(binding.cbOxygen, binding.llOxygenDetail, binding.layoutOxygen, binding.ivOxygenDetail, HorizontalOxygenActivity.class);
        setupPanel(binding.cbTemperature, binding.llTemperatureDetail, binding.layoutTemperature, binding.ivTemperatureDetail, HorizontalTemperatureActivity.class);
        setupPanel(binding.cbBloodSugar, binding.llBloodSugarDetail, binding.layoutBloodSugar, binding.ivBloodSugarDetail, BloodSugarDetailActivity.class);

        viewModel = ViewModelProviders.of(this).get(XinXueGuanViewModel.class);
        // Five of the six series share showValues. The unit is appended to the latest value, and
        // the last flag picks a decimal or whole-number display.
        viewModel.heartRateLive.observe(this, points -> showValues(points, binding.viewHeart, binding.tvHeart, binding.heartNoData, "bpm", false));
        viewModel.heartRateQuarterLive.observe(this, points -> showValues(points, binding.viewBreath, binding.tvBreath, binding.breathNoData, "次/分", false));
        viewModel.heartRateScaledLive.observe(this, points -> showValues(points, binding.viewBloodSugar, binding.tvBloodSugar, binding.bloodSugarNoData, "mmol/L", true));
        viewModel.oxygenLive.observe(this, points -> showValues(points, binding.viewOxygen, binding.tvOxygen, binding.oxygenNoData, "%", false));
        viewModel.tempLive.observe(this, points -> showValues(points, binding.viewTemperature, binding.tvTemperature, binding.temperatureNoData, "℃", true));
        // Blood pressure carries two values per point and is drawn by showPressure instead.
        viewModel.pressureLive.observe(this, this::showPressure);

        // Both bounds come from the same instant, so all three loads cover the same calendar day,
        // in seconds.
        long start = DateUtil.startOfDaySeconds(calendar.getTimeInMillis());
        long end = DateUtil.endOfDaySeconds(calendar.getTimeInMillis());
        viewModel.loadHeartRateHistory(start, end);
        viewModel.loadBloodPressure(start, end);
        viewModel.loadBodyTemp(start, end);
    }

    /**
     * The check box folds the chart; the panel and its arrow open the detail screen on the day
     * shown here.
     */
    private void setupPanel(CheckBox fold, View chart, View panel, View arrow, Class<?> detail) {
        // Checked shows the chart, and unchecked removes it from the layout.
        fold.setOnCheckedChangeListener((button, checked) -> chart.setVisibility(checked ? View.VISIBLE : View.GONE));
        // The detail screen receives the shown day as the "time" extra, in milliseconds.
        View.OnClickListener open = v -> startActivity(new Intent(this, detail).putExtra("time", calendar.getTimeInMillis()));
        panel.setOnClickListener(open);
        arrow.setOnClickListener(open);
    }

    /**
     * Draws the day's curve between its lowest and highest value and shows the latest value.
     */
    private void showValues(ArrayList<XinXueGuanView.ValuePoint> points, XinXueGuanView chart, TextView latest,
                            TextView noData, String unit, boolean decimals) {
        // A missing or empty series resets and hides the chart, shows its no-data hint and "--",
        // and still counts as answered.
        if (points == null || points.isEmpty()) {
            chart.reset();
            chart.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
            latest.setText("--");
            seriesAnswered(false);
            return;
        }
        // Seeding with the first value keeps max and min right for any range. The midline is their
        // mean, so 60 and 100 give 80.
        float max = points.get(0).value;
        float min = max;
        for (XinXueGuanView.ValuePoint point : points) {
            max = Math.max(max, point.value);
            min = Math.min(min, point.value);
        }
        chart.setyLabelFloat(decimals);
        chart.setValues(max, (max + min) / 2, min, points);
        chart.setVisibility(View.VISIBLE);
        noData.setVisibility(View.GONE);
        // The last point is taken as the latest reading.
        float value = points.get(points.size() - 1).value;
        // Without decimals the value is truncated, so 72.8 shows as 72 followed by the unit.
        latest.setText((decimals ? String.valueOf(value) : String.valueOf((int) value)) + unit);
        seriesAnswered(true);
    }

    private void showPressure(ArrayList<PressureNewView.PressurePoint> points) {
        if (points == null || points.isEmpty()) {
            binding.viewPressure.setVisibility(View.GONE);
            binding.pressureNoData.setVisibility(View.VISIBLE);
            binding.tvPressure.setText("--");
            seriesAnswered(false);
            return;
        }
        // The range spans the highest systolic and the lowest diastolic. Points 120/80 and 135/85
        // give 135 and 80, with a midline of 107 by integer division.
        int max = points.get(0).systolic;
        int min = points.get(0).diastolic;
        for (PressureNewView.PressurePoint point : points) {
            max = Math.max(max, point.systolic);
            min = Math.min(min, point.diastolic);
        }
        binding.viewPressure.setData(max, (max + min) / 2, min, points);
        binding.viewPressure.setVisibility(View.VISIBLE);
        binding.pressureNoData.setVisibility(View.GONE);
        PressureNewView.PressurePoint last = points.get(points.size() - 1);
        // Shown as systolic/diastolic with the unit, for example 135/85mmHg.
        binding.tvPressure.setText(last.systolic + "/" + last.diastolic + "mmHg");
        seriesAnswered(true);
    }

    /**
     * Shows the empty hint once every series has answered without data.
     */
    private void seriesAnswered(boolean hasData) {
        answered++;
        if (hasData) {
            filled++;
        }
        // The threshold of 6 matches the six observers registered in onCreate. Once any series has
        // had data, the hint stays hidden.
        binding.layoutEmpty.setVisibility(answered >= 6 && filled == 0 ? View.VISIBLE : View.GONE);
    }
}
