package com.tencent.taisdkinner.http;

import com.tencent.taisdk.TAIManager;

import h.b0;
import h.s;
import h.u;
import h.w;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One listener per call. Each event builds a JSON object with sessionId, seqId and costTime; start
 * events measure from callStartMillis, end events from their own start field.
 */
public class TimingEventListener extends s {

    public static final s.c_2 FACTORY = new s.c_2() {
        // Shared by all calls across threads, hence the atomic counter; ids start at 1.
        final AtomicLong counter = new AtomicLong(1);

        @Override
        public s create(h.f_2 call) {
            long id = counter.getAndIncrement();
            String sequenceId = call.S().d("seqId");
            return new TimingEventListener(sequenceId, id, call.S().j());
        }
    };
    private final String sequenceId;

    private final long createdMillis;
    private long callStartMillis;

    private long connectStartMillis;
    private long secureConnectStartMillis;
    private long dnsStartMillis;
    private long connectionAcquiredMillis;

    public TimingEventListener(String sequenceId, long id, w url) {
        this.sequenceId = sequenceId;
        this.createdMillis = System.currentTimeMillis();

        url.toString();
    }

    /**
     * costTime is now minus startMillis: a start of 1,000 and a now of 1,250 give 250 ms. A start
     * field still at 0 yields the full current epoch time instead.
     */
    private void logEvent(String name, long startMillis) {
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
    public void callEnd(h.f_2 call) {
        super.callEnd(call);
        logEvent("callEnd", callStartMillis);
    }

    @Override
    public void callFailed(h.f_2 call, IOException ioe) {
        super.callFailed(call, ioe);
        logEvent("callFailed", callStartMillis);
    }

    @Override
    public void callStart(h.f_2 call) {
        super.callStart(call);
        // callStartMillis must be set before any later event, because the connect, DNS, TLS and
        // connection-acquired starts measure from it. callStart itself measures from listener
        // creation.
        callStartMillis = System.currentTimeMillis();
        logEvent("callStart", createdMillis);
    }

    @Override
    public void connectEnd(h.f_2 call, InetSocketAddress inetSocketAddress, Proxy proxy, b0 protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        logEvent("connectEnd", connectStartMillis);
    }

    @Override
    public void connectFailed(h.f_2 call, InetSocketAddress inetSocketAddress, Proxy proxy, b0 protocol, IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        logEvent("connectFailed", connectStartMillis);
    }

    @Override
    public void connectStart(h.f_2 call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
        // Stored before logging so connectEnd and connectFailed measure from this point.
        connectStartMillis = System.currentTimeMillis();
        logEvent("connectStart", callStartMillis);
    }

    @Override
    public void connectionAcquired(h.f_2 call, h.j_2 connection) {
        super.connectionAcquired(call, connection);
        connectionAcquiredMillis = System.currentTimeMillis();
        logEvent("connectionAcquired", callStartMillis);
    }

    @Override
    public void connectionReleased(h.f_2 call, h.j_2 connection) {
        super.connectionReleased(call, connection);
        // Measures how long the connection was held since connectionAcquired.
        logEvent("connectionReleased", connectionAcquiredMillis);
    }

    @Override
    public void dnsEnd(h.f_2 call, String domainName, List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        logEvent("dnsEnd", dnsStartMillis);
    }

    @Override
    public void dnsStart(h.f_2 call, String domainName) {
        super.dnsStart(call, domainName);
        // Stored for dnsEnd; the log here gives the offset from call start.
        dnsStartMillis = System.currentTimeMillis();
        logEvent("dnsStart", callStartMillis);
    }

    @Override
    public void secureConnectEnd(h.f_2 call, u handshake) {
        super.secureConnectEnd(call, handshake);
        logEvent("secureConnectEnd", secureConnectStartMillis);
    }

    @Override
    public void secureConnectStart(h.f_2 call) {
        super.secureConnectStart(call);
        secureConnectStartMillis = System.currentTimeMillis();
        logEvent("secureConnectStart", callStartMillis);
    }


}
