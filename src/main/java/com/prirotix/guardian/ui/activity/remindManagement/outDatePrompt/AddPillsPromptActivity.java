/*
 * Form screen for adding a pill reminder. Each row opens a picker: a single-choice list filled
 * from the view model, a date or time dialog, or a text-editing screen. The picker writes its
 * result into the binding's text views, which are the only place the form keeps its values. Saving
 * reads every field back from that text, requires a name and both dates, builds a PillInfo, and
 * submits it only if the computed reminder moment is not in the past. The caller's "position"
 * extra is passed to addPill, the screen closes when saveResult emits true, and back presses go
 * through a confirmation dialog.
 */
package com.prirotix.guardian.ui.activity.remindManagement.outDatePrompt;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import picker.dialog.SinglePickerDialog;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ActivityUpdatePillsBinding;
import com.prirotix.guardian.ui.dialog.ConfirmDialog;
import com.prirotix.guardian.ui.dialog.DatePickerDialog;
import com.prirotix.guardian.ui.dialog.TimePickerDialog;
import com.prirotix.guardian.entity.PillInfo;
import com.prirotix.guardian.util.DateUtil;
import com.prirotix.guardian.ui.edit.singleEditText.SingleEditTextActivity;
import com.fenlatra.base.BaseTitleBarActivity;

import java.text.SimpleDateFormat;
import java.util.List;

public class AddPillsPromptActivity extends BaseTitleBarActivity {

