/*
 * Reads the whole response body as UTF-8, parses it with fastjson into the declared type, and
 * throws an ApiException when the response envelope reports failure. As a result, subscribers'
 * success path only receives successful results.
 */
package com.prirotix.guardian.converter;

import com.alibaba.fastjson.JSON;
import com.prirotix.guardian.data.http.response.BaseHttpResponse;
import com.prirotix.guardian.data.http.rx.ApiException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import retrofit2.Converter;

/**
 * 用fastjson解析json
 */
public class JsonResponseConverter<T> implements Converter<ResponseBody, T> {

    private Type type;

    public JsonResponseConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        BufferedSource bufferedSource = Okio.buffer(value.source());
        String tempStr = bufferedSource.readUtf8();
        bufferedSource.close();
        T result = JSON.parseObject(tempStr, type);

        // Only results extending BaseHttpResponse are checked. For those, a false Success flag
        // throws with the error code and description list, from which ApiException picks a message
        // in the device language.
        if (result instanceof BaseHttpResponse) {
            BaseHttpResponse baseHttpResponse = (BaseHttpResponse) result;
            if (!baseHttpResponse.Success) {
                throw new ApiException(baseHttpResponse.getErrorCode(), baseHttpResponse.ErrorDescriptions);
            }
        }
        return result;
    }

}
