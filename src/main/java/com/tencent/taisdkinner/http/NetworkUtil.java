/*
 * Two connectivity checks. isNetworkConnected returns true only when an active network exists and
 * is in the CONNECTED state. ping runs the system ping command and returns its exit code.
 */
package com.tencent.taisdkinner.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null == cm) {
            return false;
        } else {
            NetworkInfo netinfo = cm.getActiveNetworkInfo();
            if (netinfo == null) {
                return false;
            }

            if (netinfo.getState() != NetworkInfo.State.CONNECTED) {
                return false;
            }
        }

        return true;
    }

    public static int ping() {
        int status = -1;
        try {
            String ip = "www.baidu.com";
            // Sends three echo requests to a fixed host and blocks the calling thread until the
            // process exits. Exit code 0 means replies came back, and -1 remains if exec fails or
            // the wait is interrupted.
            Process process = Runtime.getRuntime().exec("ping -c 3 " + ip);
            status = process.waitFor();
        } catch (Exception e) {
        }
        return status;
    }
}
