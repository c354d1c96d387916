/*
 * Shows a two-section trend report, one section for the life-energy appraisal and one for the
 * chills-fever appraisal, for a time range picked in a single-choice row. onCreate builds the four
 * label lists the grade charts use. onViewCreated binds the layout and wires the range picker and
 * the explain buttons. loadData subscribes to the view model's kidney LiveData, then clears the
 * screen and requests the current range. Each delivered report is kept in report and drawn by
 * showReport, and a range change clears everything and fetches again; selectedIndex is shared by
 * all of these and picks both the request and the label list.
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
import com.prirotix.guardian.databinding.FragmentKidneyTrendBinding;
import com.prirotix.guardian.ui.dialog.TextDialog;
import com.prirotix.guardian.entity.KidneyTrendReportDTO;
import com.prirotix.guardian.entity.TraditionalChineseMedicineTrendReportDTO;
import com.prirotix.guardian.ui.activity.medicalReport.ChineseMedicineModel;
import com.fenlatra.base.BasePagerLazyRefreshFragment;
import com.fenlatra.view.healthy.ReportGradeView;
import com.fenlatra.view.systemHelper.CustomSingleCheckLayout;

import java.util.ArrayList;
import java.util.Arrays;

public class KidneyTrendFragment extends BasePagerLazyRefreshFragment
{
	
	private FragmentKidneyTrendBinding binding;
	ChineseMedicineModel viewModel;
	/**
	 * One explain dialog is created on demand and reused for every explain tap; onDestroyView
	 * dismisses it and drops the reference.
	 */
	TextDialog dialog;
	/**
	 * Latest report from the LiveData; it stays null until the first delivery, which is why every
	 * explain handler checks it before use.
	 */
	private KidneyTrendReportDTO report;
	@Override
	@Nullable
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.zhongyi_qushi_kidney_fragment, container, false);
		Log.e("Fragment  "+reportType, "onCreateView");
		return view;
	}
	
	@Override
	public void onDestroyView()
	{
		// Dismissing before the view is torn down keeps the dialog from outliving the fragment's
		// view, and nulling it makes showExplainDialog build a fresh one next time.
		if (dialog != null)
		{
			dialog.dismiss();
			dialog = null;
		}
		super.onDestroyView();
		Log.e("Fragment  "+reportType, "onDestroyView");
	}
	
	/**
	 * Used only in the log tags of this class.
	 */
	private String reportType="3";
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser)
	{
		super.setUserVisibleHint(isVisibleToUser);
		Log.e("Fragment  "+reportType, "setUserVisibleHint  "+isVisibleToUser);
	}
	
	
	private void showReport(KidneyTrendReportDTO report)
	{
		// Only the life-energy HealthData count decides between the empty view and the content;
		// when it is zero the chills-fever section is not filled either.
		int resultSize = report.LifeEnergyAppraisal.HealthData.size();
		if (resultSize == 0)
		{
			binding.emptyView.setVisibility(View.VISIBLE);
			binding.contentLayout.setVisibility(View.INVISIBLE);
		}
		else
		{
			binding.emptyView.setVisibility(View.INVISIBLE);
			binding.contentLayout.setVisibility(View.VISIBLE);
			binding.lifeEnergyPromptText.setText("温馨提示：" + report.LifeEnergyAppraisal.WarmPrompt);
			// At most one of the three trend marks is shown: Trend 0, 1 or 2 reveals the matching
			// mark, and any other value hides all three.
			binding.lifeEnergyTrend2Mark.setVisibility(report.LifeEnergyAppraisal.Trend == 2 ? View.VISIBLE : View.INVISIBLE);
			binding.lifeEnergyTrend0Mark.setVisibility(report.LifeEnergyAppraisal.Trend == 0 ? View.VISIBLE : View.INVISIBLE);
			binding.lifeEnergyTrend1Mark.setVisibility(report.LifeEnergyAppraisal.Trend == 1 ? View.VISIBLE : View.INVISIBLE);
			
			// The grade points are built for the current range, and the chart gets the label list
			// at the same index, e.g. selectedIndex 1 gives the labels {1, 15, 30}.
			ArrayList<ReportGradeView.PointItem> gradeList = viewModel.buildGradeList(report.LifeEnergyAppraisal.HealthData, selectedIndex);
			binding.lifeEnergyGradeView.setData(selectedIndex, gradeList, optionLists.get(selectedIndex));
			addIndicatorRows(binding.lifeEnergyIndicatorLayout, report.LifeEnergyAppraisal.IndicatorsSummary);
			addResultRows(binding.lifeEnergyResultLayout, report.LifeEnergyAppraisal.ResultsSummary);
			
			binding.chillsFeverPromptText.setText("温馨提示：" + report.ChillsFeverAppraisal.WarmPrompt);
			binding.chillsFeverTrend2Mark.setVisibility(report.ChillsFeverAppraisal.Trend == 2 ? View.VISIBLE : View.INVISIBLE);
			binding.chillsFeverTrend0Mark.setVisibility(report.ChillsFeverAppraisal.Trend == 0 ? View.VISIBLE : View.INVISIBLE);
			binding.chillsFeverTrend1Mark.setVisibility(report.ChillsFeverAppraisal.Trend == 1 ? View.VISIBLE : View.INVISIBLE);
			
			ArrayList<ReportGradeView.PointItem> gradeList2 = viewModel.buildGradeList(report.ChillsFeverAppraisal.HealthData, selectedIndex);
			binding.chillsFeverGradeView.setData(selectedIndex, gradeList2, optionLists.get(selectedIndex));
			addIndicatorRows(binding.chillsFeverIndicatorLayout, report.ChillsFeverAppraisal.IndicatorsSummary);
			addResultRows(binding.chillsFeverResultLayout, report.ChillsFeverAppraisal.ResultsSummary);
		}
	}
	
	/**
	 * One label list per range choice, filled in onCreate: index 0 holds the view model's recent
	 * weekdays and indices 1 to 3 copy the rows of rangeOptions, so selectedIndex must stay within
	 * 0 to 3.
	 */
	ArrayList<ArrayList<String>> optionLists=new ArrayList<>();
	
	private void clearReport()
	{
		// Resets both sections to the "none" prompt, hidden trend marks, an empty chart with the
		// current labels and no rows, so old values are not shown while a new range loads.
		binding.lifeEnergyPromptText.setText("温馨提示：无");
		binding.lifeEnergyTrend2Mark.setVisibility(View.INVISIBLE);
		binding.lifeEnergyTrend0Mark.setVisibility(View.INVISIBLE);
		binding.lifeEnergyTrend1Mark.setVisibility(View.INVISIBLE);
		binding.lifeEnergyGradeView.setData(selectedIndex,null,optionLists.get(selectedIndex));
		binding.lifeEnergyIndicatorLayout.removeAllViews();
		binding.lifeEnergyResultLayout.removeAllViews();
		
		binding.chillsFeverPromptText.setText("温馨提示：无");
		binding.chillsFeverTrend2Mark.setVisibility(View.INVISIBLE);
		binding.chillsFeverTrend0Mark.setVisibility(View.INVISIBLE);
		binding.chillsFeverTrend1Mark.setVisibility(View.INVISIBLE);
		binding.chillsFeverGradeView.setData(selectedIndex,null,optionLists.get(selectedIndex));
		binding.chillsFeverIndicatorLayout.removeAllViews();
		binding.chillsFeverResultLayout.removeAllViews();
	}
	
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
	{
		// The binding is set first because clearReport and showReport both dereference it.
		bindViews(view);
		super.onViewCreated(view, savedInstanceState);
		Log.e("Fragment  "+reportType, "onViewCreated");
	}
	
	private int selectedIndex = 0;
	String[][] rangeOptions = {{"1", "15", "30"}, {"1", "15", "30", "45", "60", "75", "90"}, {"1", "30", "60", "90", "120", "150", "180"}};
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		viewModel = ViewModelProviders.of(this).get(ChineseMedicineModel.class);
		// The add order fixes which label list each range index gets; onCreate runs before
		// onViewCreated, so the lists exist before any clearReport call.
		optionLists.add(new ArrayList<>(Arrays.asList(viewModel.getRecentWeekdays())));
		optionLists.add(new ArrayList<>(Arrays.asList(rangeOptions[0])));
		optionLists.add(new ArrayList<>(Arrays.asList(rangeOptions[1])));
		optionLists.add(new ArrayList<>(Arrays.asList(rangeOptions[2])));
	}
	
	private void bindViews(View view)
	{
		binding = DataBindingUtil.bind(view);
		
		// Matches the current selectedIndex.
		binding.rangeCheckLayout.setCheckedIndex(selectedIndex);
		binding.rangeCheckLayout.setOnClickChildListener(new CustomSingleCheckLayout.OnClickChildListener()
		{
			@Override
			public void onClickChild(int index)
			{
				// Tapping the already selected range does nothing; any other index clears the old
				// data before the new request, so the previous range's rows never sit under the
				// new labels.
				if (index == selectedIndex)
					return;
				selectedIndex = index;
				clearReport();
				viewModel.fetchKidneyReport(selectedIndex);
			}
		});
		
		
		binding.kidneyExplainButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (report != null && report.KidneyParaphrase != null)
				{
					showExplainDialog(report.KidneyParaphrase.Title, report.KidneyParaphrase.Content);
				}
			}
		});
		binding.lifeEnergyExplainButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (report != null && report.LifeEnergyAppraisal != null && report.LifeEnergyAppraisal.AssessmentParaphrase != null)
				{
					showExplainDialog(report.LifeEnergyAppraisal.AssessmentParaphrase.Title, report.LifeEnergyAppraisal.AssessmentParaphrase.Content);
				}
			}
		});
		binding.chillsFeverExplainButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (report != null && report.ChillsFeverAppraisal != null && report.ChillsFeverAppraisal.AssessmentParaphrase != null)
				{
					showExplainDialog(report.ChillsFeverAppraisal.AssessmentParaphrase.Title, report.ChillsFeverAppraisal.AssessmentParaphrase.Content);
				}
			}
		});
	}
	
	private void showExplainDialog(String title, String text)
	{
		// The same instance is reused and its title and content are set after show, so each call
		// overwrites the previous text.
		if (dialog == null)
			dialog = new TextDialog(getContext());
		dialog.show();
		dialog.setTitle(title);
		dialog.setContent(text);
	}
	
	@Override
	protected void loadData()
	{
		// The observer is tied to this fragment's lifecycle; each delivered report replaces the
		// stored one and redraws both sections.
		viewModel.kidneyReportLiveData.observe(this, kidneyReport->
		{
			report = kidneyReport;
			showReport(kidneyReport);
		});
		// Clearing first leaves the placeholder state on screen until the first report arrives.
		clearReport();
		viewModel.fetchKidneyReport(selectedIndex);
	}
	
	@Override
	protected void refreshData()
	{
	
	}
	
	/**
	 * Replaces every child of parent with one row per indicator, so an empty list leaves parent
	 * empty. Each row shows the minimum, maximum and mean as text, a hint arrow and the reference
	 * range, and tapping the name opens that indicator's explanation.
	 */
	public void addIndicatorRows(LinearLayout parent, ArrayList<TraditionalChineseMedicineTrendReportDTO.IndicatorsSummaryDTO> indicators)
	{
		parent.removeAllViews();
		for (TraditionalChineseMedicineTrendReportDTO.IndicatorsSummaryDTO summary : indicators)
		{
			// The life-energy layout serves only as the root for layout parameters because
			// attachToRoot is false; the row is added to parent below, which may be the
			// chills-fever layout. The local binding shadows the fragment field inside the loop.
			View view = LayoutInflater.from(getContext()).inflate(R.layout.zhongyi_qushi_assess_norm, binding.lifeEnergyIndicatorLayout, false);
			IconTextBinding binding = DataBindingUtil.bind(view);
			binding.indicatorText.setText(summary.Indicators);
			binding.minimumText.setText(summary.MinimumValue + "");
			binding.maximumText.setText(summary.MaximumValue + "");
			binding.meanText.setText(summary.MeanValue + "");
			// Hint 0 hides the arrow, 1 shows the up arrow, and any other value shows the down
			// arrow.
			if (summary.Hint == 0)
				binding.hintImage.setVisibility(View.INVISIBLE);
			else
			{
				binding.hintImage.setVisibility(View.VISIBLE);
				if (summary.Hint == 1)
					binding.hintImage.setImageResource(R.drawable.ic_up_arrow_icon);
				else
					binding.hintImage.setImageResource(R.drawable.ic_down_arrow_icon);
			}
			
			binding.referenceRangeText.setText(summary.ReferenceRange);
			binding.indicatorText.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// summary is captured per row, so each row opens its own explanation.
					showExplainDialog(summary.IndicatorsExplainTitle, summary.IndicatorsExplain);
				}
			});
			parent.addView(view);
		}
	}
	
	/**
	 * Same rebuild pattern as addIndicatorRows: each result becomes a three-column row, e.g.
	 * Frequency 4 and Proportion 25 show as "4次" and "25%".
	 */
	public void addResultRows(LinearLayout parent, ArrayList<TraditionalChineseMedicineTrendReportDTO.ResultsSummaryDTO> resultsSummary)
	{
		parent.removeAllViews();
		for (TraditionalChineseMedicineTrendReportDTO.ResultsSummaryDTO summary : resultsSummary)
		{
			View view = LayoutInflater.from(getContext()).inflate(R.layout.zhongyi_qushi_assess_result, binding.lifeEnergyResultLayout, false);
			TripleTextBinding binding = DataBindingUtil.bind(view);
			binding.firstText.setText(summary.Results);
			binding.secondText.setText(summary.Frequency + "次");
			binding.thirdText.setText(summary.Proportion + "%");
			parent.addView(view);
		}
	}
	
	
}
