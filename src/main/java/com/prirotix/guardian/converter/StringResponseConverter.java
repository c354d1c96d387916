/*
 * Returns the entire response body decoded as UTF-8 text, with no JSON parsing and no success-flag
 * check. Server-reported errors therefore reach the caller as plain text.
 */
package com.prirotix.guardian.converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import retrofit2.Converter;

/**
 * 解析返回String类型
 */
public class StringResponseConverter implements Converter<ResponseBody, String> {
    @Override
    public String convert(ResponseBody value) throws IOException {
        BufferedSource bufferedSource = Okio.buffer(value.source());
        String tempStr = bufferedSource.readUtf8();
        return tempStr;
    }
}
