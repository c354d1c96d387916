/*
 * Shows a form of thirteen disease items for the current pupil, loads the saved answers through
 * PupilIllnessViewModel and sends the edited answers back. onCreate hides the form, gets the view
 * model and calls observeData, which fetches only when the view model holds no value yet. Each
 * value that diseaseData delivers goes to bindDisease, which picks the working DTO, shows the
 * form, wires the click handlers and renders the DTO into the views. Every click flips one view's
 * selected state and writes 1 or 2 into the matching DTO field, so the views and the DTO stay in
 * step. Submitting shows a loading indicator, and the activity closes only when the view model
 * reports success.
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

public class PupilIllnessActivity extends BaseTitleBarActivity {
    /**
     * Typed binding cast from the base class's getBinding(), usable only after setContentView has
     * run in onCreate.
     */
    private ActivityIllnessBinding binding;
    /**
     * Obtained through ViewModelProviders, so it outlives configuration changes and keeps the
     * fetched DTO and the submit result.
     */
    PupilIllnessViewModel viewModel;

    /**
     * Working record that the click handlers change and submit sends; it stays null until
     * bindDisease runs, which is also where the handlers are attached.
     */
    private UserDiseaseDTO disease;

    /**
     * Sends the current DTO as it stands; the result comes back through viewModel.submitted, whose
     * observer in observeData hides the loading indicator again.
     */
    private void submit() {
        showLoading(false);
        viewModel.submitDisease(disease);
    }

    // Each item toggles between 1 (has the disease) and 2 (does not)
    private void setListeners() {
        // Example: with Insomnia = 2 the item is unselected; a click selects it, the field becomes
        // 1 and the marker text "有" appears; a second click sets 2 and empties the text. The field
        // is derived from the view's new state, not from its old value.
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

        // Submitting is possible in any state, including all answers 2; only the button label
        // differs.
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Called after binding and after every toggle, so the label follows the DTO; the choice rests
     * on UserDiseaseDTO.isAllNo().
     */
    private void updateSubmitButton() {
        if (disease.isAllNo()) {
            binding.submitButton.setText("全无提交");
        } else {
            binding.submitButton.setText("确认提交");
        }
    }

    /**
     * Writes 2 into each of the thirteen fields the form shows, so every item renders unselected
     * with empty text.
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
     * Both observers use this activity as lifecycle owner, so callbacks arrive only while it is
     * active and are dropped when it is destroyed.
     */
    public void observeData() {
        viewModel.diseaseData.observe(this, dto -> {
            bindDisease(dto);
        });
        // On failure only the loading indicator goes away and the form stays open for another try;
        // on success the activity finishes.
        viewModel.submitted.observe(this, aBoolean -> {
            hideLoading();
            if (aBoolean) {
                finish();
            }
        });
        // Fetches only when no value is retained. A recreated activity gets the retained, possibly
        // edited, value again instead of a fresh one.
        if (viewModel.diseaseData.getValue() == null) {
            viewModel.fetchDisease();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pupil_illness_activity);
        setFullScreenStableDarkMode(true);
        setTitleText("疾病信息采集");
        // The cast relies on setContentView above having produced an ActivityIllnessBinding
        // through the base class.
        binding = (ActivityIllnessBinding) getBinding();
        // The form stays hidden until bindDisease runs, so no view can be clicked before the
        // working DTO is set.
        binding.contentLayout.setVisibility(View.GONE);
        viewModel = ViewModelProviders.of(this).get(PupilIllnessViewModel.class);
        // Must follow the viewModel assignment, because observeData dereferences it straight away.
        observeData();
    }

    /**
     * A null value, such as a response without Data, yields a fresh DTO used without setAllNo; a
     * non-null value is used by reference, so edits change the object the view model holds.
     */
    private void bindDisease(UserDiseaseDTO dto) {
        if (dto == null) {
            disease = new UserDiseaseDTO();
        } else {
            disease = dto;
            // An unedited record is set to all 2, so every item starts unselected and the label
            // matches.
            if (disease.hadNotEdited()) {
                setAllNo();
            }
        }
        binding.contentLayout.setVisibility(View.VISIBLE);
        // setOnClickListener replaces any earlier handler, so repeated deliveries of diseaseData
        // do not stack listeners.
        setListeners();
        // Rendering must come before any click, because each handler flips the view's current
        // selected state.
        renderDisease(disease);
        updateSubmitButton();
    }

    /**
     * Only the value 1 selects an item; 2 or any other value renders it unselected with empty
     * text, and a click on it then writes 1.
     */
    private void renderDisease(UserDiseaseDTO dto) {
        binding.insomniaItem.setSelected(dto.Insomnia == 1);
        binding.insomniaText.setText(dto.Insomnia==1?"有":"");
        binding.dizzinessItem.setSelected(dto.DizzinessDisease == 1);
        binding.dizzinessText.setText(dto.DizzinessDisease == 1 ? "有" : "");
        binding.weakItem.setSelected(dto.WeakDisease == 1);
        binding.weakText.setText(dto.WeakDisease == 1 ? "有" : "");
        binding.anxietyItem.setSelected(dto.AnxietyDisease == 1);
        binding.anxietyText.setText(dto.AnxietyDisease == 1 ? "有" : "");
        binding.depressiveItem.setSelected(dto.Depressive == 1);
        binding.depressiveText.setText(dto.Depressive == 1 ? "有" : "");
        binding.hthdItem.setSelected(dto.HTHDDisease == 1);
        binding.hthdText.setText(dto.HTHDDisease == 1 ? "有" : "");
        binding.diabetesItem.setSelected(dto.DiabetesDisease == 1);
        binding.diabetesText.setText(dto.DiabetesDisease == 1 ? "有" : "");
        binding.respiratoryItem.setSelected(dto.RespiratoryDisease == 1);
        binding.respiratoryText.setText(dto.RespiratoryDisease == 1 ? "有" : "");
        binding.digestiveItem.setSelected(dto.DigestiveDisease == 1);
        binding.digestiveText.setText(dto.DigestiveDisease == 1 ? "有" : "");
        binding.chdItem.setSelected(dto.CHDDisease == 1);
        binding.chdText.setText(dto.CHDDisease == 1 ? "有" : "");
        binding.senileDementiaItem.setSelected(dto.SenileDementia == 1);
        binding.senileDementiaText.setText(dto.SenileDementia == 1 ? "有" : "");
        binding.strokeItem.setSelected(dto.StrokeDisease == 1);
        binding.strokeText.setText(dto.StrokeDisease == 1 ? "有" : "");
        binding.nephrosisItem.setSelected(dto.Nephrosis == 1);
        binding.nephrosisText.setText(dto.Nephrosis == 1 ? "有" : "");
    }
}
