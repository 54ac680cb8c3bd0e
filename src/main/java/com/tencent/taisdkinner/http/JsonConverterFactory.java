package com.tencent.taisdkinner.http;

import e.e.b.t;

import h.e0;
import h.g0;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import k.u;

/**
 * Supplies request and response converters that share one gson instance; create() builds a default
 * one.
 */
public class JsonConverterFactory extends k.h_2.a {
    public static JsonConverterFactory create() {
        return create(new e.e.b.e_2());
    }

    public static JsonConverterFactory create(e.e.b.e_2 gson) {
        // A null gson fails here at setup rather than on the first request.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        } else {
            return new JsonConverterFactory(gson);
        }
    }

    private final e.e.b.e_2 gson;

    private JsonConverterFactory(e.e.b.e_2 gson) {
        this.gson = gson;
    }

    @Override
    public k.h_2<?, e0> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, u retrofit) {
        t<?> adapter = gson.m(e.e.b.x.a.b(type));
        return new JsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public k.h_2<g0, ?> responseBodyConverter(Type type, Annotation[] annotations, u retrofit) {
        t<?> adapter = gson.m(e.e.b.x.a.b(type));
        return new JsonResponseBodyConverter<>(gson, adapter);
    }
}
