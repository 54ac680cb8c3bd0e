/*
 * Payload-free subclass of b; receivers can tell it apart only by its type.
 */
package com.qd.eic.kaopei.event;

import cn.droidlover.xdroidmvp.d.b;

public class DismissEvent extends b {
}
