/*
 * Extends the inherited SMS verification view model with the cancellation call. The country,
 * countdown, code and loading LiveData that the screen observes come from that base. cancelBySms
 * fetches an anti-forgery token, encrypts the request's user name with its public key, then calls
 * the SMS cancel endpoint. It posts true to verifyResult on success and false on error.
 */
package com.prirotix.guardian.ui.activity.cancelAccount;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.fenlatra.util.RsaUtils;

import com.prirotix.guardian.api.UserAuthApi;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.data.http.request.CancelAccountBySMS;
import com.prirotix.guardian.entity.CSRFToken;
import com.prirotix.guardian.ui.activity.smsVerifyCode.BaseSmsVerifyCodeViewModel;

public class CancelAccountVerifyViewModle extends BaseSmsVerifyCodeViewModel {

    //验证结果
    public MutableLiveData<Boolean> verifyResult = new MutableLiveData<>();


    public CancelAccountVerifyViewModle(@NonNull Application application) {
        super(application);
    }

    public void cancelBySms(CancelAccountBySMS request) {
        addCompositeDisposable(UserAuthApi.getAntiForgeryToken()
                .flatMap(response -> {
                    // Only the UserName field is replaced with RSA ciphertext; the other fields
                    // keep the values set by the constructor.
                    request.UserName = RsaUtils.encrypt(request.UserName, ((CSRFToken) response.Data).PublicKey);
                    return UserAuthApi.cancelAccountBySms(request);
                })
                .subscribe(response -> verifyResult.postValue(true), new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Shared error handling runs before false is posted, so the screen
                        // re-enables submit after the error has been handled.
                        super.accept(throwable);
                        verifyResult.postValue(false);
                    }
                })
        );
    }
}
