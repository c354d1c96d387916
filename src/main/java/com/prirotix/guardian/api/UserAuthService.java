/*
 * Retrofit endpoint declarations for user-authentication and guardian-profile calls, turned into a
 * proxy by UserAuthApi through RetrofitClient. Paths have no leading slash, so Retrofit resolves
 * each one relative to the base URL that client configures. Every method returns an RxJava
 * Observable, and the annotations alone decide method, path, headers and body.
 */
package com.prirotix.guardian.api;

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

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserAuthService {
    @GET("LMService/Health/HealthUser/Verication/{id}")
    Observable<ResponseBody> getVerificationImage(@Path("id") String id);
    @GET("LMService/Health/HealthUser/ChallengeImage")
    Observable<BaseHttpResponse<ChallengeImageResponse>> getChallengeImage();
    @GET("LMService/Health/HealthUser/AntiForgery")
    Observable<BaseHttpResponse<CSRFToken>> getAntiForgeryToken();
    @POST("LMService/Health/HealthUser/CodeUserRegister")
    Observable<BaseHttpResponse> registerUser(@Header("RequestVerificationToken") String csrfToken, @Body RegisterRequest request);
    @POST("LMService/Health/HealthUser/AppForgetPassword")
    Observable<BaseHttpResponse> resetPassword(@Header("RequestVerificationToken") String csrfToken, @Body UpdateUserPasswordRequest request);
    @POST("LMService/Health/HealthUser/NocodeLogin")
    Observable<BaseHttpResponse<LoginResponse>> loginWithoutCode(@Header("RequestVerificationToken") String csrfToken, @Body LoginRequest request);
    /**
     * These two sit under the guardian path rather than HealthUser and carry no token header.
     */
    @POST("LMService/Health/guardian/FindGuardian")
    Observable<BaseHttpResponse<UserInfo>> findGuardian(@Body GetUserInfoRequest request);
    @POST("LMService/Health/guardian/guardianmodify")
    Observable<BaseHttpResponse> modifyGuardian(@Body UserInfo request);
    /**
     * The body is a prebuilt RequestBody, so Retrofit applies no converter. The multipart form and
     * content type built by UserAuthApi.uploadAvatar go out as they are.
     */
    @POST("LMService/Health/HealthUser/UploadAvatar/{userId}")
    Observable<BaseHttpResponse> uploadAvatar(@Path("userId") String userId, @Body RequestBody image);
    @POST("LMService/Health/HealthUser/CheckUserName")
    Observable<BaseHttpResponse<Boolean>> checkUserName(@Body CheckUserNameRequest name);
    @POST("LMService/Health/HealthUser/NoAuthCheckUserName")
    Observable<BaseHttpResponse<Boolean>> checkUserNameNoAuth(@Header("RequestVerificationToken") String csrfToken, @Body CheckUserNameRequest name);
    @POST("LMService/Health/HealthUser/AccountCancelled")
    Observable<BaseHttpResponse> cancelAccount(@Body LoginRequest request);
    @POST("LMService/Health/HealthUser/AccountCancelledBySMS")
    Observable<BaseHttpResponse> cancelAccountBySms(@Body CancelAccountBySMS request);

}
