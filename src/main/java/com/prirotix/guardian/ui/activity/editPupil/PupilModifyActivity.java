/*
 * Edits the remark name of a pupil passed in the launching Intent's data extra. onCreate first
 * links the ViewModel's loading LiveData to finishing the screen, then binds the text watcher and
 * submit button, then loads the pupil into the form. submitRemark sends the trimmed remark through
 * PupilModifyViewModel, whose success posts loading true and closes the screen. Back presses go
 * through a discard dialog instead of finishing directly.
 */
package com.prirotix.guardian.ui.activity.editPupil;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.EditFormBinding2;
import com.prirotix.guardian.data.http.request.UpdatePupilRemarkRequest;
import com.prirotix.guardian.ui.dialog.ConfirmDialog;
import com.prirotix.guardian.entity.Pupil;
import com.fenlatra.base.BaseTitleBarActivity;

public class PupilModifyActivity extends BaseTitleBarActivity {
    PupilModifyViewModel viewModel;
    private EditFormBinding2 binding;
    private Pupil pupil;
    private ConfirmDialog dialog;

    private void bindListeners() {
        // Submit is enabled only while the trimmed remark is non-empty; for example, "  " disables
        // it and " ab " enables it.
        binding.secondEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() > 0) {
                    binding.button.setEnabled(true);
                } else {
                    binding.button.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.button.setOnClickListener(view -> {
            submitRemark();
        });
    }

    private void showDiscardDialog() {
        if (dialog == null) {
            // Built once and reused; only the onCancel callback closes the screen, and onConfirm
            // leaves it open.
            dialog = new ConfirmDialog(this, 0);
            dialog.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
        }
        dialog.show();
    }

    public void loadPupil() {
        // A missing extra leaves both fields untouched and pupil null, but submitRemark needs
        // pupil to be set.
        pupil = (Pupil) getIntent().getSerializableExtra("data");

        if (pupil != null) {
            binding.firstEditText.setText(pupil.getPhoneNumber());
            binding.secondEditText.setText(pupil.getRemarkName());
            // With an existing remark, focus moves to that field and the caret goes to its end;
            // for example, a 5-character remark gets selection 5.
            if (!TextUtils.isEmpty(pupil.getRemarkName())) {
                binding.secondEditText.requestFocus();
                binding.secondEditText.setSelection(binding.secondEditText.getText().toString().length());
            }
        }
    }

    public void submitRemark() {
        // Sends the pupil id, the signed-in user's id and the trimmed remark.
        UpdatePupilRemarkRequest request = new UpdatePupilRemarkRequest(pupil.getId(), viewModel.getUserInfo().getId(), binding.secondEditText.getText().toString().trim());
        viewModel.updateRemark(request);
    }

    @Override
    public void onBackPressed() {
        showDiscardDialog();
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_pupillus_modify);
        setFullScreenStableDarkMode(false);
        binding = (EditFormBinding2) getBinding();
        viewModel = ViewModelProviders.of(this).get(PupilModifyViewModel.class);
        // updateRemark posts true here on success, so this observer is what closes the screen
        // after saving.
        viewModel.getLoading().observe(this, aBoolean -> {
            if (aBoolean) {
                finish();
            }
        });
        setTitleText(getString(R.string.string_edit_children_info));
        // Listeners are bound before loadPupil so that setting the remark text already fires the
        // watcher and sets the button state.
        bindListeners();
        loadPupil();
    }

}
