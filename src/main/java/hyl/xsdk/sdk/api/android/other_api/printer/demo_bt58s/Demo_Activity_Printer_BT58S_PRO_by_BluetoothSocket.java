/*
 * Demo screen for a BT58S PRO printer over a classic Bluetooth socket. initView starts the socket
 * printer service, and the buttons enable Bluetooth, start a device scan, write the sample
 * receipt, or download a QR image and print it as raster data. Both print buttons write through
 * the shared Bluetooth_bluetoothSocket_API instance instead of broadcasting to the service.
 */
package hyl.xsdk.sdk.api.android.other_api.printer.demo_bt58s;

import android.graphics.Bitmap;
import android.view.View;

import hyl.xsdk.R;
import hyl.xsdk.sdk.api.android.bluetooth.Bluetooth_bluetoothSocket_API;
import hyl.xsdk.sdk.api.android.other_api.GlideUtils;
import hyl.xsdk.sdk.api.android.other_api.printer.Printer_API;
import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.framework.XActivity;

public class Demo_Activity_Printer_BT58S_PRO_by_BluetoothSocket extends XActivity {

    private Bluetooth_bluetoothSocket_API bluetooth_bluetoothSocket_api;

    private Printer_API printer_api;

    @Override
    public int getContentView() {
        return R.layout.demo_activity_printer_bt58s_pro_by_bluetoothsocket;
    }

    @Override
    public int[] setItemViewOnClickListener() {
        return new int[]{R.id.bt_enable, R.id.bt_scan, R.id.bt_print, R.id.bt_print_qr};
    }

    @Override
    public void initView() {
        setXTitleBar_CenterText("蓝牙热敏打印机BT58S_PRO");
        bluetooth_bluetoothSocket_api = Bluetooth_bluetoothSocket_API.getInstance(this);
        printer_api = Printer_API.getInstance(this);

        printer_api.startPrinterService(Printer_API.Printer_TYPE_BT58S_PRO_by_Socket_startService);

    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.bt_enable) {

            // Enabling is requested only when Bluetooth is currently off.
            if (!bluetooth_bluetoothSocket_api.isEnableBluetooth()) {
                bluetooth_bluetoothSocket_api.enableBluetooth();
            }
        } else if (id == R.id.bt_scan) {
            // The isONE flag on the shared wrapper is set before each scan.
            bluetooth_bluetoothSocket_api.isONE = true;
            bluetooth_bluetoothSocket_api.scanDevice(true, 10000);
        } else if (id == R.id.bt_print) {
            // Skips the service broadcast and writes directly through printMessage_by_Socket.
            String printMessage = printer_api.getTestPrintMessage();
            L.sdk("printMessage=" + printMessage);
            printer_api.printMessage_by_Socket(printMessage);
        } else if (id == R.id.bt_print_qr) {
            String imageUrl = "http://qr.api.cli.im/qr?data=12&level=H&transparent=false&bgcolor=%23ffffff&forecolor=%23000000&blockpixel=12&marginblock=1&logourl=&size=280&kid=cliim&key=YOUR_CLI_IM_API_KEY";
            L.sdk("imageUrl=" + imageUrl);
            // Only the success callback is implemented, so a failed download prints nothing.
            GlideUtils.downLoadSingleImageToFile(Demo_Activity_Printer_BT58S_PRO_by_BluetoothSocket.this, imageUrl, new GlideUtils.ImageDownLoadListener() {
                @Override
                public void onDownLoadSuccess(Bitmap bitmap) {

                    L.sdk("bitmap,ok------");

                    // For a 200x200 target, draw2PxPoint produces 9 bands of 606 bytes after the
                    // 3-byte prefix, 5457 bytes in all.
                    printer_api.printBitmap_by_Socket(bitmap,200,200);

                }
            });

        }

    }
}
