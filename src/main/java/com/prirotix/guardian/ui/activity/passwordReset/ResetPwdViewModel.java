/*
 * Performs the phone-based password reset. It fetches an anti-forgery token carrying a public key,
 * encrypts the request's credentials with that key and sends the reset. On success it records the
 * new credentials locally and signals listeners.
 */
package com.prirotix.guardian.ui.activity.passwordReset;

import android.app.Application;
import android.support.annotation.NonNull;

import com.fenlatra.util.RsaUtils;

import com.prirotix.guardian.R;
import com.prirotix.guardian.api.UserAuthApi;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.data.http.request.UpdateUserPasswordRequest;
import com.prirotix.guardian.entity.UserInfo;
import com.prirotix.guardian.ui.activity.smsVerifyCode.BaseSmsVerifyCodeViewModel;

import org.simple.eventbus.EventBus;

public class ResetPwdViewModel extends BaseSmsVerifyCodeViewModel {

    public ResetPwdViewModel(@NonNull Application application) {
        super(application);
    }

    public void resetPassword(String verifyCode, String city, String phoneNumber, String newPassword) {
        // The new password is passed twice, filling both the password and its confirmation.
        UpdateUserPasswordRequest request = new UpdateUserPasswordRequest(verifyCode, city, phoneNumber, newPassword, newPassword);
        // The token call must complete first because its response supplies both the RSA public key
        // and the token sent with the reset; failures of either call go to ErrorConsumer.
        addCompositeDisposable(UserAuthApi.getAntiForgeryToken().flatMap(tokenHttpResp -> {
            request.UserName = RsaUtils.encrypt(request.UserName, tokenHttpResp.Data.PublicKey);
            request.Password = RsaUtils.encrypt(request.Password, tokenHttpResp.Data.PublicKey);
            request.RePassword = RsaUtils.encrypt(request.RePassword, tokenHttpResp.Data.PublicKey);

            return UserAuthApi.resetPassword(tokenHttpResp.Data.Token, request);
        }).subscribe(baseHttpResponse -> {
            showToastRes(R.string.tip_reset_success);

            // The saved user name is the bare number, and the mobile is the country label joined
            // to that number.
            UserInfo user = new UserInfo();
            user.setUserName(phoneNumber);
            user.setUserPwd(newPassword);
            user.setMobile(city + phoneNumber);
            getUserManager().saveUserInfo(user);
            EventBus.getDefault().post("", "reset_password_success");
            // Posting true here is what makes both reset activities finish.
            getLoading().postValue(true);
        }, new ErrorConsumer()));
    }
}
