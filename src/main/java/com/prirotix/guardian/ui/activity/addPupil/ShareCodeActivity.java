/*
 * Shows a card for the pupil behind a shared health code and lets the user bind that code. On
 * start it loads the pupil's avatar and names through ShareCodeViewModle. A successful bind posts
 * an "add_pupil" event, clears the clipboard and closes the screen; a failed bind re-enables the
 * copy button. The back key is ignored, so the screen closes through the close button or a
 * successful bind.
 */
package com.prirotix.guardian.ui.activity.addPupil;

import android.arch.lifecycle.ViewModelProviders;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;
import android.os.Bundle;

import com.fenlatra.util.ScreenUtils;

import com.prirotix.guardian.R;
import com.prirotix.guardian.app.ServerUrls;
import com.prirotix.guardian.databinding.ActivityShareCodeBinding;
import com.prirotix.guardian.entity.HealthCodeResponse;
import com.prirotix.guardian.entity.PupilInfoWithHealthCodeResponse;
import com.fenlatra.base.BaseActivity;
import com.fenlatra.glide.ImageLoader;

import org.simple.eventbus.EventBus;

public class ShareCodeActivity extends BaseActivity {

    ActivityShareCodeBinding binding;
    ShareCodeViewModle viewModel;
    private String shareCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_code);
        setFullScreenStableDarkMode(false);

        binding = (ActivityShareCodeBinding) getBinding();
        // Sets the card to 80% of the reported screen width, truncated; a width of 1081 gives 864.
        binding.container.getLayoutParams().width = (int) (ScreenUtils.getScreenWidth(this) * 0.8);

        viewModel = ViewModelProviders.of(this).get(ShareCodeViewModle.class);

        // Null when the intent has no "code" extra, and in that case the copy button does nothing.
        shareCode = getIntent().getStringExtra("code");
        bindClickListeners();
        observeViewModel();
    }

    /**
     * Left empty so the back key does not close this screen.
     */
    @Override
    public void onBackPressed() {

    }

    private void bindClickListeners() {
        binding.copyButton.setOnClickListener((v)->{
            if (shareCode != null) {
                // Disabled before the request so repeated taps cannot send more binds; the
                // observer re-enables it on failure.
                binding.copyButton.setEnabled(false);
                viewModel.bindHealthCode(shareCode);
            }
        });
        // The clipboard is cleared before finishing.
        binding.closeButton.setOnClickListener((v)->{clearClipboard();finish();});
    }

    public void clearClipboard() {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            if (clipboardManager != null) {
                try {
                    // Re-set the current clip, then empty it
                    ClipData clipData = clipboardManager.getPrimaryClip();
                    clipboardManager.setPrimaryClip(clipData);
                    clipboardManager.setText(null);
                } catch (Exception e) {
                    logInfo(tag, e.getMessage());
                }
            }
    }

    public void observeViewModel() {
        viewModel.healthCodeLiveData.observe(this, (HealthCodeResponse res)->{
            if (res != null) {
                // Posts an empty payload under the tag "add_pupil" before clearing the clipboard
                // and closing.
                EventBus.getDefault().post("", "add_pupil");
                clearClipboard();
                finish();
            } else {
                binding.copyButton.setEnabled(true);
            }
        });

        viewModel.pupilInfoLiveData.observe(this, (PupilInfoWithHealthCodeResponse res)->{
            logInfo(tag, res.toString());
            // The avatar URL is built from the pupil id and loaded as a circle.
            ImageLoader.loadCircle(this, binding.avatarImage, ServerUrls.getAvatarUrl(res.getId()));
            binding.userNameText.setText( res.getUserName());
            binding.nickNameText.setText( res.getNickName());
        });

        // Runs after both observers are attached; a failed lookup posts nothing, so the card keeps
        // its layout defaults.
        viewModel.loadPupilInfo(shareCode);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On SDK level 26 the orientation request is dropped; every other level passes it on.
        if (Build.VERSION.SDK_INT == 26) {

        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }
}
