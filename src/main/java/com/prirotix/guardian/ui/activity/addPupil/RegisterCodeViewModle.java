/*
 * Adds the registration request to the shared SMS verification view model and publishes the
 * server's response through registerLiveData, with null on failure.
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
import com.prirotix.guardian.data.http.request.RegisterCodeRequest;
import com.prirotix.guardian.data.http.response.BaseHttpResponse;
import com.prirotix.guardian.entity.CSRFToken;
import com.prirotix.guardian.entity.RegisterCodeResponse;
import com.prirotix.guardian.ui.activity.smsVerifyCode.BaseSmsVerifyCodeViewModel;

import io.reactivex.disposables.Disposable;

public class RegisterCodeViewModle extends BaseSmsVerifyCodeViewModel {

    /**
     * Observed by RegisterCodeActivity: non-null opens the success screen and null re-enables
     * submit.
     */
    public MutableLiveData<RegisterCodeResponse> registerLiveData = new MutableLiveData<>();

    public RegisterCodeViewModle(@NonNull Application application) {
        super(application);
    }

    /**
     * First fetches an anti-forgery token, then encrypts UserName and Password with its PublicKey,
     * then sends the registration. The request is changed in place, so after the call those two
     * fields hold ciphertext and resending the same object would encrypt them twice.
     */
    public void register(RegisterCodeRequest request) {
        // Phone number and password are encrypted with the server's public key
        Disposable d = UserAuthApi.getAntiForgeryToken()
                .flatMap((BaseHttpResponse<CSRFToken> tokenResponse) -> {
                    request.UserName = RsaUtils.encrypt(request.UserName, tokenResponse.Data.PublicKey);
                    request.Password = RsaUtils.encrypt(request.Password, tokenResponse.Data.PublicKey);
                    return GuardianApi3.registerCode(request);
                }).subscribe((BaseHttpResponse<RegisterCodeResponse> response) -> {
            // On success a toast is shown first, then the response's Data is posted for the
            // screen.
            showToastRes(R.string.activity_send_invitation_success);
            registerLiveData.postValue(response.Data);
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) {
                // ErrorConsumer's default handling runs before null is posted to unlock submit.
                super.accept(throwable);
                registerLiveData.postValue(null);
            }
        });
        addCompositeDisposable(d);
    }


}
