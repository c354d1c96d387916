/*
 * Edits one pupil's profile. onCreate wires the click listeners, and initData takes the pupil from
 * PupilInfoViewModel, fills the form and starts a server load that returns the health code.
 * Gender, birthday and walk target are edited in dialogs; the other fields open child screens
 * whose results come back through onActivityResult by request code. The form is sent only when the
 * title bar's right text triggers saveInfo. The avatar goes from the camera or the gallery to a
 * copy in the cache directory, then through ImageCropActivity, then to the view model's upload,
 * and photoFile and imagePath carry the paths between these asynchronous steps.
 */
package com.prirotix.guardian.ui.activity.user;

import android.Manifest;
import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import picker.dialog.ActionSheetDialog;
import com.fenlatra.util.FileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.prirotix.guardian.R;
import com.prirotix.guardian.app.StoragePaths;
import com.prirotix.guardian.databinding.PupilInfoBinding;
import com.prirotix.guardian.data.http.request.UpdatePupilInfoRequest;
import com.prirotix.guardian.data.http.request.UpdatePupilRemarkRequest;
import com.prirotix.guardian.ui.dialog.WheelDatePickerDialog;
import com.prirotix.guardian.ui.dialog.ConfirmDialog;
import com.prirotix.guardian.ui.dialog.ConfirmDialog2;
import com.prirotix.guardian.ui.dialog.InputDialog;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.entity.PupilInfoWithHealthCodeResponse;
import com.prirotix.guardian.ui.activity.health.illnessUpload.PupilIllnessActivity;
import com.prirotix.guardian.ui.edit.singleEditText.SingleEditTextActivity;
import com.prirotix.guardian.ui.edit.singleSelect.SingleSelectEditActivity;
import com.prirotix.guardian.util.ViewBitmapUtils;
import com.fenlatra.base.BaseDialog;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.glide.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.IOException;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import tech.gaolinfeng.imagecrop.lib.ImageCropActivity;

