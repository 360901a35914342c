/*
 * Clears static singleton state between Robolectric tests by reflection, so framework classes do
 * not carry an earlier application's context into the next test. singletons works on any named
 * classes, and all applies it to the fixed set of framework APIs.
 */
package hyl.xsdk.sdk;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Each test gets a new application: the framework's singletons must not keep the last one's context. */
public final class Fresh {
    private Fresh() {
    }

    public static void singletons(String... classNames) throws Exception {
        for (String name : classNames) {
            Class<?> c = Class.forName(name);
            for (Field f : c.getDeclaredFields()) {
                f.setAccessible(true);
                int m = f.getModifiers();
                // Only mutable static reference fields are touched, because final fields cannot be
                // reassigned and primitives hold no context.
                if (!Modifier.isStatic(m) || Modifier.isFinal(m) || f.getType().isPrimitive()) continue;
                // ChineseAreaAddress_API gets a new instance from its no-arg constructor instead
                // of null when the field is already set. f.get runs only for fields of the class's
                // own type, and a missing class or constructor makes the call throw.
                if (f.getType() == c && f.get(null) != null && name.endsWith("ChineseAreaAddress_API")) {
                    java.lang.reflect.Constructor<?> k = c.getDeclaredConstructor();
                    k.setAccessible(true);
                    f.setAccessible(true);
                    f.set(null, k.newInstance());
                } else if (f.getType() == c || Context.class.isAssignableFrom(f.getType()) || f.getType().getName().endsWith("_API")) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    public static void all() throws Exception {
        singletons("hyl.xsdk.sdk.api.android.Android_API",
                "hyl.xsdk.sdk.api.android.other_api.chinese_area_address.ChineseAreaAddress_API",
                "hyl.xsdk.sdk.api.android.bluetooth.Bluetooth_bluetoothSocket_API",
                "hyl.xsdk.sdk.api.android.bluetooth.Bluetooth_BLE_API",
                "hyl.xsdk.sdk.api.android.other_api.printer.Printer_API",
                "hyl.xsdk.sdk.api.android.other_api.UMeng_API");
    }
}
