/*
 * Static wrapper around the UserAuthService Retrofit interface for account and guardian-profile
 * calls, sharing one service proxy built at class load. Most methods forward their arguments and
 * add RxTransformers.applySchedulers(); getChallengeImage returns the service Observable
 * untransformed. registerUser, resetPassword, loginWithoutCode and checkUserNameNoAuth take a
 * csrfToken string, which the service sends as a header, so callers obtain it first, for example
 * from getAntiForgeryToken. uploadAvatar is the one method that builds its own request body.
 */
package com.prirotix.guardian.api;

import com.prirotix.guardian.client.RetrofitClient;
import com.prirotix.guardian.client.RxTransformers;
import com.prirotix.guardian.data.http.request.CancelAccountBySMS;
import com.prirotix.guardian.data.http.request.CheckUserNameRequest;
import com.prirotix.guardian.data.http.request.GetUserInfoRequest;
import com.prirotix.guardian.data.http.request.LoginRequest;
import com.prirotix.guardian.data.http.request.RegisterRequest;
import com.prirotix.guardian.data.http.request.UpdateUserPasswordRequest;
import com.prirotix.guardian.data.http.response.BaseHttpResponse;
import com.prirotix.guardian.entity.CSRFToken;
import com.prirotix.guardian.entity.ChallengeImageResponse;
import com.prirotix.guardian.entity.LoginResponse;
import com.prirotix.guardian.entity.UserInfo;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class UserAuthApi {
    /**
     * Created once during static initialization, so a failure inside RetrofitClient makes the
     * whole class unusable rather than failing a single call.
     */
    private static final UserAuthService userService =
            RetrofitClient.getInstance().createRetrofit().create(UserAuthService.class);

    /**
     * The argument becomes the {id} path segment of the Verication endpoint, whatever its name
     * suggests. The raw ResponseBody comes back unparsed and must be read or closed by the
     * subscriber.
     */
    public static Observable<ResponseBody> getVerificationImage(String base64Image) {
        return userService.getVerificationImage(base64Image)
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * No scheduler transformer, unlike the surrounding methods; threading is the caller's choice.
     */
    public static Observable<BaseHttpResponse<ChallengeImageResponse>> getChallengeImage() {
        return userService.getChallengeImage();
    }
    public static Observable<BaseHttpResponse<CSRFToken>> getAntiForgeryToken() {
        return userService.getAntiForgeryToken()
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * csrfToken is forwarded unchanged as the RequestVerificationToken header; Retrofit omits a
     * header whose value is null.
     */
    public static Observable<BaseHttpResponse> registerUser(String csrfToken, RegisterRequest registerRequest) {
        return userService.registerUser(csrfToken, registerRequest)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse> resetPassword(String csrfToken, UpdateUserPasswordRequest request) {
        return userService.resetPassword(csrfToken, request)
                .compose(RxTransformers.applySchedulers());
    }


    public static Observable<BaseHttpResponse<LoginResponse>> loginWithoutCode(String csrfToken, LoginRequest loginRequest) {
        return userService.loginWithoutCode(csrfToken, loginRequest)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse<UserInfo>> findGuardian(GetUserInfoRequest request) {
        return userService.findGuardian(request)
                .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse> modifyGuardian(UserInfo request) {
        return userService.modifyGuardian(request)
               .compose(RxTransformers.applySchedulers());
    }


    public static Observable<BaseHttpResponse> uploadAvatar(int userId, String filePath) {
        File file = new File(filePath);
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("avatar", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();

        // String.valueOf turns the id into the {userId} path segment, for example 42 becomes 42.
        return userService.uploadAvatar(String.valueOf(userId),requestBody)
                .compose(RxTransformers.applySchedulers());

    }

    public static Observable<BaseHttpResponse<Boolean>> checkUserName(CheckUserNameRequest request) {
        return userService.checkUserName(request)
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * Unlike checkUserName, this variant hits the NoAuth endpoint and carries the token header.
     */
    public static Observable<BaseHttpResponse<Boolean>> checkUserNameNoAuth(String csrfToken, CheckUserNameRequest request) {
        return userService.checkUserNameNoAuth(csrfToken, request)
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * Two cancellation routes: this one sends a LoginRequest, cancelAccountBySms sends a
     * CancelAccountBySMS body.
     */
    public static Observable<BaseHttpResponse> cancelAccount(LoginRequest request) {
         return userService.cancelAccount(request)
                 .compose(RxTransformers.applySchedulers());
    }

    public static Observable<BaseHttpResponse> cancelAccountBySms(CancelAccountBySMS request) {
        return userService.cancelAccountBySms(request)
                .compose(RxTransformers.applySchedulers());
    }
}
