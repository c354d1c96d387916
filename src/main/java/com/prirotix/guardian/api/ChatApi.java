/*
 * Retrofit endpoints for chat: uploadChat posts a prebuilt request body, so the caller assembles
 * the multipart form, downloadFile returns a file by id as a raw body, and receiveChat posts a
 * typed request.
 */
package com.prirotix.guardian.api;

import com.prirotix.guardian.data.http.request.ChatMsgReceiveRequest;
import com.prirotix.guardian.data.http.response.BaseHttpResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ChatApi {

    @POST("LMService/Health/HealthChat/UploadChat")
    Observable<BaseHttpResponse> uploadChat(@Body RequestBody requestBody);

    @GET("LMService/Health/HealthChat/DownLoadFile/{id}")
    Observable<ResponseBody> downloadFile(@Path("id") String id);

    @POST("LMService/Health/HealthChat/ChatReceive")
    Observable<BaseHttpResponse> receiveChat(@Body ChatMsgReceiveRequest request);

}
