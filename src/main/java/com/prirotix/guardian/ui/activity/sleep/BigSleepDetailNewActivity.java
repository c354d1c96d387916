/*
 * Shows one day of sleep: the day comes in as a millisecond "date" extra and is held in
 * currentDate, and its start and end in seconds are sent to the view model. Results come back
 * through sleepLiveData into showSleepData, which fills the stage chart, pie chart, per-stage
 * durations, grade scores and assessment texts, or shows the empty view on null. The previous/next
 * buttons and the calendar dialog change currentDate in place, then always call refreshDateView
 * before loadData, so the old segment readout is cleared while the new request is pending. Sharing
 * renders the shareContent view to an image file in the cache directory and passes that file to a
 * share chooser.
 */
package com.prirotix.guardian.ui.activity.sleep;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.fenlatra.util.ShareUtils;

import com.prirotix.guardian.R;
import com.prirotix.guardian.app.StoragePaths;
import com.prirotix.guardian.databinding.SleepDetailBinding;
import com.prirotix.guardian.util.DateUtil;
import com.prirotix.guardian.util.ViewBitmapUtils;
import com.prirotix.guardian.ui.dialog.CalendarDialog;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.view.other.PieChartView2;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Title-bar activity whose layout binding must be obtained in onCreate before initViewModel runs,
 * because both the observer and refreshDateView write to it.
 */
public class BigSleepDetailNewActivity extends BaseTitleBarActivity {

    private SleepDetailBinding binding;
    private BigSleepDetailNewModel viewModel;
    /**
     * The selected day; the day buttons and the picker mutate this one instance, and every load
     * derives its time range from it.
     */
    private Calendar currentDate;
    /**
     * Built lazily on first open and then reused, so its month and year are the ones current when
     * it was first shown.
     */
    private CalendarDialog.Builder datePicker;

    /**
     * Maps an evaluation code of 1, 2 or 3 to a text color; any other code falls back to the same
     * color as code 2.
     */
    private int getStateColor(int state) {
        if (state == 1) {
            return Color.parseColor("#44CC7A");
        }
        if (state == 2) {
            return Color.parseColor("#2991F8");
        }
        if (state == 3) {
            return Color.parseColor("#F96F7A");
        }
        return Color.parseColor("#2991F8");
    }

    /**
     * Unknown codes give an empty title, so the state label shows nothing rather than failing.
     */
    private String getStateTitle(int state) {
        if (state == 1) {
            return getString(R.string.sleep_evaluate_excellent);
        }
        if (state == 2) {
            return getString(R.string.sleep_evaluate_good);
        }
        if (state == 3) {
            return getString(R.string.sleep_evaluate_bad);
        }
        return "";
    }

    private String getStateSummary(int state) {
        if (state == 1) {
            return getString(R.string.sleep_summary_excellent);
        }
        if (state == 2) {
            return getString(R.string.sleep_summary_good);
        }
        if (state == 3) {
            return getString(R.string.sleep_summary_bad);
        }
        return "";
    }

    /**
     * Formats minutes as zero-padded hours and minutes, e.g. 125 gives "02:05"; hours above 99
     * simply widen, e.g. 6000 gives "100:00".
     */
    private String formatDuration(int minutes) {
        int h = minutes / 60;
        int m = minutes % 60;
        String hours = (h < 10 ? "0" : "") + h + ":" + (m < 10 ? "0" + m : "" + m);
        return hours;
    }

    /**
     * Joins hours and minutes with the Chinese unit words for hour and minute, leaving out zero
     * parts: 125 gives "2小时5分钟", 60 gives "1小时", and 0 gives an empty string.
     */
    private String formatSleepDuration(int minutes) {
        int h = minutes / 60;
        int m = minutes % 60;

        String s = "";
        if (h > 0) {
            s += h + "小时";
        }
        if (m > 0) {
            s += m + "分钟";
        }
        return s;
    }

    private void loadData() {
        // The request is asynchronous; its result reaches showSleepData through the LiveData
        // observer set up in initViewModel.
        viewModel.loadSleepData(DateUtil.startOfDaySeconds(currentDate.getTimeInMillis()), DateUtil.endOfDaySeconds(currentDate.getTimeInMillis()));
    }

    private void refreshDateView() {
        binding.dateText.setText(DateUtil.newDateFormat("yyyy-MM-dd").format(currentDate.getTime()));
        // The next-day button is enabled or disabled from DateUtil.isSameDay on the selected time,
        // checked again each time the day changes.
        binding.nextDayButton.setEnabled(!DateUtil.isSameDay(currentDate.getTimeInMillis()));
        // These four fields describe the segment picked in the previous day's chart. They are
        // cleared here and filled again only by the chart's selection callback.
        binding.timeRangeText.setText(null);
        binding.stageText.setText(null);
        binding.durationValueText.setText(null);
        binding.durationUnitText.setText(null);
    }

