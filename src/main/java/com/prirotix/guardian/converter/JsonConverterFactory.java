/*
 * Chooses how Retrofit turns HTTP bodies into Java values, based on the declared return type.
 * String yields the raw text, ResponseBody is passed through untouched, and every other type is
 * parsed as JSON by fastjson. Request bodies of any type go through one RequestBodyConverter.
 */
package com.prirotix.guardian.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class JsonConverterFactory extends Converter.Factory {

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    // We put our Converter into retrofit
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new RequestBodyConverter<>();
    }

    // We put our Converter into retrofit
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // These are identity comparisons on the Type, so only these exact classes match; any other
        // type goes to the JSON converter.
        if (type == String.class) {
            return new StringResponseConverter();
        } else if (type == ResponseBody.class) {
            return new RawResponseConverter();
        }
        return new JsonResponseConverter<>(type);
    }
}
