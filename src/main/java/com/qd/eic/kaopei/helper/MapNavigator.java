/*
 * Starts driving navigation to a coordinate in an installed map app. Baidu Maps is tried first,
 * then Amap; if neither is installed, a toast says so. Package presence is found by scanning the
 * installed-package list.
 */
package com.qd.eic.kaopei.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.util.Log;
import android.widget.Toast;

import java.net.URISyntaxException;
import java.util.List;

public class MapNavigator {
    /**
     * 打开百度和高德地图
     *
     * @param getlatitude  终点的纬度
     * @param getlongitude 终点的经度
     * @param getposition  终点的位置信息
     */
    public static void navigateTo(Context mcontext, double getlatitude, double getlongitude, String getposition) {
        // Checked first, so Baidu Maps wins when both apps are installed.
        if (isPackageInstalled(mcontext, "com.baidu.BaiduMap")) {

            try {
                // Example: 31.2, 121.5 and name "A" give "destination=latlng:31.2,121.5|name:A" in
                // driving mode, with region left empty.
                Intent i1 = Intent.getIntent("intent://map/direction?" +
                        "destination=latlng:" + getlatitude + "," + getlongitude + "|name:" + getposition +        //终点
                        "&mode=driving&" +          //导航路线方式
                        "region=" +
                        "&src=#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                mcontext.startActivity(i1);  //启动调用

            } catch (URISyntaxException e) {
                Log.e("goError", e.getMessage());
            }
        } else if (isPackageInstalled(mcontext, "com.autonavi.minimap")) {
            try {
                // Amap receives the POI name, the latitude and longitude, and dev=0.
                Intent i1 = Intent.getIntent("androidamap://navi?" + "sourceApplication=" + "" + "&poiname=" + getposition
                        + "&lat=" + getlatitude + "&lon=" + getlongitude + "&dev=" + 0 + "");
                mcontext.startActivity(i1);
            } catch (URISyntaxException e) {
                Log.e("goError", e.getMessage());
            }
        } else {
            Toast.makeText(mcontext, "您尚未安装百度地图或高德地图", Toast.LENGTH_SHORT).show();
        }


    }


    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param packageName：应用包名
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // Flag 0 asks for basic package info only. Each entry's packageName is compared with
        // exact, case-sensitive equals.
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < packageInfos.size(); i++) {
            String name = packageInfos.get(i).packageName;
            if (name.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

}
