/*
 * Shows one pupil's health dashboard: a profile header, the latest heart rate and sleep total,
 * rows of tiles that open other screens, and an entry for binding or managing a watch. onCreate
 * sizes the tiles, gets HealthDetailNewViewModel and calls setupViews, which wires the click
 * handlers and LiveData observers before calling loadData. loadData starts the pupil, watch-device
 * and health-code requests, and their results come back through LiveData to update the vitals,
 * swap the watch layouts and reveal the share menu item. Binding a watch goes from a
 * camera-permission check to a QR scan, then onActivityResult, then viewModel.bindWatch, and a
 * successful bind triggers loadData again. Event-bus subscribers reload or refresh the screen
 * after a payment, an unbind or a pupil edit.
 */
package com.prirotix.guardian.ui.activity.health;

import android.Manifest;
import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlatra.util.ScreenUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.HealthScrollBindingBase;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.entity.PupilInfoWithHealthCodeResponse;
import com.prirotix.guardian.ui.activity.alarmSetting.AlarmSettingActivity;
import com.prirotix.guardian.ui.activity.footprint.FootPrintNewActivity;
import com.prirotix.guardian.ui.activity.health.sos.SOSActivity;
import com.prirotix.guardian.ui.activity.main.HomeFunctionNoDataActivity;
import com.prirotix.guardian.ui.activity.medicalReport.MedicalReportListActivity;
import com.prirotix.guardian.ui.activity.medicalReport.other.OtherReportListActivity;
import com.prirotix.guardian.ui.activity.position.WatchPositionActivity;
import com.prirotix.guardian.ui.activity.sleep.BigSleepHisActivity;
import com.prirotix.guardian.ui.activity.sport.SportHistoryNewActivity;
import com.prirotix.guardian.ui.activity.user.PupilInfoActivity;
import com.prirotix.guardian.ui.activity.watch.fence.FenceListActivity;
import com.prirotix.guardian.ui.activity.watch.main.WatchMainActivity;
import com.prirotix.guardian.ui.activity.xinXueGuan.VitalSignMonitoringActivity;
import com.prirotix.guardian.ui.activity.xinXueGuan.XinXueGuanNewActivity;
import com.prirotix.guardian.ui.im.voiceChat.VoiceChatActivity;
import com.google.zxing.activity.CaptureActivity;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.glide.ImageLoader;
import com.fenlatra.view.CustomHorizontalScrollView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class HealthDetailActivityNew extends BaseTitleBarActivity {

    /**
     * Right-side title-bar menu inflated in onCreate; it holds the share and voice-chat items.
     */
    private LinearLayout headerLayout;
    /**
     * Taken from getBinding after setContentView. Every view access goes through it, so the event
     * subscribers below rely on onCreate having run first.
     */
    private HealthScrollBindingBase binding;

    /**
     * Handles the unbind event by showing the bind entry in place of the watch entry. It neither
     * finishes the activity nor reloads data.
     */
    @Subscriber(mode = ThreadMode.MAIN,tag = "unbind_watch")
    private void finishActivity(String action) {
        binding.layoutWatchMain.setVisibility(View.GONE);
        binding.layoutBindWatch.setVisibility(View.VISIBLE);
    }

    @Subscriber(mode = ThreadMode.MAIN,tag = "watch_pay_succeed")
    private void onPaySucceed(String action) {
        loadData();
    }

    @Subscriber(mode = ThreadMode.MAIN,tag = "pupils_modified")
    private void updateUserAvatar(Pupil pupil) {
        // refreshPupilInfo reads the view model's pupil, not the event argument, so only the id of
        // the event's pupil is used here.
        logInfo(tag,"updateUserAvatar userId = "+pupil.getId());
        if (pupil.getId()==viewModel.getPupilId()){
            refreshPupilInfo();
        }
    }

    /**
     * Needs binding and viewModel set, so it runs at the end of onCreate. Observers are registered
     * before the closing loadData call, so no result arrives before its observer is in place.
     */
    public void setupViews() {
        // Shows the cached pupil at once, before any network result arrives.
        showPupilVitals(viewModel.getPupil());
        refreshPupilInfo();

        binding.layoutPupilInfo.setOnClickListener(v -> startActivity(new Intent(this, PupilInfoActivity.class)));
        binding.layoutVitalSign.setOnClickListener(v -> startActivity(new Intent(this, VitalSignMonitoringActivity.class)));
        binding.layoutXinXueGuan.setOnClickListener(v -> startActivity(new Intent(this, XinXueGuanNewActivity.class)));

        binding.layoutSleep.setOnClickListener(v -> startActivity(new Intent(this, BigSleepHisActivity.class)));

        binding.layoutMedicalReport.setOnClickListener(v -> startActivity(new Intent(this, MedicalReportListActivity.class)));
        // Each report tile passes its own type number, 1 to 5, to the same list screen.
        binding.layoutReportType1.setOnClickListener(v -> startActivity(new Intent(this, OtherReportListActivity.class).putExtra("type", 1)));
        binding.layoutReportType2.setOnClickListener(v -> startActivity(new Intent(this, OtherReportListActivity.class).putExtra("type", 2)));
        binding.layoutReportType3.setOnClickListener(v -> startActivity(new Intent(this, OtherReportListActivity.class).putExtra("type", 3)));
        binding.layoutReportType4.setOnClickListener(v -> startActivity(new Intent(this, OtherReportListActivity.class).putExtra("type", 4)));
        binding.layoutNoDataReport.setOnClickListener(v -> startActivity(new Intent(this, HomeFunctionNoDataActivity.class)));
        binding.layoutReportType5.setOnClickListener(v -> startActivity(new Intent(this, OtherReportListActivity.class).putExtra("type", 5)));

        binding.layoutPosition.setOnClickListener(v -> startActivity(new Intent(this, WatchPositionActivity.class)));
        binding.layoutFence.setOnClickListener(v -> startActivity(new Intent(this, FenceListActivity.class)));
        binding.layoutFootprint.setOnClickListener(v -> startActivity(new Intent(this, FootPrintNewActivity.class)));
        binding.layoutSos.setOnClickListener(v -> startActivity(new Intent(this, SOSActivity.class)));

        // Every no-data tile opens the same placeholder screen.
        binding.layoutNoDataFirst.setOnClickListener(v -> startActivity(new Intent(this, HomeFunctionNoDataActivity.class)));
        binding.layoutNoDataSecond.setOnClickListener(v -> startActivity(new Intent(this, HomeFunctionNoDataActivity.class)));
        binding.layoutSport.setOnClickListener(v -> startActivity(new Intent(this, SportHistoryNewActivity.class)));
        binding.layoutNoDataLast.setOnClickListener(v -> startActivity(new Intent(this, HomeFunctionNoDataActivity.class)));


        binding.ivAvatar.setOnClickListener(v -> startActivity(new Intent(this, PupilInfoActivity.class)));
        binding.layoutAlarmSetting.setOnClickListener(v -> startActivity(new Intent(this, AlarmSettingActivity.class)));
        binding.layoutBindWatch.setOnClickListener(v -> requestCameraPermission());
        binding.layoutWatchMain.setOnClickListener(v -> {
            // With no device info the watch screen is not opened, and a hint toast is shown
            // instead.
            if (viewModel.getDeviceInfo() == null) {
                showToast(R.string.msg_relevancy_first);
                return;
            }
            startActivity(new Intent(this, WatchMainActivity.class));
        });

        binding.scrollViewFirst.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The scroll check starts only when the finger lifts. The stop listener below can
                // then report where the row came to rest.
                if(event.getAction() == MotionEvent.ACTION_UP){
                    binding.scrollViewFirst.startScrollCheck();//启动滚动状态回调
                }
                // Returning false leaves the event to the scroll view, so the row still scrolls
                // normally.
                return false;
            }
        });
        // The arrows show which way more content lies. At the end only the left arrow shows, at
        // the start only the right arrow, and onScrollFull shows both.
        binding.scrollViewFirst.setOnScrollStopListner(new CustomHorizontalScrollView.OnScrollStopListener() {
            @Override
            public void onScrollToEnd() {
                binding.ivFirstArrowRight.setVisibility(View.GONE);
                binding.ivFirstArrowLeft.setVisibility(View.VISIBLE);
            }

            @Override
            public void onScrollToStart() {
                binding.ivFirstArrowRight.setVisibility(View.VISIBLE);
                binding.ivFirstArrowLeft.setVisibility(View.GONE);
            }

            @Override
            public void onScrollIdle() {
            }

            @Override
            public void onScrollFull() {
                binding.ivFirstArrowRight.setVisibility(View.VISIBLE);
                binding.ivFirstArrowLeft.setVisibility(View.VISIBLE);
            }
        });


        // Same touch and arrow handling as the first row, applied to the second row's own arrows.
        binding.scrollViewSecond.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP){
                    binding.scrollViewSecond.startScrollCheck();//启动滚动状态回调
                }
                return false;
            }
        });
        binding.scrollViewSecond.setOnScrollStopListner(new CustomHorizontalScrollView.OnScrollStopListener() {
            @Override
            public void onScrollToEnd() {
                binding.ivSecondArrowRight.setVisibility(View.GONE);
                binding.ivSecondArrowLeft.setVisibility(View.VISIBLE);
            }

            @Override
            public void onScrollToStart() {
                binding.ivSecondArrowRight.setVisibility(View.VISIBLE);
                binding.ivSecondArrowLeft.setVisibility(View.GONE);
            }

            @Override
            public void onScrollIdle() {
            }

            @Override
            public void onScrollFull() {
                binding.ivSecondArrowRight.setVisibility(View.VISIBLE);
                binding.ivSecondArrowLeft.setVisibility(View.VISIBLE);
            }
        });

        // pupilLoaded is posted on both success and failure, so the pull-to-refresh spinner stops
        // either way.
        viewModel.pupilLoaded.observe(this, aBoolean -> {
            finishRefreshing();
        });
        viewModel.pupilLiveData.observe(this, pupil -> {
            showPupilVitals(pupil);
        });
        // The bind entry and the watch entry are never visible together.
        viewModel.hasWatchDevice.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.layoutBindWatch.setVisibility(View.GONE);
                binding.layoutWatchMain.setVisibility(View.VISIBLE);
            } else {
                binding.layoutWatchMain.setVisibility(View.GONE);
                binding.layoutBindWatch.setVisibility(View.VISIBLE);
            }
        });
        // After a bind, everything is reloaded, so the watch lookup runs again and can switch to
        // the watch entry.
        viewModel.bindSucceed.observe(this, aBoolean -> {
            loadData();
        });
        viewModel.healthCodeLiveData.observe(this, pupilWithHealthCodeResponse -> {
            showHealthCode(pupilWithHealthCodeResponse);
        });

        // Only pull-to-refresh is used. Load-more is turned off.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData();
        });

        loadData();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, and any other request code, are ignored.
        if (resultCode == RESULT_OK) {
            byte[] result;
            // 4369: scan request code used in startScan()
            if (requestCode == 4369 && data != null) {
                result = data.getByteArrayExtra("result");
                if (null == result || result.length == 0) {
                    showToast(R.string.msg_empty_scan_result);
                } else {
                    // The scanned bytes become the IMEI string using the platform default charset.
                    // For example, a scan returning the ASCII bytes of "123" binds "123".
                    String IMEI = new String(result);
                    logInfo(tag, "扫描结果:" + IMEI);
                    viewModel.bindWatch(IMEI);
                }
            }
        }
    }

    /**
     * Package-private and assigned in onCreate before setupViews. The event subscribers read it as
     * well.
     */
    HealthDetailNewViewModel viewModel;
    /**
     * Hidden until a health code arrives. loadData also reads its visibility to skip fetching the
     * code again.
     */
    private View healthCodeView;
    /**
     * Shown only when the displayed pupil is not the logged-in user.
     */
    private View voiceChatView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.health_detail_new_activity);
        setFullScreenStableDarkMode(true);

        setTitleText(getString(R.string.text_my_health));

        headerLayout = (LinearLayout) addRightView(R.layout.title_bar_health_menu);
        healthCodeView = headerLayout.findViewById(R.id.menu_share);
        voiceChatView = headerLayout.findViewById(R.id.menu_chat);
        healthCodeView.setVisibility(View.GONE);
        voiceChatView.setVisibility(View.GONE);

        binding = (HealthScrollBindingBase) getBinding();

        // Screen width minus 52 dp, split three ways, so three tiles fit across. For example, if
        // the screen is 1080 px wide and 52 dp comes to 156 px, each tile is 924 / 3 = 308 px
        // wide. The variable named padding holds that tile width.
        int width = ScreenUtils.getScreenWidth(this) - ScreenUtils.dpToPx(this, 52);
        int padding = width / 3;

        // The widths are set in onCreate, before the first layout pass, so they take effect
        // without a requestLayout call.
        binding.layoutVitalSign.getLayoutParams().width = padding;
        binding.layoutXinXueGuan.getLayoutParams().width = padding;
        binding.layoutSleep.getLayoutParams().width = padding;

        binding.layoutMedicalReport.getLayoutParams().width = padding;
        binding.layoutReportType1.getLayoutParams().width = padding;
        binding.layoutReportType2.getLayoutParams().width = padding;
        binding.layoutReportType4.getLayoutParams().width = padding;
        binding.layoutReportType3.getLayoutParams().width = padding;
        binding.layoutNoDataReport.getLayoutParams().width = padding;
        binding.layoutReportType5.getLayoutParams().width = padding;

        binding.layoutPosition.getLayoutParams().width = padding;
        binding.layoutFence.getLayoutParams().width = padding;
        binding.layoutFootprint.getLayoutParams().width = padding;
        binding.layoutSos.getLayoutParams().width = padding;

        binding.layoutNoDataFirst.getLayoutParams().width = padding;
        binding.layoutNoDataSecond.getLayoutParams().width = padding;
        binding.layoutSport.getLayoutParams().width = padding;
        binding.layoutNoDataLast.getLayoutParams().width = padding;

        // ViewModelProviders returns the same instance across configuration changes, so loaded
        // data outlives a rotation.
        viewModel = ViewModelProviders.of(this).get(HealthDetailNewViewModel.class);
        // Voice chat is offered only when the pupil id differs from the user's own Id.
        if(viewModel.getPupilId() != viewModel.getUserInfo().Id){
            voiceChatView.setVisibility(View.VISIBLE);
            voiceChatView.setOnClickListener(v -> {
                startActivity(new Intent(getContext(), VoiceChatActivity.class).putExtra("pupil", viewModel.getPupil()));
            });
        }
        setupViews();

    }

    /**
     * A null pupil leaves both views untouched. A missing or empty sleep record leaves the sleep
     * text as it was.
     */
    private void showPupilVitals(Pupil pupil) {
        if (pupil != null) {
            Pupil.HeartRateLatestBean hr = pupil.getHeartRateLatest();
            SpannableString ssHr;
            // hr.getTime() is in seconds, hence the * 1000L. A reading counts only if it is
            // positive and less than 1,800,000 ms (30 minutes) old; otherwise "--bpm" is shown.
            if (hr != null && hr.getHr() > 0 && System.currentTimeMillis() - hr.getTime() * 1000L < 1000 * 60 * 30) {
                ssHr = new SpannableString(hr.getHr() + "bpm");
            } else {
                ssHr = new SpannableString("--" + "bpm");
            }
            // Everything before the last three characters (the digits or "--") is drawn at 24 dp,
            // and "bpm" at 14 dp. For example, in "72bpm" the span 0 to 2 is large and 2 to 5 is
            // small.
            ssHr.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(this, 24)), 0, ssHr.length() - 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ssHr.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(this, 14)), ssHr.length() - 3, ssHr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            binding.tvHeartRate.setText(ssHr);

            Pupil.SleepRecordLatestBean sl = pupil.getSleepRecordLatest();
            if (sl != null) {
                // Total minutes across the four sleep stages. For example, 425 gives h = 7 and m =
                // 5, shown as "7h5m".
                int tot = sl.getDeepSleep() + sl.getLightSleep() + sl.getREM() + sl.getSober();
                if (tot > 0) {
                    int m = tot % 60;
                    int h = tot / 60;
                    SpannableString ssTot = new SpannableString(h + "h" + m + "m");
                    // The spans count back from the end, so their positions depend on how many
                    // digits the minutes have. For "7h5m" (length 4) they are 24 dp over 0 to 1,
                    // 14 dp over 1 to 2 and 24 dp over 2 to 3. For "7h35m" (length 5) they are 24
                    // dp over 0 to 1, 14 dp over 1 to 2 and 24 dp over 2 to 4. The final "m" is
                    // always 14 dp.
                    if (m < 10) {
                        ssTot.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(this, 24)), 0, ssTot.length() - 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        ssTot.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(this, 14)), ssTot.length() - 3, ssTot.length() - 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        ssTot.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(this, 24)), ssTot.length() - 2, ssTot.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    } else {
                        ssTot.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(this, 24)), 0, ssTot.length() - 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        ssTot.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(this, 14)), ssTot.length() - 4, ssTot.length() - 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        ssTot.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(this, 24)), ssTot.length() - 3, ssTot.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                    ssTot.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(this, 14)), ssTot.length() - 1, ssTot.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                    binding.tvSleep.setText(ssTot);
                }
            }
        }

    }

    /**
     * The subscription's Disposable is not kept, hence the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    private void requestCameraPermission() {
        // Runtime permission requests apply from API 23. Below that, the scan starts directly.
        if (Build.VERSION.SDK_INT >= 23) {
            new RxPermissions(this).request(Manifest.permission.CAMERA).observeOn(AndroidSchedulers.mainThread()).subscribe(granted -> {
                if (granted) {
                    // 已经获取权限
                    startScan();
                } else {
                    // 未获取权限
                    showToast(R.string.msg_permission_deny);
                }
            }, e -> {
                // Errors are only logged, and no scan starts.
                e.printStackTrace();
            });
        } else {
            startScan();
        }
    }

    private void startScan() {
        // The request code 4369 is the one onActivityResult checks.
        startActivityForResult(CaptureActivity.getNameIntent(this, getString(R.string.btn_scan)), 4369);
    }

    private void refreshPupilInfo() {
        Pupil pupil = viewModel.getPupil();
        ImageLoader.loadCircleWithSignature(this, binding.ivAvatar, pupil.getAvatar(), pupil.getId());
        // A remark name, when set, takes precedence over the nickname.
        binding.tvName.setText(!TextUtils.isEmpty(pupil.getRemarkName()) ? pupil.getRemarkName() : pupil.getNickName());
        binding.tvPhone.setText(pupil.getPhoneNumber());

        Pupil.PersonInfo rq = pupil.getInfoSetting();
        // A missing nickname, a Gender of 0 or an empty birthday opens the profile editor. This
        // check runs on every setup and on every pupils_modified event for this pupil, so the
        // editor keeps opening until all three are filled.
        if (TextUtils.isEmpty(pupil.getNickName()) || rq.Gender == 0 || TextUtils.isEmpty(rq.Birthday)) {
            Intent intent = new Intent(this, PupilInfoActivity.class);
            startActivity(intent);
        }
    }

    public void finishRefreshing() {
        // Called on every pupilLoaded value, including the first load, which was not started by a
        // pull.
        binding.refreshLayout.finishRefresh();
    }

    public void loadData() {
        viewModel.loadPupil();
        viewModel.loadWatchDevice();
        // The health code is fetched only while the share item is hidden. Once a code has been
        // shown, later reloads skip this request.
        if (healthCodeView.getVisibility() != View.VISIBLE)
            viewModel.loadHealthCode();
    }

    private void showHealthCode(PupilInfoWithHealthCodeResponse pupilResponse) {
        final String healthCode = pupilResponse.getHealthCode();
        // Each new response replaces the click listener, so a later code overrides the earlier
        // one.
        healthCodeView.setVisibility(View.VISIBLE);
        healthCodeView.setOnClickListener(view -> {

            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // The share text is the first string resource, then the code, then the second string
            // resource.
            String shareHealthCode = getString(R.string.txt_my_health_code_share_1) +
                    healthCode +
                    getString(R.string.txt_my_health_code_share_2);
            // The same text goes to the clipboard and into the dialog. The code itself is then
            // saved through the user manager.
            cmb.setPrimaryClip(ClipData.newPlainText("simple text", shareHealthCode));
            showHealthCodeDialog(shareHealthCode);
            viewModel.getUserManager().saveHealthCode(healthCode);

        });
    }

    /**
     * Shows the share text in a custom dialog whose only button dismisses it.
     */
    private void showHealthCodeDialog(String shareHealthCode) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_health_code, null);
        TextView tvContent = dialogView.findViewById(R.id.tv_share_text);
        Button btn = dialogView.findViewById(R.id.btn_share);
        tvContent.setText(shareHealthCode);
        AlertDialog dialog = dialogBuilder.setView(dialogView).create();
        btn.setOnClickListener(v -> {
            // The lambda reads the dialog created just above, and it can only be shown after show
            // has been called.
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        });
        dialog.show();
    }
}
