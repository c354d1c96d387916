/*
 * Shows the psychological-states appraisal trend for a time range chosen in a single-choice row,
 * with one chart, trend marks, indicator rows and result rows. onCreate prepares four label lists.
 * onViewCreated binds the layout and wires the range picker and the liver explain button. loadData
 * subscribes to the view model's liver LiveData, clears the screen and requests the current range.
 * Each delivered report is kept in report and drawn by showReport, a range change clears the
 * screen and fetches again, and selectedIndex chooses both the range sent to the view model and
 * the label list handed to the chart.
 */
package com.prirotix.guardian.ui.activity.medicalReport.trendReport;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.IconTextBinding;
import com.prirotix.guardian.databinding.TripleTextBinding;
import com.prirotix.guardian.databinding.FragmentLiverTrendBinding;
import com.prirotix.guardian.ui.dialog.TextDialog;
import com.prirotix.guardian.entity.LiverTrendReportDTO;
import com.prirotix.guardian.entity.TraditionalChineseMedicineTrendReportDTO;
import com.prirotix.guardian.ui.activity.medicalReport.ChineseMedicineModel;
import com.fenlatra.base.BasePagerLazyRefreshFragment;
import com.fenlatra.view.healthy.ReportGradeView;
import com.fenlatra.view.systemHelper.CustomSingleCheckLayout;

import java.util.ArrayList;
import java.util.Arrays;

