package com.tencent.taisdkinner.http;

import e.e.b.t;

import h.e0;
import h.y;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

/**
 * 将请求对象序列化为JSON请求体。
 */

public class JsonRequestBodyConverter<T> implements k.h_2<T, e0> {
    /**
     * Declares UTF-8, matching the writer below, so the header and the bytes agree.
     */
    private static final y JSON_MEDIA_TYPE = y.e("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final e.e.b.e_2 gson;
    private final t<T> adapter;

    JsonRequestBodyConverter(e.e.b.e_2 gson, t<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public e0 convert(T value) throws IOException {
        i.e_2 buffer = new i.e_2();
        Writer writer = new OutputStreamWriter(buffer.N(), UTF_8);
        e.e.b.y.c_2 jsonWriter = gson.r(writer);
        adapter.d(jsonWriter, value);
        // Closing the writer flushes characters still held in it. Reading the buffer before this
        // would drop the tail of the JSON.
        jsonWriter.close();
        return e0.e(JSON_MEDIA_TYPE, buffer.P());
    }
}
