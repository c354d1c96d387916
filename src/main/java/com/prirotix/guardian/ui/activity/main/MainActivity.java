/*
 * Runs the home screen: a drawer menu, a three-page banner, shortcut tiles that open other
 * screens, and a four-column grid of pupils fed by MainViewModel. onCreate sets up the views and
 * then calls initView, which gets the view model, starts SignalAService, wires the LiveData
 * observers, registers a connectivity receiver and starts the first loads; onDestroy removes the
 * forever observer and the receiver. Event-bus subscribers keep the pupil grid, the user header
 * and the alarm dot current as other screens post changes. A QR scan result is parsed for an IMEI
 * and handed to the view model, and SIM info from the view model opens a web page with a script
 * that fills in its form.
 */
package com.prirotix.guardian.ui.activity.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.fenlatra.util.ScreenUtils;
import com.fenlatra.util.NetworkUtils;
import com.fenlatra.util.ShareUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.prirotix.guardian.R;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.app.AppLifecycleManager;
import com.prirotix.guardian.app.ToastUtil;
import com.prirotix.guardian.app.ServerUrls;
import com.prirotix.guardian.databinding.MainTabBinding;
import com.prirotix.guardian.ui.dialog.ConfirmDialog;
import com.prirotix.guardian.ui.dialog.OverlayDialog;
import com.prirotix.guardian.entity.HomeBannerBean;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.entity.UserInfo;
import com.prirotix.guardian.service.main.SignalAService;
import com.prirotix.guardian.ui.activity.addPupil.AddPupilMainActivity;
import com.prirotix.guardian.ui.activity.contact.ContactUsActivity;
import com.prirotix.guardian.ui.activity.editPupil.MorePupilActivity;
import com.prirotix.guardian.ui.activity.exercise.ExerciseHomeActivity;
import com.prirotix.guardian.ui.activity.health.PupilHealthHomeActivity;
import com.prirotix.guardian.ui.activity.illnessRefer.IllnessReferActivity;
import com.prirotix.guardian.ui.activity.knowledge.KnowledgeHomeActivity;
import com.prirotix.guardian.ui.activity.meal.QRCodeMealActivity;
import com.prirotix.guardian.ui.activity.message.MessageCenterActivity;
import com.prirotix.guardian.ui.activity.setting.SettingActivity;
import com.prirotix.guardian.ui.activity.setting.SosSettingActivity;
import com.prirotix.guardian.ui.activity.user.UserInfoActivity;
import com.prirotix.guardian.ui.activity.web.CommonWebViewActivity;
import com.google.zxing.activity.CaptureActivity;
import com.fenlatra.base.BaseActivity;
import com.fenlatra.glide.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

	/**
	 * Assigned in initView, not at construction, so every method that uses it, including the
	 * event-bus subscribers and onDestroy, depends on initView having run from onCreate.
	 */
	MainViewModel viewModel;

	private MainTabBinding mainBinding;
	/**
	 * Backing list for the grid, filled and changed in place by updatePupilList and updatePupil,
	 * each followed by the matching adapter notifications; the field itself is not reassigned.
	 */
	private ArrayList<Pupil> pupils = new ArrayList<>();
	private MainPupilListAdapter pupilAdapter;
	/**
	 * Kept in a field because it is registered with observeForever, which ends only when onDestroy
	 * passes this same instance to removeObserver.
	 */
	private Observer<ArrayList<Pupil>> pupilsObserver;
	private NetWorkChangeBroadcastReceiver netWorkChangeReceiver;
	/**
	 * Timer started by handleBackPress that clears isExit after two seconds.
	 */
	private Disposable mSubscribe;
	/**
	 * True during the two-second window after a first back press; a second press inside that
	 * window finishes the activity.
	 */
	private boolean isExit = false;
	/**
	 * Lets onDestroy unregister the receiver only if registerReceiver actually ran.
	 */
	private boolean receiverRegistered;
	private ConfirmDialog mDialog;
	/**
	 * Counts alarm events since the last read event; it starts at 0, lives only in memory and
	 * drives notifyView through updateAlarmBadge.
	 */
	private int unreadAlarmCount;


	/**
	 * Back closes the confirm dialog first, then the drawer, and only then reaches the
	 * double-press exit check, so each press undoes one layer.
	 */
	@Override
	public void onBackPressed() {
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
			return;
		}

		if (mainBinding.drawerLayout.isDrawerOpen(Gravity.START)) {
			closeDrawer();
			return;
		}

		handleBackPress();
	}

	private void showUserInfo() {
		// Fills both the header outside the drawer and the drawer bar (includedBar) from the same
		// UserInfo, so one call refreshes both places.
		UserInfo userInfo = viewModel.getUserInfo();
        ImageLoader.loadCircleWithSignature(this, mainBinding.imageOne, userInfo.getAvatar(), userInfo.getId());
		mainBinding.titleText.setText(userInfo.getNickName());
		mainBinding.subtitleText.setText(userInfo.getUserName());

		ImageLoader.loadRounded(this, mainBinding.includedBar.avatarView, userInfo.getAvatar(), userInfo.getId());
		mainBinding.includedBar.nickNameText.setText(userInfo.getNickName());
		mainBinding.includedBar.roleText.setText(userInfo.getRoleDescribe(this));
	}

	private void handleBackPress() {
		if (!isExit) {
			isExit = true;
			showToast(R.string.exit_app);

			// Each first press starts a new timer; when it fires, the subscriber resets the flag
			// and disposes its own subscription.
			mSubscribe = Observable.timer(2, TimeUnit.SECONDS).subscribe(aLong -> {
				isExit = false;
				mSubscribe.dispose();
			}, Throwable::printStackTrace);

		} else {
			finish();
		}
	}

	@Subscriber(mode = ThreadMode.MAIN, tag = "add_pupil")
	private void addPupil(String msg) {
		logInfo(tag, "addPupil");
		refreshPupils();
	}

	@Subscriber(mode = ThreadMode.MAIN, tag = "pupils_modified")
	private void updatePupil(Pupil pupil) {
		logInfo(tag, "updatePupil");
		// viewModel.updatePupil returns the position of the changed pupil; only positions 0
		// through 6 replace the entry here and redraw that one cell, and any other result leaves
		// the grid as it is.
		int index = viewModel.updatePupil(pupil);
		if (index >= 0 && index <= 6) {
			pupils.set( index, pupil);
			pupilAdapter.notifyItemChanged(index);
		}
	}

	@Subscriber(mode = ThreadMode.MAIN, tag = "pupil_deleted")
	private void pupilDeleted(int pupilId) {
		logInfo(tag, "pupilDeleted");
		// The grid itself is not touched here; only the view model is told about the removal.
		viewModel.removePupil(pupilId);
	}

	@Subscriber(mode = ThreadMode.MAIN, tag = "guardian_info_modified")
	private void updateUser(int userId) {
		logInfo(tag, "updateUser userId = "+userId);
		// Events for any other user id are ignored, so a change to another user's profile leaves
		// the header unchanged.
		if (userId == viewModel.getUserInfo().getId()) {
			showUserInfo();
		}
	}

    @Subscriber(mode = ThreadMode.MAIN, tag = "new_alarm_message")
    private void onNewAlarmMsg(String msg) {
        logInfo(tag, "onNewAlarmMsg");
		// Each event adds one; for example, three alarm events in a row give 3, and the dot stays
		// visible until a read event arrives.
		unreadAlarmCount = unreadAlarmCount + 1;
		updateAlarmBadge();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "new_alarm_message_as_read")
    private void onNewAlarmMsgAsRead(String msg) {
        logInfo(tag, "onNewAlarmMsgAsRead");
		// A read event clears the whole count, not just one message.
		unreadAlarmCount = 0;
		updateAlarmBadge();
    }

	@Subscriber(mode = ThreadMode.MAIN, tag = "token_error")
	private void onTokenError(String msg) {
		// A token error signs the user out and returns to login without asking.
		logoutAndExit();
	}

	private void showLogoutDialog() {
		// Created once and reused, so later calls show the same dialog with the same listener.
		if (mDialog == null) {
			mDialog = new ConfirmDialog(this, 2);

			mDialog.setListener(new ConfirmDialog.ConfirmListener() {

				@Override
				public void onConfirm() {
				}

				@Override
				public void onCancel() {
					// Logging out is bound to onCancel, not onConfirm.
					logoutAndExit();
				}
			});
		}

		mDialog.show();
		mDialog.setMessageRes2(R.string.tips_before_logout);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);

		setFullScreenStableDarkMode(true);

		mainBinding = (MainTabBinding) getBinding();

		// From Lollipop on, dividerView takes the status bar's height so the content starts below
		// the bar in this full-screen layout; older versions get no spacer.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			int height = getStatusBarHeight();
			mainBinding.dividerView.getLayoutParams().height = height;
		} else {
			mainBinding.dividerView.getLayoutParams().height = 0;
		}

		updateAlarmBadge();
		// The argument means online, so true hides badgeText until the connectivity receiver
		// reports a lost network.
		setOfflineBannerVisible(true);
		initBanner();

		// For example, a 1080-pixel-wide screen gives containerOne a width of 864 pixels.
		mainBinding.containerOne.getLayoutParams().width = (int) (ScreenUtils.getScreenWidth(this) * 0.8);

		// Tapping the offline badge opens the system settings screen.
		mainBinding.badgeText.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_SETTINGS)));

		mainBinding.imageOne.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				openDrawer();
			}
		});

		mainBinding.imageThree.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getContext(), MessageCenterActivity.class));
			}
		});
		mainBinding.imageTwo.setOnClickListener(v -> startActivity(new Intent(this, AddPupilMainActivity.class)));

		mainBinding.imageFour.setOnClickListener(v -> startActivity(new Intent(getApplicationContext(), MorePupilActivity.class)));

		// 联系我们
		mainBinding.containerNine.setOnClickListener(v -> startActivity(new Intent(getApplicationContext(), ContactUsActivity.class)));

		mainBinding.containerTwo.setOnClickListener(v -> {
			startActivity(new Intent(getApplicationContext(), HomeFunctionNoDataActivity.class));
		});

		mainBinding.containerFive.setOnClickListener(v -> {
			startActivity(new Intent(getApplicationContext(), HomeFunctionNoDataActivity.class));
		});

		mainBinding.containerFour.setOnClickListener(v -> {
			startActivity(new Intent(getApplicationContext(), HomeFunctionNoDataActivity.class));
		});

		mainBinding.containerSeven.setOnClickListener(v -> {
			startActivity(new Intent(getApplicationContext(), HomeFunctionNoDataActivity.class));
		});

		// 疾病查询
		mainBinding.containerSix.setOnClickListener(v -> {
			startActivity(new Intent(getApplicationContext(), IllnessReferActivity.class));
		});

		// 锻炼中心
        mainBinding.containerEight.setVisibility(View.VISIBLE);
        mainBinding.containerThree.setVisibility(View.VISIBLE);

		mainBinding.containerEight.setOnClickListener(v -> {
			startActivity(new Intent(this, ExerciseHomeActivity.class));
		});

		// 知识库
		mainBinding.containerThree.setOnClickListener(v -> {
			startActivity(new Intent(this, KnowledgeHomeActivity.class));
		});

		// Returning true consumes every touch on blockView, so taps do not reach the views beneath
		// it.
		mainBinding.includedBar.blockView.setOnTouchListener((v, event) -> true);

		initView();

		AppLifecycleManager.shareCodeEnabled = true;

		// The flag is saved before the dialog is shown, so the overlay appears only on the first
		// launch that gets this far.
		if (!AppPreferences.getInstance().isSeeOnlineSupportTips()) {
			AppPreferences.getInstance().setSeeOnlineSupportTips(true);
			new OverlayDialog(this).show();
		}
	}

	private void startSignalService() {
		startService(new Intent(this, SignalAService.class));
	}

	private static String toJsStringLiteral(Object value) {
		String text = String.valueOf(value);
		StringBuilder sb = new StringBuilder(text.length() + 2).append('\'');
		for (char c : text.toCharArray()) {
			// The c < 128 test is needed because Character.isLetterOrDigit also accepts letters
			// and digits outside ASCII.
			if (c < 128 && Character.isLetterOrDigit(c)) {
				sb.append(c);
			} else {
				sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
			}
		}
		return sb.append('\'').toString();
	}

    public void refreshPupils() {
        viewModel.loadPupils();
    }

	public void initView() {

        // The view model must exist before the observers and loads below, and before showUserInfo
        // reads from it.
        viewModel = ViewModelProviders.of(this).get(MainViewModel.class);
		startSignalService();
        // 初始化机主的宝贝列表

        mainBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        pupilAdapter = new MainPupilListAdapter(this, pupils);
        mainBinding.recyclerView.setAdapter(pupilAdapter);
		// The tapped pupil is handed to the view model before the health screen opens.
		pupilAdapter.setOnItemClickListener((position, data) -> {
			viewModel.cachePupil(data);
			startActivity(new Intent(MainActivity.this, PupilHealthHomeActivity.class));
		});

		// Any load result ends the pull-to-refresh animation.
		viewModel.loadResult.observe(this, o -> {
			finishRefreshing();
		});

        pupilsObserver = pupils -> {
            updatePupilList(pupils);
        };
        // observeForever keeps delivering updates even while the activity is stopped; onDestroy
        // removes it.
        viewModel.pupils.observeForever(pupilsObserver);

		// Opens the real-name page with a javascript: script that writes the SIM id into the
		// element with id iccid and the PUK into the element with id puk, each escaped by
		// toJsStringLiteral.
		viewModel.simInfo.observe(this, iotsimInfo -> {
			startActivity(CommonWebViewActivity.createIntent(MainActivity.this,
					ServerUrls.getRealNameUrl(),
					"javascript:document.getElementById('iccid').value=" + toJsStringLiteral(iotsimInfo.getId())
							+ ";document.getElementById('puk').value=" + toJsStringLiteral(iotsimInfo.getPUK()) + ";"));
		});

		viewModel.banners.observe(this, banners -> {
            showBanners(banners);
        });

		//注册网络改变广播
		netWorkChangeReceiver = new NetWorkChangeBroadcastReceiver();
		// CONNECTIVITY_ACTION is broadcast when network connectivity changes, and it drives the
		// offline badge in NetWorkChangeBroadcastReceiver.
		IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(netWorkChangeReceiver, intentFilter);
		receiverRegistered = true;

        showUserInfo();

        refreshPupils();

		// Only pull-down refresh is used; loading more is turned off.
		mainBinding.refreshLayout.setEnableLoadMore(false);
		mainBinding.refreshLayout.setOnRefreshListener(
				refreshLayout -> {
					// A manual refresh reloads both the user info and the pupil list.
					viewModel.loadUserInfo();
                    refreshPupils();
                });

		// 初始化菜单按钮事件
		initMenuListeners();

		viewModel.loadUnreadCount();

		checkNotificationEnabled();
	}

	@Override
	protected void onDestroy() {
		// Without this call the forever observer would keep a reference to this activity and keep
		// updating its views after destruction.
		viewModel.pupils.removeObserver(pupilsObserver);

		// Unregistering a receiver that is not registered throws IllegalArgumentException, so the
		// flag is checked first and then cleared along with the field.
		if (receiverRegistered && netWorkChangeReceiver != null) {
			unregisterReceiver(netWorkChangeReceiver);
			netWorkChangeReceiver = null;
			receiverRegistered = false;
		}

		super.onDestroy();
	}

	public void updateAlarmBadge() {
		// Any positive count shows the dot; zero hides it.
		if (unreadAlarmCount > 0) {
			mainBinding.notifyView.setVisibility(View.VISIBLE);
		} else {
			mainBinding.notifyView.setVisibility(View.GONE);
		}
	}

    public void initMenuListeners() {
		mainBinding.includedBar.avatarView.setOnClickListener(v -> startActivity(new Intent(getApplicationContext(), UserInfoActivity.class)));

		// contactView is hidden, so the click listener below takes effect only if the view is
		// shown again.
		mainBinding.includedBar.contactView.setVisibility(View.GONE);

		mainBinding.includedBar.contactView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), ContactUsActivity.class));
			}
		});
		mainBinding.includedBar.settingView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), SettingActivity.class));
			}
		});

		mainBinding.includedBar.logoutView.setOnClickListener(v -> showLogoutDialog());

		mainBinding.includedBar.shareView.setOnClickListener(v -> ShareUtils.shareText(getContext(), ServerUrls.SHOP_QR_URL, "分享app到"));

		mainBinding.includedBar.helpView.setOnClickListener(v -> showToast(R.string.tips_coming_soon));

		mainBinding.includedBar.scanView.setOnClickListener(v -> {
			// Scanning is refused below API 21: a toast explains this and no permission is
			// requested.
			if (Build.VERSION.SDK_INT < 21) {
				showToast(R.string.tips_not_support_scanning);
				return;
			}

			requestCameraPermission();
		});

		mainBinding.includedBar.sosView.setOnClickListener(v -> startActivity(new Intent(this, SosSettingActivity.class)));

		mainBinding.includedBar.mealView.setOnClickListener(v -> openMealQrCode());
    }


	@SuppressLint("CheckResult")
	private void openMealQrCode() {
		// From API 23, camera access is granted at run time, so it is requested first and the
		// result is observed on the main thread before an activity starts or a toast shows; older
		// versions grant it at install and open the meal QR screen directly.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			RxPermissions rxPermission = new RxPermissions(this);
			rxPermission.request(new String[]{Manifest.permission.CAMERA})
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(granted -> {
						if (granted) {
							startActivity(QRCodeMealActivity.getNameIntent(this, ""));

						} else {
							showToast(R.string.tips_request_permission_failed);
						}
					}, Throwable::printStackTrace);

		} else {
			startActivity(QRCodeMealActivity.getNameIntent(this, ""));
		}
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 0x1111 is the request code that startScanner passes to startActivityForResult; results
		// for any other code are ignored.
		if (resultCode == RESULT_OK && requestCode == 0x1111) {
			if (null != data) {
				byte[] bytes = data.getByteArrayExtra("result");

				if (bytes == null || bytes.length == 0) {
					showToast(R.string.tips_scan_qrcode_failed);
					return;
				}

				// The bytes are decoded with the platform default charset.
				String result = new String(bytes);

				logInfo(tag, "扫描结果:" + result);

				// For example, X,123456 gives the IMEI 123456, a single field is taken whole, and
				// an input made only of commas splits into an empty array because String.split
				// drops trailing empty strings.
				String[] arr = result.split(",");

				if (arr.length == 0) {
					showToast(R.string.tips_scan_qrcode_failed);
					return;
				}

				String imei = null;
				if (arr.length == 1) { //仅有imei
					imei = arr[0];
				} else {
					imei = arr[1];
				}

                viewModel.loadSimInfo(imei);
            }
        }
    }

	@SuppressLint("CheckResult")
	private void requestCameraPermission() {
		// Same permission flow as openMealQrCode, but it ends in startScanner.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

			RxPermissions rxPermissions = new RxPermissions(this);
			rxPermissions.request(new String[]{Manifest.permission.CAMERA})
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(granted -> {
						if (granted) {
							startScanner();
						} else {
							showToast(R.string.tips_request_permission_failed);
						}
					}, Throwable::printStackTrace);

		} else { // Under MarshMallow
			startScanner();
		}
	}


	private void closeDrawer() {
		// The check makes a call with the drawer already closed do nothing.
		if (mainBinding.drawerLayout.isDrawerOpen(Gravity.START)) {
			mainBinding.drawerLayout.closeDrawer(Gravity.START, true);
		}
	}

	private void startScanner() {
		ToastUtil.showInfoRes(this, R.string.tips_scan_qrcode);
		// This request code must match the one checked in onActivityResult.
		startActivityForResult(CaptureActivity.getNameIntent(this, getString(R.string.app_name)), 0x1111);
	}

	// Banner pages and indicator dots are kept in sync in both directions
	private void initBanner() {
		// Three local images become the banner pages, and their order must match the three dots
		// listed in dotIds.
		List<BannerFragment> fragments = new ArrayList<>();
		fragments.add(BannerFragment.newInstance(R.mipmap.home_banner_1));
		fragments.add(BannerFragment.newInstance(R.mipmap.home_banner_2));
		fragments.add(BannerFragment.newInstance(R.mipmap.home_banner_3));
		BannerAdapter bannerAdapter = new BannerAdapter(getSupportFragmentManager(), fragments, dpToPx(2.0F));
		mainBinding.pager.setAdapter(bannerAdapter);
		mainBinding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// The dot is found by its child index in tabGroup, so the group's children must be
				// in the same order as the pages.
				mainBinding.tabGroup.setCheckWithoutNotif(mainBinding.tabGroup.getChildAt(position).getId());
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}
		});
		ViewPager bannerPager = mainBinding.pager;
		bannerPager.setPageTransformer(false, new ShadowTransformer(bannerPager, bannerAdapter));
		// A limit of 3 on each side keeps all three pages alive while the user swipes.
		mainBinding.pager.setOffscreenPageLimit(3);

		int[] dotIds = {mainBinding.radioFirst.getId(), mainBinding.radioSecond.getId(), mainBinding.radioThird.getId()};
		mainBinding.tabGroup.setOnCheckedChangeListener((group, checkedId) -> {
			// A checked dot moves the pager to the matching index with a smooth scroll; ids not
			// found in dotIds are ignored.
			for (int i = 0; i < dotIds.length; i++) {
				if (checkedId == dotIds[i]) {
					mainBinding.pager.setCurrentItem(i, true);
					break;
				}
			}
		});
	}

	private void logoutAndExit() {
		// Signs out, opens the login screen, and then closes this one.
		AppLifecycleManager.getInstance().logout();
		AppLifecycleManager.getInstance().goToLogin();
		finish();
	}

	private void openDrawer() {
		mainBinding.drawerLayout.openDrawer(Gravity.START, true);
	}



	private void showBanners(ArrayList<HomeBannerBean> banners) {
	}

	public void finishRefreshing() {
		mainBinding.refreshLayout.finishRefresh();
	}

	public void updatePupilList(List<Pupil> pupils) {
		// A null list leaves the current items on screen.
		if (pupils != null) {
			// The removal and insertion notifications use the old and new sizes; for example,
			// going from 3 to 5 pupils reports positions 0 to 2 removed and 0 to 4 inserted.
			int oldSize = this.pupils.size();
			this.pupils.clear();
			pupilAdapter.notifyItemRangeRemoved(0, oldSize);
			pupilAdapter.notifyItemRangeChanged(0, oldSize);

			this.pupils.addAll(pupils);
			pupilAdapter.notifyItemRangeInserted(0, pupils.size());
			pupilAdapter.notifyItemRangeChanged(0, pupils.size());
		}
	}

	protected void setOfflineBannerVisible(boolean online) {
		mainBinding.badgeText.setVisibility(online ? View.GONE : View.VISIBLE);
	}


	private void checkNotificationEnabled() {
		// When notifications are off, a dialog that cannot be closed by back or by an outside
		// touch offers to open SosSettingActivity or to dismiss it.
		boolean enabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
		if (!enabled) {
			View itemView = LayoutInflater.from(this).inflate(R.layout.dialog_notification_perm, null);

			final AlertDialog dialog = new AlertDialog.Builder(this)
					.setView(itemView)
					.create();

			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();

			itemView.findViewById(R.id.cancel_view)
					.setOnClickListener(v -> dialog.dismiss());

			itemView.findViewById(R.id.confirm_view)
					.setOnClickListener(v -> {
						startActivity(new Intent(MainActivity.this, SosSettingActivity.class));
						dialog.dismiss();
					});
		}
	}

	/**
	 * An inner class, so it can reach the activity's view model, pupil list and badge method; it
	 * is registered in initView and unregistered in onDestroy.
	 */
	public class NetWorkChangeBroadcastReceiver extends BroadcastReceiver {

		public final String tag = NetWorkChangeBroadcastReceiver.class.getSimpleName();

		@Override
		public void onReceive(Context context, Intent intent) {
			// With no network, the offline badge is shown; when the network returns, the badge is
			// hidden and, if any pupils are loaded, the view model's stopSignalService is called.
			if (!NetworkUtils.isNetworkAvailable(context)) {
				logInfo(tag, "网络断开");
				setOfflineBannerVisible(false);
				if (pupils != null && !pupils.isEmpty() ) {

				}

			} else {
				logInfo(tag, "网络连接");
				setOfflineBannerVisible(true);
				if (pupils == null || pupils.isEmpty()) {

				} else {
					viewModel.stopSignalService();
				}
			}
		}
	}
}
