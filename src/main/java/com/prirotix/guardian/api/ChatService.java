/*
 * Builds chat requests and hands them to one shared ChatApi proxy: sendVoice turns a voice message
 * into a multipart form, while receiveChat and downloadFile pass their argument through unchanged.
 * No scheduler transformer is composed, so the subscriber decides the threads.
 */
package com.prirotix.guardian.api;

import com.prirotix.guardian.client.RetrofitClient;
import com.prirotix.guardian.data.http.request.ChatMsgReceiveRequest;
import com.prirotix.guardian.data.http.request.VoiceMsgRequest;
import com.prirotix.guardian.data.http.response.BaseHttpResponse;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class ChatService {

    private static final ChatApi api = RetrofitClient.getInstance().createRetrofit().create(ChatApi.class);

    public static Observable<BaseHttpResponse> sendVoice(VoiceMsgRequest request) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("Id", request.Id);
        builder.addFormDataPart("ReceiveUserId", String.valueOf(request.ReceiveUserId));
        builder.addFormDataPart("Type", String.valueOf(request.Type));
        builder.addFormDataPart("Duration", String.valueOf(request.Duration));

        RequestBody requestFile = RequestBody.create(MediaType.parse("audio/*"), request.Data);
        builder.addFormDataPart("Data", request.Data.getName(), requestFile);
        return api.uploadChat(builder.build());
    }

    public static Observable<BaseHttpResponse> receiveChat(ChatMsgReceiveRequest request) {
        return api.receiveChat(request);
    }

    public static Observable<ResponseBody> downloadFile(String id) {
        return api.downloadFile(id);
    }

}
