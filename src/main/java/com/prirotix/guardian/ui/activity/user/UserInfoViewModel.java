/*
 * Holds the profile screen's server calls and the shared local user. Profile and avatar saves
 * upload first, then on success update the user manager and post "guardian_info_modified", so the
 * activity redraws from the stored user. Each subscription is added to the base class's composite
 * disposable, and server failures go to ErrorConsumer.
 */
package com.prirotix.guardian.ui.activity.user;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.R;
import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.api.UserAuthApi;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.data.http.request.GetPupilInfoRequest;
import com.prirotix.guardian.entity.PupilInfoWithHealthCodeResponse;
import com.prirotix.guardian.entity.UserInfo;
import com.fenlatra.base.BaseViewModel;

import org.simple.eventbus.EventBus;

public class UserInfoViewModel extends BaseViewModel {


	/**
	 * Filled by loadPupilInfo; the activity observes it to show the health code.
	 */
	MutableLiveData<PupilInfoWithHealthCodeResponse> healthCodeLiveData = new MutableLiveData<>();


	public UserInfoViewModel(@NonNull Application application) {
		super(application);
		new MutableLiveData<>(); //结果未被使用
	}

	public void updateUserInfo(UserInfo userInfo) {
		addCompositeDisposable(UserAuthApi.modifyGuardian(userInfo)
				.subscribe(
						tNormalHttpResponse -> {
							showToastRes(R.string.user_modify_success);
							// Local storage changes only after the server accepts, then the tagged
							// event tells subscribers to reread the user.
							getUserManager().saveUserInfo(userInfo); //更新本地数据
							EventBus.getDefault().post(userInfo.getId(), "guardian_info_modified");//更改本地数据的更新通知

						},
						new ErrorConsumer()
				)

		);
	}


	public void updateAvatar(String avatarFilePath) {
		addCompositeDisposable(UserAuthApi.uploadAvatar(getUserInfo().getId(), avatarFilePath)
				.subscribe(
						httpResponse -> {
							showToastRes(R.string.user_modify_success);
							// The avatar's local update time is stored per user id, so the image
							// load can tell a new upload from a cached one.
							getUserManager().saveAvatarUpdateTime(getUserInfo().getId(), System.currentTimeMillis()); //本地更新id对应的日期
							EventBus.getDefault().post(getUserInfo().getId(), "guardian_info_modified");
						},
						new ErrorConsumer()
				)
		);
	}

	public UserInfo getCurrentUser() {
		UserInfo userInfo = getUserInfo();
		return userInfo;
	}

	public void loadPupilInfo() {
		// Uses the current user's id, so a stored user must exist; postValue delivers the result
		// to the main thread whichever thread the response arrives on.
		addCompositeDisposable(GuardianApi3.getPupilInfoWithHealthCode(new GetPupilInfoRequest(getCurrentUser().getId()))
				.subscribe(
						pupilInfoWithHealthCodeResponseBaseHttpResponse -> healthCodeLiveData.postValue(pupilInfoWithHealthCodeResponseBaseHttpResponse.Data),
						new ErrorConsumer()
				)
		);
	}

}
