/*
 * Activity with no visible content: in initView it hides the title bar, sends a broadcast carrying
 * a fixed string, and finishes at once.
 */
package hyl.xsdk.sdk.framework;

import android.view.View;

import hyl.xsdk.R;

public class XActivity_AutoGetUSBDevicePermission extends XActivity {
    @Override
    public int getContentView() {
        return R.layout.x_activity_auto_get_usb_device_permission;
    }

    @Override
    public int[] setItemViewOnClickListener() {
        // Empty array, so autoSetViewOnClick registers no listeners and onClick is never reached
        // from content views.
        return new int[0];
    }

    /** 所有的View初始化完成后执行 */
    @Override
    public void initView(){
        setXTitleBar_Hide();
        api.sendBroadcastSerializable(this,"the_usb_device_is_opened_and_broadcast_to_start");
        finish();
    }

    @Override
    public void onClick(View v) {

    }
}
