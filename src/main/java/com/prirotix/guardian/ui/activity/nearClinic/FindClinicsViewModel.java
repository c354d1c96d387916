/*
 * Loads the current user's clinic from the server on request and publishes the response's Data
 * field through clinicLiveData, which FindClinicsActivity observes.
 */
package com.prirotix.guardian.ui.activity.nearClinic;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.entity.ClinicResponse;
import com.fenlatra.base.BaseViewModel;

import io.reactivex.schedulers.Schedulers;

public class FindClinicsViewModel extends BaseViewModel {

	MutableLiveData<ClinicResponse> clinicLiveData = new MutableLiveData<>();

	public FindClinicsViewModel(@NonNull Application application) {
		super(application);
	}

	/**
	 * Runs on the io scheduler, so the result is posted with postValue. A null Data is posted as
	 * is, and on error nothing is posted.
	 */
	public void loadClinic(int userId) {
		addCompositeDisposable(GuardianApi3.getClinic(userId)
				.subscribeOn(Schedulers.io())
				.subscribe(
						clinic -> clinicLiveData.postValue(clinic.Data),
						new ErrorConsumer()));
	}
}
