/*
 * Runs a repeating countdown on a java.util.Timer background thread and reports start, tick and
 * stop to a CountdownListener. start stores the countdown state, schedules the task and posts the
 * start event to a main-thread Handler. Each timer run then either ticks or, once the remaining
 * count is zero or below, cancels the timer and stops. The two public flags choose whether tick
 * and stop go through the Handler or run on the timer thread.
 */
package com.qd.eic.kaopei.helper;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

public final class CountdownTimer {
    public boolean tickOnMainThread;
    public boolean stopOnMainThread;
    private Timer timer = new Timer();
    private Handler handler;
    private long remainingMillis;
    private long intervalSeconds;
    private CountdownListener listener;

    public CountdownTimer() {
        handler = createHandler();
    }

    private Handler createHandler() {
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Message codes 0, 1 and 2 map to onStart, onStop and onTick, always run on the
                // main looper.
                switch (msg.what) {
                    case 0:
                        listener.onStart();
                        break;
                    case 1:
                        listener.onStop();
                        break;
                    case 2:
                        listener.onTick();
                        break;
                }
            }
        };
    }

    public void cancel() {
        timer.cancel();
    }

    public void start(long remainingMillis, long intervalSeconds, CountdownListener listener) {
        this.remainingMillis = remainingMillis;
        this.intervalSeconds = intervalSeconds;
        this.listener = listener;
        // The first run happens at once, then every intervalSeconds seconds. A cancelled Timer
        // rejects new tasks, so one instance runs one countdown. For start(3, 1, l): runs at 0, 1
        // and 2 seconds tick with 3, 2 and 1 left, and the run at 3 seconds sees 0 and stops.
        timer.scheduleAtFixedRate(new CountdownTask(), 0, intervalSeconds * 1000);

        if (this.listener != null)
            handler.sendEmptyMessage(0);
    }

    public interface CountdownListener {
        void onStart();

        void onStop();

        void onTick();
    }

    private class CountdownTask extends TimerTask {
        @Override
        public void run() {
            if (remainingMillis > 0) {
                if (tickOnMainThread) {
                    handler.sendEmptyMessage(2);
                } else {
                    listener.onTick();
                }
            } else {
                timer.cancel();
                if (stopOnMainThread) {
                    handler.sendEmptyMessage(1);
                } else {
                    listener.onStop();
                }
            }
            remainingMillis -= intervalSeconds;
        }
    }
}
