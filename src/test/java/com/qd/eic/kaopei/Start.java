package com.qd.eic.kaopei;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TabHost;

import com.qd.eic.kaopei.ui.activity.MainActivity;
import com.qd.eic.kaopei.ui.activity.WelcomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

/**
 * The host's part of starting the app (README, "Start the app"): Robolectric creates App from the
 * manifest, the launcher runs with the servers' stand-in answering from -Dkaopei.data, the
 * splash runs into MainActivity, and each screen reached is printed with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        // Without -Dkaopei.data, the bundled start data is served.
        ApiServer server = StandIn.server(System.getProperty("kaopei.data", "stubs/server/start.json"));
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        print(welcome);
        // One second on the looper's clock runs the splash's delayed step; the two prints show the
        // screen before and after.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        print(welcome);
        Intent next = null;
        // Up to 100 rounds of 100 ms real time; if nothing is started, next stays null and
        // Robolectric builds MainActivity with a default Intent.
        for (int i = 0; i < 100 && next == null; i++) {
            // A condition that already holds idles the main looper exactly once.
            StandIn.await(() -> true);
            Thread.sleep(100);
            next = shadowOf(welcome).getNextStartedActivity();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Robolectric's TabHost shows no tab until one is set; the platform selects the first one.
        ((TabHost) main.findViewById(R.id.tab_host)).setCurrentTab(0);
        StandIn.settle(server);
        print(main);
        // getShownDialogs also keeps dismissed dialogs, hence the isShowing filter.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("  " + dialog.getClass().getSimpleName() + ": "
                        + StandIn.texts(dialog.getWindow().getDecorView()));
            }
        }
        for (ApiServer.Recorded request : server.requests()) {
            System.out.println("  sent: " + request);
        }
        server.stop();
    }

    private static void print(Activity activity) {
        System.out.println(activity.getClass().getSimpleName() + ": "
                + StandIn.texts(activity.getWindow().getDecorView()));
    }
}
