package com.tencent.taisdkinner.http;

import e.e.b.k_2;
import e.e.b.t;

import h.g0;
import h.y;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析服务端返回的JSON；返回中带有Error时抛出服务端错误。
 */

public class JsonResponseBodyConverter<T> implements k.h_2<g0, T> {
    /**
     * Expects a body of the form {"Response": {...}}; only the inner object is parsed into T.
     */
    private final e.e.b.e_2 gson;
    private final t<T> adapter;

    public JsonResponseBodyConverter(e.e.b.e_2 gson, t<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(g0 value) {
        String body = value.O();
        JSONObject responseJson;
        try {
            JSONObject jsonObject = new JSONObject(body);
            responseJson = jsonObject.getJSONObject("Response");
            // A body with Error becomes an ApiErrorException carrying RequestId, Message and Code.
            // If any of the three is missing, getString throws JSONException and the body is
            // reported as a parse error instead. The ApiErrorException is not caught below and
            // leaves through finally.
            if (responseJson.has("Error")) {
                value.close();
                String requestId = responseJson.getString("RequestId");
                JSONObject errorJson = responseJson.getJSONObject("Error");
                String errorMsg = errorJson.getString("Message");
                String errorCode = errorJson.getString("Code");
                ApiErrorException serverErrorException = new ApiErrorException();
                serverErrorException.setServerErrorCode(errorCode);
                serverErrorException.setServerErrorMessage(errorMsg);
                serverErrorException.setRequestId(requestId);
                throw serverErrorException;
            }

            Reader reader;
            y contentType = value.K();
            Charset charset;
            if (contentType == null) {
                charset = Charset.forName("UTF-8");
            } else {
                charset = contentType.c(Charset.forName("UTF-8"));
            }

            // The inner object is written back to text and parsed again, so fields outside
            // Response never reach T.
            ByteArrayInputStream inputStream = new ByteArrayInputStream(responseJson.toString().getBytes());
            reader = new InputStreamReader(inputStream, charset);

            e.e.b.y.a jsonReader = gson.q(reader);
            T result = adapter.b(jsonReader);
            // Rejects any trailing content after the first JSON value.
            if (jsonReader.c0() != e.e.b.y.b.END_DOCUMENT) {
                throw new k_2("JSON document was not fully consumed.");
            }
            return result;
        } catch (JSONException e) {
            e.printStackTrace();
            throw new k_2("JSON document was not fully consumed.");
        } finally {
            // The body is closed on every path, including the thrown server error.
            value.close();
        }
    }

}
