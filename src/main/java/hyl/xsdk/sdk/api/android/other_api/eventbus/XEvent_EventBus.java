/*
 * Carries a string tag and any object payload together as one value.
 */
package hyl.xsdk.sdk.api.android.other_api.eventbus;

public class XEvent_EventBus {
    public String tag;
    public Object obj;

    public XEvent_EventBus() {
    }

    public XEvent_EventBus(String tag, Object obj) {
        this.tag = tag;
        this.obj = obj;
    }
}
