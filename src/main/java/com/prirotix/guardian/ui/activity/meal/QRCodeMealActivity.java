/*
 * Scans meal QR codes and records each one as a bill under a store name kept in AppPreferences. A
 * successful scan opens the price dialog. A valid price shows a non-cancelable loading dialog and
 * calls addMeal with the scanned text, store name and price. The addMealResult observer then hides
 * the loading dialog and restarts the preview after one second, whether the add succeeded or not.
 * Tapping the title edits the store name, and the title menu opens MealRecordActivity.
 */
package com.prirotix.guardian.ui.activity.meal;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import picker.dialog.LoadingDialog;

import com.prirotix.guardian.R;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.app.ToastUtil;
import com.prirotix.guardian.ui.dialog.NameInputDialog;
import com.prirotix.guardian.ui.dialog.TextInputDialog;
import com.google.zxing.activity.CaptureActivity;
import com.fenlatra.base.ConfirmDialog;

public class QRCodeMealActivity extends CaptureActivity {

    private String title;
    TextInputDialog nameDialog;
    NameInputDialog priceDialog;
    private MealViewModel viewModel;
    private LoadingDialog loadingDialog;
    // the price dialog is built once, so the latest scan result is kept here
    private String scanResult;

    public static Intent getNameIntent(Context context, String name) {
        Intent intent = new Intent(context, QRCodeMealActivity.class);
        // Stores the name under the "title" extra; onCreate takes the title from preferences.
        intent.putExtra("title", name);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View titleMenu = getTitleMenu();
        titleMenu.setVisibility(View.VISIBLE);
        titleMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(QRCodeMealActivity.this, MealRecordActivity.class));
            }
        });
        getmTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNameDialog();
            }
        });
        viewModel = ViewModelProviders.of(this).get(MealViewModel.class);
        // Runs for both true and false results, so scanning resumes even after a failed add.
        viewModel.addMealResult.observe(this, b -> {
            hideLoading();
            restartPreviewAfterDelay(1000);
        });
        title = AppPreferences.getInstance().getMealStoreName();
        // With no saved store name, the name dialog opens at once and cannot be dismissed until a
        // name is given.
        if (TextUtils.isEmpty(title)) {
            showNameDialog();
        } else {
            getmTitle().setText(title);
        }
    }

    @Override
    protected void onScanSucceed(final String result) {
        showPriceDialog(result);
    }

    private void showNameDialog() {
        // Built once and reused. In this dialog onCancel saves non-empty input to preferences and
        // to the title. onConfirm only closes the dialog when a name already exists.
        if (nameDialog == null) {
            nameDialog = new TextInputDialog(this);
            nameDialog.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    if (TextUtils.isEmpty(title)) {
                        ToastUtil.showInfo(QRCodeMealActivity.this, getString(R.string.input_store_name_tip));
                    } else {
                        nameDialog.dismiss();
                    }
                }

                @Override
                public void onCancel() {
                    String input = nameDialog.getInputText();
                    if (TextUtils.isEmpty(input)) {
                        ToastUtil.showInfo(QRCodeMealActivity.this, getString(R.string.input_store_name_tip));
                    } else {
                        AppPreferences.getInstance().setMealStoreName(input);
                        title = input;
                        getmTitle().setText(title);
                        nameDialog.dismiss();
                    }
                }
            });
        }
        nameDialog.setCancelable(false);
        nameDialog.setCanceledOnTouchOutside(false);
        nameDialog.show();
        // Prefills the current name each time the dialog opens, after show.
        nameDialog.setInputText(title);
    }

    public void showLoading(boolean cancelable) {
        // Posts to the UI thread and reuses one dialog, showing it only if it is not already
        // visible.
        runOnUiThread(() -> {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            loadingDialog.setCancelable(cancelable);
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        });
    }

    private void showPriceDialog(String qrResult) {
        scanResult = qrResult;
        // Built once; its listener reads scanResult, so every scan updates that field first.
        if (priceDialog == null) {
            priceDialog = new NameInputDialog(this);
            priceDialog.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    // Closes without recording anything and resumes scanning after one second.
                    priceDialog.dismiss();
                    restartPreviewAfterDelay(1000);
                }

                @Override
                public void onCancel() {
                    String input = priceDialog.getInputText();
                    // Rejects empty input and a lone "."; any other text goes to Float.parseFloat.
                    if (!TextUtils.isEmpty(input) && !".".equals(input)) {
                        float price = Float.parseFloat(input);
                        priceDialog.dismiss();
                        showLoading(false);
                        viewModel.addMeal(scanResult, title, price);
                    } else {
                        ToastUtil.showInfo(QRCodeMealActivity.this, "请输入有效价格");

                    }
                }
            });
        }
        priceDialog.show();
        // Clears the input each time the dialog opens, after show.
        priceDialog.setInputText("");
    }

    public void hideLoading() {
        // Posts to the UI thread and dismisses only a dialog that exists and is showing.
        runOnUiThread(() -> {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        });
    }
}
