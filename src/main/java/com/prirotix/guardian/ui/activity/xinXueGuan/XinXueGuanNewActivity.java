package com.prirotix.guardian.ui.activity.xinXueGuan;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.HealthDetailBaseBinding;
import com.prirotix.guardian.entity.HRVResponse;
import com.prirotix.guardian.entity.StatePoint;
import com.prirotix.guardian.util.DateUtil;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.view.healthNew.XinXueGuanView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Today's cardiovascular readings of the pupil: heart rate over the day's sleep and activity
 * states, heart rate variability (SDNN) and blood oxygen, each opening its detail screen.
 */
public class XinXueGuanNewActivity extends BaseTitleBarActivity {
    private HealthDetailBaseBinding binding;
    private XinXueGuanViewModel viewModel;
    private final Calendar calendar = Calendar.getInstance();
    private long dayStart;
    private ArrayList<XinXueGuanView.ValuePoint> heartRates;
    private ArrayList<StatePoint> states;
    /** The three series answered so far, and how many of them had data. */
    private int answered, filled;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xin_xue_guan_new);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.cardiovascular);
        binding = (HealthDetailBaseBinding) getBinding();
        binding.mNowTime.setText(DateUtil.newDateFormat("yyyy-MM-dd").format(calendar.getTime()));

        setupPanel(binding.cbHeart, binding.llHeartDetail, binding.layoutHeart, binding.ivHeartDetail, HorizontalHeartActivity.class);
        setupPanel(binding.cbHrv, binding.llHrvDetail, binding.layoutHrv, binding.ivHrvDetail, HRVActivity.class);
        setupPanel(binding.cbOxygen, binding.llOxygenDetail, binding.layoutOxygen, binding.ivOxygenDetail, HorizontalOxygenActivity.class);

        viewModel = ViewModelProviders.of(this).get(XinXueGuanViewModel.class);
        viewModel.heartRateLive.observe(this, points -> {
            heartRates = points;
            showHeartRates();
            answered(points != null && !points.isEmpty());
        });
        // The states are drawn under the heart-rate curve whenever they arrive.
        viewModel.dayStateLive.observe(this, points -> {
            states = points;
            showHeartRates();
        });
        viewModel.hrvLive.observe(this, this::showHrv);
        viewModel.oxygenLive.observe(this, points -> {
            boolean has = showValues(points, null, binding.viewOxygen, binding.tvOxygen, binding.oxygenNoData, "%");
            answered(has);
        });

        dayStart = DateUtil.startOfDaySeconds(calendar.getTimeInMillis());
        long end = DateUtil.endOfDaySeconds(calendar.getTimeInMillis());
        viewModel.loadHeartRateHistory(dayStart, end);
        viewModel.loadDayState2(dayStart, end);
        viewModel.loadHrvData(dayStart, end);
        viewModel.loadBloodPressure(dayStart, end);
    }

    /**
     * The check box folds the chart; the panel and its arrow open the detail screen on the day
     * shown here.
     */
    private void setupPanel(CheckBox fold, View chart, View panel, View arrow, Class<?> detail) {
        fold.setOnCheckedChangeListener((button, checked) -> chart.setVisibility(checked ? View.VISIBLE : View.GONE));
        View.OnClickListener open = v -> startActivity(new Intent(this, detail).putExtra("time", calendar.getTimeInMillis()));
        panel.setOnClickListener(open);
        arrow.setOnClickListener(open);
    }

    private void showHeartRates() {
        if (heartRates != null) {
            showValues(heartRates, states, binding.viewHeart, binding.tvHeart, binding.heartNoData, "bpm");
        }
    }

    /**
     * SDNN over the day, in milliseconds, with the latest record shown as the value.
     */
    private void showHrv(ArrayList<HRVResponse> records) {
        ArrayList<XinXueGuanView.ValuePoint> points = new ArrayList<>();
        if (records != null) {
            for (HRVResponse record : records) {
                points.add(new XinXueGuanView.ValuePoint(record.getSDNN(), record.getTime() - dayStart));
            }
        }
        answered(showValues(points, null, binding.viewHrv, binding.tvHrv, binding.hrvNoData, "ms"));
    }

    /**
     * Draws the curve between its lowest and highest value and shows the latest value; returns
     * whether there was any.
     */
    private boolean showValues(ArrayList<XinXueGuanView.ValuePoint> points, ArrayList<StatePoint> states,
                               XinXueGuanView chart, TextView latest, TextView noData, String unit) {
        if (points == null || points.isEmpty()) {
            chart.reset();
            chart.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
            latest.setText("--");
            return false;
        }
        float max = points.get(0).value;
        float min = max;
        for (XinXueGuanView.ValuePoint point : points) {
            max = Math.max(max, point.value);
            min = Math.min(min, point.value);
        }
        chart.setValuesWithStates(max, (max + min) / 2, min, points, states);
        chart.setVisibility(View.VISIBLE);
        noData.setVisibility(View.GONE);
        latest.setText((int) points.get(points.size() - 1).value + unit);
        return true;
    }

    /**
     * Shows the empty hint once every series has answered without data.
     */
    private void answered(boolean hasData) {
        answered++;
        if (hasData) {
            filled++;
        }
        binding.layoutEmpty.setVisibility(answered >= 3 && filled == 0 ? View.VISIBLE : View.GONE);
    }
}
