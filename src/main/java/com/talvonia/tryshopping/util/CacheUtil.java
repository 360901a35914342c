package com.talvonia.tryshopping.util;

import com.google.gson.Gson;

/**
 * Keeps the last server data of a screen as JSON, so it can be shown before the next answer.
 */
public class CacheUtil {

    private static final String PREFIX = "cache:";

    private CacheUtil() {
    }

    public static void set(String key, Object value) {
        PreferenceUtil.setString(PREFIX + key, new Gson().toJson(value));
    }

    /**
     * The stored JSON, or "" when nothing is stored.
     */
    public static String getString(String key) {
        return PreferenceUtil.getString(PREFIX + key);
    }
}
