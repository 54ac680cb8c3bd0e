// Stand-in for CheckVersionLib 2.x com.allenliu.versionchecklib.v2.callback.ForceUpdateListener
// (not served here).
package com.allenliu.versionchecklib.v2.callback;

/** Told when the user turns down (cancels) an update that the app set as forced. */
public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
