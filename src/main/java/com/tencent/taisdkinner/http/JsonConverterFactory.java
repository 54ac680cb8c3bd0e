/*
 * Retrofit converter factory that asks Gson for the TypeAdapter of each declared request or
 * response type and wraps it in JsonRequestBodyConverter or JsonResponseBodyConverter. The
 * no-argument create uses a default Gson. Passing null to create(Gson) throws NullPointerException
 * when the factory is built, not on the first call.
 */
package com.tencent.taisdkinner.http;

import com.google.gson.TypeAdapter;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Retrofit;
import retrofit2.Converter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class JsonConverterFactory extends Converter.Factory {
    public static JsonConverterFactory create() {
        return create(new Gson());
    }

    public static JsonConverterFactory create(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        } else {
            return new JsonConverterFactory(gson);
        }
    }

    private final Gson gson;

    private JsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Gson caches adapters by type, so each lookup for the same type returns the same adapter.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonResponseBodyConverter<>(gson, adapter);
    }
}
