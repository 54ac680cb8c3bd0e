// Stand-in for part of the Tencent TAI oral-evaluation SDK 1.2.3.92
// (com.tencent.taisdkinner.http.ApiErrorException), which is not served here; the rest of the SDK
// is vendored in src/main/java/com/tencent.
package com.tencent.taisdkinner.http;

/** An error of the evaluation service, or of the way to it, as the vendored ApiErrorMapper sets it. */
public class ApiErrorException extends RuntimeException {
    private int errorCode;
    private String errorDesc;
    private String serverErrorCode;
    private String serverErrorMessage;
    private String requestId;

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public void setServerErrorCode(String serverErrorCode) {
        this.serverErrorCode = serverErrorCode;
    }

    public void setServerErrorMessage(String serverErrorMessage) {
        this.serverErrorMessage = serverErrorMessage;
    }

    public String getServerErrorMessage() {
        return serverErrorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public String getMessage() {
        return "code=" + errorCode + " desc=" + errorDesc + " server=" + serverErrorCode + " "
                + serverErrorMessage + " requestId=" + requestId;
    }
}
