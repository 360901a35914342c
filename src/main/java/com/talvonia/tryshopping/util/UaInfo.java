/*
 * Reads the installed package's info from the app context on each call, with no caching, and
 * exposes its versionCode and versionName.
 */
package com.talvonia.tryshopping.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.jonjon.util.AppBridge;

/**
 * The app's own version.
 */
public class UaInfo {

    private UaInfo() {
    }

    private static PackageInfo packageInfo() {
        Context context = AppBridge.AppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up the running app's own package name is not expected to fail; if it does,
            // callers get an unchecked IllegalStateException rather than null.
            throw new IllegalStateException(e);
        }
    }

    public static int GetVersionCode() {
        return packageInfo().versionCode;
    }

    public static String GetVersionName() {
        return packageInfo().versionName;
    }
}
