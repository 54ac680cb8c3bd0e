/*
 * Turns any Throwable from a request into an ApiErrorException with a numeric code and
 * description, so callers handle one error type. Server errors raised by
 * JsonResponseBodyConverter, HTTP failures, timeouts, TLS and DNS failures and JSON parse errors
 * each have a branch, and anything else falls into a catch-all.
 */
package com.tencent.taisdkinner.http;

import android.util.Log;

import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import retrofit2.HttpException;

/**
 * 如果一些情况下没有返回解析构造的字段，而是直接抛出系统的异常对象，用本类进行处理，转化为自定义的错误对象.
 */
public class ApiErrorMapper {

    /**
     * A thrown ApiErrorException gets code 4 and an HttpException keeps its status, e.g. 404. JSON
     * parse errors get 2, and timeouts, SSL handshake, unknown host and other failures get 3. The
     * result is null only when the message is exactly "Canceled", so callers must check for null.
     */
    public static ApiErrorException toApiError(Throwable throwable) {
        ApiErrorException apiError = new ApiErrorException();
        if (throwable instanceof ApiErrorException) {
            // The incoming exception is reused and changed in place, so its server code, server
            // message and request id carry through.
            apiError = (ApiErrorException) throwable;
            apiError.setErrorCode(4);
            apiError.setErrorDesc(apiError.getServerErrorMessage());
        } else if (throwable instanceof HttpException) {    //网络请求错误
            HttpException httpException = (HttpException) throwable;
            apiError.setErrorCode(httpException.code());
            apiError.setErrorDesc(httpException.message());
        } else if (throwable instanceof ConnectTimeoutException) {  //服务器连接超时错误
            apiError.setErrorCode(3);
            apiError.setErrorDesc(throwable.getMessage());
        } else if (throwable instanceof SocketTimeoutException) {    //读取服务器返回数据超时
            apiError.setErrorCode(3);
            apiError.setErrorDesc(throwable.getMessage());
        } else if (throwable instanceof SSLHandshakeException) {  // SSL失败
            apiError.setErrorCode(3);
            apiError.setErrorDesc(throwable.getMessage());
        } else if (throwable instanceof JSONException
                || throwable instanceof JsonParseException) {  //解析错误
            apiError.setErrorCode(2);
            apiError.setErrorDesc(throwable.getMessage());
        } else if (throwable instanceof UnknownHostException) {
            apiError.setErrorCode(3);
            apiError.setErrorDesc(throwable.getMessage());
        } else {  //其它未知错误
            // String.valueOf turns a null message into the text "null" for the log.
            Log.e("processException msg:", String.valueOf(throwable.getMessage()));
            String msg = throwable.getMessage();
            if (msg != null && ("Canceled".equals(msg))) {
                apiError = null;
            } else {
                apiError.setErrorCode(3);
                apiError.setErrorDesc(throwable.getMessage());
            }
        }
        return apiError;
    }

}
