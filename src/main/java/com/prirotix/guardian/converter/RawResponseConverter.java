/*
 * Hands the ResponseBody back unchanged, so the caller receives the live body and is responsible
 * for reading and closing it.
 */
package com.prirotix.guardian.converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 返回原始Response
 */
public class RawResponseConverter implements Converter<ResponseBody, ResponseBody> {

    @Override
    public ResponseBody convert(ResponseBody value) throws IOException {
        return identity(value);
    }

    public ResponseBody identity(ResponseBody value) {
        return value;
    }
}
