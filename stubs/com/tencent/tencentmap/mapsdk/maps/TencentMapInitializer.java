// Stand-in for the Tencent map SDK's TencentMapInitializer (newer SDKs; 4.3.9.9 lacks it): the real
// MapView needs native libraries that can't load under Robolectric; the privacy consent is only
// recorded, since the stand-in map sends nothing anywhere.
package com.tencent.tencentmap.mapsdk.maps;

public final class TencentMapInitializer {
    private static boolean agreePrivacy;

    private TencentMapInitializer() {
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }
}
