/*
 * Logging front end that setIsPrint can switch off globally. SDK messages use the "XSDK" tag and
 * app messages "XOperation", with throwables logged at error level. Long SDK strings are split
 * into 3000-character chunks.
 */
package hyl.xsdk.sdk.api.android.utils;

import android.util.Log;

/**
 * 打印日志
 */
public class L {
    private static boolean isPrint = true;

    public static void setIsPrint(boolean is) {
        isPrint = is;
    }

    public static void sdk(String str) {
        if (isPrint) {
            if (str.length() > 3000) {
                // Trace: length 7000 gives time 2, so 0–3000 is logged as XSDK0, 3000–6000 as
                // XSDK1 and 6000–7000 as XSDK2; an exact multiple like 6000 ends with an empty
                // XSDK2 entry.
                int time = str.length() / 3000;
                for (int i = 0; i <= time; i++) {
                    int s = i * 3000;
                    int e = (i + 1) * 3000;
                    if (i != time) {
                        Log.i("XSDK" + i, str.substring(s, e));
                    } else {
                        Log.i("XSDK" + i, str.substring(s, str.length()));
                    }
                }
            } else {
                Log.i("XSDK", str);
            }
        }
    }

    public static void sdk(Throwable str) {
        if (isPrint) {
            Log.e("XSDK", "", str);
        }
    }

    public static void i(String str) {
        if (isPrint) {
            Log.i("XOperation", str);
        }
    }

    public static void i(Throwable str) {
        if (isPrint) {
            Log.e("XOperation", "", str);
        }
    }
    
}
