/*
 * Registers or unregisters an object with the default EventBus only when its current registration
 * state calls for it. Repeating either call therefore does nothing.
 */
package hyl.xsdk.sdk.api.android.other_api.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus的注册、注销
 */
public class XEventBusUtils {

    public static void registerEventBus(Object object) {
        if (!EventBus.getDefault().isRegistered(object)) EventBus.getDefault().register(object);
    }

    public static void unregisterEventBus(Object object) {
        if (EventBus.getDefault().isRegistered(object)) EventBus.getDefault().unregister(object);
    }
}