public class LiverTrendFragment extends BasePagerLazyRefreshFragment
{
    private FragmentLiverTrendBinding binding;
    ChineseMedicineModel viewModel;
    /**
     * Created lazily by showExplainDialog and shared by the liver explain button and every
     * indicator row; it is dismissed and dropped in onDestroyView.
     */
    TextDialog dialog;
    /**
     * Holds the last report delivered by liverReportLiveData; it is null before the first
     * delivery, so the explain button checks it.
     */
    private LiverTrendReportDTO report;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zhongyi_qushi_liver_fragment, container, false);
        Log.e("Fragment  " + reportType, "onCreateView");
        return view;
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps the dialog from outliving the fragment's view, and clearing the
        // field forces a new dialog after the view is rebuilt.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroyView();
        Log.e("Fragment  " + reportType, "onDestroyView");
    }

    /**
     * Appears only in this class's log tags.
     */
    private String reportType = "2";

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("Fragment  " + reportType, "setUserVisibleHint  " + isVisibleToUser);
    }


    private void showReport(LiverTrendReportDTO report) {
        // The HealthData count alone decides whether the empty view or the content is shown; with
        // zero points no prompt, marks or rows are filled.
        int resultSize = report.PsychologicalStatesAppraisal.HealthData.size();
        if (resultSize == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.INVISIBLE);
        } else {
            binding.emptyView.setVisibility(View.INVISIBLE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.promptText.setText("温馨提示：" + report.PsychologicalStatesAppraisal.WarmPrompt);
            // Trend 0, 1 or 2 shows exactly the matching mark; any other value leaves all three
            // hidden.
            binding.trend2Mark.setVisibility(report.PsychologicalStatesAppraisal.Trend == 2 ? View.VISIBLE : View.INVISIBLE);
            binding.trend0Mark.setVisibility(report.PsychologicalStatesAppraisal.Trend == 0 ? View.VISIBLE : View.INVISIBLE);
            binding.trend1Mark.setVisibility(report.PsychologicalStatesAppraisal.Trend == 1 ? View.VISIBLE : View.INVISIBLE);
            // Points and labels both come from selectedIndex, e.g. index 3 pairs the points with
            // the labels {1, 30, 60, 90, 120, 150, 180}.
            ArrayList<ReportGradeView.PointItem> gradeList = viewModel.buildGradeList(report.PsychologicalStatesAppraisal.HealthData, selectedIndex);
            binding.gradeView.setData(selectedIndex, gradeList, optionLists.get(selectedIndex));

            addIndicatorRows(binding.indicatorLayout, report.PsychologicalStatesAppraisal.IndicatorsSummary);
            addResultRows(binding.resultLayout, report.PsychologicalStatesAppraisal.ResultsSummary);
        }
    }

    /**
     * Puts the section back to the "none" prompt, no trend mark, an empty chart labelled for the
     * current range and no rows; it runs before every fetch.
     */
    private void clearReport() {
        binding.promptText.setText("温馨提示：无");
        binding.trend2Mark.setVisibility(View.INVISIBLE);
        binding.trend0Mark.setVisibility(View.INVISIBLE);
        binding.trend1Mark.setVisibility(View.INVISIBLE);
        binding.gradeView.setData(selectedIndex, null, optionLists.get(selectedIndex));
        binding.indicatorLayout.removeAllViews();
        binding.resultLayout.removeAllViews();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // bindViews runs first because clearReport and showReport read the binding.
        bindViews(view);
        super.onViewCreated(view, savedInstanceState);
        Log.e("Fragment  " + reportType, "onViewCreated");
    }

    private int selectedIndex = 0;
    /**
     * Four label lists, index 0 from the view model's recent weekdays and 1 to 3 from
     * rangeOptions; any selectedIndex outside 0 to 3 has no labels.
     */
    ArrayList<ArrayList<String>> optionLists = new ArrayList<>();
    String[][] rangeOptions = {{"1", "15", "30"}, {"1", "15", "30", "45", "60", "75", "90"}, {"1", "30", "60", "90", "120", "150", "180"}};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(ChineseMedicineModel.class);
        // Filled in onCreate, which precedes onViewCreated, so clearReport always finds a list at
        // selectedIndex.
        optionLists.add(new ArrayList<>(Arrays.asList(viewModel.getRecentWeekdays())));
        optionLists.add(new ArrayList<>(Arrays.asList(rangeOptions[0])));
        optionLists.add(new ArrayList<>(Arrays.asList(rangeOptions[1])));
        optionLists.add(new ArrayList<>(Arrays.asList(rangeOptions[2])));
    }

    private void bindViews(View view) {

        binding = DataBindingUtil.bind(view);
        {
            // Matches the current selectedIndex.
            binding.rangeCheckLayout.setCheckedIndex(selectedIndex);
            binding.rangeCheckLayout.setOnClickChildListener(new CustomSingleCheckLayout.OnClickChildListener() {
                @Override
                public void onClickChild(int index) {
                    // Re-tapping the current range is ignored; a new range clears the screen first
                    // and then asks the view model for that range.
                    if (index == selectedIndex)
                        return;
                    selectedIndex = index;
                    clearReport();
                    viewModel.fetchLiverReport(selectedIndex);
                }
            });
        }

        binding.liverExplainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing opens until a report with a liver paraphrase has arrived.
                if (report != null && report.LiverParaphrase != null) {
                    showExplainDialog(report.LiverParaphrase.Title, report.LiverParaphrase.Content);
                }
            }
        });

    }

    private void showExplainDialog(String title, String text) {
        // Reusing one dialog means each call replaces the previous title and content.
        if (dialog == null)
            dialog = new TextDialog(getContext());
        dialog.show();
        dialog.setTitle(title);
        dialog.setContent(text);
    }

    @Override
    protected void loadData() {
        // The observer follows this fragment's lifecycle; every report delivered is stored and
        // drawn.
        viewModel.liverReportLiveData.observe(this, liverReport -> {
            report = liverReport;
            showReport(liverReport);
        });
        // The cleared placeholder stays until the requested report is delivered.
        clearReport();
        viewModel.fetchLiverReport(selectedIndex);
    }

    @Override
    protected void refreshData() {

    }

    /**
     * Clears parent and adds one row per indicator with its minimum, maximum, mean, hint arrow and
     * reference range; tapping a row's name opens its own explanation. The local binding shadows
     * the field inside the loop.
     */
    public void addIndicatorRows(LinearLayout parent, ArrayList<TraditionalChineseMedicineTrendReportDTO.IndicatorsSummaryDTO> indicators) {
        parent.removeAllViews();
        for (TraditionalChineseMedicineTrendReportDTO.IndicatorsSummaryDTO summary : indicators) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.zhongyi_qushi_assess_norm, binding.indicatorLayout, false);
            IconTextBinding binding = DataBindingUtil.bind(view);
            binding.indicatorText.setText(summary.Indicators);
            binding.minimumText.setText(summary.MinimumValue + "");
            binding.maximumText.setText(summary.MaximumValue + "");
            binding.meanText.setText(summary.MeanValue + "");
            // Hint 0 hides the arrow, 1 shows the up arrow, and any other value shows the down
            // arrow.
            if (summary.Hint == 0)
                binding.hintImage.setVisibility(View.INVISIBLE);
            else {
                binding.hintImage.setVisibility(View.VISIBLE);
                if (summary.Hint == 1)
                    binding.hintImage.setImageResource(R.drawable.ic_up_arrow_icon);
                else
                    binding.hintImage.setImageResource(R.drawable.ic_down_arrow_icon);
            }
            binding.referenceRangeText.setText(summary.ReferenceRange);
            binding.indicatorText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showExplainDialog(summary.IndicatorsExplainTitle, summary.IndicatorsExplain);
                }
            });
            parent.addView(view);
        }
    }

    /**
     * Clears parent and adds one three-column row per result, e.g. Frequency 2 and Proportion 40
     * read "2次" and "40%".
     */
    public void addResultRows(LinearLayout parent, ArrayList<TraditionalChineseMedicineTrendReportDTO.ResultsSummaryDTO> resultsSummary) {
        parent.removeAllViews();
        for (TraditionalChineseMedicineTrendReportDTO.ResultsSummaryDTO summary : resultsSummary) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.zhongyi_qushi_assess_result, binding.resultLayout, false);
            TripleTextBinding binding = DataBindingUtil.bind(view);
            binding.firstText.setText(summary.Results);
            binding.secondText.setText(summary.Frequency + "次");
            binding.thirdText.setText(summary.Proportion + "%");
            parent.addView(view);
        }
    }

}
