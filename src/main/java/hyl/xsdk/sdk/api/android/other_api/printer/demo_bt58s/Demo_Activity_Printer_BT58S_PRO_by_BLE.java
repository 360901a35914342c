/*
 * Demo screen that drives a BT58S PRO printer through the BLE printer service. initView starts
 * that service via Printer_API, and the buttons enable Bluetooth and scan for BLE devices,
 * broadcast the typed text, or broadcast the sample receipt. Printing here goes only through
 * printMessage_by_Service, never straight to a socket.
 */
package hyl.xsdk.sdk.api.android.other_api.printer.demo_bt58s;

import android.text.TextUtils;
import android.view.View;

import hyl.xsdk.R;
import hyl.xsdk.sdk.api.android.bluetooth.Bluetooth_BLE_API;
import hyl.xsdk.sdk.api.android.other_api.printer.Printer_API;
import hyl.xsdk.sdk.framework.XActivity;

public class Demo_Activity_Printer_BT58S_PRO_by_BLE extends XActivity {


    Bluetooth_BLE_API bluetooth_ble_api;

    Printer_API printer_api;


    @Override
    public int getContentView() {
        return R.layout.demo_activity_printer_bt58s_pro_by_ble;
    }

    @Override
    public int[] setItemViewOnClickListener() {
        // IDs of the views whose clicks are sent to onClick.
        return new int[]{R.id.bt_connect_printer, R.id.bt_print_message, R.id.bt_test1};
    }

    @Override
    public void initView() {
        setXTitleBar_CenterText("BT58S PRO 蓝牙热敏打印机");

        bluetooth_ble_api = Bluetooth_BLE_API.getInstance(this);
        printer_api = Printer_API.getInstance(this);

        //start service
        printer_api.startPrinterService(Printer_API.Printer_TYPE_BT58S_PRO_by_BLE_startService);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.bt_print_message) {
            String printMessage = getStringByEditText(R.id.et_message);
            // Empty input sends nothing.
            if (!TextUtils.isEmpty(printMessage)) {

                printer_api.printMessage_by_Service(Printer_API.Printer_TYPE_BT58S_PRO_by_BLE_startService, printMessage);


            }
        } else if (id == R.id.bt_test1) {

            String testMesaage = printer_api.getTestPrintMessage();

            // Uses the BLE type key, the same one passed to startPrinterService in initView.
            printer_api.printMessage_by_Service(Printer_API.Printer_TYPE_BT58S_PRO_by_BLE_startService, testMesaage);

        } else if (id == R.id.bt_connect_printer) {
            // Bluetooth is enabled first if it is off, then a BLE scan starts with the argument
            // 10000.
            if (!bluetooth_ble_api.isEnableBluetooth()) {
                bluetooth_ble_api.enableBluetooth();
            }

            bluetooth_ble_api.scanBLEDevice(true, 10000);
        }
    }


}
