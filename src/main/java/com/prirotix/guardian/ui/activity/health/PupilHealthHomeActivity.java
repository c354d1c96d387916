/*
 * Hosts one pupil's health home: a header with avatar, name and phone, watch bind or open buttons,
 * pull-to-refresh, a share item and a voice-chat item in the title bar, and three tab fragments.
 * onCreate builds the title bar, gets both view models and calls initListeners. initListeners
 * registers the LiveData observers, starts the first load and builds the tabs. refreshData asks
 * the view model to load the pupil, the watch device and the health code, and the observers then
 * update the header, the buttons and the refresh state. Binding a watch chains camera permission,
 * QR scan, onActivityResult, bindWatch and bindSucceed back into refreshData. EventBus subscribers
 * react to unbind, payment and profile changes.
 */
package com.prirotix.guardian.ui.activity.health;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.prirotix.guardian.databinding.ActivityListBinding;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.entity.PupilInfoWithHealthCodeResponse;
import com.prirotix.guardian.ui.activity.alarmSetting.AlarmSettingActivity;
import com.prirotix.guardian.ui.activity.health.illnessUpload.PupilIllnessViewModel;
import com.prirotix.guardian.ui.activity.health.illnessUpload.UploadIllnessActivity;
import com.prirotix.guardian.ui.activity.user.PupilInfoActivity;
import com.prirotix.guardian.ui.activity.watch.main.WatchMainActivity;
import com.prirotix.guardian.ui.im.voiceChat.VoiceChatActivity;
import com.prirotix.guardian.R;
import com.google.zxing.activity.CaptureActivity;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.glide.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class PupilHealthHomeActivity extends BaseTitleBarActivity {
    private ActivityListBinding binding;
    HealthDetailNewViewModel healthViewModel;
    /**
     * Stays -1 (no tab) until initFragments sets it to 0. It indexes fragments and the tab layout
     * alike.
     */
    private int selectedTab = -1;
    /**
     * List indexes, fragment tags ("0", "1", "2") and tab indexes all refer to the same tab, and
     * initFragments relies on this to find fragments again after recreation.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Whether this item is visible also serves as the flag refreshData uses to decide if the
     * health code still has to be requested.
     */
    private View healthCodeView;
    private View voiceChatButton;
    private PupilIllnessViewModel illnessViewModel;

    @Subscriber(mode = ThreadMode.MAIN, tag = "unbind_watch")
    private void finishActivity(String result) {
        binding.watchButton.setVisibility(View.GONE);
        binding.bindWatchButton.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the fragment at selectedTab and hides every other one in a single transaction, after
     * syncing the tab indicator. With selectedTab at -1, every fragment would be hidden.
     */
    private void showSelectedFragment() {
        binding.tabLayout.setCheckedIndex(selectedTab);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i != selectedTab) {
                transaction.hide(fragments.get(i));
            } else {
                transaction.show(fragments.get(i));
            }
        }
        transaction.commit();
    }

    @SuppressLint("CheckResult")
    private void requestCameraAndScan() {
        // Below API 23, permissions are granted at install time, so the scanner starts directly.
        if (Build.VERSION.SDK_INT >= 23) {
            RxPermissions rxPermissions = new RxPermissions(PupilHealthHomeActivity.this);
            // The result is observed on the main thread because the callback may start an activity
            // or show a toast. A denial shows a message, and errors are only printed.
            rxPermissions.request(new String[]{Manifest.permission.CAMERA}).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                if (aBoolean) {
                    startQrScan();
                } else {
                    showToast(R.string.msg_permission_deny);
                }
            }, Throwable::printStackTrace);
        } else {
            startQrScan();
        }
    }

    private void startQrScan() {
        // Request code 0x1111 must match the check in onActivityResult, or the scan result is
        // dropped.
        startActivityForResult(CaptureActivity.getNameIntent(PupilHealthHomeActivity.this, getString(R.string.btn_scan)), 0x1111);
    }

    /**
     * Fragments are first looked up by tag so that, after the activity is recreated, the instances
     * the FragmentManager restored are reused rather than duplicated. Only fragments that are not
     * yet added get added, each hidden at first. Tab 0 is then shown whatever tab was selected
     * before.
     */
    private void initFragments() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment healthFragment = fm.findFragmentByTag("0");
        Fragment safeFragment = fm.findFragmentByTag("1");
        Fragment safeNoDataFragment = fm.findFragmentByTag("2");
        if (healthFragment == null) healthFragment = new HealthFragment();
        if (safeFragment == null) safeFragment = new SafeFragment();
        if (safeNoDataFragment == null) safeNoDataFragment = new LifeFragment();
        fragments.add(healthFragment);
        fragments.add(safeFragment);
        fragments.add(safeNoDataFragment);
        FragmentTransaction transaction = fm.beginTransaction();

        for (int i = 0; i < fragments.size(); i++) {
            if (!fragments.get(i).isAdded()) {
                transaction.add(R.id.content, fragments.get(i), String.valueOf(i)).hide(fragments.get(i));
            }
        }
        transaction.commit();

        // switchTab ignores taps on the tab that is already selected.
        binding.tabLayout.setOnClickChildListener(index -> switchTab(index));
        selectedTab = 0;
        showSelectedFragment();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "watch_pay_succeed")
    private void onPaySucceed(String watchId) {
        // A successful watch payment reloads the pupil, the device and possibly the health code.
        refreshData();
    }

    /**
     * This method requires healthViewModel.getPupil() to be non-null and to have non-null info
     * settings, because neither is checked. The remark name, when non-empty, takes precedence over
     * the nickname.
     */
    private void refreshPupilInfo() {
        Pupil pupil = healthViewModel.getPupil();
        ImageLoader.loadCircleWithSignature(this, binding.avatarImage, pupil.getAvatar(), pupil.getId());
        binding.nameText.setText(!TextUtils.isEmpty(pupil.getRemarkName()) ? pupil.getRemarkName() : pupil.getNickName());
        binding.phoneText.setText(pupil.getPhoneNumber());

        // incomplete profile: ask for the missing personal info
        Pupil.PersonInfo infoSetting = pupil.getInfoSetting();
        // The check runs on each call, which includes every pupilLiveData emission and every
        // matching "pupils_modified" event. So while the profile stays incomplete, each of those
        // opens the info screen again.
        if (TextUtils.isEmpty(pupil.getNickName()) || infoSetting.Gender == 0 || TextUtils.isEmpty(infoSetting.Birthday)) {
            startActivity(new Intent(this, PupilInfoActivity.class));
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "pupils_modified")
    private void updateUserAvatar(Pupil pupil) {
        logInfo(tag, "updateUserAvatar userId = " + pupil.getId());
        // Events for other pupils are ignored, because only the pupil whose id the view model
        // holds is displayed here.
        if (pupil.getId() == healthViewModel.getPupilId()) {
            refreshPupilInfo();
        }
    }

    public void finishRefreshing() {
        binding.refreshLayout.finishRefresh();
    }

    /**
     * refreshPupilInfo runs before any load, so the view model must already hold a pupil.
     * Observers are registered before refreshData so the first results reach them. The tabs are
     * built after that, and the disease check comes last.
     */
    public void initListeners() {
        refreshPupilInfo();
        binding.avatarImage.setOnClickListener(v -> startActivity(new Intent(this, PupilInfoActivity.class)));
        binding.alarmSettingButton.setOnClickListener(v -> startActivity(new Intent(this, AlarmSettingActivity.class)));
        binding.bindWatchButton.setOnClickListener(v -> {
            requestCameraAndScan();
        });
        binding.watchButton.setOnClickListener(v -> startActivity(new Intent(this, WatchMainActivity.class)));
        // The refresh spinner stops whenever pupilLoaded emits, whatever the Boolean value.
        healthViewModel.pupilLoaded.observe(this, aBoolean -> finishRefreshing());
        healthViewModel.pupilLiveData.observe(this, pupil -> refreshPupilInfo());
        // Exactly one of the two watch buttons is visible after each emission.
        healthViewModel.hasWatchDevice.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.bindWatchButton.setVisibility(View.GONE);
                binding.watchButton.setVisibility(View.VISIBLE);
            } else {
                binding.watchButton.setVisibility(View.GONE);
                binding.bindWatchButton.setVisibility(View.VISIBLE);
            }
        });
        healthViewModel.bindSucceed.observe(this, aBoolean -> refreshData());
        healthViewModel.healthCodeLiveData.observe(this, pupilInfoWithHealthCodeResponse -> bindHealthCode(pupilInfoWithHealthCodeResponse));
        // When the disease record is missing or has never been edited, the upload screen opens.
        illnessViewModel.diseaseData.observe(this, userDiseaseDTO -> {
            if (userDiseaseDTO == null || userDiseaseDTO.hadNotEdited()) {
                startActivity(new Intent(getContext(), UploadIllnessActivity.class));
            }
        });
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener((refreshLayout) -> refreshData());
        refreshData();
        initFragments();
        illnessViewModel.fetchDisease();
    }

    /**
     * Making the share item visible also stops later refreshData calls from requesting the code
     * again. A tap copies the wrapped share text to the clipboard, shows it in a dialog and saves
     * the code.
     */
    private void bindHealthCode(PupilInfoWithHealthCodeResponse pupilInfoWithHealthCodeResponse) {
        String healthCode = pupilInfoWithHealthCodeResponse.getHealthCode();
        healthCodeView.setVisibility(View.VISIBLE);
        healthCodeView.setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            String str = getString(R.string.txt_my_health_code_share_1) + healthCode + getString(R.string.txt_my_health_code_share_2);
            cmb.setPrimaryClip(ClipData.newPlainText("simple text", str));
            showHealthCodeDialog(str);
            healthViewModel.getUserManager().saveHealthCode(healthCode);
        });
    }

    private void switchTab(int from) {
        if (from == selectedTab) return;
        selectedTab = from;
        showSelectedFragment();
    }

    /**
     * The health code is requested only until the first response has been bound, after which the
     * share item is visible.
     */
    public void refreshData() {
        healthViewModel.loadPupil();
        healthViewModel.loadWatchDevice();
        if (healthCodeView.getVisibility() != View.VISIBLE) {
            healthViewModel.loadHealthCode();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for the scan request code is handled. A null data intent is ignored
        // silently, while a missing or empty byte array shows a toast.
        if (resultCode == Activity.RESULT_OK && requestCode == 0x1111) {
            if (data != null) {
                byte[] qrCode = data.getByteArrayExtra("result");
                if (qrCode != null && qrCode.length != 0) {
                    // Decodes the bytes with the platform default charset, which is UTF-8 on
                    // Android.
                    String result = new String(qrCode);
                    logInfo(tag, "扫描结果:" + result);
                    // The outcome comes back through bindSucceed, whose observer calls
                    // refreshData.
                    healthViewModel.bindWatch(result);
                } else {
                    showToast(R.string.msg_empty_scan_result);
                }
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pupil_health_home_activity);
        setFullScreenStableDarkMode(true);
        setTitleText(getString(R.string.text_my_health));
        LinearLayout llAdd = (LinearLayout) addRightView(R.layout.title_bar_health_menu);
        healthCodeView = llAdd.findViewById(R.id.menu_share);
        voiceChatButton = llAdd.findViewById(R.id.menu_chat);
        healthCodeView.setVisibility(View.GONE);
        voiceChatButton.setVisibility(View.GONE);
        binding = (ActivityListBinding) getBinding();
        healthViewModel = ViewModelProviders.of(this).get(HealthDetailNewViewModel.class);
        illnessViewModel = ViewModelProviders.of(this).get(PupilIllnessViewModel.class);
        // voice chat is offered only when the pupil is not the logged-in user
        if (healthViewModel.getPupilId() != healthViewModel.getUserInfo().Id) {
            voiceChatButton.setVisibility(View.VISIBLE);
            voiceChatButton.setOnClickListener(v ->
                    startActivity(new Intent(getContext(), VoiceChatActivity.class).putExtra("pupil", healthViewModel.getPupil()))
            );
        }
        initListeners();
    }

    /**
     * The dialog is built from a custom layout, and its only button simply dismisses it. The
     * dialog is created before the listener is set so that the lambda can capture it.
     */
    private void showHealthCodeDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(PupilHealthHomeActivity.this);
        View addView = LayoutInflater.from(this).inflate(R.layout.dialog_health_code, null);
        TextView tv_health_code = addView.findViewById(R.id.tv_share_text);
        Button btn_confirm = addView.findViewById(R.id.btn_share);
        tv_health_code.setText(message);
        AlertDialog dialog = builder.setView(addView)
                .create();
        btn_confirm.setOnClickListener(view -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
