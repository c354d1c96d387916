/*
 * Sends a create-report request and publishes the server's response through reportResult, which
 * the create screen observes to close itself.
 */
package com.prirotix.guardian.ui.activity.medicalReport;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.request.CreateReportRequest;
import com.prirotix.guardian.data.http.response.BaseHttpResponse;
import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;

public class CreateReportViewModel extends BasePupilViewModel {
    MutableLiveData<BaseHttpResponse> reportResult = new MutableLiveData<>();
    public CreateReportViewModel(@NonNull Application application) {
        super(application);
    }

    public void createReport(CreateReportRequest request) {
        addCompositeDisposable(GuardianApi3.createReport(request).subscribe(response -> {
            logInfo("CreateReport", "setMedicalReports: ");
            // setValue must run on the main thread, unlike the postValue used in the trend model.
            reportResult.setValue(response);
        }, new ErrorConsumer()));
    }
}
