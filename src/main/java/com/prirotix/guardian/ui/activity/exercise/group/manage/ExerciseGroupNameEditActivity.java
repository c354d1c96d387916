/*
 * First step of creating a group. It collects a group name and, on submit, passes the trimmed name
 * as the "name" extra to InviteNewMemberActivity without an "id" extra, which makes that screen
 * take its create path. The screen then closes itself, and the submit button stays enabled only
 * while the trimmed input is non-empty.
 */
package com.prirotix.guardian.ui.activity.exercise.group.manage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ButtonEditTextBinding;
import com.fenlatra.base.BaseTitleBarActivity;

public class ExerciseGroupNameEditActivity extends BaseTitleBarActivity {

    ButtonEditTextBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exercise_group_name_edit_activity);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.group_name);
        binding = (ButtonEditTextBinding) getBinding();

        initView();

    }

    public void initView() {
        binding.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input such as "   " trims to empty and keeps the button
                // disabled.
                boolean disable = s.toString().trim().isEmpty();
                binding.submitButton.setEnabled(!disable);
            }
        });

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), InviteNewMemberActivity.class).putExtra("name", binding.inputText.getText().toString().trim()));
                // finish() removes this screen, so going back from member selection skips the name
                // entry.
                finish();
            }
        });
    }

}