    private void showDatePicker() {
        if (datePicker == null) {
            datePicker = new CalendarDialog.Builder(this, true);
            datePicker.setMonth(currentDate.get(Calendar.MONTH) + 1);
            datePicker.setYear(currentDate.get(Calendar.YEAR));
            datePicker.setOnDatePickedListener(date -> onDateSelected(date));
            datePicker.build();
        }
        datePicker.show();
    }

    /**
     * Null is what toSleepData returns for an unavailable day or an empty sleep span; that case
     * shows the empty view and clears the chart.
     */
    public void showSleepData(BigSleepDetailNewModel.SleepDetailData data) {
        if (data == null) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.sleepDetailView.setData(null, null);
            binding.contentView.setVisibility(View.GONE);
            binding.conclusionText.setText(null);
            return;
        }
        binding.emptyView.setVisibility(View.GONE);
        // The callback runs when a segment is picked. Its times are in seconds, so they are
        // widened to long and multiplied by 1000 before formatting as milliseconds.
        binding.sleepDetailView.setData(data.chartData, sleep -> {
            String s = DateUtil.newDateFormat("HH:mm").format((long) sleep.startTime * 1000) + "-"
                    + DateUtil.newDateFormat("HH:mm").format((long) sleep.endTime * 1000);
            binding.timeRangeText.setText(s);
            // The stage index selects a label in the order deep, light, REM, awake, the same order
            // the view model assigns to stage 0 to 3; an index outside 0..3 throws.
            binding.stageText.setText(new int[]{R.string.sleep_stage_deep, R.string.sleep_stage_light, R.string.sleep_stage_rem, R.string.awake}[sleep.stage]);
            // Segment duration is in seconds and is truncated to whole minutes, e.g. 150 gives 2.
            long durationMin = sleep.duration / 60;
            binding.durationValueText.setText(" " + durationMin + " ");
            binding.durationUnitText.setText(R.string.minute);
        });

        binding.contentView.setVisibility(View.VISIBLE);
        binding.conclusionText.setText(data.grade.SleepConclusion);
        binding.gradeText.setText("" + data.grade.ComprehensiveGrade);
        // A comprehensive grade below 70 shows the hint view; 70 and above hide it.
        if (data.grade.ComprehensiveGrade >= 70) {
            binding.gradeHintView.setVisibility(View.GONE);
        } else {
            binding.gradeHintView.setVisibility(View.VISIBLE);
        }

        // Colors follow the same stage order as chartData.stages, so index i of both arrays
        // belongs to the same stage.
        int[] colorId = new int[]{
                getResources().getColor(R.color.sleep_color_deep),
                getResources().getColor(R.color.sleep_color_light),
                getResources().getColor(R.color.sleep_color_dream),
                getResources().getColor(R.color.sleep_color_awake)
        };

        int[] percent = new int[]{0, 0, 0, 0};

        List<PieChartView2.PieItem> pieItems = new ArrayList<>();
        // Each of the first three shares is stage value times 100 over sleepDuration, truncated to
        // an int.
        for (int i = 0; i < 3; i++) {
            percent[i] = (int) (data.chartData.stages[i] * 100 / data.sleepStatic.sleepDuration);
            pieItems.add(new PieChartView2.PieItem(colorId[i], percent[i]));
        }
        // Awake takes the remainder so the four slices always total 100 despite truncation; e.g.
        // 33, 33 and 20 leave 14.
        percent[3] = 100 - percent[0] - percent[1] - percent[2];
        pieItems.add(new PieChartView2.PieItem(colorId[3], percent[3]));
        binding.pieChart.setItemsWithAnimation(pieItems);
        // Stage values are passed to formatDuration, which reads them as minutes.
        binding.deepDurationText.setText(formatDuration(data.chartData.stages[0]));
        binding.deepPercentText.setText(percent[0] + "%");
        binding.lightDurationText.setText(formatDuration(data.chartData.stages[1]));
        binding.lightPercentText.setText(percent[1] + "%");
        binding.remDurationText.setText(formatDuration(data.chartData.stages[2]));
        binding.remPercentText.setText(percent[2] + "%");
        binding.awakeDurationText.setText(formatDuration(data.chartData.stages[3]));
        binding.awakePercentText.setText(percent[3] + "%");
        binding.totalDurationText.setText(formatSleepDuration(data.sleepStatic.sleepDuration));

        // Sleep time shows the longer summary text and no score, unlike the four graded items
        // below.
        binding.sleepTimeStateText.setText(getStateSummary(data.grade.SleepTime.EvaluateState.Code));
        binding.sleepTimeStateText.setTextColor(getStateColor(data.grade.SleepTime.EvaluateState.Code));

        // Scores get the Chinese suffix for points; the awaken item below uses the suffix for a
        // count of times because its score counts awakenings.
        binding.periodScoreText.setText(data.grade.SleepPeriod.Score + "分");
        binding.periodStateText.setText(getStateTitle(data.grade.SleepPeriod.EvaluateState.Code));
        binding.periodStateText.setTextColor(getStateColor(data.grade.SleepPeriod.EvaluateState.Code));

