/*
 * Lists sicknesses grouped under floating section titles, with a side index bar that scrolls to a
 * title's first row. The list is driven by the view model's sicknesses LiveData, whose values pass
 * through showSicknesses. showSicknesses refills the adapter's list in place and rebuilds the
 * position-to-title map shared with the item decoration and the index bar. The tab layout picks
 * the filter: the first tab reloads every sickness. The second opens a two-level body-part popup,
 * and the third a department popup; each popup's choice triggers a filtered load in the view
 * model.
 */
package com.prirotix.guardian.ui.activity.illnessRefer;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.fenlatra.util.ScreenUtils;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.IndexListBinding;
import com.prirotix.guardian.entity.sickness.BodypartsClassify;
import com.prirotix.guardian.entity.sickness.DepartmentDTO;
import com.prirotix.guardian.entity.sickness.SicknessDTO;
import com.prirotix.guardian.ui.activity.illnessRefer.detail.IllnessReferDetailActivity;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.view.sort.FloatingBarItemDecoration;
import com.fenlatra.view.sort.IndexBar;
import com.fenlatra.view.systemHelper.CustomSingleCheckLayout;
import com.fenlatra.view.systemHelper.DividerItemDecoration;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class IllnessReferActivity extends BaseTitleBarActivity {

    private LinearLayoutManager layoutManager;
    private IllnessReferAdapter adapter;

    /**
     * The department, body and classify ids hold the filter last chosen in a popup and are passed
     * to the view model's loads.
     */
    private int departmentId;
    private int bodyId;
    private int classifyId;

    private IllnessReferDepartmentPopup departmentPopup;
    private IllnessReferBodypartsPopup bodypartsPopup;

    /**
     * Owned by this activity and shared with the adapter, so it is cleared and refilled rather
     * than replaced.
     */
    private ArrayList<SicknessDTO> sicknessList;
    /**
     * Maps adapter position to section title in ascending position order. The decoration holds
     * this same map, so it must be cleared and refilled in place, never reassigned.
     */
    private LinkedHashMap<Integer, String> floatingTitles = new LinkedHashMap<>(); // passed to item deco

    IndexListBinding binding;

    private int selectedTab = 0;

    IllnessReferViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.illness_refer_activity);
        setFullScreenStableDarkMode(true);
        setTitleText("症状自诊");

        binding = (IndexListBinding) getBinding();

        viewModel = ViewModelProviders.of(this).get(IllnessReferViewModel.class);

        initList();

    }

    private void hideTitleTip() {
        binding.letterTip.setVisibility(View.INVISIBLE);
    }

    private void showSymptoms() {
        requestSymptoms();
    }

    /**
     * The popup is created on first use only. Its height and its copy of viewModel.bodyParts are
     * taken at that moment; setClassifies copies the elements, so body parts loaded after the
     * first opening do not appear.
     */
    private void showBodypartsPopup() {
        if (null == bodypartsPopup) {
            bodypartsPopup = new IllnessReferBodypartsPopup(getContext());
            bodypartsPopup.setSelectionListener(new IllnessReferBodypartsPopup.BodypartSelectionListener() {
                @Override
                public void onBodypartSelected(BodypartsClassify classify) {

                    // Both branches set classifyId; bodyId is 0 exactly when the chosen item's
                    // BodyId is 0.
                    if (classify.BodyId==0){
                        bodyId = 0;
                        classifyId=classify.Id;

                    }else {
                        bodyId = classify.BodyId;
                        classifyId=classify.Id;

                    }

                    viewModel.loadSicknessesByBodyId(bodyId,classifyId);
                }

                @Override
                public void onDismiss() {

                }
            });
            // The popup height is the screen height minus the tab layout's bottom edge (its screen
            // y plus height, less the status bar) minus 300dp. With a 1920 px screen, a 400 px
            // edge and 300dp at 3x density (900 px), the height is 620 px.
            int screenHeight = ScreenUtils.getScreenHeight(this);
            int offsetY = getLocationY(binding.tabLayout) + binding.tabLayout.getLayoutParams().height - getStatusBarHeight();
            bodypartsPopup.setContentHeight(screenHeight - offsetY - ScreenUtils.dpToPx(this, 300));

            bodypartsPopup.setClassifies(viewModel.bodyParts);

        }

        bodypartsPopup.showAsDropDown(binding.tabLayout);
    }

    /**
     * This works like the body-part popup: built once, with its height and department list
     * captured at first opening.
     */
    private void showDepartmentPopup() {
        if (null == departmentPopup) {
            departmentPopup = new IllnessReferDepartmentPopup(getContext());
            departmentPopup.setSelectListener(new IllnessReferDepartmentPopup.DepartmentSelectListener() {
                @Override
                public void onSelected(DepartmentDTO department) {
                    departmentId = department.Id;
                    viewModel.loadSicknessesByPart(departmentId);
                }

                @Override
                public void onDismiss() {

                }
            });

            // measure recycler view height & provide to departments pulldown
            int screenHeight = ScreenUtils.getScreenHeight(this);
            int offsetY = getLocationY(binding.tabLayout) + binding.tabLayout.getLayoutParams().height - getStatusBarHeight(); // measured top of recycler view
            departmentPopup.setRecyclerHeight(screenHeight - offsetY - ScreenUtils.dpToPx(this, 300));

            departmentPopup.setDepartments(viewModel.departments);

        }

        departmentPopup.showAsDropDown(binding.tabLayout);
    }


    /**
     * Loads every sickness without a filter; the result arrives through the sicknesses observer.
     */
    public void requestSymptoms(){
        viewModel.loadAllSicknesses();
    }

    /**
     * The adapter and the floating-title decoration are wired to the shared list and map before
     * any data arrives. The observer is registered before the loads so the first result is not
     * missed.
     */
    public void initList() {



        sicknessList = new ArrayList<>();
        adapter = new IllnessReferAdapter(getContext(), sicknessList);

        layoutManager = new LinearLayoutManager(getContext());


        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        binding.recyclerView.addItemDecoration(new FloatingBarItemDecoration(this, floatingTitles));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((position, sicknessDTO) -> {
            Intent intent = new Intent(getContext(),IllnessReferDetailActivity.class);
            intent.putExtra("bean",sicknessDTO);
            startActivity(intent);
        });


        binding.indexBar.setOnTouchingLetterChangedListener(new IndexBar.OnLetterChangedListener() {
            @Override
            public void onLetterPressed(String letter) {
                showLetterTip(letter);
            }

            @Override
            public void onTouchReleased(String letter) {
                // Disappear title tip
                hideTitleTip();
            }

            @Override
            public void onLetterChanged(String letter) {
                showLetterTip(letter);
                // In the array where the corresponding position title appears,
                // then locate the RecyclerView to the corresponding position

                for (Integer key : floatingTitles.keySet()) {
                    String value = floatingTitles.get(key);
                    if (value.equals(letter)) {
                        layoutManager.scrollToPositionWithOffset(key, 0);
                        break;
                    }
                }
            }
        });

        // Tab id 0 reloads all sicknesses, id 1 opens the body-part popup, and any other id opens
        // the department popup.
        binding.tabLayout.setCheckedIndex(0);
        binding.tabLayout.setOnClickChildListener(new CustomSingleCheckLayout.OnClickChildListener() {
            @Override
            public void onClickChild(int id) {
                selectedTab = id;
                if (selectedTab == 0) {
                    showSymptoms();
                } else if (selectedTab == 1) {
                    showBodypartsPopup();
                } else {
                    showDepartmentPopup();
                }
            }
        });

        //打开就查所有症状
        viewModel.sicknesses.observe(this, list -> showSicknesses(list));
        viewModel.loadBodyParts();
        viewModel.loadDepartments();
        requestSymptoms();
    }

    /**
     * Rebuilds the floating titles. Position 0 always gets a title, and each later row whose
     * symptom word differs, ignoring case, from the row above starts a new one. The words "A", "a"
     * and "B" give titles at 0 ("A") and 2 ("B"), so "a" stays under "A".
     */
    public void showSicknesses(ArrayList<SicknessDTO> list){


        sicknessList.clear();
        sicknessList.addAll(list);

        floatingTitles.clear();

        if (sicknessList.size() > 0) {
            // Add the first data, the first one must be title
            putFloatingTitle(0, sicknessList.get(0).SymptomWord);
            for (int i = 1; i < sicknessList.size(); i++) {
                // A new title starts where the symptom word differs from the previous one
                if (!(sicknessList.get(i - 1).SymptomWord)
                        .equalsIgnoreCase(sicknessList.get(i).SymptomWord)) {
                    putFloatingTitle(i, sicknessList.get(i).SymptomWord);
                }
            }
        }

        adapter.notifyDataSetChanged();

        // Transfer data to IndexBar
        binding.indexBar.setNavigators(new ArrayList<>(floatingTitles.values()));

    }

    /**
     * Returns the view's on-screen y, read before the measure call. The measure with unspecified
     * specs only updates the view's measured size, which callers then ignore in favour of its
     * layout params.
     */
    public int getLocationY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(width, height);
        return location[1];
    }


    /**
     * Float the title
     *
     * @param position Which position to pin
     * @param title  Text of the floating title
     */
    private void putFloatingTitle(int position, String title) {
        floatingTitles.put(position, title);
    }

    private void showLetterTip(String letter) {
        binding.letterTip.setText(letter);
        binding.letterTip.setVisibility(View.VISIBLE);
    }

}
