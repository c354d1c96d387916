/*
 * Adds a pupil whose user name arrives in the "userName" extra, together with a remark the user
 * types. The button is enabled only once the remark reaches 6 characters. Submitting builds a
 * request from the current user's id, the name and the trimmed remark, then sends it through
 * AddPupilNewViewModel.addPupil. A true value on loading closes the screen. Back leaves at once
 * when the remark is blank and asks for confirmation otherwise, and the title-bar icon swaps this
 * screen for a QR scan screen.
 */
package com.prirotix.guardian.ui.activity.editPupil;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.prirotix.guardian.R;
import com.prirotix.guardian.data.http.request.AddPupilRequest;
import com.prirotix.guardian.databinding.EditButtonBinding;
import com.prirotix.guardian.ui.dialog.ConfirmDialog;
import com.prirotix.guardian.ui.activity.qrCodeScan.QRCodeScanActivity;
import com.fenlatra.base.BaseTitleBarActivity;

public class AddPupilRemarkActivity extends BaseTitleBarActivity {

    private EditButtonBinding binding;
    AddPupilNewViewModel viewModel;

    private ConfirmDialog exitDialog;
    private String userName;

    /**
     * The dialog is created on first use and reused. Its cancel choice closes the screen,
     * discarding the typed remark.
     */
    private void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new ConfirmDialog(this, 0);
            exitDialog.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onConfirm() {

                }
            });
        }
        exitDialog.show();
    }

    @Override
    protected void onRightClick() {
        startActivity(new Intent(this, QRCodeScanActivity.class));
        // Finishing here replaces this screen with the scanner instead of stacking the scanner on
        // top.
        finish();
    }

    public void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(AddPupilNewViewModel.class);
        viewModel.getLoading().observe(this, loading -> {
            if (loading) {
                finish();
            }
        });
    }

    public void submit() {
        String remark = binding.editText.getText().toString().trim();
        AddPupilRequest request = new AddPupilRequest(viewModel.getUserInfo().getId(), userName, remark);
        viewModel.addPupil(request);
    }

    @Override
    public void onBackPressed() {
        // Confirmation is asked only when there is a non-blank remark to lose.
        if (TextUtils.isEmpty(binding.editText.getText().toString().trim())) {
            super.onBackPressed();
        } else {
            showExitDialog();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pupillus_add);
        setFullScreenStableDarkMode(false);
        binding = (EditButtonBinding) getBinding();
        setTitleText(getString(R.string.add_pupil));
        addRightIcon(R.mipmap.ic_menu_qr_code_scan_white);
        userName = getIntent().getStringExtra("userName");
        binding.textView.setText(userName);

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The length includes spaces, while submit trims them. A remark such as "  ab  "
                // therefore enables the button but sends "ab".
                if (editable.length() < 6) {
                    binding.button.setEnabled(false);
                } else {
                    binding.button.setEnabled(true);
                }
            }
        });

        binding.button.setOnClickListener(v -> submit());

        // The view model is created last, but before any click can reach submit, which uses it.
        initViewModel();
    }
}
