/*
 * Lazily builds one shared holder of the system WifiManager, fetched through the application
 * context. getInstance is synchronized, so concurrent first calls create only one instance, and
 * later calls ignore their context.
 */
package hyl.xsdk.sdk.api.android.wifi;

import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * Wifi的API（单例）
 */
public class Wifi_API {
    private static Wifi_API wifi_api;
    public WifiManager wifiManager;

    private Wifi_API(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static synchronized Wifi_API getInstance(Context context) {
        if (wifi_api == null) wifi_api = new Wifi_API(context);
        return wifi_api;
    }
}
