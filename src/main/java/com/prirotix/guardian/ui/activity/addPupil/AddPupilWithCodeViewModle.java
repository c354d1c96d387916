/*
 * Binds a health code to the signed-in user. It first fetches an anti-forgery token, encrypts the
 * code with the token's RSA public key, and then sends the bind request. The outcome goes to
 * healthCodeLiveData: the response data on success, or null on any error. The observing screens
 * use null to re-enable their buttons.
 */
package com.prirotix.guardian.ui.activity.addPupil;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.R;
import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.api.UserAuthApi;
import com.prirotix.guardian.data.http.request.AddPupilWithHealthCodeRequest;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.entity.HealthCodeResponse;
import com.fenlatra.base.BaseViewModel;

import com.fenlatra.util.RsaUtils;

public class AddPupilWithCodeViewModle extends BaseViewModel {
    /**
     * Read directly by AddPupilWithCodeActivity and ForgetCodeSuccessActivity; postValue lets the
     * Rx callbacks set it from any thread.
     */
    protected MutableLiveData<HealthCodeResponse> healthCodeLiveData = new MutableLiveData<>();

    public AddPupilWithCodeViewModle(@NonNull Application application) {
        super(application);
    }

    /**
     * 绑定健康码
     */
    public void bindHealthCode(String healthCode){
        int userId = getUserInfo().Id;
        AddPupilWithHealthCodeRequest request = new AddPupilWithHealthCodeRequest(userId, healthCode);
        // The token call must finish first because its public key is needed for encryption; the
        // encrypted code overwrites the plain one in the request object.
        addCompositeDisposable(UserAuthApi.getAntiForgeryToken()
                .flatMap(token -> {
                    //加密过后的健康码
                    request.HealthCode = RsaUtils.encrypt(request.HealthCode, token.Data.PublicKey);
                    return GuardianApi3.addPupilWithHealthCode(request);
                })
                .subscribe(response -> {
                    showToastRes(R.string.add_pupil_success);
                    // If response.Data is itself null, observers handle it the same way as a
                    // failure.
                    healthCodeLiveData.postValue(response.Data);
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        // After the shared error handling, null tells observers that binding
                        // failed.
                        healthCodeLiveData.postValue(null);
                    }
                }));
    }


}