        binding.continuityScoreText.setText(data.grade.SleepContinuity.Score + "分");
        binding.continuityStateText.setText(getStateTitle(data.grade.SleepContinuity.EvaluateState.Code));
        binding.continuityStateText.setTextColor(getStateColor(data.grade.SleepContinuity.EvaluateState.Code));

        binding.habitScoreText.setText(data.grade.SleepHabit.Score + "分");
        binding.habitStateText.setText(getStateTitle(data.grade.SleepHabit.EvaluateState.Code));
        binding.habitStateText.setTextColor(getStateColor(data.grade.SleepHabit.EvaluateState.Code));

        binding.awakenScoreText.setText(data.grade.SleepAwaken.Score + "次");
        binding.awakenStateText.setText(getStateTitle(data.grade.SleepAwaken.EvaluateState.Code));
        binding.awakenStateText.setTextColor(getStateColor(data.grade.SleepAwaken.EvaluateState.Code));

        // The hint shows only when reassessment text exists and contains neither "优秀" (excellent)
        // nor "良好" (good).
        String reQuali = data.specialtyAssess.SleepQuality_ReQuali;
        if (!TextUtils.isEmpty(reQuali)
                && !reQuali.contains("优秀")
                && !reQuali.contains("良好")) {
            binding.reQualityHintView.setVisibility(View.VISIBLE);
        } else {
            binding.reQualityHintView.setVisibility(View.GONE);
        }
        // Empty assessment fields are shown as "无" (none); the three fields below follow the same
        // rule.
        binding.reQualityText.setText(TextUtils.isEmpty(reQuali) ? "无" : reQuali);

        binding.symptomText.setText(TextUtils.isEmpty(data.specialtyAssess.SleepQuality_Symptom) ? "无" : data.specialtyAssess.SleepQuality_Symptom);
        binding.warningText.setText(TextUtils.isEmpty(data.specialtyAssess.SleepQuality_Warning) ? "无" : data.specialtyAssess.SleepQuality_Warning);
        binding.suggestionText.setText(TextUtils.isEmpty(data.specialtyAssess.SleepQuality_Suggestion) ? "无" : data.specialtyAssess.SleepQuality_Suggestion);
    }

    /**
     * Observing is tied to this activity's lifecycle, so results are delivered only while it is
     * active.
     */
    public void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(BigSleepDetailNewModel.class);
        viewModel.sleepLiveData.observe(this, data -> showSleepData(data));

        // With no extra the default 0 makes currentDate the epoch start, and that day is then
        // loaded.
        long date = getIntent().getLongExtra("date", 0);

        currentDate = Calendar.getInstance();
        currentDate.setTimeInMillis(date);

        refreshDateView();
        loadData();
    }

    /**
     * The file name uses the current millisecond time, so each share writes a new cache file. Any
     * IOException from rendering or saving is printed and shown as a share-failed toast.
     */
    public void shareImage() {
        try {
            Bitmap bitmap = ViewBitmapUtils.toBitmap(binding.shareContent);

            String path = StoragePaths.CACHE_DIR + File.separatorChar + System.currentTimeMillis() + ".image";
            ViewBitmapUtils.saveBitmap(path, bitmap, 100);
            ShareUtils.shareFile(this, path, "分享睡眠到");
        } catch (IOException e) {
            e.printStackTrace();
            showToast(R.string.share_failed);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.big_sleep_detail_activity);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.sleep_title);
        LinearLayout group = (LinearLayout) addRightView(R.layout.icon_toolbar_item);
        View share = group.findViewById(R.id.shareImage);
        View calendar = group.findViewById(R.id.calendarImage);
        calendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker();
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareImage();
            }
        });
        // The binding exists only after setContentView, and this must come before initViewModel.
        binding = (SleepDetailBinding) getBinding();
        // Content stays hidden until the first non-null result makes it visible.
        binding.contentView.setVisibility(View.GONE);

        binding.previousDayButton.setOnClickListener(v -> {
            // Calendar.add rolls over month and year boundaries, e.g. the 1st of March minus one
            // day gives the last day of February.
            currentDate.add(Calendar.DAY_OF_MONTH, -1);
            refreshDateView();
            loadData();
        });

        binding.nextDayButton.setOnClickListener(v -> {
            currentDate.add(Calendar.DAY_OF_MONTH, 1);
            refreshDateView();
            loadData();
        });

        initViewModel();
    }

    /**
     * Parses a "yyyy-MM-dd" string to midnight of that day. A day later than now is rejected with
     * a toast and the dialog stays open; today passes because its midnight is already past. A
     * parse failure leaves the state unchanged.
     */
    public void onDateSelected(String date) {
        try {
            Date d = DateUtil.newDateFormat("yyyy-MM-dd").parse(date);
            if (d.getTime() > System.currentTimeMillis()) {
                showToast(R.string.dateTooLate);
                return;
            }
            datePicker.dismiss();

            // Only the day matters here, because loadData asks for that day's start and end
            // bounds.
            currentDate.setTime(d);
            refreshDateView();
            loadData();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