    private ActivityUpdatePillsBinding binding;
    private EditPillsPromptModel viewModel;
    private SinglePickerDialog quantityPicker;
    private SinglePickerDialog usefulLifePicker;
    private SinglePickerDialog remindStartPicker;
    private SinglePickerDialog remindCountPicker;
    private SinglePickerDialog remindSpanPicker;
    private DatePickerDialog inDateDialog;
    private DatePickerDialog dueDateDialog;
    /**
     * Both date rows are written in this yyyy-MM-dd form, and savePill submits that text
     * unchanged.
     */
    private SimpleDateFormat dateFormat = DateUtil.newDateFormat("yyyy-MM-dd");
    private ConfirmDialog exitDialog;
    private TimePickerDialog remindTimeDialog;
    /**
     * Stays -1 when the caller sends no "position" extra; it is only passed on to addPill and
     * logged.
     */
    private int position = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eat_pills_prompt_edit_activity);
        setFullScreenStableDarkMode(true);

        position = getIntent().getIntExtra("position",-1);
        logInfo("gqgl", "添加收到  position = " + position);
        binding = (ActivityUpdatePillsBinding) getBinding();
        setTitle(R.string.title_add_pills);
        // The save button added here delivers its taps to onRightClick.
        addRightText(getString(R.string.btn_save), false);

        // 规格
        binding.quantityRow.setOnClickListener(view -> {
            showQuantityPicker(binding.quantityText.getText().toString());
        });

        // 有效期
        binding.usefulLifeRow.setOnClickListener(view -> {
            showUsefulLifePicker(binding.usefulLifeText.getText().toString());
        });

        // 提醒开始
        binding.remindStartRow.setOnClickListener(view -> {
            showRemindStartPicker(binding.remindStartText.getText().toString());
        });

        // 提醒次数
        binding.remindCountRow.setOnClickListener(view -> {
            showRemindCountPicker(binding.remindCountText.getText().toString());
        });

        // 提醒间隔
        binding.remindSpanRow.setOnClickListener(view -> {
            showRemindSpanPicker(binding.remindSpanText.getText().toString());
        });

        // 药品名称
        binding.nameRow.setOnClickListener(view -> {
            String content = binding.nameText.getText().toString();
            // The current name is passed so the editor opens with it. Request code 8 ties the
            // returned text to the matching case in onActivityResult.
            startActivityForResult(SingleEditTextActivity.createIntent(getContext(), 4, content), 8);
        });

        // 入库日期
        binding.inDateRow.setOnClickListener(view -> {
            showInDatePicker();
        });

        // 到期日期
        binding.dueDateRow.setOnClickListener(view -> {
            showDueDatePicker();
        });

        // 开始提醒
        binding.remindTimeRow.setOnClickListener(view -> {
            showRemindTimePicker();
        });

        initViewModel();
    }

    @Override
    protected void onRightClick() {
        savePill();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the name row keeps its previous text.
        if ( resultCode == RESULT_OK ) {
            switch (requestCode) {
                case 8:
                    String content = data.getStringExtra("content");
                    binding.nameText.setText(content);
                    break;
            }
        }
    }


    public void initViewModel(){
        viewModel = ViewModelProviders.of(this).get(EditPillsPromptModel.class);
        // Only true closes the screen; false leaves the form filled in for another attempt.
        viewModel.saveResult.observe(this, aBoolean -> {
            if ( aBoolean ){
                finish();
            }
        });
    }

    private void savePill() {
        String name = binding.nameText.getText().toString();
        // These parses require the four numeric rows to already hold digits. Empty or non-numeric
        // text throws NumberFormatException before the checks below run.
        int quantity = Integer.valueOf(binding.quantityText.getText().toString());
        String inDate = binding.inDateText.getText().toString();
        int usefulLife = Integer.valueOf(binding.usefulLifeText.getText().toString());
        String dueDate = binding.dueDateText.getText().toString();
        String remindTime = binding.remindTimeText.getText().toString();
        int remindStart = Integer.valueOf(binding.remindStartText.getText().toString());
        int remindCount = Integer.valueOf(binding.remindCountText.getText().toString());
        int remindSpan = Integer.valueOf(binding.remindSpanText.getText().toString());

        // The checks run in order, and the first failing one shows its toast and stops the save.
        if (TextUtils.isEmpty(name)) {
            showToast(R.string.toast_input_pill_name);
            return;
        }

        if (TextUtils.isEmpty(inDate)) {
            showToast(R.string.toast_select_in_date);
            return;
        }

        if (TextUtils.isEmpty(dueDate)) {
            showToast(R.string.toast_select_due_date);
            return;
        }

        PillInfo pillInfo = new PillInfo();
        pillInfo.setName(name);
        pillInfo.setQuantity(quantity);
        pillInfo.setInDate(inDate);
        pillInfo.setUsefulLife(usefulLife);
        pillInfo.setDueDate(dueDate);
        pillInfo.setRemindTime(remindTime);
        pillInfo.setRemindStart(remindStart);
        pillInfo.setRemindCount(remindCount);
        pillInfo.setRemindSpan(remindSpan);
        // The owner is always the pupil held by the view model.
        pillInfo.setUserId(viewModel.getPupilId());

        // A newly added pill always starts enabled.
        pillInfo.setEnable(true);

        // The reminder moment is computed from the due date, the remind-start value and the remind
        // time. A difference of exactly zero still passes, so a reminder due this millisecond is
        // accepted.
        long remindTimeInMillis = OutDatePromptListModel.getRemindTimeMillis(this, dueDate, remindStart, remindTime);
        if (remindTimeInMillis - System.currentTimeMillis() >= 0){
            // Submission does not close the screen; that waits for the saveResult observer.
            viewModel.addPill(this, pillInfo, position);
            logInfo("gqgl", "添加完成 position = " + position);
        } else {
            showToast(R.string.error_remind_out_of_time);
        }
    }


    private void showInDatePicker() {
        if ( inDateDialog == null ){
            inDateDialog = new DatePickerDialog(this);
            inDateDialog.setListener(value -> {
                // An in-date later than now is rejected with a toast and the dialog stays open;
                // otherwise the dialog closes and the date is written in yyyy-MM-dd form.
                if ( value.getTime() > System.currentTimeMillis() ){
                    showToast(R.string.toast_select_date_out_of_time);
                } else {
                    inDateDialog.dismiss();
                    binding.inDateText.setText(
                            dateFormat.format(value));
                }
            });
        }
        // Opens on the date currently shown in the row.
        inDateDialog.showDate(binding.inDateText.getText().toString());
    }

    private void showDueDatePicker() {
        if ( dueDateDialog == null ){
            dueDateDialog = new DatePickerDialog(this);
            dueDateDialog.setListener(value -> {
                // The due date has no range check here; savePill rejects it only through the
                // past-reminder check.
                dueDateDialog.dismiss();
                binding.dueDateText.setText(
                        dateFormat.format(value));
            });
        }
        dueDateDialog.showDate(binding.dueDateText.getText().toString());
    }

    private void showRemindTimePicker() {
        if ( remindTimeDialog == null ){
            remindTimeDialog = new TimePickerDialog(this);
            remindTimeDialog.setListener(value -> {
                remindTimeDialog.dismiss();
                // The dialog's string is stored as-is and later passed to PillInfo and to the
                // reminder-time calculation.
                binding.remindTimeText.setText(value);
            });
        }
        remindTimeDialog.showTime(binding.remindTimeText.getText().toString());
    }

    private void showQuantityPicker(String quantity) {
        // Options are read from the view model once, when the dialog is first created, and the
        // same dialog is reused afterwards.
        if (quantityPicker == null) {
            List<String> values = viewModel.getQuantityOptions();
            quantityPicker = new SinglePickerDialog(this);
            quantityPicker.setItems(values);
            quantityPicker.setListener(value -> {
                binding.quantityText.setText(value);
            });
        }
        // show() comes before setSelectedItem, so the open list is positioned on the value
        // currently shown in the row.
        quantityPicker.show();
        quantityPicker.setSelectedItem(quantity);
    }

    /**
     * Follows the same lazy create-then-reuse pattern as showQuantityPicker, for the useful-life
     * row.
     */
    private void showUsefulLifePicker(String usefulLife) {
        if (usefulLifePicker == null) {
            List<String> values = viewModel.getUsefulLifeOptions();
            usefulLifePicker = new SinglePickerDialog(this);
            usefulLifePicker.setItems(values);
            usefulLifePicker.setListener(value -> {
                binding.usefulLifeText.setText(value);
            });
        }
        usefulLifePicker.show();
        usefulLifePicker.setSelectedItem(usefulLife);
    }

    private void showRemindStartPicker(String remindStart) {
        if (remindStartPicker == null) {
            List<String> values = viewModel.getRemindStartOptions();
            remindStartPicker = new SinglePickerDialog(this);
            remindStartPicker.setItems(values);
            remindStartPicker.setListener(value -> {
                binding.remindStartText.setText(value);
            });
        }
        remindStartPicker.show();
        remindStartPicker.setSelectedItem(remindStart);
    }

    private void showRemindCountPicker(String remindCount) {
        if ( remindCountPicker == null ){
            List<String> values = viewModel.getRemindCountOptions();
            remindCountPicker = new SinglePickerDialog(this);
            remindCountPicker.setItems(values);
            remindCountPicker.setListener(value -> {
                binding.remindCountText.setText(value);
            });
        }
        remindCountPicker.show();
        remindCountPicker.setSelectedItem(remindCount);
    }

    private void showRemindSpanPicker(String remindSpan) {
        if ( remindSpanPicker == null ){
            List<String> values = viewModel.getRemindSpanOptions();
            remindSpanPicker = new SinglePickerDialog(this);
            remindSpanPicker.setItems(values);
            remindSpanPicker.setListener(value -> {
                binding.remindSpanText.setText(value);
            });
        }
        remindSpanPicker.show();
        remindSpanPicker.setSelectedItem(remindSpan);
    }

    /**
     * onConfirm does nothing, so confirming only leaves the dialog's own handling; onCancel
     * finishes the activity and discards the unsaved form.
     */
    private void showExitDialog(){
        if ( exitDialog == null ){
            exitDialog = new ConfirmDialog(this, 0);
            exitDialog.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
        }
        exitDialog.show();
    }

    /**
     * Back presses never finish the screen directly; they always go through the exit dialog.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

}
