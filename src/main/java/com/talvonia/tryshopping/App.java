package com.talvonia.tryshopping;

import cn.jpush.android.api.JPushInterface;

import com.jonjon.util.AppBridge;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.constants.AppConstants;
import com.talvonia.tryshopping.util.sdk.OpenAPI;

import hyl.xreabam_operation_api.base.TalvoniaApplication;
import hyl.xreabam_operation_api.base.TalvoniaConstants;
import hyl.xreabam_operation_api.try_shopping.TryShopping_API;
import hyl.xsdk.sdk.api.android.bluetooth.Bluetooth_bluetoothSocket_API;

import io.rong.imkit.RongIM;

/**
 * The application: product type 移动导购. initialize() runs inside TalvoniaApplication.init, before
 * the operation API is built.
 */
public class App extends TalvoniaApplication {

    public static final String BroadcastReceiver_Action_Update_advanceFilter1_show = "com.talvonia.tryshopping.advanceFilter1_show";
    public static final String BroadcastReceiver_AdvanceFilter_Notify_update_InventoryManagement = "com.talvonia.tryshopping.advanceFilter_update_InventoryManagement";

    public static TryShopping_API apii;
    public static OpenAPI openAPI;
    public static Bluetooth_bluetoothSocket_API bluetooth_bluetoothSocket_api;

    @Override
    public String getCustomerType() {
        return TalvoniaConstants.Project_TYPE_TryShopping;
    }

    @Override
    public void initialize() {
        AppBridge.init(this);
        // Preferences come first: LoginManager and AppConstants read them when they load.
        PreferenceUtil.init(this);
        // After a restart the server address of the last login is only in the "user_url" pref.
        // Empty ("") when nobody has logged in yet, which AsyncHttpTask.onError checks for.
        AppConstants.HOST_Dy = PreferenceUtil.getString("user_url");
        TalvoniaConstants.talvoniaConfig.URL_Dynamic = AppConstants.HOST_Dy;
        // The library's own calls (the update check) go to the same server as the app's.
        TalvoniaConstants.talvoniaConfig.URL_HOST = PreferenceUtil.getString("host");
        JPushInterface.init(this);
        RongIM.init(this);
        openAPI = OpenAPI.getInstance(this);
        bluetooth_bluetoothSocket_api = Bluetooth_bluetoothSocket_API.getInstance(this);
    }

    @Override
    public void initOperationAPI() {
        apii = (TryShopping_API) talvoniaOperationAPI;
    }
}
