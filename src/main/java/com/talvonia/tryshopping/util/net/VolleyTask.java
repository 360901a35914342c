package com.talvonia.tryshopping.util.net;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.jonjon.util.AppBridge;

/**
 * The app's single Volley queue, created on first use.
 */
public class VolleyTask {

    private static RequestQueue queue;

    private VolleyTask() {
    }

    private static synchronized RequestQueue getQueue() {
        if (queue == null) {
            queue = Volley.newRequestQueue(AppBridge.AppContext());
        }
        return queue;
    }

    public static void addQueue(Request<?> request) {
        getQueue().add(request);
    }

    /**
     * Cancels every queued or running request tagged with this tag.
     */
    public static void cancelAll(Object tag) {
        getQueue().cancelAll(tag);
    }
}
