/*
 * Turns each Retrofit request body into JSON text with fastjson and sends it as a UTF-8
 * application/json body.
 */
package com.prirotix.guardian.converter;

import com.alibaba.fastjson.JSON;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * 用fastjson把请求体写成json
 */
public class RequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=UTF-8");

    @Override
    public RequestBody convert(T value) {
        // OkHttp encodes the string with the charset named in JSON_TYPE.
        return RequestBody.create(JSON_TYPE, JSON.toJSONString(value));
    }
}
