// Stand-in for XDroidMvp's AbsEvent (not served here): the base class of the app's bus events.
package cn.droidlover.xdroidmvp.d;

public class b {
}
