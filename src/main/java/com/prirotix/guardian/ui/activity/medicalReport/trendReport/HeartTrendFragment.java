/*
 * Shows a multi-section trend report, delivered through the model's heartReportLiveData, for one
 * of four period tabs. loadData subscribes to that live data, blanks the screen with clearReport
 * and asks the model to fetch the report for the current tab. Each delivery is stored in
 * heartReport and drawn by fillReport, which fills the mental, sleep, life-rhythm and
 * cardiovascular sections the same way: a prompt, a trend arrow, a chart, indicator rows and
 * result rows. Switching tabs clears the screen and fetches again. The info buttons and indicator
 * names open one shared TextDialog with explanation text from the latest report.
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
import com.prirotix.guardian.databinding.GeneratedBaseBinding;
import com.prirotix.guardian.databinding.IconTextBinding;
import com.prirotix.guardian.databinding.TripleTextBinding;
import com.prirotix.guardian.entity.HeartTrendReportDTO;
import com.prirotix.guardian.entity.TraditionalChineseMedicineTrendReportDTO;
import com.prirotix.guardian.ui.activity.medicalReport.ChineseMedicineModel;
import com.prirotix.guardian.ui.dialog.TextDialog;
import com.fenlatra.base.BasePagerLazyRefreshFragment;
import com.fenlatra.view.healthy.ReportGradeView;
import com.fenlatra.view.systemHelper.CustomSingleCheckLayout;

import java.util.ArrayList;
import java.util.Arrays;

public class HeartTrendFragment extends BasePagerLazyRefreshFragment {
    private String tag = "1";
    private GeneratedBaseBinding binding;
    private HeartTrendReportDTO heartReport;
    ChineseMedicineModel medicineModel;

    /**
     * Index of the checked period tab, 0 to 3. It picks the axis labels from optionLists and is
     * passed to the model both when fetching and when building chart points, so all three must
     * agree on the same index order.
     */
    private int selectedIndex =0;


    /**
     * Fixed axis labels for tabs 1 to 3. Row 0 is 1, 15, 30; row 1 runs from 1 to 90 in steps of
     * 15; row 2 runs from 1 to 180 in steps of 30. Tab 0 takes its labels from the model instead.
     */
    String[][] dayOptions = new String[][]{
            {"1","15","30"},
            { "1", "15", "30", "45", "60", "75", "90"},
            { "1", "30", "60", "90", "120", "150", "180"}
    };

    // Axis labels per period tab; the first entry comes from the model, the rest from dayOptions
    ArrayList<ArrayList<String>> optionLists = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gets a view model scoped to this fragment. It is the instance whose live data loadData
        // observes and whose fetch method the tab listener calls.
        medicineModel = ViewModelProviders.of(this).get(ChineseMedicineModel.class);
        ChineseMedicineModel sharedModel = ViewModelProviders.of(requireActivity()).get(ChineseMedicineModel.class);

        // The order of these adds must match the tab indices: position 0 is the model's weekday
        // labels, and positions 1 to 3 are dayOptions rows 0 to 2. Each is copied into a new
        // ArrayList rather than kept as the fixed-size list Arrays.asList returns.
        optionLists.add(new ArrayList<>(Arrays.asList(medicineModel.getRecentWeekdays())));
        optionLists.add(new ArrayList<>(Arrays.asList(dayOptions[0])));
        optionLists.add(new ArrayList<>(Arrays.asList(dayOptions[1])));
        optionLists.add(new ArrayList<>(Arrays.asList(dayOptions[2])));

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zhongyi_qushi_heart_fragment, container, false);
        Log.e("Fragment  " + tag, "onCreateView");

        return view;
    }

    @Override
    public void onDestroyView() {
        // Dismisses the dialog and drops it together with the view, so showDialog builds a fresh
        // one from the current context the next time it is needed.
        if (textDialog != null) {
            textDialog.dismiss();
            textDialog = null;
        }
        super.onDestroyView();
        Log.e("Fragment  " + tag, "onDestroyView");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding happens before the superclass hook, so binding and every listener exist before
        // later steps run. clearReport and fillReport, reached from loadData, both dereference
        // binding.
        bindViews(view);
        super.onViewCreated(view, savedInstanceState);
        Log.e("Fragment  " + tag, "onViewCreated");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("Fragment  " + tag, "setUserVisibleHint  " + isVisibleToUser);
    }




    /**
     * Draws one report into the four sections. Only the mental section's HealthData decides
     * between the empty view and the content. When it has no entries, the method returns at once
     * and the other sections keep whatever clearReport last put in them.
     */
    private void fillReport(HeartTrendReportDTO data) {
        if(data.MentalStateAppraisal.HealthData.size()==0)
        {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.contentView.setVisibility(View.INVISIBLE);
            return;
        }
        else {
            binding.emptyView.setVisibility(View.INVISIBLE);
            binding.contentView.setVisibility(View.VISIBLE);
        }

        // Each section's prompt is a fixed prefix followed by the report's WarmPrompt text.
        binding.mentalPrompt.setText("温馨提示："+data.MentalStateAppraisal.WarmPrompt);

        // Trend 2 shows the up arrow, 0 the down arrow and 1 the flat one. Any other value leaves
        // all three hidden. The same mapping repeats for every section below.
        binding.mentalTrendUp.setVisibility(data.MentalStateAppraisal.Trend == 2?View.VISIBLE:View.INVISIBLE);
        binding.mentalTrendDown.setVisibility(data.MentalStateAppraisal.Trend == 0?View.VISIBLE:View.INVISIBLE);
        binding.mentalTrendFlat.setVisibility(data.MentalStateAppraisal.Trend == 1?View.VISIBLE:View.INVISIBLE);

        // The model turns raw health data into chart points for the current tab. The chart also
        // gets that tab's labels, for example index 2 gives 1, 15, 30, 45, 60, 75 and 90.
        ArrayList<ReportGradeView.PointItem> mentalDataList = medicineModel.buildGradeList(data.MentalStateAppraisal.HealthData,selectedIndex);

        binding.mentalChart.setData(selectedIndex,mentalDataList,optionLists.get(selectedIndex));

        fillIndicators(binding.mentalIndicators,data.MentalStateAppraisal.IndicatorsSummary);
        fillResults(binding.mentalResults,data.MentalStateAppraisal.ResultsSummary);

        binding.sleepPrompt.setText("温馨提示："+data.SleepQualityAppraisal.WarmPrompt);

        binding.sleepTrendUp.setVisibility(data.SleepQualityAppraisal.Trend == 2?View.VISIBLE:View.INVISIBLE);
        binding.sleepTrendDown.setVisibility(data.SleepQualityAppraisal.Trend == 0?View.VISIBLE:View.INVISIBLE);
        binding.sleepTrendFlat.setVisibility(data.SleepQualityAppraisal.Trend == 1?View.VISIBLE:View.INVISIBLE);

        ArrayList<ReportGradeView.PointItem> sleepDataList = medicineModel.buildGradeList(data.SleepQualityAppraisal.HealthData,selectedIndex);
        binding.sleepChart.setData(selectedIndex,sleepDataList,optionLists.get(selectedIndex));

        fillIndicators(binding.sleepIndicators,data.SleepQualityAppraisal.IndicatorsSummary);
        fillResults(binding.sleepResults,data.SleepQualityAppraisal.ResultsSummary);

        binding.lifePrompt.setText("温馨提示："+data.LifeRhythmAppraisal.WarmPrompt);

        binding.lifeTrendUp.setVisibility(data.LifeRhythmAppraisal.Trend == 2?View.VISIBLE:View.INVISIBLE);
        binding.lifeTrendDown.setVisibility(data.LifeRhythmAppraisal.Trend == 0?View.VISIBLE:View.INVISIBLE);
        binding.lifeTrendFlat.setVisibility(data.LifeRhythmAppraisal.Trend == 1?View.VISIBLE:View.INVISIBLE);

        ArrayList<ReportGradeView.PointItem> lifeDataList = medicineModel.buildGradeList(data.LifeRhythmAppraisal.HealthData,selectedIndex);
        binding.lifeChart.setData(selectedIndex,lifeDataList,optionLists.get(selectedIndex));

        fillIndicators(binding.lifeIndicators,data.LifeRhythmAppraisal.IndicatorsSummary);
        fillResults(binding.lifeResults,data.LifeRhythmAppraisal.ResultsSummary);


        binding.cardioPrompt.setText("温馨提示："+data.CardiovascularFunctionAppraisal.WarmPrompt);

        binding.cardioTrendUp.setVisibility(data.CardiovascularFunctionAppraisal.Trend == 2?View.VISIBLE:View.INVISIBLE);
        binding.cardioTrendDown.setVisibility(data.CardiovascularFunctionAppraisal.Trend == 0?View.VISIBLE:View.INVISIBLE);
        binding.cardioTrendFlat.setVisibility(data.CardiovascularFunctionAppraisal.Trend == 1?View.VISIBLE:View.INVISIBLE);

        ArrayList<ReportGradeView.PointItem> cardioDataList = medicineModel.buildGradeList(data.CardiovascularFunctionAppraisal.HealthData,selectedIndex);
        binding.cardioChart.setData(selectedIndex,cardioDataList,optionLists.get(selectedIndex));

        fillIndicators(binding.cardioIndicators,data.CardiovascularFunctionAppraisal.IndicatorsSummary);
        fillResults(binding.cardioResults,data.CardiovascularFunctionAppraisal.ResultsSummary);
    }

    TextDialog textDialog;
    /**
     * Binds the inflated layout and wires the tab strip and the six info buttons. It runs once per
     * created view.
     */
    private void bindViews(View view) {
        binding = DataBindingUtil.bind(view);

        // Restores the checked tab from the field, so a recreated view shows the same period that
        // was last fetched.
        binding.tabLayout.setCheckedIndex(selectedIndex);
        binding.tabLayout.setOnClickChildListener(new CustomSingleCheckLayout.OnClickChildListener() {
            @Override
            public void onClickChild(int selectedIndex) {
                // The lambda's parameter shadows the field, so the field is reached through
                // HeartTrendFragment.this. Tapping the already checked tab does nothing, which
                // avoids a needless clear and refetch.
                if (selectedIndex == HeartTrendFragment.this.selectedIndex) return;
                HeartTrendFragment.this.selectedIndex = selectedIndex;
                // Clears before fetching, after the index has changed, so the charts at once show
                // the new tab's labels with no points instead of old data.
                clearReport();
                medicineModel.fetchHeartReport(HeartTrendFragment.this.selectedIndex);
            }
        });

        binding.heartParaphraseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // heartReport stays null until the first delivery, so taps made before then, or
                // while a section lacks explanation text, are ignored. Every info button below
                // follows this pattern.
                if(heartReport ==null || heartReport.HeartParaphrase ==null) return;
                showDialog(heartReport.HeartParaphrase.Title, heartReport.HeartParaphrase.Content);
            }
        });

        binding.mentalInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(heartReport ==null || heartReport.MentalStateAppraisal ==null
                        || heartReport.MentalStateAppraisal.AssessmentParaphrase ==null)
                    return;
                showDialog(heartReport.MentalStateAppraisal.AssessmentParaphrase.Title,
                        heartReport.MentalStateAppraisal.AssessmentParaphrase.Content);
            }
        });

        binding.sleepInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(heartReport ==null || heartReport.SleepQualityAppraisal ==null
                        || heartReport.SleepQualityAppraisal.AssessmentParaphrase ==null)
                    return;
                showDialog(heartReport.SleepQualityAppraisal.AssessmentParaphrase.Title,
                        heartReport.SleepQualityAppraisal.AssessmentParaphrase.Content);
            }
        });
        binding.lifeInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(heartReport ==null || heartReport.LifeRhythmAppraisal ==null
                        || heartReport.LifeRhythmAppraisal.AssessmentParaphrase ==null)
                    return;
                showDialog(heartReport.LifeRhythmAppraisal.AssessmentParaphrase.Title,
                        heartReport.LifeRhythmAppraisal.AssessmentParaphrase.Content);
            }
        });
        binding.bloodInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(heartReport ==null || heartReport.BloodParaphrase ==null)
                    return;
                showDialog(heartReport.BloodParaphrase.Title,
                        heartReport.BloodParaphrase.Content);
            }
        });
        binding.cardioInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(heartReport ==null || heartReport.CardiovascularFunctionAppraisal ==null
                        || heartReport.CardiovascularFunctionAppraisal.AssessmentParaphrase ==null)
                    return;
                showDialog(heartReport.CardiovascularFunctionAppraisal.AssessmentParaphrase.Title,
                        heartReport.CardiovascularFunctionAppraisal.AssessmentParaphrase.Content);
            }
        });
    }


    /**
     * Reuses one dialog for all explanations and creates it only on first use. It is shown first,
     * then given the title and content of the item that was tapped.
     */
    private void showDialog(String title, String content) {

        if (textDialog ==null)
        {
            textDialog = new TextDialog(getContext());
        }
        textDialog.show();
        textDialog.setTitle(title);
        textDialog.setContent(content);
    }

    /**
     * Resets every section to the placeholder prompt, hidden trend arrows, a chart with null
     * points but the current tab's labels, and empty indicator and result lists. It does not touch
     * the empty and content views' visibility.
     */
    private void clearReport() {
        binding.mentalPrompt.setText("温馨提示：无");

        binding.mentalTrendUp.setVisibility(View.INVISIBLE);
        binding.mentalTrendDown.setVisibility(View.INVISIBLE);
        binding.mentalTrendFlat.setVisibility(View.INVISIBLE);

        binding.mentalChart.setData(selectedIndex,null,optionLists.get(selectedIndex));

        binding.mentalIndicators.removeAllViews();
        binding.mentalResults.removeAllViews();

        binding.sleepPrompt.setText("温馨提示：无");

        binding.sleepTrendUp.setVisibility(View.INVISIBLE);
        binding.sleepTrendDown.setVisibility(View.INVISIBLE);
        binding.sleepTrendFlat.setVisibility(View.INVISIBLE);
        binding.sleepChart.setData(selectedIndex,null,optionLists.get(selectedIndex));

        binding.sleepIndicators.removeAllViews();
        binding.sleepResults.removeAllViews();

        binding.lifePrompt.setText("温馨提示：无");

        binding.lifeTrendUp.setVisibility(View.INVISIBLE);
        binding.lifeTrendDown.setVisibility(View.INVISIBLE);
        binding.lifeTrendFlat.setVisibility(View.INVISIBLE);
        binding.lifeChart.setData(selectedIndex,null,optionLists.get(selectedIndex));

        binding.lifeIndicators.removeAllViews();
        binding.lifeResults.removeAllViews();


        binding.cardioPrompt.setText("温馨提示：无");

        binding.cardioTrendUp.setVisibility(View.INVISIBLE);
        binding.cardioTrendDown.setVisibility(View.INVISIBLE);
        binding.cardioTrendFlat.setVisibility(View.INVISIBLE);
        binding.cardioChart.setData(selectedIndex,null,optionLists.get(selectedIndex));

        binding.cardioIndicators.removeAllViews();
        binding.cardioResults.removeAllViews();
    }



    @Override
    protected void refreshData() {

    }

    @Override
    protected void loadData() {
        // Records the delivered report for the info buttons before drawing it. The observer uses
        // this fragment as its lifecycle owner.
        medicineModel.heartReportLiveData.observe(this, data -> {
            heartReport = data;
            fillReport(data);

        });

        // Clears first so nothing from an earlier tab shows while the fetch for selectedIndex is
        // pending.
        clearReport();
        medicineModel.fetchHeartReport(selectedIndex);
    }

    /**
     * Rebuilds the layout with one inflated row per indicator. An empty list leaves the layout
     * empty. Minimum, maximum and mean values are turned into text by string concatenation.
     */
    public void fillIndicators(LinearLayout layout, ArrayList<TraditionalChineseMedicineTrendReportDTO.IndicatorsSummaryDTO> list)
    {
        layout.removeAllViews();
        for(TraditionalChineseMedicineTrendReportDTO.IndicatorsSummaryDTO item:list)
        {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.zhongyi_qushi_assess_norm, layout, false);
            IconTextBinding binding = DataBindingUtil.bind(itemView);
            binding.indicatorText.setText(item.Indicators);
            binding.minimumText.setText(item.MinimumValue+"");
            binding.maximumText.setText(item.MaximumValue+"");
            binding.meanText.setText(item.MeanValue+"");
            // Hint 0 hides the icon, 1 shows the up icon, and any other value shows the down icon.
            if(item.Hint ==0)
            {
                binding.hintImage.setVisibility(View.INVISIBLE);
            } else {
                binding.hintImage.setVisibility(View.VISIBLE);
                if(item.Hint == 1) binding.hintImage.setImageResource(R.drawable.icon_up);
                else binding.hintImage.setImageResource(R.drawable.icon_down);
            }
            binding.referenceRangeText.setText(item.ReferenceRange);
            // Tapping an indicator's name opens the shared dialog with that indicator's
            // explanation title and text. The listener captures the loop item.
            binding.indicatorText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDialog(item.IndicatorsExplainTitle,item.IndicatorsExplain);
                }
            });
            layout.addView(itemView);
        }
    }

    /**
     * Rebuilds the layout with one three-column row per result: the result text, its frequency
     * with a fixed suffix, and its proportion with a percent sign, so a Proportion of 25 is shown
     * as 25%.
     */
    public void fillResults( LinearLayout layout, ArrayList<TraditionalChineseMedicineTrendReportDTO.ResultsSummaryDTO> list)
    {
        layout.removeAllViews();
        for(TraditionalChineseMedicineTrendReportDTO.ResultsSummaryDTO item:list)
        {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.zhongyi_qushi_assess_result, layout, false);
            TripleTextBinding binding = DataBindingUtil.bind(itemView);
            binding.firstText.setText(item.Results);
            binding.secondText.setText(item.Frequency+"次");
            binding.thirdText.setText(item.Proportion+"%");
            layout.addView(itemView);
        }
    }
}
