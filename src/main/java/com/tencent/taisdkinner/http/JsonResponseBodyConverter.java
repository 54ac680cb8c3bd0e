/*
 * Reads the whole reply, expects an outer object with a Response member, and then takes one of two
 * paths. If Response has an Error, it throws an ApiErrorException built from that Error; otherwise
 * only the Response object goes to the Gson adapter. A reply that is not JSON or lacks an expected
 * key becomes a JsonIOException, which ApiErrorMapper maps with other parse errors.
 */
package com.tencent.taisdkinner.http;

import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;

import okhttp3.ResponseBody;
import okhttp3.MediaType;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Converter;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;

/**
 * 解析服务端返回的JSON；返回中带有Error时抛出服务端错误。
 */

public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public JsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() reads the body fully into memory and it cannot be read again; the rest of the
        // method works from this String.
        String body = value.string();
        JSONObject responseJson;
        try {
            JSONObject jsonObject = new JSONObject(body);
            responseJson = jsonObject.getJSONObject("Response");
            // Example: {"Response":{"Error":{"Code":"X","Message":"M"},"RequestId":"R"}} throws an
            // ApiErrorException with server code X, message M and request id R. If RequestId, Code
            // or Message is absent, getString throws JSONException, which ends as JsonIOException.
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
            MediaType contentType = value.contentType();
            Charset charset;
            if (contentType == null) {
                charset = Charset.forName("UTF-8");
            } else {
                charset = contentType.charset(Charset.forName("UTF-8"));
            }

            // Only the inner object is re-serialised for the adapter, so the target type maps the
            // fields inside Response: for {"Response":{"RequestId":"R"}} the adapter sees
            // {"RequestId":"R"}.
            ByteArrayInputStream inputStream = new ByteArrayInputStream(responseJson.toString().getBytes());
            reader = new InputStreamReader(inputStream, charset);

            JsonReader jsonReader = gson.newJsonReader(reader);
            T result = adapter.read(jsonReader);
            // Any token left after the mapped value is treated as a failure rather than ignored.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } catch (JSONException e) {
            e.printStackTrace();
            throw new JsonIOException("JSON document was not fully consumed.");
        } finally {
            // Runs on every path, including thrown errors, so the body is always closed.
            value.close();
        }
    }

}
