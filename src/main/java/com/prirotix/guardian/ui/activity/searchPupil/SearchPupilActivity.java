/*
 * Search screen that filters the pupil list kept in AppPreferences by display name as the user
 * types, showing matches in a four-column grid. Tapping a result makes it the current pupil
 * through the view model, opens the health home screen and closes the search. The grid starts
 * empty, because filterPupils runs only when the text changes.
 */
package com.prirotix.guardian.ui.activity.searchPupil;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import com.prirotix.guardian.R;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.databinding.SearchBarBindingBase;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.ui.activity.editPupil.MorePupilAdapter;
import com.prirotix.guardian.ui.activity.health.PupilHealthHomeActivity;
import com.fenlatra.base.BaseActivity;

import java.util.ArrayList;

public class SearchPupilActivity extends BaseActivity {

    private MorePupilAdapter adapter;
    private ArrayList<Pupil> pupilList;
    private SearchBarBindingBase binding;
    SearchPupilViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_search);

        binding = (SearchBarBindingBase) getBinding();
        // Cancel simply closes the search screen.
        binding.tvCancel.setOnClickListener((v)->finish());
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Whenever a view is set, on API 21 and above the window draws the system bar backgrounds with
     * a black status bar, and setFitsSystemWindows keeps the content clear of the bars.
     */
    @Override
    public void setContentView(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            getWindow().setStatusBarColor(getResources().getColor(android.R.color.black));
        }
        view.setFitsSystemWindows(true);
        super.setContentView(view);
    }

    public void initView(){
        viewModel = ViewModelProviders.of(this).get(SearchPupilViewModel.class);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter keeps this same list. filterPupils clears and refills it in place, then
        // notifies the adapter, and never replaces the reference.
        pupilList = new ArrayList<>();
        adapter = new MorePupilAdapter(this, pupilList);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((int position, Pupil pupil)->{
            viewModel.selectPupil(pupil);

            startActivity(new Intent(this, PupilHealthHomeActivity.class));
            // Finishing after starting the health screen means Back from there does not return to
            // the search.
            finish();
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming turns whitespace-only input into an empty keyword, which shows the full
                // list.
                String keyword = s.toString().trim();
                filterPupils(keyword);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 搜索
     */
    private void filterPupils(String keyword) {
        AppPreferences preferences = AppPreferences.getInstance();
        // Read from the shared preferences field on every keystroke. It may be null, in which case
        // the grid stays empty.
        ArrayList<Pupil> pupils = preferences.pupils;

        if (TextUtils.isEmpty(keyword)) {
            pupilList.clear();
            if (pupils != null)
                pupilList.addAll(pupils);
            adapter.notifyDataSetChanged();
        } else {
            pupilList.clear();
            if (pupils != null){
                for (Pupil pupil : pupils){
                    String name;
                    // The remark name takes priority over the nickname. Pupils with neither are
                    // skipped for a non-empty keyword, but they are still listed when the keyword
                    // is empty.
                    if (TextUtils.isEmpty(pupil.getRemarkName()))
                        name = pupil.getNickName();
                    else
                        name = pupil.getRemarkName();
                    if (TextUtils.isEmpty(name))
                        continue;
                    // Case-insensitive substring match, so the keyword "AB" matches the name
                    // "cabin".
                    if (name.toLowerCase().contains(keyword.toLowerCase()))
                        pupilList.add(pupil);
                }
            }

            adapter.notifyDataSetChanged();
        }
    }

}
