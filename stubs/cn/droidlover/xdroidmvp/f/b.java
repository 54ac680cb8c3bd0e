// Stand-in for XDroidMvp's Codec.BASE64 (not served here): Base64 text without line breaks.
package cn.droidlover.xdroidmvp.f;

import java.util.Base64;

public final class b {
    private b() {
    }

    /** encodeToString. */
    public static String a(byte[] input) {
        return Base64.getEncoder().encodeToString(input);
    }
}
