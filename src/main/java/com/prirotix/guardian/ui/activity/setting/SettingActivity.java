/*
 * Settings screen that shows the app version, the size of the root storage directory, and links to
 * the user agreement and privacy pages. Clearing the cache goes through a confirm dialog and a
 * loading indicator, then a background delete in the view model. The observed result hides the
 * loading indicator and, on success, resets the size label to "0B". The size is measured once in
 * initView and is not measured again after clearing.
 */
package com.prirotix.guardian.ui.activity.setting;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenlatra.util.AppUtils;
import com.fenlatra.util.FileUtils;

import com.prirotix.guardian.R;
import com.prirotix.guardian.app.StoragePaths;
import com.prirotix.guardian.app.ServerUrls;
import com.prirotix.guardian.databinding.BaseItemTextBinding;
import com.prirotix.guardian.ui.dialog.ConfirmDialog;
import com.prirotix.guardian.ui.activity.web.CommonWebViewActivity;
import com.fenlatra.base.BaseTitleBarActivity;

import java.io.File;

/**
 * 设置
 */
public class SettingActivity extends BaseTitleBarActivity {

    private BaseItemTextBinding binding;
    private SettingViewModel viewModel;
    private ConfirmDialog clearCacheDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity);
        setFullScreenStableDarkMode(true);
        setTitleText(getString(R.string.title_setting));

        binding = (BaseItemTextBinding) getBinding();
        initView();
    }

    private void showClearCacheDialog() {
        // Built lazily and reused. The cancel callback is what starts clearing; confirm does
        // nothing here.
        if (clearCacheDialog == null) {
            clearCacheDialog = new ConfirmDialog(this, 2);
            clearCacheDialog.setListener(new ConfirmDialog.ConfirmListener() {

                @Override
                public void onConfirm() {
                }

                @Override
                public void onCancel() {
                    clearCache();
                }
            });
        }
        clearCacheDialog.show();
        // The message is set after show, and again on each show.
        clearCacheDialog.setMessageRes2(R.string.sureToClearCache);
    }

    public void clearCache() {
        // The loading indicator stays until the cacheCleared observer runs, which hides it for
        // both success and failure.
        showLoading(R.string.clearingCache, false);
        viewModel.clearCache();
    }

    public void initView() {
        viewModel = ViewModelProviders.of(this).get(SettingViewModel.class);
        // Registered before any clear can start, since clearing is reachable only through the
        // click listener set below.
        viewModel.cacheCleared.observe(this, (Boolean success)->{
            hideLoading();
            if (success) {
                showSuccessToast(R.string.cacheCleared);
                binding.tvCacheSize.setText("0B");
            }
        });

        binding.tvVersion.setText(AppUtils.getVersionName((Context) this));
        binding.layoutClearCache.setOnClickListener((View v)-> {
            showClearCacheDialog();
        });

        binding.layoutAgreement.setOnClickListener((View V)->{
            startActivity(CommonWebViewActivity.createIntent(this, ServerUrls.getUserAgreementUrl()));
        });

        binding.layoutPrivacy.setOnClickListener((View V)->{
            startActivity(CommonWebViewActivity.createIntent(this, ServerUrls.getPrivacyUrl()));
        });

        long start = System.nanoTime();
        // The size in bytes is computed on the calling thread while the screen is being built.
        long size = FileUtils.getFolderSize(new File(StoragePaths.ROOT_DIR));
        long end = System.nanoTime();

        //print out results
        System.out.println("Total Size: " + size);
        // Dividing the nanosecond difference by 1e9 gives seconds: 250,000,000 ns prints as 0.25.
        System.out.println("Time taken: " + (end - start) / 1e9);
        binding.tvCacheSize.setText(FileUtils.formatSize(size));
    }

}
