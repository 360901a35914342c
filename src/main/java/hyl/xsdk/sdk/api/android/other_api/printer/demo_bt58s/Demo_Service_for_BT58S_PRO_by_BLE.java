/*
 * Runs as a BLE service that waits for a particular printer and for print requests from the app.
 * Scan results arrive in notifyScanCallBackDevice, and only a device named exactly BLU58 is handed
 * to the base BLE API to connect. The GATT callbacks set XTempData.isConnectPrinter true only
 * after services are discovered. Print requests come as broadcasts whose extras name the printer
 * type, the app and the text. The text is written as GBK bytes to one fixed characteristic.
 */
package hyl.xsdk.sdk.api.android.other_api.printer.demo_bt58s;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import hyl.xsdk.sdk.api.android.bluetooth.XService_for_Bluetooth_BLE_API;
import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.api.android.utils.StringUtil;
import hyl.xsdk.sdk.api.operation.base.XTempData;
import hyl.xsdk.sdk.framework.XService_Binder;

import java.util.UUID;

/**
 * 采用蓝牙BLE接口
 */

public class Demo_Service_for_BT58S_PRO_by_BLE extends XService_for_Bluetooth_BLE_API {

    @Override
    public void initialize() {
        // The print-request receiver is registered here and unregistered in onDestroy, before the
        // base teardown.
        registerBroadcastReceiver();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        L.sdk("Demo_Service_for_BT58S_PRO_by_BLE onStartCommand()");
        return START_NOT_STICKY;//服务被终止,不要重建
    }

    @Override
    public XService_Binder getXServiceBinder() {
        // This service returns no binder; print requests arrive as broadcasts instead.
        return null;
    }

    @Override
    public void onDestroy() {
        unregisterBroadcastReceiver();
        super.onDestroy();
    }

    @Override
    public void notifyScanCallBackDevice(BluetoothDevice device) {
        String deviceName = device.getName();
        if (deviceName == null) {
            L.sdk("Demo_Service_for_BT58S_PRO_by_BLE:deviceName=null");
        } else {
            L.sdk("Demo_Service_for_BT58S_PRO_by_BLE 发现蓝牙设备名称=" + deviceName);
            // The match is exact and case-sensitive. Any other name is only logged.
            if (deviceName.equals("BLU58")) {
                L.sdk("Demo_Service_for_BT58S_PRO_by_BLE:发现符合条件蓝牙设备.");
                bluetooth_ble_api.handlerScanResultToConnectDeivceByMode2(device);
            } else {
                L.sdk("Demo_Service_for_BT58S_PRO_by_BLE:没有发现符合条件的蓝牙设备.");
            }
        }
    }

    @Override
    public void notifyDisconnectGatt() {
        // A disconnect, a connect failure or a discovery failure clears the flag, so it reads true
        // only from successful service discovery until the next loss.
        XTempData.isConnectPrinter = false;
    }

    @Override
    public void notifyFailToConnectGatt() {
        XTempData.isConnectPrinter = false;
    }

    @Override
    public void notifySuccessDiscoverService() {
        XTempData.isConnectPrinter = true;
    }

    @Override
    public void notifyFailToDiscoverService() {
        XTempData.isConnectPrinter = false;
    }

    //region 自定义方法
    private void printMessage(String msg) {
        // Null or empty text sends nothing. Otherwise the text is encoded as GBK and written to
        // the fixed service and characteristic UUIDs.
        if (!TextUtils.isEmpty(msg)) {
            byte[] data = StringUtil.stringToBytesGBK(msg);
            UUID UUID_Service = UUID.fromString("e7810a71-73ae-499d-8c15-faa9aef0c3f2");
            UUID UUID_Characteristic = UUID.fromString("bef8d6c9-9c21-4c9e-b632-bd58c1009f9f");
            bluetooth_ble_api.writeCharacteristic(UUID_Service, UUID_Characteristic, data);
        }
    }

    private void registerBroadcastReceiver() {
        //注册接收广播监听
        api.registerBroadcastReceiver(this, myBroadcastReceiver, "XSDK_Broadcast_Action_Printer_To_Print_Message");
    }

    private void unregisterBroadcastReceiver() {
        api.unregisterReceiver(this, myBroadcastReceiver);
    }

    //endregion

    //region 监听器
    private BroadcastReceiver myBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Extra "0" must name this BLE printer type and extra "1" must equal the app's own
            // name, so requests meant for another printer type or app are ignored. Extra "2"
            // carries the text and may be null.
            if (intent.getAction().equals("XSDK_Broadcast_Action_Printer_To_Print_Message")) {
                String printerTpye = intent.getStringExtra("0");//区分具体那种打印机类型
                if (printerTpye != null && printerTpye.equals("Printer_TYPE_BT58S_PRO_by_BLE_startService")) {
                    String appName = intent.getStringExtra("1");//区分app
                    if (appName != null && appName.equals(api.getAppName())) {
                        L.sdk("Demo_Service_for_BT58S_PRO_by_BLE:接收通知开始执行打印输出内容...");
                        String message = intent.getStringExtra("2");
                        printMessage(message);
                    }
                }
            }
        }
    };
    //endregion
}
