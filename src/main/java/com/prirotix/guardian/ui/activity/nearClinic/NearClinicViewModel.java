/*
 * Fetches clinics near the current user and publishes the response's Data field through
 * clinicInfoLiveData, which NearClinicsActivity observes.
 */
package com.prirotix.guardian.ui.activity.nearClinic;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.data.http.request.GetClinicsRequest;
import com.prirotix.guardian.entity.NearClinicInfo;
import com.fenlatra.base.BaseViewModel;

public class NearClinicViewModel extends BaseViewModel {

	MutableLiveData<NearClinicInfo> clinicInfoLiveData = new MutableLiveData<>();

	public NearClinicViewModel(@NonNull Application application) {
		super(application);
	}

	public void loadNearClinics() {
		// Sends the user's id and 5000 in the request. Unlike FindClinicsViewModel no subscribeOn
		// is applied, and postValue makes delivery work from whatever thread emits.
		addCompositeDisposable(GuardianApi3.getNearClinic(new GetClinicsRequest(getUserInfo().getId(), 5000))
				.subscribe(
						clinicInfo -> clinicInfoLiveData.postValue(clinicInfo.Data),
						new ErrorConsumer()));
	}
}
