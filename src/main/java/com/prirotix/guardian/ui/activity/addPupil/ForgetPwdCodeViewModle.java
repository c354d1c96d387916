/*
 * Exchanges an account and password for the user's health code. It fetches an anti-forgery token,
 * encrypts both credentials with the token's RSA public key, and then calls the login endpoint.
 * The response data goes to healthCodeLiveData, or null when any step fails.
 */
package com.prirotix.guardian.ui.activity.addPupil;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.R;
import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.api.UserAuthApi;
import com.prirotix.guardian.data.http.request.LoginRequest;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.entity.HealthCodeResponse;
import com.fenlatra.base.BaseViewModel;

import com.fenlatra.util.RsaUtils;

public class ForgetPwdCodeViewModle extends BaseViewModel {
    public MutableLiveData<HealthCodeResponse> healthCodeLiveData = new MutableLiveData<>();

    public ForgetPwdCodeViewModle(@NonNull Application application) {
        super(application);
    }

    /**
     * 通过账号密码获取健康码
     */
    public void login(LoginRequest request) {
        // The token call runs first because its public key is needed for encryption. Both fields
        // of the passed request are overwritten with ciphertext, so afterwards the caller's object
        // no longer holds the plain values.
        addCompositeDisposable(UserAuthApi.getAntiForgeryToken()
                .flatMap(token -> {
                    request.UserName = RsaUtils.encrypt(request.UserName, token.Data.PublicKey);
                    request.Password = RsaUtils.encrypt(request.Password, token.Data.PublicKey);
                    return GuardianApi3.loginWithHealthCode(request);
                }).subscribe(response -> {
                    showToastRes(R.string.submit_success);
                    // Observers read getHealthCode from this value to open the result page.
                    healthCodeLiveData.postValue(response.Data);
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        // After the shared error handling, null tells the observing screen to
                        // re-enable its submit button.
                        healthCodeLiveData.postValue(null);
                    }
                }));
    }
}
