/*
 * Shows the signed-in user's profile and lets each field be edited, sending every change through
 * UserInfoViewModel. Nickname, height and weight are edited in separate screens started for a
 * result. Gender, birthday and role use dialogs built on first use, which write the choice into
 * the bound TextView. updateUser then reads that TextView back, converts the text and saves it on
 * the current UserInfo. The avatar flow runs from a permission request to the camera or gallery,
 * an optional rotation, a crop screen and an upload, carrying photoFile and croppedPath between
 * activity results. After a save succeeds, the "guardian_info_modified" event redraws the screen
 * from the stored user, and the health code arrives through LiveData.
 */
package com.prirotix.guardian.ui.activity.user;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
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
import com.prirotix.guardian.databinding.HealthReportBase;
import com.prirotix.guardian.ui.dialog.ChoiceDialog;
import com.prirotix.guardian.ui.dialog.ConfirmDialog2;
import com.prirotix.guardian.ui.dialog.WheelDatePickerDialog;
import com.prirotix.guardian.entity.PupilInfoWithHealthCodeResponse;
import com.prirotix.guardian.entity.UserInfo;
import com.prirotix.guardian.ui.activity.cancelAccount.CancelAccountActivity;
import com.prirotix.guardian.ui.edit.singleEditText.SingleEditTextActivity;
import com.prirotix.guardian.ui.edit.singleSelect.SingleSelectEditActivity;
import com.prirotix.guardian.util.ViewBitmapUtils;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.glide.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.IOException;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import tech.gaolinfeng.imagecrop.lib.ImageCropActivity;

/**
 * 个人信息页, 处理点击修改
 */
public class UserInfoActivity extends BaseTitleBarActivity {

	private HealthReportBase binding;
	/**
	 * Request codes for startActivityForResult and keys for the switch in updateUser; the gender,
	 * birthday and role codes only select a switch branch and never start an activity.
	 */
	private static final int CHOOSE_GENDER_REQUEST_CODE = 2;
	private static final int CHOOSE_BIRTHDAY_REQUEST_CODE = 3;
	private static final int CHOOSE_ROLE_REQUEST_CODE = 4;
	private static final int CHOOSE_HEIGHT_REQUEST_CODE = 9;
	private static final int CHOOSE_WEIGHT_REQUEST_CODE = 10;
	private static final int CHOOSE_NICK_REQUEST_CODE = 8;
	private static final int TAKE_PHOTO = 997;
	private static final int PICK_IMAGE_FROM_GALLERY = 998;
	private static final int CROP_IMAGE = 999;
	UserInfoViewModel viewModel;     //ViewModel

	private ConfirmDialog2 genderDialog;
	private ChoiceDialog roleDialog;
	private String[] genderOptions, roleOptions;
	private WheelDatePickerDialog birthdayDialog;
	private ActionSheetDialog avatarDialog;
	/**
	 * Camera output file, created in takePhoto and read back on the TAKE_PHOTO result; the gallery
	 * branch replaces it with the file resolved from the picked URI.
	 */
	private File photoFile;
	/**
	 * Crop destination, chosen before startCrop and uploaded when CROP_IMAGE returns OK, so it
	 * must hold its value between those two results.
	 */
	private String croppedPath;

	@Override
	protected void onRightClick() {
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_info);
		setFullScreenStableDarkMode(true);
		setTitle(R.string.title_user_info);
		// The cast assumes the layout set above inflates to a HealthReportBase binding.
		binding = (HealthReportBase) getBinding();

