/*
 * Runs the pupil-editing requests for PupilInfoActivity: each method starts a call through the API
 * classes, keeps its subscription with addCompositeDisposable and sends failures to ErrorConsumer.
 * On success, results reach the screen through live data and reach other subscribers through
 * EventBus: "pupils_modified" carries the pupil, and "guardian_info_modified" carries the
 * signed-in user's id, posted only when that user is the pupil being edited. The info and remark
 * updates also post true to the loading data, which the activity treats as a signal to close.
 */
package com.prirotix.guardian.ui.activity.user;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.R;
import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.api.UserAuthApi;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.request.GetPupilInfoRequest;
import com.prirotix.guardian.data.http.request.UpdatePupilInfoRequest;
import com.prirotix.guardian.data.http.request.UpdatePupilRemarkRequest;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.entity.PupilInfoWithHealthCodeResponse;
import com.prirotix.guardian.entity.UserInfo;

import org.simple.eventbus.EventBus;

public class PupilInfoViewModel extends BasePupilViewModel {
	MutableLiveData<String> updatedValue = new MutableLiveData<>();

	MutableLiveData<Pupil> pupilLiveData = new MutableLiveData<>();
	MutableLiveData<PupilInfoWithHealthCodeResponse> healthCodeLiveData = new MutableLiveData<>();

	/**
	 * Taken once at construction; each success handler compares its id with the pupil id to decide
	 * whether to post guardian_info_modified.
	 */
	private final UserInfo currentUser;

	public PupilInfoViewModel(@NonNull Application application) {
		super(application);

		currentUser = getUserInfo();
	}

	/**
	 * Uploads the file at imgPath for the current pupil, posts that path to updatedValue and
	 * records the current time as the pupil's avatar update time. It posts nothing to the loading
	 * data, so the screen stays open.
	 */
	public void updateAvatar(String imgPath) {
		addCompositeDisposable(
				UserAuthApi.uploadAvatar(getPupilId(), imgPath)
				.subscribe(
						response -> {
							showToastRes(R.string.avatar_updated);

							updatedValue.postValue(imgPath);

							// 记录头像更新时间
							getUserManager().saveAvatarUpdateTime(getPupilId(), System.currentTimeMillis());

							EventBus.getDefault().post(getPupil(), "pupils_modified");

							// 更新的是监护人自己时，同时通知监护人信息变更
							if (getPupilId() == currentUser.getId()) {
								EventBus.getDefault().post(currentUser.getId(), "guardian_info_modified");
							}
						},
						new ErrorConsumer()
				)
		);
	}

	public void loadPupilInfo() {
		addCompositeDisposable(GuardianApi3.getPupilInfoWithHealthCode(new GetPupilInfoRequest(getPupilId()))
				.subscribe(
						response -> healthCodeLiveData.postValue(response.Data),
						new ErrorConsumer()
				));
	}

	public void updatePupilInfo(UpdatePupilInfoRequest request) {
		addCompositeDisposable(GuardianApi3.updatePupilInfo(request)
				.subscribe(
						response -> {
							showToastRes(R.string.save_user_info_success);

							// The cached pupil takes the sent nickname and settings, so the pupil
							// posted next holds the values the server accepted.
							getPupil().setNickName(request.getNickName());
							getPupil().setInfoSetting(request.getSetting());

							EventBus.getDefault().post(getPupil(), "pupils_modified");

							if (getPupilId() == currentUser.getId()) {
								EventBus.getDefault().post(currentUser.getId(), "guardian_info_modified");
							}

							getLoading().postValue(true);
						},
						new ErrorConsumer()
				));
	}

	public void updatePupilRemark(UpdatePupilRemarkRequest request) {
		addCompositeDisposable(GuardianApi3.updatePupilRemark(request)
				.subscribe(
						response -> {
							showToastRes(R.string.save_user_info_success);
							getPupil().setRemarkName(request.RemarkName);
							EventBus.getDefault().post(getPupil(), "pupils_modified");

							if (getPupilId() == currentUser.getId()) {
								EventBus.getDefault().post(currentUser.getId(), "guardian_info_modified");
							}

							getLoading().postValue(true);
						},
						new ErrorConsumer()
				));
	}
}
