/*
 * A form that records a blood pressure reading as a health remark. The date row is filled from a
 * date-time picker, and the systolic and diastolic rows are filled by SingleSelectEditActivity
 * through onActivityResult. Save checks the two values, builds a text remark and passes it to the
 * view model; a true saveSuccess opens a dialog whose confirm closes the screen. Back opens an
 * exit dialog whose cancel button finishes the activity.
 */
package com.prirotix.guardian.ui.activity.healthRemark;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.RelativeTextBinding2;
import com.prirotix.guardian.ui.dialog.ConfirmDialog;
import com.prirotix.guardian.ui.dialog.DateTimePickerDialog;
import com.prirotix.guardian.util.DateUtil;
import com.prirotix.guardian.ui.edit.singleSelect.SingleSelectEditActivity;
import com.fenlatra.base.BaseTitleBarActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AddBpRemarkActivity extends BaseTitleBarActivity {
    ConfirmDialog exitDialog;
    AddBpRemarkViewModel viewModel;
    private RelativeTextBinding2 binding;
    private DateTimePickerDialog remarkPicker;
    private ConfirmDialog successDialog;
    /**
     * Used only to prefill the date row with the current time.
     */
    private SimpleDateFormat dateFormat = DateUtil.newDateFormat("yyyy-MM-dd HH:mm");

    private void showRemarkPicker() {
        if (remarkPicker == null) {
            remarkPicker = new DateTimePickerDialog(this);
            // The picker writes its chosen string straight into the date row.
            remarkPicker.setListener(content -> binding.textFirst.setText(content));
        }
        // The picker opens at whatever text the date row currently holds.
        remarkPicker.showDateTime(binding.textFirst.getText().toString());
    }

    private void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new ConfirmDialog(this, 0);
            exitDialog.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {
                    // Cancel is the button that leaves the form; confirm only dismisses the
                    // dialog.
                    finish();
                }
            });
        }
        exitDialog.show();
    }

    @Override
    protected void onRightClick() {
        // textThird holds the systolic value and textSecond the diastolic value; if either row is
        // empty or not a number, Integer.valueOf throws NumberFormatException.
        int sbp = Integer.valueOf(binding.textThird.getText().toString());
        int dbp = Integer.valueOf(binding.textSecond.getText().toString());
        // Systolic must be strictly greater than diastolic, so 120/80 passes while 80/80 or 70/90
        // shows the range error.
        if (sbp <= dbp) {
            showToast(R.string.bp_range_error);
            return;
        }
        // Gives text such as "<date> bp 120/80"; HealthRemarkListAdapter later replaces the "bp"
        // token with the localized label for type 1 remarks.
        String content = binding.textFirst.getText().toString() + " bp " + sbp + "/" + dbp;
        viewModel.addBpRemark(content);
    }

    public void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(AddBpRemarkViewModel.class);
        viewModel.saveSuccess.observe(this, aBoolean -> {
            // Only a true value opens the dialog; the view model never posts false.
            if (aBoolean) {
                showSuccessDialog();
            }
        });
        // The date row starts at the current time in yyyy-MM-dd HH:mm.
        binding.textFirst.setText(dateFormat.format(new Date()));
    }

    public void showSuccessDialog() {
        if (successDialog == null) {
            successDialog = new ConfirmDialog(this, 2);
            successDialog.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    finish();
                }

                @Override
                public void onCancel() {

                }
            });
        }
        successDialog.show();
        // Both message texts are set after show() each time the dialog is reused.
        successDialog.setMessageRes(R.string.reserve_success);
        successDialog.setMessageRes2(R.string.go_back);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Request code 11 comes from the systolic row and 12 from the diastolic row; each
            // result is written back to the row that started it.
            if (requestCode == 11) {
                String content = data.getStringExtra("content");
                binding.textThird.setText(content);
            }
            if (requestCode == 12) {
                String content = data.getStringExtra("content");
                binding.textSecond.setText(content);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly; it always goes through the exit dialog.
        showExitDialog();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.heatlth_remark_add_bp);
        setFullScreenStableDarkMode(false);
        setTitle(R.string.health_add_remark_dialog_title);
        addRightText(getString(R.string.save), true);

        binding = (RelativeTextBinding2) getBinding();
        binding.relativeFirst.setOnClickListener(v -> {
            showRemarkPicker();
        });
        binding.relativeThird.setOnClickListener(v -> {
            // Opens the picker with the row's current text; request code 11 ties the result to the
            // systolic row.
            startActivityForResult(SingleSelectEditActivity.createIntent(this, 3, binding.textThird.getText().toString()), 11);
        });
        binding.relativeSecond.setOnClickListener(v -> {
            // Request code 12 ties this result to the diastolic row.
            startActivityForResult(SingleSelectEditActivity.createIntent(this, 4, binding.textSecond.getText().toString()), 12);
        });
        initViewModel();
    }
}