		initData();
	}


	public void initData(){
		//Consts
		genderOptions = new String[]{getString(R.string.user_gender_male), getString(R.string.user_gender_female)};
		roleOptions = new String[]{getString(R.string.role_guardian), getString(R.string.role_doctor), getString(R.string.role_nurse)};

		viewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
		//显示个人信息, 在EventBus收到个人信息更新的时候, 也显示个人信息
		viewModel.healthCodeLiveData.observe(this, healthCodeResponse -> {
			showHealthCode(healthCodeResponse);
		});
		// The profile is drawn first from the locally stored user; loadPupilInfo below only fills
		// in the health code.
		showUserInfo(viewModel.getCurrentUser());
		bindClickListeners();
		viewModel.loadPupilInfo();
	}


	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}


	/**
	 * Runs on the main thread when the ViewModel posts this tag after a successful save; userId is
	 * only logged, and the view is redrawn from the freshly stored user.
	 */
	@Subscriber(mode = ThreadMode.MAIN, tag = "guardian_info_modified")
	private void refreshUserView(int userId) {
		logInfo(tag, "updateUser" + " userId = " + userId);
		showUserInfo(viewModel.getCurrentUser()); //更新个人信息
	}


	public void bindClickListeners() {
		binding.avatarImage.setOnClickListener(v -> showAvatarDialog());
		binding.genderLayout.setOnClickListener(v -> showGenderDialog());
		binding.birthdayLayout.setOnClickListener(v -> showBirthdayDialog());
		// Opens the text editor seeded with the shown nickname; its reply is handled in
		// onActivityResult under CHOOSE_NICK_REQUEST_CODE.
		binding.nicknameLayout.setOnClickListener(v ->
                startActivityForResult(SingleEditTextActivity.createIntent(
                        UserInfoActivity.this,
                        1,
                        binding.nicknameText.getText().toString()),
                        CHOOSE_NICK_REQUEST_CODE));
		binding.roleLayout.setOnClickListener(v -> showRoleDialog());
		// Height passes 1 and weight passes 2 as the second argument, each with the shown value,
		// so the editor starts from the current number.
		binding.heightLayout.setOnClickListener(v -> {
            startActivityForResult(SingleSelectEditActivity.createIntent(UserInfoActivity.this,1,binding.heightText.getText().toString()),CHOOSE_HEIGHT_REQUEST_CODE);
        });
		binding.weightLayout.setOnClickListener(v -> {
            startActivityForResult(SingleSelectEditActivity.createIntent(UserInfoActivity.this,2,binding.weightText.getText().toString()),CHOOSE_WEIGHT_REQUEST_CODE);
        });
		binding.cancelAccountLayout.setOnClickListener(v -> startActivity(new Intent(UserInfoActivity.this, CancelAccountActivity.class)));
	}


	@SuppressLint("CheckResult")
	protected void requestCameraPermission(){
		// Below API 23 permissions are granted at install time, so the photo is taken directly.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
			RxPermissions rxPermissions = new RxPermissions(this);
			rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
					Manifest.permission.READ_EXTERNAL_STORAGE,
					Manifest.permission.CAMERA)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(granted -> {
						// RxPermissions emits a single true only when every requested permission
						// is granted; one denial shows the toast instead.
						if (granted) {
							takePhoto();
						} else {
							showToast(R.string.camera_permission_denied);
						}
					}, throwable -> throwable.printStackTrace());
		} else {
			takePhoto();
		}
	}

	@SuppressLint("CheckResult")
	protected void requestGalleryPermission(){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
			RxPermissions rxPermissions = new RxPermissions(this);
			rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
					Manifest.permission.READ_EXTERNAL_STORAGE)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(granted -> {
						if (granted) {
							pickImageFromGallery();
						} else {
							showToast(R.string.tcm_storage_permission_denied);
						}
					}, throwable -> throwable.printStackTrace() );
		}else {
			pickImageFromGallery();
		}
	}


	protected void pickImageFromGallery() {
		Intent pickImage;
		// Older devices use a GET_CONTENT picker for any image type; from KitKat on, the media
		// store's image list is picked from directly.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			pickImage = new Intent(Intent.ACTION_GET_CONTENT);
			pickImage.setType("image/*");
			pickImage.addCategory(Intent.CATEGORY_OPENABLE);
		} else {
			pickImage = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		}
		// Extras ask the picker for no crop, because this screen runs its own crop step after
		// copying the image.
		pickImage.putExtra("crop", false); //不裁剪
		pickImage.putExtra("return-data", true);
		startActivityForResult(pickImage, PICK_IMAGE_FROM_GALLERY);
	}

	protected void takePhoto() {
        // A timestamped name in IMAGE_DIR gives each capture its own file; if creating it fails,
        // the camera is not launched.
        photoFile = new File(newJpgPath());
        if (FileUtils.createFile(photoFile)) {
			Uri imageUri;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //版本适配
				imageUri = FileProvider.getUriForFile(this, "com.prirotix.guardian.file.provider", photoFile);
			} else {
				imageUri = Uri.fromFile(photoFile);
			}
			Intent takePhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			takePhoto.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
			startActivityForResult(takePhoto, TAKE_PHOTO);
		} else {
			showToast(R.string.photo_file_failed);
		}
	}

	/**
	 * The crop screen reads pendingCropFilePath, writes croppedPath, and uses the square from
	 * getCropRect at quality 100.
	 */
	protected void startCrop(String pendingCropFilePath, String croppedPath) {
		logInfo(tag, "待裁剪图片路径-->" + pendingCropFilePath);
		logInfo(tag, "裁剪后图片路径-->" + croppedPath);
		startActivityForResult(ImageCropActivity.createIntent(UserInfoActivity.this, pendingCropFilePath,croppedPath,
				getCropRect(), false, getCompressQuality()), CROP_IMAGE);
	}

	protected void uploadAvatar(String pendingUploadFilePath) {
		File uploadFile = new File(pendingUploadFilePath);
		// Size is logged in whole kilobytes, for example 2500 bytes logs as 2.
		logInfo(tag, "文件大小   " + uploadFile.length()/1024);
		viewModel.updateAvatar(pendingUploadFilePath);
	}

	public void showUserInfo(UserInfo userInfo) {
		// A null user leaves the views unchanged.
		if (userInfo == null) return;
		ImageLoader.loadCenterCropWithSignature((Context) UserInfoActivity.this,
                binding.avatarImage, userInfo.getAvatar(), userInfo.getId());
		binding.nicknameText.setText(userInfo.getNickName() != null? userInfo.getNickName(): ""); //昵称
		binding.userNameText.setText(userInfo.getUserName()); //帐号
		// If neither gender check matches, genderText keeps its earlier text.
		if (userInfo.isMan()) {
            binding.genderText.setText(genderOptions[0]); //男
        }
		if (userInfo.isWoMan()) {
            binding.genderText.setText(genderOptions[1]); //女
        }
		binding.birthdayText.setText(userInfo.getBirthday() != null? userInfo.getBirthday(): ""); //显示生日
		binding.heightText.setText(String.valueOf(userInfo.getHeight()));//身高
		binding.weightText.setText(String.valueOf(userInfo.getWeight()));//体重
		binding.roleText.setText(userInfo.getRoleDescribe(this));   //角色
	}


	/**
	 * 性别点击, 选择弹出框
	 */
	private void showGenderDialog() {
		// The dialog is built once and reused; the listeners read genderDialog only when clicked,
		// after build has assigned it.
		if (genderDialog == null) {
			ConfirmDialog2.ConfirmDialogBuilder genderPickDialogBuilder = new ConfirmDialog2.ConfirmDialogBuilder(this, true);
			genderPickDialogBuilder.setListener(new ConfirmDialog2.ConfirmListener() {
				@Override
				public void onConfirm() {
					genderDialog.dismiss();
					// Confirm stands for the first gender option and cancel for the second, and
					// each saves at once.
					binding.genderText.setText(genderOptions[0]);
					updateUser(CHOOSE_GENDER_REQUEST_CODE);
				}
				@Override
				public void onCancel() {
					genderDialog.dismiss();
					binding.genderText.setText(genderOptions[1]);
					updateUser(CHOOSE_GENDER_REQUEST_CODE);
				}
			});
			genderDialog = genderPickDialogBuilder.build();
		}
		genderDialog.show();
	}


	private void showBirthdayDialog() {
		if (birthdayDialog == null) {
			birthdayDialog = new WheelDatePickerDialog(this);
			birthdayDialog.setListener(new WheelDatePickerDialog.OnDateChosenListener() {
				@Override
				public void onDateChosen(@NonNull String date) {
					binding.birthdayText.setText(date);
					updateUser(CHOOSE_BIRTHDAY_REQUEST_CODE);
				}
			});
		}
		// The wheel opens on the shown birthday string, which may be empty for a user without one.
		birthdayDialog.showWithDate(binding.birthdayText.getText().toString());
	}

	private void showRoleDialog() {
		if (roleDialog == null) {
			ChoiceDialog.ChoiceDialogBuilder roleDialogBuilder =
					new ChoiceDialog.ChoiceDialogBuilder(this, true);

			roleDialogBuilder.setListener(new ChoiceDialog.ChoiceListener() {
				@Override
				public void onChoice(int which) {
					roleDialog.dismiss();
					// which indexes roleOptions, so the dialog's choices must follow the same
					// order as that array.
					binding.roleText.setText(roleOptions[which]);
					updateUser(CHOOSE_ROLE_REQUEST_CODE);
				}
			});
			roleDialog = roleDialogBuilder.build();
		}
		roleDialog.show();
	}

	private void showAvatarDialog() {
		if (avatarDialog == null) {
			avatarDialog = new ActionSheetDialog(getContext());
			avatarDialog.setListener(new ActionSheetDialog.Listener() {
				@Override
				public void onFirstClick() {
					requestCameraPermission();  //拍照
				}
				@Override
				public void onSecondClick() {
					requestGalleryPermission(); //从相册中选取
				}
				@Override
				public void onThirdClick() {

				}
			});
		}
		avatarDialog.show();
	}

	/**
	 * Takes the shared current UserInfo, changes only the field chosen by requestCode from the
	 * text already on screen, and sends the whole object. The screen shows the new value before
	 * the server replies; the stored copy is updated only on success.
	 */
	private void updateUser(int requestCode) {
		UserInfo userInfo = viewModel.getCurrentUser();
		switch (requestCode) {
			case CHOOSE_GENDER_REQUEST_CODE:
				String gender = binding.genderText.getText().toString();
				// For example, the second gender label turns into "2" and then the int 2; text
				// matching neither label becomes 0.
				if (genderOptions[0].equals(gender)) {
					gender = "1"; //男
				} else if (genderOptions[1].equals(gender)) {
					gender = "2"; //女
				} else {
					gender = "0"; //未知
				}
				userInfo.setGender(Integer.parseInt(gender));
				break;


			case CHOOSE_BIRTHDAY_REQUEST_CODE:
				String birthdayYMD = binding.birthdayText.getText().toString();
				userInfo.setBirthday(birthdayYMD);
				break;

			case CHOOSE_ROLE_REQUEST_CODE:
				String role = binding.roleText.getText().toString();
				// The first, second and third role labels become 1, 4 and 2; any other text
				// becomes 0.
				if (roleOptions[0].equals(role)) {
					role = "1"; //父亲
				} else if (roleOptions[1].equals(role)) {
					role = "4"; //母亲
				} else if (roleOptions[2].equals(role)){
					role = "2"; //祖父母
				} else {
					role = "0"; //其他
				}
				userInfo.setRole(Integer.parseInt(role));
				break;

			case CHOOSE_NICK_REQUEST_CODE:
				String nickname = binding.nicknameText.getText().toString();
				userInfo.setNickName(nickname);
				break;

			case CHOOSE_HEIGHT_REQUEST_CODE:
				// Height and weight text must be an integer once trimmed, or Integer.valueOf
				// throws NumberFormatException.
				userInfo.setHeight(Integer.valueOf(binding.heightText.getText().toString().trim()));
				break;

			case CHOOSE_WEIGHT_REQUEST_CODE:
				userInfo.setWeight(Integer.valueOf(binding.weightText.getText().toString().trim()));
				break;

			default:
				break;
		}

		viewModel.updateUserInfo(userInfo);    //修改个人信息
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Image results (gallery, camera, crop) are handled first; the text-editor results below
		// only match their own request codes.
		handleActivityResult(requestCode, resultCode, data);

		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == CHOOSE_NICK_REQUEST_CODE){
				// The edit screens return their text under the "content" extra.
				String content = data.getStringExtra("content");
				binding.nicknameText.setText(content);
				updateUser(CHOOSE_NICK_REQUEST_CODE);
			}

            //身高
            if (requestCode == CHOOSE_HEIGHT_REQUEST_CODE){
                String content = data.getStringExtra("content");
                binding.heightText.setText(content);
                updateUser(CHOOSE_HEIGHT_REQUEST_CODE);
            }

            //体重
            if (requestCode == CHOOSE_WEIGHT_REQUEST_CODE){
                String content = data.getStringExtra("content");
                binding.weightText.setText(content);
                updateUser(CHOOSE_WEIGHT_REQUEST_CODE);
            }
		}
	}

	protected void handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case PICK_IMAGE_FROM_GALLERY:
					if (data != null) {
						Uri selectedImageUri = data.getData();

						// The picked image is copied into the cache before cropping, so the crop
						// screen works on a file this app writes.
						photoFile = FileUtils.getFileFromUri(this, selectedImageUri);
						String dstPath = newImagePath();
						croppedPath = newCropPath();
						if (FileUtils.copyFile(photoFile, dstPath)) {
							startCrop(dstPath, croppedPath);
						} else {
							showToast(R.string.photo_file_failed);
						}

					} else {
						showToast(R.string.photo_not_found);
					}
					break;


				case TAKE_PHOTO:
					if (photoFile != null && photoFile.exists()) {
						try {
							// The capture is added to the system gallery before processing; an
							// IOException from any step in this block shows the failure toast.
							FileUtils.insertIntoGallery(this, photoFile);
							String dstPath = newImagePath(); //压缩后的地址
							croppedPath = newCropPath();	//裁剪后的地址
							int degree = FileUtils.readPictureDegree(photoFile.getAbsolutePath());
							logInfo(tag, "拍照后的角度：" + degree);
							boolean result;
							// A non-zero EXIF rotation is applied to the pixels and saved at
							// quality 100, so the crop screen sees an upright image; otherwise a
							// plain copy is made.
							if (degree != 0) { //不等于0就要先矫正角度
								Bitmap bitmap = ViewBitmapUtils.rotateBitmap(BitmapFactory.decodeFile(photoFile.getPath()), degree);
								ViewBitmapUtils.saveBitmap(dstPath, bitmap , 100); //矫正完保存到dstPath
								result = true;
							} else {
								result = FileUtils.copyFile(photoFile, dstPath); //copy一份
							}
							if (result) {
								startCrop(dstPath, croppedPath); //把照片路径传过去
							} else {
								showToast(R.string.photo_file_failed);
							}
						} catch (IOException e) {
							e.printStackTrace();
							showToast(R.string.photo_file_failed);
						}
					} else {
						showToast(R.string.photo_not_found);
					}
					break;


				case CROP_IMAGE:
					// Uploads the file named when the crop started, not anything carried in the
					// result intent.
					uploadAvatar(croppedPath);
					break;
			}
		}
	}

	private int getCompressQuality() {
		return 100;
	}

	/**
	 * Returns a centred square two thirds of the screen width wide, as "left, top, right, bottom".
	 * For a 1080×1920 screen: side 720, left 180, top (1920−720)/2 = 600, giving "180, 600, 900,
	 * 1320".
	 */
	protected String getCropRect() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int screenWidth = metrics.widthPixels;
		int screenHeight = metrics.heightPixels;
		int squareLength = screenWidth * 2 / 3;
		int left = screenWidth /6;
		int top = (screenHeight - squareLength) / 2;
		return left + ", " + top + ", " + (left + squareLength) + ", " + (top + squareLength);
	}

	/**
	 * Paths are named by the current time in milliseconds.
	 */
	protected String newImagePath() {
		return StoragePaths.CACHE_DIR + File.separatorChar + System.currentTimeMillis() + ".image";
	}

	protected String newJpgPath() {
		return StoragePaths.IMAGE_DIR + File.separatorChar + System.currentTimeMillis() + ".jpg";
	}

	protected String newCropPath() {
		return StoragePaths.CACHE_DIR + File.separatorChar + System.currentTimeMillis() + ".image";
	}

	private void showHealthCode(PupilInfoWithHealthCodeResponse response) {
		String code = response.getHealthCode();
		binding.healthCodeText.setText(code);
		// The copy listener is replaced on each LiveData update, so it always captures the latest
		// code. Copying places the share text on the clipboard, shows it in a dialog and stores
		// the bare code through the user manager.
		binding.copyHealthCodeButton.setOnClickListener(v -> {
			ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
			// 将文本内容放到系统剪贴板里。
			String s = getString(R.string.txt_my_health_code_share_1) + code + getString(R.string.txt_my_health_code_share_2);
			cm.setPrimaryClip(ClipData.newPlainText("simple text", s));
			showHealthCodeDialog(s);
			viewModel.getUserManager().saveHealthCode(code);
		});
	}

	private void showHealthCodeDialog(String code) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		LayoutInflater inflater = LayoutInflater.from(UserInfoActivity.this);
		View view = inflater.inflate(R.layout.dialog_health_code, null);
		TextView textView = view.findViewById(R.id.content);
		Button confirmButton = view.findViewById(R.id.confirm);
		textView.setText(code);

		// The confirm button can dismiss the dialog because the view belongs to this dialog; its
		// outside-touch and back handling are left to AlertDialog's defaults.
		final AlertDialog alertDialog = builder.setView(view).create();
		confirmButton.setOnClickListener(v -> {
			if (null != alertDialog && alertDialog.isShowing()) {
				alertDialog.dismiss();
			}
		});
		alertDialog.show();

	}

}
