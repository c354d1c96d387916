/*
 * Presents the same disease form as PupilIllnessActivity but starts from a blank record instead of
 * loading a saved one. onCreate sets up the layout and title, observes the submit result of a
 * PupilIllnessViewModel and calls initData, which creates a DTO with every field set to 2, sets
 * the button label and wires the click handlers. Each click flips one item and writes 1 or 2 into
 * the matching field. Submitting sends the DTO through the view model and closes the activity on
 * success.
 */
package com.prirotix.guardian.ui.activity.health.illnessUpload;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ActivityIllnessBinding;
import com.prirotix.guardian.entity.illnessUpload.UserDiseaseDTO;
import com.fenlatra.base.BaseTitleBarActivity;

public class UploadIllnessActivity extends BaseTitleBarActivity {
    private ActivityIllnessBinding binding;
    /**
     * Used here only for submitDisease and its submitted result; no fetch is made.
     */
    PupilIllnessViewModel viewModel;

    /**
     * Created in initData and not kept in the view model, so a recreated activity starts over with
     * a new all-2 record.
     */
    private UserDiseaseDTO disease;

    /**
     * Shows the loading indicator, then sends the DTO; the observer set in onCreate hides it
     * again.
     */
    private void submit() {
        showLoading(false);
        viewModel.submitDisease(disease);
    }

