/*
 * Decides where the app goes at start-up. initViewModel subscribes to the view model's results and
 * starts a version check; with no update it moves on through navigateNext, and with one it shows a
 * dialog whose buttons either skip the update or request storage permission and start the download
 * service. navigateNext opens the intro on a first launch, otherwise it starts automatic login,
 * whose result opens MainActivity or LoginActivity.
 */
package com.prirotix.guardian.ui.activity.launch;

import android.Manifest;
import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.prirotix.guardian.R;
import com.prirotix.guardian.app.AppLifecycleManager;
import com.prirotix.guardian.service.newVersion.DownNewAppService;
import com.prirotix.guardian.ui.activity.login.LoginActivity;
import com.prirotix.guardian.ui.activity.main.MainActivity;
import com.prirotix.guardian.ui.dialog.ConfirmDialog;
import com.fenlatra.base.BaseActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LaunchActivity extends BaseActivity {

    LaunchViewModel viewModel;

    /**
     * When autoLogin runs, this activity stays open until loginResult arrives and the observer
     * finishes it.
     */
    private void navigateNext() {
        if (viewModel.firstLaunch) {
            startActivity(new Intent(getContext(), FirstOpenAppActivity.class));
            finish();
        } else {
            viewModel.autoLogin();
        }
    }

    private void startUpdateAndNavigate() {
        // latestVersion is set here, since this method is reached only from the dialog, which
        // appears only after latestVersion is stored and true is posted.
        startService(new Intent(getContext(), DownNewAppService.class).putExtra("versionInfo",
                viewModel.latestVersion));

        if (viewModel.firstLaunch) {
            startActivity(new Intent(getContext(), FirstOpenAppActivity.class));
            finish();
        } else {
            viewModel.autoLogin();
        }
    }

    @SuppressLint("CheckResult")
    private void requestStoragePermission() {
        // Runtime permission requests exist from API 23; below it the permissions are granted at
        // install, so the download starts at once.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity instance
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE).observeOn(
                    AndroidSchedulers.mainThread()).subscribe(granted -> {
                // RxPermissions emits true only if both permissions are granted; otherwise
                // start-up continues without the download.
                if (granted) {
                    startUpdateAndNavigate();
                } else {
                    showToast(R.string.permission_write);
                    navigateNext();
                }
            }, throwable -> {
                throwable.printStackTrace();
                navigateNext();
            });

        } else {
            startUpdateAndNavigate();
        }
    }

    private void showUpdateDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext(), 2);
        confirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                navigateNext();
            }

            @Override
            public void onCancel() {
               requestStoragePermission();
            }
        });
        // The dialog cannot be dismissed without a button, and both buttons continue navigation.
        confirmDialog.setCancelable(false);
        confirmDialog.show();
        confirmDialog.setTitle(getApplicationContext().getString(R.string.upgrade_dialog_title));
        confirmDialog.setMessage(getApplicationContext().getString(R.string.upgrade_dialog_message));
    }


    public void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(LaunchViewModel.class);
        viewModel.loginResult.observe(this, isOK -> {
            if (isOK) {
                startActivity(new Intent(getContext(), MainActivity.class));
                finish();
            } else {
                startActivity(new Intent(getContext(), LoginActivity.class));
                finish();
            }
        });

        viewModel.updateAvailable.observe(this, isAvailable -> {
            if (isAvailable) {
                showUpdateDialog();
            } else {
                navigateNext();
            }
        });
        viewModel.checkAppVersion();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the launcher starts this activity on top of a task that is already running, it
        // finishes at once so the user returns to the existing screens rather than restarting
        // start-up.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
                        Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }

        setContentView(R.layout.launch_screen);
        setFullScreenStableDarkMode(true);
        AppLifecycleManager.shareCodeEnabled = false;

        initViewModel();
    }
}
