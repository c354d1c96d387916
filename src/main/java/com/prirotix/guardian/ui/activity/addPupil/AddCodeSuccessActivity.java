/*
 * Result page shown after a pupil is bound. On creation it posts the "add_pupil" event. One button
 * goes back to the add-pupil start page. The other posts "finish_add_pupil" so the add-pupil
 * screens subscribed to that tag close, and then closes this page.
 */
package com.prirotix.guardian.ui.activity.addPupil;

import android.content.Intent;
import android.os.Bundle;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ButtonPairBinding;
import com.fenlatra.base.BaseTitleBarActivity;

import org.simple.eventbus.EventBus;

/**
 * 添加学生 成功页
 */
public class AddCodeSuccessActivity extends BaseTitleBarActivity {
    ButtonPairBinding binding;

    private void bindListeners() {
        binding.confirmButton.setOnClickListener(v -> {
            // Disabling first keeps a double tap from opening the page twice; the button is not
            // re-enabled here.
            binding.confirmButton.setEnabled(false);
            startActivity(new Intent(this, AddPupilMainActivity.class));
        });
        binding.cancelButton.setOnClickListener(v -> {
            binding.cancelButton.setEnabled(false);
            // Posted before finish, so every screen subscribed to this tag closes along with this
            // one.
            EventBus.getDefault().post("", "finish_add_pupil");
            finish();
        });
    }

    /**
     * 发送已添加学生的事件
     */
    public void notifyPupilAdded() {
        // The payload is an empty string; subscribers match on the tag only.
        EventBus.getDefault().post("", "add_pupil");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_code_success);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.result);
        binding = (ButtonPairBinding) getBinding();
        bindListeners();
        notifyPupilAdded();
    }
}
