/*
 * Presenter bound to WelcomeActivity that adds nothing to its base class g_2.
 */
package com.qd.eic.kaopei.present;

import cn.droidlover.xdroidmvp.h.g_2;

import com.qd.eic.kaopei.ui.activity.WelcomeActivity;

public class WelcomePresenter extends g_2<WelcomeActivity> {
}