    // Each item toggles between 1 (has the disease) and 2 (does not)
    private void setListeners() {
        // Example: a first click on an unselected insomnia item selects it, sets Insomnia to 1 and
        // shows "有"; the next click sets 2 and clears the text. Views are not rendered from the
        // DTO here, so each handler reads the view's own selected state.
        binding.insomniaItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.insomniaItem.setSelected(!binding.insomniaItem.isSelected());
                disease.Insomnia = !binding.insomniaItem.isSelected() ? 2 : 1;
                binding.insomniaText.setText(binding.insomniaItem.isSelected() ? "有" : "");
                updateSubmitButton();
            }
        });
        binding.dizzinessItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.dizzinessItem.setSelected(!binding.dizzinessItem.isSelected());
                disease.DizzinessDisease = !binding.dizzinessItem.isSelected() ? 2 : 1;
                binding.dizzinessText.setText(binding.dizzinessItem.isSelected() ? "有" : "");
                updateSubmitButton();
            }
        });
        binding.weakItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.weakItem.setSelected(!binding.weakItem.isSelected());
                disease.WeakDisease = !binding.weakItem.isSelected() ? 2 : 1;
                binding.weakText.setText(binding.weakItem.isSelected() ? "有" : "");
                updateSubmitButton();
            }
        });
        binding.anxietyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.anxietyItem.setSelected(!binding.anxietyItem.isSelected());
                disease.AnxietyDisease = !binding.anxietyItem.isSelected() ? 2 : 1;
                binding.anxietyText.setText(binding.anxietyItem.isSelected() ? "有" : "");
                updateSubmitButton();
            }
        });
        binding.depressiveItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.depressiveItem.setSelected(!binding.depressiveItem.isSelected());
                disease.Depressive = !binding.depressiveItem.isSelected() ? 2 : 1;
                binding.depressiveText.setText(binding.depressiveItem.isSelected() ? "有" : "");
                updateSubmitButton();
            }
        });
        binding.hthdItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.hthdItem.setSelected(!binding.hthdItem.isSelected());
                disease.HTHDDisease = !binding.hthdItem.isSelected() ? 2 : 1;
                binding.hthdText.setText(binding.hthdItem.isSelected() ? "有" : "");
                updateSubmitButton();
            }
        });
        binding.diabetesItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.diabetesItem.setSelected(!binding.diabetesItem.isSelected());
                disease.DiabetesDisease = !binding.diabetesItem.isSelected() ? 2 : 1;
                binding.diabetesText.setText(binding.diabetesItem.isSelected() ? "有" : "");
                updateSubmitButton();
            }
        });
        binding.respiratoryItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.respiratoryItem.setSelected(!binding.respiratoryItem.isSelected());
                disease.RespiratoryDisease = !binding.respiratoryItem.isSelected() ? 2 : 1;
                binding.respiratoryText.setText(binding.respiratoryItem.isSelected() ? "有" : "");
                updateSubmitButton();
            }
        });
        binding.digestiveItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.digestiveItem.setSelected(!binding.digestiveItem.isSelected());
                disease.DigestiveDisease = !binding.digestiveItem.isSelected() ? 2 : 1;
                binding.digestiveText.setText(binding.digestiveItem.isSelected() ? "有" : "");
                updateSubmitButton();
            }
        });
        binding.chdItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.chdItem.setSelected(!binding.chdItem.isSelected());
                disease.CHDDisease = !binding.chdItem.isSelected() ? 2 : 1;
                binding.chdText.setText(binding.chdItem.isSelected() ? "有" : "");
                updateSubmitButton();
            }
        });
        binding.senileDementiaItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.senileDementiaItem.setSelected(!binding.senileDementiaItem.isSelected());
                disease.SenileDementia = !binding.senileDementiaItem.isSelected() ? 2 : 1;
                binding.senileDementiaText.setText(binding.senileDementiaItem.isSelected() ? "有" : "");
                updateSubmitButton();
            }
        });
        binding.strokeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.strokeItem.setSelected(!binding.strokeItem.isSelected());
                disease.StrokeDisease = !binding.strokeItem.isSelected() ? 2 : 1;
                binding.strokeText.setText(binding.strokeItem.isSelected() ? "有" : "");
                updateSubmitButton();
            }
        });
        binding.nephrosisItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.nephrosisItem.setSelected(!binding.nephrosisItem.isSelected());
                disease.Nephrosis = !binding.nephrosisItem.isSelected() ? 2 : 1;
                binding.nephrosisText.setText(binding.nephrosisItem.isSelected() ? "有" : "");
                updateSubmitButton();
            }
        });

        // Submits whatever the DTO holds, even when every field is 2.
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * The label depends only on UserDiseaseDTO.isAllNo() and is refreshed after every toggle, so
     * it tracks the DTO.
     */
    private void updateSubmitButton() {
        if (disease.isAllNo()) {
            binding.submitButton.setText("全无提交");
        } else {
            binding.submitButton.setText("确认提交");
        }
    }

    /**
     * Gives each of the thirteen form fields the value 2, so a submit without any clicks still
     * sends a value for every item.
     */
    private void setAllNo() {
        disease.CHDDisease = 2;
        disease.HTHDDisease = 2;
        disease.DiabetesDisease = 2;
        disease.RespiratoryDisease = 2;
        disease.DigestiveDisease = 2;
        disease.Insomnia = 2;
        disease.Depressive = 2;
        disease.AnxietyDisease = 2;
        disease.DizzinessDisease = 2;
        disease.WeakDisease = 2;
        disease.Nephrosis = 2;
        disease.StrokeDisease = 2;
        disease.SenileDementia = 2;
    }

    /**
     * Order matters: the DTO must exist before updateSubmitButton reads it and before any handler
     * can write to it.
     */
    public void initData() {
        disease = new UserDiseaseDTO();
        setAllNo();
        updateSubmitButton();
        setListeners();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pupil_illness_activity);
        setFullScreenStableDarkMode(true);
        setTitleText("疾病信息采集");
        binding = (ActivityIllnessBinding) getBinding();
        viewModel = ViewModelProviders.of(this).get(PupilIllnessViewModel.class);
        // On false only the loading indicator is removed and the form stays open for another try;
        // on true the activity finishes.
        viewModel.submitted.observe(this, aBoolean -> {
            hideLoading();
            if (aBoolean) {
                finish();
            }
        });
        // Runs on every creation, so each new instance starts with a fresh record.
        initData();
    }
}
