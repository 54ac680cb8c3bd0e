// Stand-in for XDroidMvp's ILFactory (not served here): hands out the Glide image loader.
package cn.droidlover.xdroidmvp.e;

public final class b {
    private static final ILoader LOADER = new ILoader();

    private b() {
    }

    /** getLoader. */
    public static ILoader a() {
        return LOADER;
    }
}
