/*
 * Closes a possibly null Closeable, doing nothing on null and logging any IOException through
 * Timber at debug level instead of throwing it.
 */
package com.talvonia.tryshopping.util;

import android.support.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;

import timber.log.Timber;

public class Closeables {

    public static void closeQuietly(@Nullable Closeable inputStream) {
        if (inputStream == null) return;
        try {
            inputStream.close();
        } catch (IOException impossible) {
            Timber.d(impossible, "");
        }
    }
}
