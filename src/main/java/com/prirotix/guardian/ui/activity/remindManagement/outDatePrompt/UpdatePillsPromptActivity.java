/*
 * Reuses the add-pill screen to edit an existing pill. onCreate fills the inherited form from the
 * "pill" extra. onRightClick reads the form back into that same object, checks that its first
 * reminder is still ahead, and sends it through EditPillsPromptModel.updatePill together with its
 * list index.
 */
package com.prirotix.guardian.ui.activity.remindManagement.outDatePrompt;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ActivityUpdatePillsBinding;
import com.prirotix.guardian.entity.PillInfo;

/**
 * Edits the pill in the "pill" extra, at index "position" of the list: the add screen, filled with
 * the pill and saving through the update call.
 */
public class UpdatePillsPromptActivity extends AddPillsPromptActivity {
    private ActivityUpdatePillsBinding binding;
    private PillInfo pill;
    private int position;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_update_pills);
        binding = (ActivityUpdatePillsBinding) getBinding();
        pill = (PillInfo) getIntent().getSerializableExtra("pill");
        // Becomes -1 when no index was passed, and it is forwarded unchanged to the update and its
        // refresh event.
        position = getIntent().getIntExtra("position", -1);
        // The "pill" extra must be present, because every field is filled straight from it.
        binding.nameText.setText(pill.getName());
        binding.quantityText.setText(String.valueOf(pill.getQuantity()));
        binding.inDateText.setText(pill.getInDateString());
        binding.usefulLifeText.setText(String.valueOf(pill.getUsefulLife()));
        binding.dueDateText.setText(pill.getDueDateString());
        binding.remindTimeText.setText(pill.getRemindTime());
        binding.remindStartText.setText(String.valueOf(pill.getRemindStart()));
        binding.remindCountText.setText(String.valueOf(pill.getRemindCount()));
        binding.remindSpanText.setText(String.valueOf(pill.getRemindSpan()));
    }

    @Override
    protected void onRightClick() {
        // The form is written into the received pill itself, which is the object sent to the
        // server. The number fields go through Integer.valueOf, so each must hold digits.
        pill.setName(binding.nameText.getText().toString());
        pill.setQuantity(Integer.valueOf(binding.quantityText.getText().toString()));
        pill.setInDate(binding.inDateText.getText().toString());
        pill.setUsefulLife(Integer.valueOf(binding.usefulLifeText.getText().toString()));
        pill.setDueDate(binding.dueDateText.getText().toString());
        pill.setRemindTime(binding.remindTimeText.getText().toString());
        pill.setRemindStart(Integer.valueOf(binding.remindStartText.getText().toString()));
        pill.setRemindCount(Integer.valueOf(binding.remindCountText.getText().toString()));
        pill.setRemindSpan(Integer.valueOf(binding.remindSpanText.getText().toString()));
        // Applies the same formula the list uses for its alarms: the due date at remindTime, minus
        // remindStart days. With remindStart 3, the reminder falls 3 × 86,400,000 ms before that
        // moment.
        long remindTime = OutDatePromptListModel.getRemindTimeMillis(this, pill.getDueDate(), pill.getRemindStart(), pill.getRemindTime());
        // An unreadable date or time yields 0 and is refused here too, so no pill is saved with a
        // reminder already past.
        if (remindTime < System.currentTimeMillis()) {
            showToast(R.string.error_remind_out_of_time);
            return;
        }
        ViewModelProviders.of(this).get(EditPillsPromptModel.class).updatePill(this, pill, position);
    }
}
