package com.tencent.taisdkinner;

/**
 * Plain mutable holder of per-request report fields: session and request ids, timings, client and
 * server error details, evaluation settings and retry counts. It has no behaviour, so every field
 * stays zero or null until a caller sets it.
 */
public class TAIReportParam {
    public String sessionId;
    public long timeCost;
    public String soeAppId;
    public int isTimeout;
    public String requestId;
    public int errorCode;
    public String errorDesc;
    public long serverCost;
    public String serverErrorCode;
    public String serverErrorMessage;
    public String refText;
    public int evalMode;
    public int seqId;
    public int timeout;
    public long serverRequestStart;
    public long serverRequestEnd;
    public int isEnd;
    public int retryTimes;
    public String eventId;
    public int httpCode;
    public int textMode;
    public long requestTime;
    public long responseTime;
    public String secretId;
    public int serverType;
    public int workMode;

}
