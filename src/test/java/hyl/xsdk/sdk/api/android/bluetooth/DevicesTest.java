package hyl.xsdk.sdk.api.android.bluetooth;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.IBinder;
import android.view.View;
import android.widget.TextView;

import hyl.xsdk.R;
import hyl.xsdk.sdk.Fresh;
import hyl.xsdk.sdk.api.android.other_api.printer.Printer_API;
import hyl.xsdk.sdk.api.android.other_api.printer.demo_bt58s.Demo_Activity_ScanBluetoothDeviceLists_for_Printer_BT58S_PRO_by_BluetoothSocket;
import hyl.xsdk.sdk.api.android.other_api.printer.demo_bt58s.Demo_Service_for_BT58S_PRO_by_BLE;
import hyl.xsdk.sdk.api.operation.base.XTempData;
import hyl.xsdk.sdk.framework.XService;
import hyl.xsdk.sdk.framework.XService_Binder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.UUID;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Service base, Bluetooth LE, receipt printer: command builder, printer pick list, BLE print service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DevicesTest {
    private Application app;
    private BluetoothAdapter adapter;

    @Before
    public void fresh() throws Exception {
        Fresh.all();
        Bluetooth_bluetoothSocket_API.scanBluetoothDeviceList.clear();
        app = RuntimeEnvironment.getApplication();
        adapter = BluetoothAdapter.getDefaultAdapter();
        Shadows.shadowOf(adapter).setEnabled(true);
    }

    private BluetoothDevice device(String address, String name, int bond) {
        BluetoothDevice device = adapter.getRemoteDevice(address);
        Shadows.shadowOf(device).setName(name);
        Shadows.shadowOf(device).setBondState(bond);
        Shadows.shadowOf(device).setBluetoothClass(new BluetoothClass(0x0680));
        return device;
    }

    private void broadcast(String action, BluetoothDevice device) {
        Intent intent = new Intent(action);
        if (device != null) intent.putExtra(BluetoothDevice.EXTRA_DEVICE, device);
        app.sendBroadcast(intent);
        ShadowLooper.idleMainLooper();
    }

    private static String written(BluetoothDevice printer) throws Exception {
        InputStream in = Shadows.shadowOf(Bluetooth_bluetoothSocket_API.getInstance(RuntimeEnvironment.getApplication()).socket).getOutputStreamSink();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (in.available() > 0) out.write(in.read());
        return new String(out.toByteArray(), Charset.forName("GBK"));
    }

    @Test
    public void printerPickListShowsNearbyPrintersAndTheTappedOneIsLinkedAndPrintsATestLine() throws Exception {
        Demo_Activity_ScanBluetoothDeviceLists_for_Printer_BT58S_PRO_by_BluetoothSocket screen =
                Robolectric.buildActivity(Demo_Activity_ScanBluetoothDeviceLists_for_Printer_BT58S_PRO_by_BluetoothSocket.class).setup().visible().get();
        BluetoothDevice printer = device("00:11:22:33:44:55", "BT58S", BluetoothDevice.BOND_NONE);
        BluetoothDevice bonded = device("00:11:22:33:44:66", "收银机", BluetoothDevice.BOND_BONDED);
        BluetoothDevice nameless = device("00:11:22:33:44:77", null, BluetoothDevice.BOND_NONE);

        screen.findViewById(R.id.x_titlebar_right_tv).performClick();
        broadcast(BluetoothAdapter.ACTION_DISCOVERY_STARTED, null);
        broadcast(BluetoothDevice.ACTION_FOUND, printer);
        broadcast(BluetoothDevice.ACTION_FOUND, printer);
        broadcast(BluetoothDevice.ACTION_FOUND, bonded);
        broadcast(BluetoothDevice.ACTION_FOUND, nameless);
        broadcast(BluetoothAdapter.ACTION_DISCOVERY_FINISHED, null);
        screen.recyclerview.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.recyclerview.layout(0, 0, 480, 800);

        assertEquals(2, screen.adapter.getItemCount());
        View first = screen.recyclerview.getChildAt(0);
        assertEquals("BT58S", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.layout_linked_printer).getVisibility());

        first.performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_linked_printer).getVisibility());
        assertEquals("00:11:22:33:44:55", ((TextView) screen.findViewById(R.id.tv_linked_printer_address)).getText().toString());
        Bluetooth_bluetoothSocket_API bt = Bluetooth_bluetoothSocket_API.getInstance(app);
        assertTrue(bt.socket.isConnected());

        screen.findViewById(R.id.x_bt_1).performClick();
        assertTrue(written(printer).startsWith("\u001b@打印机连接成功.\n"));
    }

    @Test
    public void printerPickListAsksForAScanFirstAndFindsTheLinkedPrinterAgain() throws Exception {
        Demo_Activity_ScanBluetoothDeviceLists_for_Printer_BT58S_PRO_by_BluetoothSocket screen =
                Robolectric.buildActivity(Demo_Activity_ScanBluetoothDeviceLists_for_Printer_BT58S_PRO_by_BluetoothSocket.class).setup().get();
        screen.findViewById(R.id.x_bt_1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请先搜索和连接蓝牙打印机.", ShadowToast.getTextOfLatestToast());

        // a printer linked before is connected again when a scan finds it
        screen.api.saveStringBySharedPreferences("talvonia_printer_linked", "BT58S", "aa:bb:cc:dd:ee:ff");
        BluetoothDevice printer = device("AA:BB:CC:DD:EE:FF", "BT58S", BluetoothDevice.BOND_BONDED);
        broadcast(BluetoothDevice.ACTION_FOUND, printer);
        broadcast(BluetoothAdapter.ACTION_DISCOVERY_FINISHED, null);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_linked_printer).getVisibility());
        assertEquals("BT58S", ((TextView) screen.findViewById(R.id.tv_linked_printer_name)).getText().toString());
        assertTrue(Bluetooth_bluetoothSocket_API.getInstance(app).socket.isConnected());
        assertEquals("a scan the user did not start leaves the list", 0, screen.adapter.getItemCount());
    }

    @Test
    public void printCommandsAreTheEscPosCodes() {
        Printer_API printer = Printer_API.getInstance(app);
        assertEquals("\u001B@", printer.getPrintCommand(null));
        assertEquals("\u001D!\u0011", printer.getPrintCommand(Printer_API.PrintCommand_Text_Size_width_or_height, 0x11));
        assertEquals("\u001Ba1", printer.getPrintCommand(Printer_API.PrintCommand_Text_Align_justification, '1'));
        assertEquals("\u001DL\u0000\u0001", printer.getPrintCommand(Printer_API.PrintCommand_Margin_Left, 0, 1));
        assertEquals("\u001B\\<\u0000", printer.getPrintCommand(Printer_API.PrintCommand_relative_position, 60, 0));
        assertEquals("\u001B$x\u0000", printer.getPrintCommand("PrintCommand_absolute_position", 120, 0));
        String test = printer.getTestPrintMessage();
        assertTrue(test.startsWith("\u001B@\u001Ba1\u001D!\u0001欢迎光临\n"));
    }

    @Test
    public void aBitmapIsPrintedAsBandsOf24DotsWithDarkPixelsSet() {
        Bitmap bitmap = Bitmap.createBitmap(8, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        bitmap.setPixel(0, 0, Color.BLACK);
        bitmap.setPixel(1, 25, Color.BLACK);
        byte[] data = Printer_API.draw2PxPoint(bitmap);
        assertArrayEquals(new byte[]{0x1B, 0x33, 0x00, 0x1B, 0x2A, 33, 8, 0}, java.util.Arrays.copyOf(data, 8));
        assertEquals("column 0, top dot", (byte) 0x80, data[8]);
        int secondBand = 8 + 8 * 3 + 1;
        assertArrayEquals(new byte[]{0x1B, 0x2A, 33, 8, 0}, java.util.Arrays.copyOfRange(data, secondBand, secondBand + 5));
        assertEquals("column 1, row 25 = second dot of the second band", (byte) 0x40, data[secondBand + 5 + 3]);
        assertEquals(10, data[secondBand + 5 + 24]);
    }

    @Test
    public void blePrinterServiceConnectsToTheBlu58PrinterAndPrintsWhatTheAppSends() throws Exception {
        UUID serviceId = UUID.fromString("e7810a71-73ae-499d-8c15-faa9aef0c3f2");
        UUID characteristicId = UUID.fromString("bef8d6c9-9c21-4c9e-b632-bd58c1009f9f");
        Printer_API printer = Printer_API.getInstance(app);
        printer.startPrinterService(Printer_API.Printer_TYPE_BT58S_PRO_by_BLE_startService);
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(Demo_Service_for_BT58S_PRO_by_BLE.class.getName(), started.getComponent().getClassName());
        Demo_Service_for_BT58S_PRO_by_BLE service = Robolectric.buildService(Demo_Service_for_BT58S_PRO_by_BLE.class, started).create().startCommand(0, 1).get();

        Bluetooth_BLE_API ble = Bluetooth_BLE_API.getInstance(app);
        ble.scanBLEDevice(true, 10000);
        BluetoothAdapter.LeScanCallback scan = Shadows.shadowOf(adapter).getSingleLeScanCallback();
        scan.onLeScan(device("11:22:33:44:55:66", "其它手环", BluetoothDevice.BOND_BONDED), -40, new byte[]{1});
        ShadowLooper.idleMainLooper();
        assertTrue(Shadows.shadowOf(adapter.getRemoteDevice("11:22:33:44:55:66")).getBluetoothGatts().isEmpty());

        BluetoothDevice blu58 = device("11:22:33:44:55:77", "BLU58", BluetoothDevice.BOND_BONDED);
        scan.onLeScan(blu58, -40, new byte[]{1});
        ShadowLooper.idleMainLooper();
        BluetoothGatt gatt = Shadows.shadowOf(blu58).getBluetoothGatts().get(0);
        ShadowBluetoothGatt shadowGatt = Shadows.shadowOf(gatt);
        BluetoothGattService gattService = new BluetoothGattService(serviceId, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        gattService.addCharacteristic(new BluetoothGattCharacteristic(characteristicId, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadowGatt.addDiscoverableService(gattService);
        shadowGatt.notifyConnection("11:22:33:44:55:77");
        ShadowLooper.idleMainLooper();
        assertTrue(XTempData.isConnectPrinter);

        printer.printMessage_by_Service(Printer_API.Printer_TYPE_BT58S_PRO_by_BLE_startService, "合计:99.5");
        ShadowLooper.idleMainLooper();
        assertEquals("合计:99.5\n", new String(shadowGatt.getLatestWrittenBytes(), Charset.forName("GBK")));

        // a message for the socket printer is not this service's
        printer.printMessage_by_Service(Printer_API.Printer_TYPE_BT58S_PRO_by_Socket_startService, "别打");
        ShadowLooper.idleMainLooper();
        assertEquals("合计:99.5\n", new String(shadowGatt.getLatestWrittenBytes(), Charset.forName("GBK")));

        shadowGatt.notifyDisconnection("11:22:33:44:55:77");
        ShadowLooper.idleMainLooper();
        assertFalse(XTempData.isConnectPrinter);
        assertNull(service.onBind(new Intent()));
    }

    public static class Counter extends XService {
        public final XService_Binder binder = new XService_Binder() { };
        boolean ready;

        @Override public XService_Binder getXServiceBinder() { return binder; }
        @Override public void init() { ready = api != null && okHttpApi != null; }
    }

    @Test
    public void serviceBaseGivesItsHelpersBeforeInitAndHandsOutTheSubclassBinder() {
        Counter counter = Robolectric.buildService(Counter.class).create().get();
        assertTrue(counter.ready);
        IBinder bound = counter.onBind(new Intent());
        assertSame(counter.binder, bound);
    }
}
