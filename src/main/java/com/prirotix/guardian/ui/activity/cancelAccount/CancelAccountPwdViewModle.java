/*
 * Sends the password-based cancellation request. It first fetches an anti-forgery token, then
 * RSA-encrypts the request's user name and password with that response's public key, then calls
 * the cancel endpoint. Success posts true to loginResult and any error posts false; postValue lets
 * these results come from a background thread. The subscription is registered through
 * addCompositeDisposable.
 */
package com.prirotix.guardian.ui.activity.cancelAccount;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.fenlatra.util.RsaUtils;

import com.prirotix.guardian.api.UserAuthApi;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.data.http.request.LoginRequest;
import com.prirotix.guardian.entity.CSRFToken;
import com.fenlatra.base.BaseViewModel;

public class CancelAccountPwdViewModle extends BaseViewModel {

    //注销登录结果
    public MutableLiveData<Boolean> loginResult = new MutableLiveData<>();


    public CancelAccountPwdViewModle(@NonNull Application application) {
        super(application);
    }


    public void login(LoginRequest request) {
        addCompositeDisposable(
                UserAuthApi.getAntiForgeryToken()
                        .flatMap(response -> {
                            // The LoginRequest is changed in place, so after this step the
                            // caller's object holds ciphertext in both fields.
                            request.UserName = RsaUtils.encrypt(request.UserName, ((CSRFToken) response.Data).PublicKey);
                            request.Password = RsaUtils.encrypt(request.Password, ((CSRFToken) response.Data).PublicKey);
                            return UserAuthApi.cancelAccount(request);
                        })
                        .subscribe(response -> loginResult.postValue(true), new ErrorConsumer() {
                            @Override
                            public void accept(Throwable throwable) {
                                // The shared error handling runs first, and only then does the
                                // screen learn of the failure through false.
                                super.accept(throwable);
                                loginResult.postValue(false);
                            }
                        })
        );
    }
}
