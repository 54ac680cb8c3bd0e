/*
 * Per-call OkHttp event listener that measures how long each network phase takes. FACTORY creates
 * one listener per call, labelled with that call's seqId header, so the timestamps stored in the
 * fields belong to a single call. Each start event records the current time and is measured from
 * callStartMillis, and each end or failure event is measured from its matching start. logEvent
 * turns a duration into a JSON record carrying the TAIManager session id and the sequence id.
 */
package com.tencent.taisdkinner.http;

import com.tencent.taisdk.TAIManager;

import okhttp3.Protocol;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Connection;

public class TimingEventListener extends EventListener {

    public static final EventListener.Factory FACTORY = new EventListener.Factory() {
        // One counter is shared across every call; AtomicLong hands out distinct ids starting at 1
        // even when calls are created on different threads.
        final AtomicLong counter = new AtomicLong(1);

        @Override
        public EventListener create(Call call) {
            long id = counter.getAndIncrement();
            // Null when the request carries no seqId header; requests sent through
            // TAIApiClient.requestOralEvaluation always have one.
            String sequenceId = call.request().header("seqId");
            return new TimingEventListener(sequenceId, id, call.request().url());
        }
    };
    private final String sequenceId;

    private final long createdMillis;
    private long callStartMillis;

    private long connectStartMillis;
    private long secureConnectStartMillis;
    private long dnsStartMillis;
    private long connectionAcquiredMillis;

    public TimingEventListener(String sequenceId, long id, HttpUrl url) {
        this.sequenceId = sequenceId;
        this.createdMillis = System.currentTimeMillis();

        url.toString();
    }

    private void logEvent(String name, long startMillis) {
        // Example: callStart at 1000 ms and dnsStart at 1040 ms give dnsStart a costTime of 40.
        // The session id is read at event time, so a session change during the call shows in later
        // records.
        long costTime = System.currentTimeMillis() - startMillis;
        String sessionId = TAIManager.getInstance().getSessionId();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sessionId", sessionId);
            jsonObject.put("seqId", sequenceId);
            jsonObject.put("costTime", costTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callEnd(Call call) {
        super.callEnd(call);
        logEvent("callEnd", callStartMillis);
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        super.callFailed(call, ioe);
        logEvent("callFailed", callStartMillis);
    }

    @Override
    public void callStart(Call call) {
        super.callStart(call);
        // Every later start event is timed from this value. The callStart record itself is timed
        // from when the listener was created along with the call.
        callStartMillis = System.currentTimeMillis();
        logEvent("callStart", createdMillis);
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        logEvent("connectEnd", connectStartMillis);
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        logEvent("connectFailed", connectStartMillis);
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
        // DNS, connect and TLS events fire only when a new connection is opened; a call that
        // reuses a pooled connection goes straight to connectionAcquired.
        connectStartMillis = System.currentTimeMillis();
        logEvent("connectStart", callStartMillis);
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        super.connectionAcquired(call, connection);
        connectionAcquiredMillis = System.currentTimeMillis();
        logEvent("connectionAcquired", callStartMillis);
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        super.connectionReleased(call, connection);
        // Measured from connectionAcquiredMillis, so it covers how long this call held the
        // connection.
        logEvent("connectionReleased", connectionAcquiredMillis);
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        logEvent("dnsEnd", dnsStartMillis);
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        super.dnsStart(call, domainName);
        dnsStartMillis = System.currentTimeMillis();
        logEvent("dnsStart", callStartMillis);
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        // Paired with secureConnectStartMillis, so it times the TLS handshake alone.
        logEvent("secureConnectEnd", secureConnectStartMillis);
    }

    @Override
    public void secureConnectStart(Call call) {
        super.secureConnectStart(call);
        secureConnectStartMillis = System.currentTimeMillis();
        logEvent("secureConnectStart", callStartMillis);
    }


}
