/*
 * Adds the forgotten-code verification request to the shared SMS verification view model. The
 * server's health code is published through healthCodeLiveData, and null is published when the
 * request fails.
 */
package com.prirotix.guardian.ui.activity.addPupil;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.fenlatra.util.RsaUtils;

import com.prirotix.guardian.R;
import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.api.UserAuthApi;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.data.http.request.ForgetVerifyCodeRequest;
import com.prirotix.guardian.data.http.response.BaseHttpResponse;
import com.prirotix.guardian.entity.CSRFToken;
import com.prirotix.guardian.entity.HealthCodeResponse;
import com.prirotix.guardian.ui.activity.smsVerifyCode.BaseSmsVerifyCodeViewModel;

import io.reactivex.disposables.Disposable;

public class ForgetVerifyCodeViewModle extends BaseSmsVerifyCodeViewModel {

    /**
     * Observed by ForgetVerifyCodeActivity; a non-null value opens the success page and null
     * re-enables submit.
     */
    public MutableLiveData<HealthCodeResponse> healthCodeLiveData = new MutableLiveData<>();

    public ForgetVerifyCodeViewModle(@NonNull Application application) {
        super(application);
    }

    /**
     * The chain first fetches an anti-forgery token, then encrypts UserName and SMSCode with that
     * token's PublicKey, and only then sends the verify call. The request passed in is changed in
     * place, so afterwards its fields hold ciphertext; passing the same object again would encrypt
     * them twice.
     */
    public void verifyForgetCode(ForgetVerifyCodeRequest request) {
        // Phone number and SMS code are encrypted with the server's public key
        Disposable d = UserAuthApi.getAntiForgeryToken()
                .flatMap((BaseHttpResponse<CSRFToken> tokenResponse) -> {
                    request.UserName = RsaUtils.encrypt(request.UserName, tokenResponse.Data.PublicKey);
                    request.SMSCode = RsaUtils.encrypt(request.SMSCode, tokenResponse.Data.PublicKey);
                    return GuardianApi3.verifyForgetCode(request);
                }).subscribe((BaseHttpResponse<HealthCodeResponse> response) -> {
            showToastRes(R.string.get_pass_code_success);
            // postValue delivers the value to observers on the main thread, whatever thread this
            // callback runs on.
            healthCodeLiveData.postValue(response.Data);
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) {
                // ErrorConsumer's own handling runs first, then null is posted so the screen can
                // unlock its submit button.
                super.accept(throwable);
                healthCodeLiveData.postValue(null);
            }
        });
        addCompositeDisposable(d);
    }


}