public class PupilInfoActivity extends BaseTitleBarActivity {
	private PupilInfoBinding binding;
	PupilInfoViewModel viewModel;
	private Pupil pupil;
	/**
	 * Created on first use and then kept, so later taps reuse the same dialog and its listener;
	 * the other dialog fields below work the same way.
	 */
	private ActionSheetDialog photoSelectDialog;
	private ConfirmDialog2 genderDialog;
	private WheelDatePickerDialog birthdayDialog;
	private InputDialog walkTargetDialog;
	ConfirmDialog exitDialog;
	/**
	 * Male is at index 0 and female at index 1, so stored gender codes 1 and 2 map to index code -
	 * 1. saveInfo and onBackPressed turn the shown text back into a code by comparing it with
	 * these strings.
	 */
	private String[] genderOptions;
	/**
	 * The camera output file is set in takePhoto and read when result 997 arrives; a gallery pick
	 * in case 998 overwrites it with the picked file.
	 */
	private File photoFile;
	/**
	 * The crop destination is set just before startCrop and uploaded when the crop returns with
	 * request code 999.
	 */
	private String imagePath;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pupil_info);
		setFullScreenStableDarkMode(true);

		setTitle(R.string.user_info_title);
		addRightText(getString(R.string.complete), false);

		binding = (PupilInfoBinding) getBinding();

		setClickListeners();
		// initData must run before any handler reads pupil or viewModel, since both are set only
		// there.
		initData();
	}

	/**
	 * Validates the form and sends it. Nickname (trimmed), gender and birthday are required,
	 * systolic must exceed diastolic, and the numeric fields are parsed from the shown text. For
	 * example, 120/80 passes, while 80/80 or 70/80 shows sbp_must_higher_than_dbp and nothing is
	 * sent.
	 */
	private void saveInfo() {
		String nickname = binding.textNickname.getText().toString();
		String birthday = binding.textBirthday.getText().toString();
		String genderText = binding.textGender.getText().toString();
		// 性别：1 男，2 女
		int gender = 0;
		// A gender text that matches neither option leaves 0, which the required-field check below
		// rejects.
		if (genderOptions[0].equals(genderText)) {
			gender = 1;
		} else if (genderOptions[1].equals(genderText)) {
			gender = 2;
		}

		if (TextUtils.isEmpty(nickname.trim())
				|| gender == 0
				|| TextUtils.isEmpty(birthday)) {
			showToast(R.string.must_fill_info);
			return;
		}
		// These views hold integer text because fillUserInfo writes them with String.valueOf and
		// onActivityResult copies the child screens' returned content into them.
		int systolic = Integer.valueOf(binding.textSystolic.getText().toString());
		int diastolic = Integer.valueOf(binding.textDiastolic.getText().toString());

		if (systolic <= diastolic) {
			showToast(R.string.sbp_must_higher_than_dbp);
			return;
		}
		int height = Integer.parseInt(binding.textHeight.getText().toString().trim());
		int weight = Integer.parseInt(binding.textWeight.getText().toString().trim());
		int walkTarget = Integer.parseInt(binding.textWalkTarget.getText().toString().trim());

		final UpdatePupilInfoRequest request = new UpdatePupilInfoRequest();
		request.setNickName(nickname);

		// The pupil's own settings object is changed in place before the request is sent, so the
		// in-memory pupil holds the new values whether or not the server accepts them.
		Pupil.PersonInfo info = pupil.getInfoSetting();
		info.Gender = gender;
		info.Birthday = birthday;
		info.Height = height;
		info.Weight = weight;
		info.Systolic = systolic;
		info.Diastolic = diastolic;
		info.WalkTarget = walkTarget;
		request.setSetting(info);

		request.setId(pupil.getId());

		// On success the view model shows a toast, broadcasts the change and posts to the loading
		// data, whose observer in initData then finishes this screen.
		viewModel.updatePupilInfo(request);
	}

	/**
	 * EventBus calls this on the main thread for every pupil posted under this tag, including the
	 * post this screen's view model makes after an avatar upload. Only a matching id reloads the
	 * avatar, so changes to other pupils are ignored.
	 */
	@Subscriber(mode = ThreadMode.MAIN, tag = "pupils_modified")
	private void refreshUserView(Pupil pupil) {
		logInfo(tag, "updateUser userId = " + pupil.getId());

		if (pupil.getId() == this.pupil.getId()) {
			loadAvatar();
		}
	}

	/**
	 * Builds a cache-directory path from the current millisecond in the same way as
	 * createTempImagePath; handleImageResult uses this one for the crop output.
	 */
	protected String newImageFilePath() {
		return StoragePaths.CACHE_DIR + File.separatorChar + System.currentTimeMillis() + ".image";
	}

	/**
	 * Observers are registered before loadPupilInfo so the health-code result reaches
	 * showHealthCode. The pupil is then taken straight from the view model and shown at once, so
	 * fillUserInfo can run twice: once here and once for each value posted to pupilLiveData.
	 */
	public void initData() {
		genderOptions = new String[]{getString(R.string.male), getString(R.string.female)};

		viewModel = ViewModelProviders.of(this).get(PupilInfoViewModel.class);

		viewModel.pupilLiveData.observe(this, pupil1 -> fillUserInfo(pupil1));

		// Every value posted to the loading data, true or false, finishes the activity; the shown
		// view model posts true there after a successful info or remark update.
		viewModel.getLoading().observe(this, aBoolean -> finish());

		viewModel.healthCodeLiveData.observe(this, response -> showHealthCode(response));

		viewModel.loadPupilInfo();

		pupil = viewModel.getPupil();

		binding.textRemark.setText(pupil.getRemarkName());

		loadAvatar();

		fillUserInfo(pupil);
	}

	/**
	 * Text fields open child screens with a type number and the current text. The last argument is
	 * the request code that onActivityResult switches on: 8 nickname, 13 remark, 9 height, 10
	 * weight, 11 systolic, 12 diastolic.
	 */
	public void setClickListeners() {
		binding.imageAvatar.setOnClickListener(view -> showPhotoDialog());
		binding.layoutBirthday.setOnClickListener(view -> showBirthdayDialog());
		binding.layoutGender.setOnClickListener(view -> showGenderDialog());
		binding.layoutNickname.setOnClickListener(view -> {
			startActivityForResult(SingleEditTextActivity.createIntent(this, 1, binding.textNickname.getText().toString()), 8);
		});
		binding.layoutRemark.setOnClickListener(view -> {
			startActivityForResult(SingleEditTextActivity.createIntent(this, 2, binding.textRemark.getText().toString()), 13);
		});
		binding.layoutHeight.setOnClickListener(view -> startActivityForResult(SingleSelectEditActivity.createIntent(this, 1, binding.textHeight.getText().toString()), 9));
		binding.layoutWeight.setOnClickListener(view -> startActivityForResult(SingleSelectEditActivity.createIntent(this, 2, binding.textWeight.getText().toString()), 10));
		binding.layoutSystolic.setOnClickListener(view -> startActivityForResult(SingleSelectEditActivity.createIntent(this, 3, binding.textSystolic.getText().toString()), 11));
		binding.layoutDiastolic.setOnClickListener(view -> startActivityForResult(SingleSelectEditActivity.createIntent(this, 4, binding.textDiastolic.getText().toString()), 12));
		binding.layoutWalkTarget.setOnClickListener(view -> showWalkTargetDialog());
		binding.layoutIllness.setOnClickListener(view -> startActivity(new Intent(getContext(), PupilIllnessActivity.class)));
	}

	public void loadAvatar() {
		ImageLoader.loadCenterCropWithSignature((Context) this, binding.imageAvatar, pupil.getAvatar(), pupil.getId());
	}

	/**
	 * Asks a gallery app for an image; the answer comes back as request code 998 with the image
	 * URI in getData. Below KitKat it sends a generic content request for image types, and from
	 * KitKat on it picks from the external image store.
	 */
	protected void pickImageFromGallery() {
		Intent intent;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
		} else {
			intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		}
		intent.putExtra("crop", false);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, 998);
	}

	/**
	 * Creates an empty JPEG file in the image directory and asks a camera app to write into it.
	 * When request code 997 returns, the picture is read from photoFile, not from the result
	 * intent.
	 */
	protected void takePhoto() {
		final String path = createCropImagePath();
		photoFile = new File(path);
		if (FileUtils.createFile(photoFile)) {
			final Uri uri;
			// From Android N on, a file URI passed to another app raises FileUriExposedException,
			// so the file is shared through the FileProvider with this authority; earlier versions
			// take a plain file URI.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				uri = FileProvider.getUriForFile(this, "com.prirotix.guardian.file.provider", photoFile);
			} else {
				uri = Uri.fromFile(photoFile);
			}
			final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
			startActivityForResult(intent, 997);
		} else {
			showToast(R.string.can_not_create_temp_file);
		}
	}

	/**
	 * Sent as soon as the remark screen returns a changed value, not with saveInfo. The request
	 * holds the pupil id, the signed-in user's id and the trimmed remark, and its success finishes
	 * this screen through the loading data.
	 */
	public void updateRemark() {
		UpdatePupilRemarkRequest request = new UpdatePupilRemarkRequest(pupil.getId(), viewModel.getUserInfo().getId(), binding.textRemark.getText().toString().trim());
		viewModel.updatePupilRemark(request);
	}

	/**
	 * Runs on each health-code result. It shows the code and replaces the copy button's listener,
	 * so the button copies the latest code. Copying puts the code between two share strings, sets
	 * that on the clipboard, shows it in a dialog and stores the bare code through the user
	 * manager.
	 */
	private void showHealthCode(PupilInfoWithHealthCodeResponse response) {
		final String healthCode = response.getHealthCode();

		binding.textHealthCode.setText(healthCode);
		binding.buttonCopyHealthCode.setOnClickListener(view -> {
			final ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			String hintCopy = getString(R.string.txt_my_health_code_share_1) + healthCode + getString(R.string.txt_my_health_code_share_2);
			clipboardManager.setPrimaryClip(ClipData.newPlainText("simple text", hintCopy));

			showCopiedDialog(hintCopy);

			viewModel.getUserManager().saveHealthCode(healthCode);
		});
	}

	/**
	 * The OK button in the custom layout dismisses the dialog; the lambda captures that dialog
	 * after create.
	 */
	private void showCopiedDialog(String message) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		final View customView = LayoutInflater.from(this).inflate(R.layout.dialog_single_text_hint, null);
		TextView textView = customView.findViewById(R.id.text_view_content);
		Button button = customView.findViewById(R.id.button_ok);
		textView.setText(message);
		builder.setView(customView);
		AlertDialog dialog = builder.create();
		button.setOnClickListener(view -> {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * The first option asks for camera permissions and then takes a photo, the second asks for
	 * storage permissions and then opens the gallery, and the third does nothing here.
	 */
	private void showPhotoDialog() {
		if (photoSelectDialog == null) {
			photoSelectDialog = new ActionSheetDialog(getContext());
			photoSelectDialog.setListener(new ActionSheetDialog.Listener() {
				@Override
				public void onFirstClick() {
					requestCameraPermission();
				}

				@Override
				public void onSecondClick() {
					requestStoragePermission();
				}

				@Override
				public void onThirdClick() {
				}
			});
		}
		photoSelectDialog.show();
	}

	@Override
	protected void onRightClick() {
		saveInfo();
	}

	/**
	 * From Marshmallow on, the permissions are asked at run time. RxPermissions.request emits one
	 * combined result that is true only when all three are granted, and any denial shows
	 * refuse_permission. Earlier versions grant them at install, so the photo is taken directly.
	 * The subscription is not kept, which is why CheckResult is suppressed.
	 */
	@SuppressLint("CheckResult")
	protected void requestCameraPermission() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			final RxPermissions permissions = new RxPermissions(this);
			permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(granted -> {
						if (granted) {
							takePhoto();
						} else {
							showToast(R.string.refuse_permission);
						}
					}, throwable -> {
						throwable.printStackTrace();
					});
		} else {
			takePhoto();
		}
	}

	/**
	 * Works like requestCameraPermission but asks only for the two storage permissions, then opens
	 * the gallery picker.
	 */
	@SuppressLint("CheckResult")
	protected void requestStoragePermission() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			final RxPermissions permissions = new RxPermissions(this);
			permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(granted -> {
						if (granted) {
							pickImageFromGallery();
						} else {
							showToast(R.string.refuse_storage_permission);
						}
					}, throwable -> {
						throwable.printStackTrace();
					});
		} else {
			pickImageFromGallery();
		}
	}

	/**
	 * Camera output goes to the image directory as a .jpg named by the current millisecond, while
	 * copies and crops go to the cache directory.
	 */
	protected String createCropImagePath() {
		return StoragePaths.IMAGE_DIR + File.separatorChar + System.currentTimeMillis() + ".jpg";
	}

	protected String createTempImagePath() {
		return StoragePaths.CACHE_DIR + File.separatorChar + System.currentTimeMillis() + ".image";
	}

	private int getCropQuality() {
		return 100;
	}

	/**
	 * Returns the crop box as the text "left, top, right, bottom" in screen pixels. Left is
	 * width/6 because (width - 2·width/3) / 2 = width/6, which also centres the square
	 * horizontally. For a 1080×1920 screen: length 720, left 180, top 600, right 900, bottom 1320.
	 * Integer division drops fractions, so width 1000 gives length 666 and left 166.
	 */
	protected String getCropRect() {
		final DisplayMetrics metrics = getResources().getDisplayMetrics();
		final int screenWidth = metrics.widthPixels;
		final int screenHeight = metrics.heightPixels;

		// 裁剪框为边长取屏幕宽度2/3的正方形，垂直居中
		final int length = screenWidth * 2 / 3;

		final int left = screenWidth / 6;
		final int top = (screenHeight - length) / 2;
		final int right = left + length;
		final int bottom = top + length;

		return left + ", " + top + ", " + right + ", " + bottom;
	}

	/**
	 * A null pupil is ignored, and null settings leave those views unchanged. Gender code 1 or 2
	 * picks genderOptions[code - 1], and 0 leaves the gender text as it is. The required-field
	 * toast check runs on every call, so it can appear once for the direct call in initData and
	 * again for each posted pupil.
	 */
	public void fillUserInfo(Pupil pupil) {
		if (pupil != null) {
			binding.textUserName.setText(pupil.getUserName());
			binding.textNickname.setText(pupil.getNickName());
			binding.textRemark.setText(pupil.getRemarkName());

			Pupil.PersonInfo infoSetting = pupil.getInfoSetting();
			if (null != infoSetting) {
				if (infoSetting.Gender != 0) {
					binding.textGender.setText(genderOptions[infoSetting.Gender - 1]);
				}
				if (!TextUtils.isEmpty(infoSetting.Birthday)) {
					// Only the first ten characters of the stored value are shown; onBackPressed
					// compares against the same prefix.
					binding.textBirthday.setText(infoSetting.Birthday.substring(0, 10));
				}
				binding.textHeight.setText(String.valueOf(infoSetting.Height));
				binding.textWeight.setText(String.valueOf(infoSetting.Weight));

				// 110/70
				int presetSbp = 110;
				int presetDbp = 70;

				int systolic = infoSetting.Systolic;
				int diastolic = infoSetting.Diastolic;

				// The 110/70 preset is shown only when both stored values are 0; a single 0 is
				// shown as it is, so 120 and 0 appear as 120/0.
				if ((systolic == 0) && (diastolic == 0)) {
					systolic = presetSbp;
					diastolic = presetDbp;
				}

				binding.textSystolic.setText(String.valueOf(systolic));
				binding.textDiastolic.setText(String.valueOf(diastolic));

				binding.textWalkTarget.setText(String.valueOf(infoSetting.WalkTarget));
			}

			if (TextUtils.isEmpty(pupil.getNickName())
					|| null == infoSetting
					|| infoSetting.Gender == 0
					|| TextUtils.isEmpty(infoSetting.Birthday)) {
				showToast(R.string.must_fill_info);
			}
		}
	}

	/**
	 * Logs the size in whole kilobytes (length / 1024, so 1536 bytes logs 1), then the view model
	 * uploads the file at this path.
	 */
	protected void uploadAvatar(String imagePath) {
		final File zoomFile = new File(imagePath);
		logInfo(tag, "文件大小   " + zoomFile.length() / 1024);
		viewModel.updateAvatar(imagePath);
	}

	/**
	 * The crop screen reads sourceImagePath and writes the cropped image to cropFilePath, using
	 * the box from getCropRect and quality 100. It returns request code 999, and imagePath, which
	 * equals cropFilePath, is then uploaded.
	 */
	protected void startCrop(String sourceImagePath, String cropFilePath) {
		logInfo(tag, "待裁剪图片路径-->" + sourceImagePath);
		logInfo(tag, "裁剪后图片路径-->" + cropFilePath);
		startActivityForResult(
				ImageCropActivity.createIntent(this, sourceImagePath, cropFilePath, getCropRect(), false, getCropQuality()),
				999);
	}

	/**
	 * Every result goes first to handleImageResult, which handles codes 997 to 999; this switch
	 * handles the separate form codes. Results other than RESULT_OK, such as a cancelled child
	 * screen, leave the form unchanged.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		handleImageResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 8:
					final String stringA = data.getStringExtra("content");
					binding.textNickname.setText(stringA);
					break;

				// Unlike the other fields, a changed remark is sent at once, and its success
				// closes the screen; an unchanged remark sends nothing.
				case 13: {
					final String stringB = data.getStringExtra("content");
					binding.textRemark.setText(stringB);
					if (!stringB.equals(pupil.getRemarkName())) {
						updateRemark();
					}
				}
				break;

				case 9:
					final String stringC = data.getStringExtra("content");
					binding.textHeight.setText(stringC);
					break;

				case 10:
					final String stringD = data.getStringExtra("content");
					binding.textWeight.setText(stringD);
					break;

				case 11:
					final String stringE = data.getStringExtra("content");
					binding.textSystolic.setText(stringE);
					break;

				case 12:
					final String stringF = data.getStringExtra("content");
					binding.textDiastolic.setText(stringF);
					break;
			}
		}
	}

	// 处理相册选图、拍照与裁剪的返回结果
	protected void handleImageResult(int requestCode, int resultCode, Intent data) {
		// Both image sources end the same way: a copy is made in the cache directory and then
		// cropped into imagePath. Any result other than RESULT_OK does nothing.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 998: {
					if (data != null) {
						final Uri imageUri = data.getData();

						// The picked image is copied to a cache path and the crop reads that copy;
						// if the copy fails, can_not_create_temp_file is shown and no crop starts.
						photoFile = FileUtils.getFileFromUri(this, imageUri);

						final String tempImagePath = createTempImagePath();
						imagePath = newImageFilePath();

						if (FileUtils.copyFile(photoFile, tempImagePath)) {
							startCrop(tempImagePath, imagePath);
						} else {
							showToast(R.string.can_not_create_temp_file);
						}
					} else {
						showToast(R.string.avatar_pick_error);
					}
					break;
				}

				case 997: {
					// photoFile must still hold the file created in takePhoto; if it is null or no
					// file exists there, avatar_pick_error is shown.
					if (this.photoFile != null && this.photoFile.exists()) {

						try {
							FileUtils.insertIntoGallery(this, this.photoFile);

							String tempImagePath = createTempImagePath();
							imagePath = newImageFilePath();

							// A nonzero angle from readPictureDegree, such as 90, sends the
							// decoded bitmap through rotateBitmap and saveBitmap at quality 100
							// into the temp path, while 0 just copies the file.
							int i = FileUtils.readPictureDegree(photoFile.getAbsolutePath());
							logInfo(tag, "拍照后的角度：" + i);

							final boolean conver2File;

							if (i != 0) {
								// 照片带旋转角度时先转正再保存
								ViewBitmapUtils.saveBitmap(tempImagePath, ViewBitmapUtils.rotateBitmap(BitmapFactory.decodeFile(photoFile.getPath()), i), 100);
								conver2File = true;
							} else {
								conver2File = FileUtils.copyFile(photoFile, tempImagePath);
							}
							if (conver2File) {
								startCrop(tempImagePath, imagePath);
							} else {
								showToast(R.string.can_not_create_temp_file);
							}

						} catch (IOException e) {
							e.printStackTrace();
							showToast(R.string.can_not_create_temp_file);
						}
					} else {
						showToast(R.string.avatar_pick_error);
					}
					break;
				}
				// Uploads the crop destination chosen in case 997 or 998.
				case 999:
					uploadAvatar(imagePath);
					break;
			}
		}
	}

	/**
	 * Back is refused with must_fill_info while nickname, gender or birthday is empty. Otherwise
	 * the form is compared with the stored pupil on nickname, gender, birthday prefix, height,
	 * weight and blood pressure, but not walk target. Any difference opens the exit dialog; no
	 * difference, or no stored settings, leaves normally.
	 */
	@Override
	public void onBackPressed() {
		String nickname = binding.textNickname.getText().toString();
		String birthday = binding.textBirthday.getText().toString();
		String genderText = binding.textGender.getText().toString();
		int gender = 0;

		if (!TextUtils.isEmpty(nickname)
				&& !TextUtils.isEmpty(genderText)
				&& !TextUtils.isEmpty(birthday)) {

			if (genderOptions[0].equals(genderText)) {
				gender = 1;
			} else if (genderOptions[1].equals(genderText)) {
				gender = 2;
			}

			int systolic = Integer.valueOf(binding.textSystolic.getText().toString());
			int diastolic = Integer.valueOf(binding.textDiastolic.getText().toString());
			int height = Integer.parseInt(binding.textHeight.getText().toString().trim());
			int weight = Integer.parseInt(binding.textWeight.getText().toString().trim());

			// Because && binds tighter than ||, the birthday is compared only when a stored
			// birthday exists, so an empty stored birthday never counts as a change.
			Pupil.PersonInfo info = pupil.getInfoSetting();
			// 信息有改动时提示用户
			boolean b = (info != null) && (!nickname.equals(pupil.getNickName())
							|| gender != info.Gender
					|| !TextUtils.isEmpty(info.Birthday) && !birthday.equals(info.Birthday.substring(0, 10))
					|| height != info.Height
					|| weight != info.Weight
					|| systolic != info.Systolic
					|| diastolic != info.Diastolic);

			if (b) {
				showExitDialog();
				return;
			}

			super.onBackPressed();

		} else {
			showToast(R.string.must_fill_info);
		}
	}

	/**
	 * Only the cancel callback leaves, calling finish and dropping the edits; confirm does nothing
	 * here, so the user stays on the screen and can save.
	 */
	private void showExitDialog() {
		if (exitDialog == null) {
			exitDialog = new ConfirmDialog(this, 0);
			exitDialog.setListener(new ConfirmDialog.ConfirmListener() {
				@Override
				public void onConfirm() {
				}

				@Override
				public void onCancel() {
					finish();
				}
			});
		}

		exitDialog.show();
	}

	/**
	 * Confirm sets genderOptions[0] and cancel sets genderOptions[1], and each closes the dialog.
	 */
	private void showGenderDialog() {
		if (genderDialog == null) {
			ConfirmDialog2.ConfirmDialogBuilder builder = new ConfirmDialog2.ConfirmDialogBuilder(this, true);
			builder.setListener(new ConfirmDialog2.ConfirmListener() {
				@Override
				public void onConfirm() {
					binding.textGender.setText(genderOptions[0]);
					genderDialog.dismiss();
				}

				@Override
				public void onCancel() {
					binding.textGender.setText(genderOptions[1]);
					genderDialog.dismiss();
				}
			});
			genderDialog = builder.build();
		}

		genderDialog.show();
	}

	/**
	 * The picker opens at the date currently shown, and the chosen date text is written straight
	 * into the birthday view.
	 */
	private void showBirthdayDialog() {
		if (birthdayDialog == null) {
			birthdayDialog = new WheelDatePickerDialog(this);
			birthdayDialog.setListener(date -> binding.textBirthday.setText(date));
		}

		birthdayDialog.showWithDate(binding.textBirthday.getText().toString());
	}

	/**
	 * The current text is read before the dialog is built and put into its input after show, so
	 * each opening starts from the value on screen.
	 */
	private void showWalkTargetDialog() {
		String walkTargetString = binding.textWalkTarget.getText().toString();

		if (walkTargetDialog == null) {
			walkTargetDialog = new InputDialog(this);
			walkTargetDialog.setListener(new com.fenlatra.base.ConfirmDialog.ConfirmListener() {
				@Override
				public void onCancel() {
					walkTargetDialog.dismiss();
				}

				@Override
				public void onConfirm() {
					String input = walkTargetDialog.getInput();

					// Empty input closes the dialog without change. Text that is not an integer,
					// or an integer of 0 or less, shows unproper_walk_target and keeps the dialog
					// open: "abc" and "-5" are refused, while "8000" is stored as 8000.
					if (!TextUtils.isEmpty(input)) {
						int i;
						try {
							i = Integer.parseInt(input);
						} catch (NumberFormatException e) {
							showToast(R.string.unproper_walk_target);
							return;
						}
						if (i > 0) {
							binding.textWalkTarget.setText(String.valueOf(i));
							walkTargetDialog.dismiss();
						} else {
							showToast(R.string.unproper_walk_target);
							return;
						}
					}

					walkTargetDialog.dismiss();
				}
			});
		}

		walkTargetDialog.show();
		walkTargetDialog.setInputText(walkTargetString);
	}
}
