package com.prirotix.guardian.ui.activity.illnessRefer.detail;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.IllnessReferDetailBinding;
import com.prirotix.guardian.entity.sickness.SicknessDTO;
import com.prirotix.guardian.entity.sickness.SicknessDetailDTO;
import com.prirotix.guardian.ui.activity.illnessRefer.IllnessReferViewModel;
import com.fenlatra.base.BaseTitleBarActivity;

/**
 * Shows one sickness, passed in the "bean" extra, with a detail section for each text field.
 */
public class IllnessReferDetailActivity extends BaseTitleBarActivity {
    private IllnessReferDetailBinding binding;
    private SicknessDTO sickness;
    private IllnessReferViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.illness_refer_detail_activity);
        setFullScreenStableDarkMode(true);
        binding = (IllnessReferDetailBinding) getBinding();
        // The ViewModel is scoped to this activity, so it starts with no detail loaded.
        viewModel = ViewModelProviders.of(this).get(IllnessReferViewModel.class);
        // The extra must be present; a missing "bean" throws at sickness.Name.
        sickness = (SicknessDTO) getIntent().getSerializableExtra("bean");
        setTitleText(sickness.Name);
        loadDetail();
    }

    /**
     * A section whose text is empty has both its title and its text hidden.
     */
    private void bindDetail(SicknessDetailDTO detail) {
        if (TextUtils.isEmpty(detail.Describe)) {
            binding.describeTitle.setVisibility(View.GONE);
            binding.describeText.setVisibility(View.GONE);
        }
        binding.describeText.setText(TextUtils.isEmpty(detail.Describe) ? "待完善" : detail.Describe);
        if (TextUtils.isEmpty(detail.Reason)) {
            binding.reasonTitle.setVisibility(View.GONE);
            binding.reasonText.setVisibility(View.GONE);
        }
        binding.reasonText.setText(TextUtils.isEmpty(detail.Reason) ? "待完善" : detail.Reason);
        if (TextUtils.isEmpty(detail.Feature)) {
            binding.featureTitle.setVisibility(View.GONE);
            binding.featureText.setVisibility(View.GONE);
        }
        binding.featureText.setText(TextUtils.isEmpty(detail.Feature) ? "待完善" : detail.Feature);
        if (TextUtils.isEmpty(detail.Principle)) {
            binding.principleTitle.setVisibility(View.GONE);
            binding.principleText.setVisibility(View.GONE);
        }
        binding.principleText.setText(TextUtils.isEmpty(detail.Principle) ? "待完善" : detail.Principle);
        if (TextUtils.isEmpty(detail.Prevent)) {
            binding.preventTitle.setVisibility(View.GONE);
            binding.preventText.setVisibility(View.GONE);
        }
        binding.preventText.setText(TextUtils.isEmpty(detail.Prevent) ? "待完善" : detail.Prevent);
    }

    public void loadDetail() {
        // The observer is registered before the load starts, so it receives the posted detail.
        viewModel.sicknessDetail.observe(this, sicknessDetailDTO -> bindDetail(sicknessDetailDTO));
        viewModel.loadSicknessDetail(sickness);
    }
}
