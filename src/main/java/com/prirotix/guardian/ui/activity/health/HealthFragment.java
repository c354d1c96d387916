/*
 * Renders the health tab: each panel opens its own screen, and two text views show the latest
 * heart rate and the most recent sleep total. The data comes from the pupil held by a view model.
 * The owner of that view model is this fragment, so it is a separate instance from the one the
 * host activity obtains for itself. onViewCreated binds the inflated layout, wires every panel and
 * then fills the summary once. Nothing in this class refreshes the summary afterwards. The five
 * report panels all open the same list screen and differ only in the integer "type" extra.
 */
package com.prirotix.guardian.ui.activity.health;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlatra.util.ScreenUtils;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.HealthFragmentBinding;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.ui.activity.medicalReport.MedicalReportListActivity;
import com.prirotix.guardian.ui.activity.medicalReport.other.OtherReportListActivity;
import com.prirotix.guardian.ui.activity.sleep.BigSleepHisActivity;
import com.prirotix.guardian.ui.activity.xinXueGuan.VitalSignMonitoringActivity;
import com.prirotix.guardian.ui.activity.xinXueGuan.XinXueGuanNewActivity;

public class HealthFragment extends Fragment {
    private HealthFragmentBinding binding;
    private HealthDetailNewViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pupil_health_health_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the root that onCreateView already inflated, so the generated panel and text
        // fields exist. It must run before any binding field below is touched.
        binding = DataBindingUtil.bind(view);
        viewModel = ViewModelProviders.of(this).get(HealthDetailNewViewModel.class);
        binding.vitalSignPanel.setOnClickListener(v -> startActivity(new Intent(requireContext(), VitalSignMonitoringActivity.class)));
        binding.cardiovascularPanel.setOnClickListener(v -> startActivity(new Intent(requireContext(), XinXueGuanNewActivity.class)));
        binding.sleepPanel.setOnClickListener(v -> startActivity(new Intent(requireContext(), BigSleepHisActivity.class)));
        binding.medicalReportPanel.setOnClickListener(v -> startActivity(new Intent(requireContext(), MedicalReportListActivity.class)));
        // The type extras line up with the panel names (reportOne→1 … reportFive→5), not with the
        // order in which the listeners are registered below, so reordering these lines changes
        // nothing.
        binding.reportOnePanel.setOnClickListener(v -> startActivity(new Intent(requireContext(), OtherReportListActivity.class).putExtra("type", 1)));
        binding.reportTwoPanel.setOnClickListener(v -> startActivity(new Intent(requireContext(), OtherReportListActivity.class).putExtra("type", 2)));
        binding.reportFivePanel.setOnClickListener(v -> startActivity(new Intent(requireContext(), OtherReportListActivity.class).putExtra("type", 5)));
        binding.reportFourPanel.setOnClickListener(v -> startActivity(new Intent(requireContext(), OtherReportListActivity.class).putExtra("type", 4)));
        binding.reportThreePanel.setOnClickListener(v -> startActivity(new Intent(requireContext(), OtherReportListActivity.class).putExtra("type", 3)));
        // A null pupil makes updateHealthSummary do nothing, so both text views keep whatever the
        // layout put there.
        updateHealthSummary(viewModel.getPupil());
    }

    /**
     * Each value is built as a Spannable so that digits are drawn at 24dp and unit letters at
     * 14dp, with ScreenUtils converting dp to pixels. When the latest sleep record is missing or
     * totals zero, the sleep text is left untouched.
     */
    private void updateHealthSummary(Pupil pupil) {
        if (pupil != null) {
            Pupil.HeartRateLatestBean heartRateLatest = pupil.getHeartRateLatest();
            Spannable spannable;
            // a heart rate older than 30 minutes is shown as "--"
            if (heartRateLatest != null && heartRateLatest.getHr() > 0 && System.currentTimeMillis() - heartRateLatest.getTime() * 1000L < 1800000L) {
                spannable = new SpannableString(heartRateLatest.getHr() + "bpm");
            } else {
                spannable = new SpannableString("--bpm");
            }
            // "bpm" is always the last three characters, so everything before it is the number.
            // For "72bpm", chars 0–2 get 24dp and 2–5 get 14dp. For "--bpm", the dashes are drawn
            // large.
            spannable.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(requireContext(), 24)), 0, spannable.length() - 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(requireContext(), 14)), spannable.length() - 3, spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            binding.heartRateText.setText(spannable);
            Pupil.SleepRecordLatestBean sleepRecordLatest = pupil.getSleepRecordLatest();
            if (sleepRecordLatest != null) {
                // The awake (sober) time is counted in as well, and the result is treated as
                // minutes by the /60 split below.
                int total = sleepRecordLatest.getDeepSleep() + sleepRecordLatest.getLightSleep() + sleepRecordLatest.getREM() + sleepRecordLatest.getSober();
                if (total > 0) {
                    // Example: total 425 gives hour 7 and minutes 5, so the text is "7h5m". Total
                    // 505 gives "8h25m".
                    int minutes = total % 60;
                    int hour = total / 60;
                    Spannable sleep = new SpannableString(hour + "h" + minutes + "m");
                    // numbers large, units "h" and "m" small; the minute part has one or two digits
                    if (minutes < 10) {
                        sleep.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(requireContext(), 24)), 0, sleep.length() - 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        sleep.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(requireContext(), 14)), sleep.length() - 3, sleep.length() - 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        sleep.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(requireContext(), 24)), sleep.length() - 2, sleep.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    } else {
                        // Layout of "8h25m" (length 5): 0–1 is "8" large, 1–2 is "h" small, 2–4 is
                        // "25" large. The trailing "m" is handled by the shared span after this
                        // branch.
                        sleep.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(requireContext(), 24)), 0, sleep.length() - 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        sleep.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(requireContext(), 14)), sleep.length() - 4, sleep.length() - 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        sleep.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(requireContext(), 24)), sleep.length() - 3, sleep.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                    sleep.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(requireContext(), 14)), sleep.length() - 1, sleep.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    binding.sleepTimeText.setText(sleep);
                }
            }
        }
    }
}
