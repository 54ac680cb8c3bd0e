/*
 * Builds a request signature from string parameters: sorted by key, joined as key=value pairs,
 * closed with the fixed key entry, with the bytes handed to c_2.a.
 */
package com.qd.eic.kaopei.helper;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.f.c_2;

import java.util.Map;
import java.util.TreeMap;

public class SignUtils {
    private static final String SIGN_SPEC_KEY = "key";
    private static final String SIGN_TOKEN = "YOUR_SIGN_TOKEN";// 签名token

    /**
     * 生成请求参数的签名
     *
     * @param reqParams 参数Map对象
     * @return 签名字符串
     */
    public static String buildSign(Map<String, String> reqParams) {
        // 1. sort params
        Map<String, String> sortedParams = sortParams(reqParams);

        // 2. join to string
        StringBuilder sb = new StringBuilder();
        if (sortedParams != null) {
            for (Map.Entry<String, String> entry : sortedParams.entrySet()) {
                // ignore nil value
                if (!TextUtils.isEmpty(entry.getValue())) {
                    sb.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
                }
            }
        }
        // Always appended, so null or empty input still yields "key=" plus the token. Example:
        // {b=2, a=1, c=""} joins to "a=1&b=2&key=" followed by the token.
        sb.append(SIGN_SPEC_KEY).append("=").append(SIGN_TOKEN);

        // 3. digest the joined string
        String signStr = sb.toString();
        // getBytes uses the platform default charset.
        return c_2.a(signStr.getBytes());
    }

    public static Map<String, String> sortParams(Map<String, String> reqParams) {
        if (reqParams == null || reqParams.isEmpty()) {
            return null;
        }

        // String.compareTo orders by UTF-16 code unit, so upper-case keys sort before lower-case
        // ones.
        Map<String, String> sortedParams = new TreeMap<>(String::compareTo);
        sortedParams.putAll(reqParams);
        return sortedParams;
    }
}
