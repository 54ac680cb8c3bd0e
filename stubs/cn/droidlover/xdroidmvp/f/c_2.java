// Stand-in for XDroidMvp's Codec.MD5 (not served here): the MD5 digest as lowercase hex.
package cn.droidlover.xdroidmvp.f;

import okio.ByteString;

public final class c_2 {
    private c_2() {
    }

    /** getMessageDigest. */
    public static String a(byte[] input) {
        return ByteString.of(input).md5().hex();
    }
}
