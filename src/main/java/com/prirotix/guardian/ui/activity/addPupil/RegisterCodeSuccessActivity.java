/*
 * Shows the health code returned by registration and lets the user copy it or bind it. The code
 * comes from the intent extra "code", which RegisterCodeActivity fills with the registration
 * response's health code. Binding runs through AddPupilWithCodeViewModle. The observer decides
 * whether the bind result opens AddCodeSuccessActivity or unlocks the button.
 */
package com.prirotix.guardian.ui.activity.addPupil;

import android.arch.lifecycle.ViewModelProviders;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ButtonImageBinding;
import com.prirotix.guardian.entity.HealthCodeResponse;
import com.fenlatra.base.BaseTitleBarActivity;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class RegisterCodeSuccessActivity extends  BaseTitleBarActivity {

    private ButtonImageBinding binding;
    private String shareCode;

    private AddPupilWithCodeViewModle viewModel;

    /**
     * Closes this screen when an event tagged finish_add_pupil is delivered on the main thread.
     */
    @Subscriber(tag = "finish_add_pupil", mode = ThreadMode.MAIN)
    private void finishActivity(String whatever) {
        this.finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_code_success);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.appointment_success_title);

        // Null when the launching intent has no "code" extra.
        shareCode = getIntent().getStringExtra("code");

        binding = (ButtonImageBinding) getBinding();
        viewModel = ViewModelProviders.of(this).get(AddPupilWithCodeViewModle.class);

        bindClickListeners();
        initObservers();
    }

    private void bindClickListeners() {
        // Each tap sends a bind request for shareCode; the button is not disabled here.
        binding.button.setOnClickListener((v)->{
            viewModel.bindHealthCode(shareCode);
        });

        // Copies shareCode as plain text with the label "simple text" and confirms with a toast.
        binding.imageView.setOnClickListener((v)->{
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("simple text", shareCode);
            cmb.setPrimaryClip(mClipData);
            showSuccessToast(R.string.copy_to_clipboard_success);
        });
    }

    public void initObservers() {
        // On success this screen stays open behind AddCodeSuccessActivity until "finish_add_pupil"
        // is posted. A null result re-enables the bind button.
        // A value already held when this screen was created does not open the success page again.
        HealthCodeResponse replayed = viewModel.healthCodeLiveData.getValue();
        viewModel.healthCodeLiveData.observe(this, (HealthCodeResponse res)->{
            if (res != null) {
                // Compares by reference, so only a result object posted after this screen
                // subscribed opens AddCodeSuccessActivity.
                if (res != replayed) {
                    Intent intent = new Intent(this, AddCodeSuccessActivity.class);
                    startActivity(intent);
                }
            } else {
                binding.button.setEnabled(true);
            }
        });

        binding.textView.setText(shareCode);
    }

}
