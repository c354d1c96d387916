/*
 * Entry page for adding a pupil, with four routes: entering a health code, recovering a forgotten
 * one, adding by health code, or scanning a QR code. On Android 6.0 and later, scanning first
 * requests the camera permission. It then starts the capture screen with request code 0x1111.
 * onActivityResult turns the returned bytes into a phone number and opens the QR-code binding page
 * with it. The page closes itself when "finish_add_pupil" is posted.
 */
package com.prirotix.guardian.ui.activity.addPupil;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.QuadLayoutBinding;
import com.prirotix.guardian.ui.activity.editPupil.AddPupilByQRCodeActivity;
import com.google.zxing.activity.CaptureActivity;
import com.fenlatra.base.BaseTitleBarActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 添加学生 首页
 */
public class AddPupilMainActivity extends BaseTitleBarActivity {

    QuadLayoutBinding binding;

    /**
     * Called on the main thread for the "finish_add_pupil" tag; the String payload is ignored.
     */
    @Subscriber(tag = "finish_add_pupil", mode = ThreadMode.MAIN)
    private void finishActivity(String s) {
        finish();
    }

    /**
     * 检查相机权限
     */
    @SuppressLint("CheckResult")
    private void checkCameraPermission() {
        // Below API 23 permissions are granted at install time, so the capture screen opens at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            RxPermissions rxPermissions = new RxPermissions(this);

            // A denial shows a message and does not open the capture screen; errors in the request
            // are only printed.
            rxPermissions.request(Manifest.permission.CAMERA)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(granted -> {
                        if (granted) {
                            startCapture();
                        } else {
                            showToast(R.string.permission_camera_msg);
                        }
                    }, Throwable::printStackTrace);
        }else {
            startCapture();
        }
    }

    private void startCapture() {
        Intent intent = CaptureActivity.getNameIntent(AddPupilMainActivity.this,
                getString(R.string.scan_qr_code));
        // 0x1111 must match the request code checked in onActivityResult.
        startActivityForResult(intent, 0x1111);
    }

    private void bindListeners() {
        //录入健康码
        binding.middleLayout.setOnClickListener(v -> startActivity(new Intent(this, RegisterCodeActivity.class)));
        //忘记健康码
        binding.titleView.setOnClickListener(v -> startActivity(new Intent(this, ForgetCodeActivity.class)));
        //扫描二维码
        binding.bottomLayout.setOnClickListener(v -> checkCameraPermission());
        //通过健康码添加
        binding.topLayout.setOnClickListener(v -> startActivity(new Intent(this, AddPupilWithCodeActivity.class)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled scans, where resultCode is not RESULT_OK, and other request codes are ignored
        // without a message.
        if (resultCode == RESULT_OK && requestCode == 0x1111 && data != null) {
            // The scanner returns its result as raw bytes under "result". They are decoded with
            // the platform default charset and passed on as the "phone" extra.
            byte[] bytes = data.getByteArrayExtra("result");
            if (bytes != null && bytes.length != 0) {
                String phone = new String(bytes);
                logInfo(tag, "扫描结果:" + phone);
                startActivity(new Intent(this, AddPupilByQRCodeActivity.class).putExtra("phone", phone));
            } else {
                // A missing or zero-length result shows a scan-failure message instead of opening
                // the binding page.
                showToast(R.string.scan_failed);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_pupil_main);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.add_children);
        binding = (QuadLayoutBinding) getBinding();
        bindListeners();
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    public void initData() {

    }
}
