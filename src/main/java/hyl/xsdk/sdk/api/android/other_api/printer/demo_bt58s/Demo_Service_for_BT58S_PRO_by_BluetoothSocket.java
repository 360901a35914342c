/*
 * Handles Bluetooth classic scan callbacks inside a service built on the BluetoothSocket base
 * class. Named devices are sorted by bond state into the static scanBluetoothDeviceList. In
 * single-device mode, the first bonded device instead stops the scan and is connected. Scan start
 * and stop are sent as one broadcast action with state 0 or 1, so a screen can follow progress.
 * printMessage writes text with a trailing newline over the open socket.
 */
package hyl.xsdk.sdk.api.android.other_api.printer.demo_bt58s;

import android.bluetooth.BluetoothDevice;

import hyl.xsdk.sdk.api.android.bluetooth.Bluetooth_bluetoothSocket_API;
import hyl.xsdk.sdk.api.android.bluetooth.XService_for_Bluetooth_bluetoothSocket_API;
import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.framework.XService_Binder;

/**
 * 采用蓝牙BluetoothSocket接口
 */

public class Demo_Service_for_BT58S_PRO_by_BluetoothSocket extends XService_for_Bluetooth_bluetoothSocket_API {

    @Override
    public void initialize() {

    }

    @Override
    public void notifyScanCallBackDevice(BluetoothDevice device) {
        /*
        生产环境：
        1.发现设备；
        2.发现之前配对过的设备；
         */
        String deviceName = device.getName();
        // The class values are read before the name check and are only logged.
        int deviceTpye = device.getBluetoothClass().getMajorDeviceClass();
        int deviceTpye2 = device.getBluetoothClass().getDeviceClass();
        if (deviceName == null) {
            return;
        } else {
            L.sdk("notifyScanCallBackDevice deviceName=" + deviceName + "deviceTpye=" + deviceTpye + "deviceTpye2=" + deviceTpye2);
            //通过device对象查看配对状态
            int state = device.getBondState();
            // While isONE is false, unbonded and bonded devices are each added once, with contains
            // preventing repeats. Devices still bonding are only logged.
            switch (state) {
                case BluetoothDevice.BOND_NONE://没配对
                    L.sdk(deviceName + "没配对.");

                    if (bluetooth_bluetoothSocket_api.isONE == false && !Bluetooth_bluetoothSocket_API.scanBluetoothDeviceList.contains(device)) {//不只扫描一个设备
                        Bluetooth_bluetoothSocket_API.scanBluetoothDeviceList.add(device);
                    }

                    break;
                case BluetoothDevice.BOND_BONDING://正在配对
                    L.sdk(deviceName + "正在配对中.");
                    break;
                case BluetoothDevice.BOND_BONDED://已经配对
                    L.sdk(deviceName + "已配对.");

                    // With isONE set, the first bonded device ends the scan and is connected to
                    // without being listed.
                    if (bluetooth_bluetoothSocket_api.isONE) {
                        bluetooth_bluetoothSocket_api.scanDevice(false, 0);
                        bluetooth_bluetoothSocket_api.connectDeviceByBluetoothSocket(device);
                    } else {
                        if (!Bluetooth_bluetoothSocket_API.scanBluetoothDeviceList.contains(device)) {
                            Bluetooth_bluetoothSocket_API.scanBluetoothDeviceList.add(device);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void notifyStartScanDevice() {
        // State 0 marks scan start and 1 marks scan stop, both on the same action.
        api.sendBroadcastSerializable(this, "Broadcast_Action_Bluetooth_ScanDevice_STATE", 0);
    }

    @Override
    public void notifyStopScanDevice() {
        api.sendBroadcastSerializable(this, "Broadcast_Action_Bluetooth_ScanDevice_STATE", 1);
    }

    @Override
    public XService_Binder getXServiceBinder() {
        return null;
    }

    //region 自定义方法
    private void printMessage(String msg) {
        // A newline is appended so each message ends its own line.
        String message = msg + "\n";
        bluetooth_bluetoothSocket_api.writeByOutputStream(message);
    }

    //endregion
}
