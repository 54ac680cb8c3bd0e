// Stand-in for XDroidMvp's Codec.MD5 (not served here): the MD5 digest as lowercase hex.
package cn.droidlover.xdroidmvp.f;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class c_2 {
    private c_2() {
    }

    /** getMessageDigest. */
    public static String a(byte[] input) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(input);
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
