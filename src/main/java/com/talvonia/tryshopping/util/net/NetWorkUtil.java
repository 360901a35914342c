/*
 * Reports whether a network connection is up by asking AppBridge for the connectivity service; a
 * missing service or no active network counts as offline.
 */
package com.talvonia.tryshopping.util.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jonjon.util.AppBridge;

public class NetWorkUtil {

    private NetWorkUtil() {
    }

    public static boolean isNetWorkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) AppBridge.AppSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
