/*
 * Wraps Android's BLE stack in one app-wide instance that scans for devices, keeps one GATT
 * connection at a time and writes characteristics. It reports every outcome through broadcasts
 * instead of listener callbacks. Scan results, scan start and stop, connection state and service
 * discovery each go out as an Intent whose action is one of the Broadcast_Action constants and
 * whose first extra, keyed "0", holds the device or an int state code. A typical path is
 * scanBLEDevice(true, ms), then the onLeScan broadcast, then
 * handlerScanResultToConnectDeivceByMode2 or selectDeivceToConnectAtList, then connectGatt; the
 * GATT callback then broadcasts connected or disconnected and the discovery result. The shared
 * gatt field holds the current connection, and writeCharacteristic can only find services after
 * discovery has filled them.
 */
package hyl.xsdk.sdk.api.android.bluetooth;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Parcelable;
import android.widget.Toast;

import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.api.android.utils.StringUtil;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

/**
 * BLE蓝牙API封装.
 */
@TargetApi(19)
public class Bluetooth_BLE_API {

    /**
     * 连接成功后需要 去发现服务 Services.
     * 代码示例
     * <pre>
     * boolean discoverServices=gatt.discoverServices();
     * </pre>
     */
    public static final String Broadcast_Action_Gatt_Connected_To_DiscoverServices_STATE = "Broadcast_Action_Gatt_Connected_To_DiscoverServices_STATE";
    /**
     * State codes sent as extra "0" with the service-discovery action: success when
     * onServicesDiscovered gets GATT_SUCCESS, fail for any other status.
     */
    public static final int DiscoverServices_STATE_SUCCESS = 0;
    public static final int DiscoverServices_STATE_FAIL = 1;

    /**
     * 开启蓝牙BLE扫描，调用方式
     * <pre>
     *         //注册接收扫描BLE回调.
     *         IntentFilter iF = new IntentFilter(
     *                 Bluetooth_BLE_API.Broadcast_Action_ScanCallBack_With_BluetoothDevice);
     *         context.getApplicationContext().registerReceiver(connectBluetoothGattBroadCast, iF);
     *
     *         //代码开始扫描
     *         Bluetooth_BLE_API.getInstance(context).scanBLEDevice(true, 10 * 1000);
     * </pre>
     */
    public static final String Broadcast_Action_ScanCallBack_With_BluetoothDevice = "Broadcast_Action_ScanCallBack_With_BluetoothDevice";
    /**
     * 监听BLE是否扫描完毕
     */
    public static final String Broadcast_Action_ScanBLEDevice_STATE = "Broadcast_Action_ScanBLEDevice_STATE";
    /**
     * Codes for extra "0" of the scan-state action: START is sent right after startLeScan, STOP by
     * the stopScanDevice runnable.
     */
    public static final int ScanBLEDevice_STATE_START = 0;
    public static final int ScanBLEDevice_STATE_STOP = 1;
    /**
     * 监听gatt连接状态.
     */
    public static final String Broadcast_Action_Gatt_CONNECT_STATE = "Broadcast_Action_Gatt_CONNECT_STATE";
    /**
     * Codes for extra "0" of the connect-state action: connectGatt sends CONNECTING before
     * gatt.connect(), the timeout runnable sends TIEMOUT_FAIL, and onConnectionStateChange sends
     * the other two.
     */
    public static final int Gatt_CONNECT_STATE_SUCCESS = 0;
    public static final int Gatt_CONNECT_STATE_DISCONNECT = 1;
    public static final int Gatt_CONNECT_STATE_TIEMOUT_FAIL = 2;
    public static final int Gatt_CONNECT_STATE_CONNECTING = 3;
    /**
     * Application context kept statically so the singleton holds no Activity; the first
     * getInstance call sets it, and it is used for system services, toasts and broadcasts.
     */
    private static Context context;
    private static Bluetooth_BLE_API bluetooth_ble_api;
    private BluetoothAdapter myBluetoothAdapter;
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that first
     * calls getInstance. That thread must have a Looper, and the scan-stop and timeout runnables
     * run on it.
     */
    private Handler mHandler = new Handler();
    /**
     * Connection timeout in milliseconds: 20 * 1000 = 20000. Twenty seconds after connectGatt,
     * TIEMOUT_FAIL is broadcast unless STATE_CONNECTED arrives first.
     */
    private long Gatt_CONNECT_TIEMOUT = 20 * 1000;
    /**
     * The single current GATT connection. createBluetoothGatt replaces it, closeBluetoothGatt
     * nulls it, and connect, disconnect and write read it.
     */
    private BluetoothGatt gatt;
    private Toast xToast;
    public boolean hasPairDevice;
    /**
     * Set true on STATE_CONNECTED and false on close or disconnect. isCloseGATT marks a close
     * started by closeBluetoothGatt and is reset by connect, disconnect and the callback.
     */
    private boolean isConnectGATT;
    private boolean isCloseGATT;

    /**
     * Private so instances come only from getInstance, which sets context first;
     * initBluetoothAdapter needs it to reach the system service.
     */
    private Bluetooth_BLE_API() {
        initBluetoothAdapter();
    }

    /**
     * Synchronized lazy singleton. The first caller's application context is stored before the
     * constructor runs, and later calls ignore their argument and return the same instance.
     */
    public synchronized static Bluetooth_BLE_API getInstance(Context _context) {
        if (context == null) {
            // 通过方法构造器的context,获取全局的context.
            context = _context.getApplicationContext();
        }
        if (bluetooth_ble_api == null) {
            bluetooth_ble_api = new Bluetooth_BLE_API();
        }
        return bluetooth_ble_api;
    }


    /**
     * Puts each extra under its index as a string key, so the first value is read back with
     * getSerializableExtra("0") and the second with "1". The int state codes are autoboxed to
     * Integer.
     */
    public void sendBroadcastSerializable(Context context, String intentAction, Serializable... extra) {
        Intent intent = new Intent(intentAction);
        for (int i = 0; i < extra.length; i++) {
            intent.putExtra((i + "").trim(), extra[i]);
        }
        context.sendBroadcast(intent);
    }

    /**
     * Same keying as the Serializable variant; scan results put the BluetoothDevice under "0",
     * read back with getParcelableExtra("0").
     */
    public void sendBroadcastParcelable(Context context, String intentAction, Parcelable... extra) {
        Intent intent = new Intent(intentAction);
        for (int i = 0; i < extra.length; i++) {
            intent.putExtra((i + "").trim(), extra[i]);
        }
        context.sendBroadcast(intent);
    }

    /**
     * Reuses one Toast, so repeated messages replace the text instead of queuing new toasts.
     */
    public void toastx(String str) {
        if (xToast == null) {
            xToast = Toast.makeText(context, str, Toast.LENGTH_SHORT);
        } else {
            xToast.setText(str);
        }
        xToast.show();
    }

    /**
     * 获取安卓BLE 4.3 4.4API 实例
     */
    private BluetoothAdapter getBluetoothAdapterBLE() {
        // 4.3及以上系统,采用蓝牙BLE系统---Construct
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // BLUETOOTH_SERVICE gives a BluetoothManager on API 18 and up. getAdapter returns null
        // when the device has no Bluetooth, which isSupportBluetooth checks.
        return bluetoothManager.getAdapter();
    }

    /**
     * 是否支持蓝牙.
     */
    private boolean isSupportBluetooth() {
        L.sdk("检查是否设备支持蓝牙...");
        return (myBluetoothAdapter != null);
    }

    /**
     * 是否支持BLE蓝牙.
     */
    private boolean isSupportBLE() {
        L.sdk("检查是否设备支持BLE蓝牙...");
        // BLE hardware support is a separate feature flag from classic Bluetooth, so both checks
        // are needed.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * 初始化蓝牙.BluetoothAdapter
     */
    private void initBluetoothAdapter() {
        // 1.获取BluetoothAdapter实例
        L.sdk("初始化蓝牙BluetoothAdapter");
        // Only the first call fetches the adapter. When either check fails the user gets a toast,
        // but the instance is still built and myBluetoothAdapter may stay null.
        if (myBluetoothAdapter == null) {
            myBluetoothAdapter = getBluetoothAdapterBLE();
            if (isSupportBluetooth() && isSupportBLE()) {
                // 支持蓝牙4.0.
            } else {
                // 不支持蓝牙4.0.
                toastx("设备不支持蓝牙4.0.");
                L.sdk("设备不支持蓝牙4.0.");
            }
        }
    }// end of method initBluetoothAdapter.

    /**
     * 发现服务 服务将存储特征(Characteristic),可以处理
     */
    private boolean discoverServices(BluetoothGatt _gatt) {
        // Returns false for a null gatt; otherwise it returns gatt.discoverServices(), which only
        // says whether the request was started.
        boolean discoverServices = false;
        L.sdk("gatt已连接,正在discoverServices...");
        if (_gatt == null) {
            L.sdk("gatt=null");
        } else {
            try {
                // Waits 500 ms on the callback's thread before asking for discovery; the
                // discovered services arrive later in onServicesDiscovered.
                Thread.sleep(500);
            } catch (Exception e) {
                L.sdk(e);
            }
            discoverServices = _gatt.discoverServices();
        }
        return discoverServices;
    }// end of method discoverServices.

    /**
     * 获取BluetoothGatt
     */

    private BluetoothGatt getBluetoothGatt(BluetoothDevice device, boolean autoConnect,
                                           BluetoothGattCallback bluetoothGattCallback) {
        // 3.连接蓝牙GATT
        return device.connectGatt(context, autoConnect, bluetoothGattCallback);
    }

    /**
     * 是否开启蓝牙.
     */
    public boolean isEnableBluetooth() {
        L.sdk("检查是否开启蓝牙...");
        // Throws if the adapter is null, as on devices without Bluetooth; scanBLEDevice checks for
        // null before calling this.
        return myBluetoothAdapter.isEnabled();
    }

    /**
     * 去开启蓝牙.
     */
    public void enableBluetooth() {
        L.sdk("正在开启蓝牙...");
        // Asks for the radio to turn on and returns before the adapter is actually enabled, so
        // isEnableBluetooth may still be false right after.
        myBluetoothAdapter.enable();
    }

    /**
     * 开始BLE蓝牙设备扫描.
     *
     * @param isEnable true. start scan.
     *                 false. stop scan.
     * @param left     <isEnable> true 开始计时停止扫描.
     *                 <isEnable> false 暂停/立即 停止扫描.
     */
    public void scanBLEDevice(boolean isEnable, long left) {
        // Only logs when there is no adapter or Bluetooth is off, so no scan-state broadcast is
        // sent in that case.
        if (myBluetoothAdapter == null || !isEnableBluetooth()) {
            L.sdk("蓝牙myBluetoothAdapter==null 或没开启");
        } else {
            if (isEnable) {
                L.sdk("蓝牙扫描开始...");
                // scaning
                mHandler.removeCallbacks(stopScanDevice);
                // Removing any pending stop before rescheduling means a second scan call extends
                // the window instead of ending at the first deadline; for example, left = 10000
                // stops the scan 10 s after the latest call.
                mHandler.postDelayed(stopScanDevice, left);
                myBluetoothAdapter.startLeScan(myleScanCallback);
                sendBroadcastSerializable(context, Broadcast_Action_ScanBLEDevice_STATE, ScanBLEDevice_STATE_START);
            } else {
                L.sdk("蓝牙主动终止扫描...");
                mHandler.removeCallbacks(stopScanDevice);
                // With isEnable false the stop is still posted, not run inline: left = 0 stops the
                // scan on the handler's next pass, and a positive value stops it after that many
                // milliseconds.
                mHandler.postDelayed(stopScanDevice, left);
            }
        }
    }// end of method scanBLEDevice.


    /**
     * 关闭BluetoothGatt
     */
    public void closeBluetoothGatt() {
        L.sdk("close gatt.");
        // Marks the close as deliberate before releasing. Close frees the client, so the field is
        // nulled and a later connectGatt returns false until a new gatt is created.
        if (gatt != null) {
            // 意味主动关闭gatt
            isCloseGATT = true;
            isConnectGATT = false;
            try {
                // Pauses 100 ms on the calling thread before close, as the create and disconnect
                // paths also do.
                Thread.sleep(100);
                gatt.close();
                gatt = null;
            } catch (Exception e) {
                L.sdk(e);
            }
        }
    }// end of method closeBluetoothGatt.

    /**
     * 创建gatt
     */
    public void createBluetoothGatt(BluetoothDevice bluetoothDevice) {
        L.sdk("create new gatt.");
        try {
            Thread.sleep(100);
            // autoConnect false makes a direct connection attempt to this device. The returned
            // client becomes the shared gatt, and its connection events go to
            // myBluetoothGattCallback.
            gatt = getBluetoothGatt(bluetoothDevice, false, myBluetoothGattCallback);
        } catch (Exception e) {
            L.sdk(e);
        }
    }// end of method createBluetoothGatt.

    /**
     * 断开BluetoothGatt
     */
    public void disconnectBluetoothGatt() {
        isCloseGATT = false;
        try {
            Thread.sleep(100);
            // Disconnect keeps the gatt so connectGatt can reuse it, and the disconnected state
            // arrives later through onConnectionStateChange. A null gatt throws here, and the
            // catch only logs it.
            gatt.disconnect();
        } catch (Exception e) {
            L.sdk(e);
        }
    }

    /**
     * 取消配对
     */
    public boolean cancelPairingUserInput(BluetoothDevice device) {
        boolean boolValue = false;
        try {
            // Called by reflection because cancelPairingUserInput is not public API. Any lookup or
            // invoke failure is logged and the method returns false.
            Method CreateBondMethod = BluetoothDevice.class
                    .getMethod("cancelPairingUserInput");
            Boolean returnValue = (Boolean) CreateBondMethod.invoke(device);
            boolValue = returnValue.booleanValue();
        } catch (Exception e) {
            L.sdk(e);
        }
        return boolValue;
    }

    /**
     * 开始配对
     */
    public boolean createBond(BluetoothDevice _device) {
        // Starts pairing asynchronously; true means the request was started, not that bonding
        // finished.
        return _device.createBond();
    }

    /**
     * Returns false when there is no gatt, the service UUID is not among the discovered services,
     * or the characteristic is missing. Otherwise it returns the result of queuing the write,
     * whose outcome arrives in onCharacteristicWrite.
     */
    public boolean writeCharacteristic(UUID mUUID_service, UUID mUUID_characteristic, byte[] value) {
        boolean state = false;
        L.sdk("开始writeCharacteristic");
        if (gatt == null) {
            L.sdk("gatt=null.");
        } else {
            BluetoothGattService bluetoothGattService = gatt.getService(mUUID_service);
            if (bluetoothGattService == null) {
                L.sdk("BluetoothGattService=" + mUUID_service.toString() + " is null.");
            } else {
                BluetoothGattCharacteristic bluetoothGattCharacteristic = bluetoothGattService.getCharacteristic(mUUID_characteristic);
                if (bluetoothGattCharacteristic == null) {
                    L.sdk("BluetoothGattCharacteristic=" + mUUID_characteristic.toString() + " is null.");
                } else {
                    L.sdk("writeCharacteristic:BluetoothGattService="
                            + mUUID_service.toString() + ",BluetoothGattCharacteristic="
                            + mUUID_characteristic.toString());
                    bluetoothGattCharacteristic.setValue(value);
                    // WRITE_TYPE_DEFAULT asks for a write with response, so the peripheral
                    // acknowledges it before onCharacteristicWrite fires.
                    bluetoothGattCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                    L.sdk("正在写入BluetoothGattCharacteristic...");
                    state = gatt.writeCharacteristic(bluetoothGattCharacteristic);
                }
            }
        }
        return state;
    }// end of method writeCharacteristic.

    /**
     * 开始连接gatt.
     */
    public boolean connectGatt() {
        // Only reconnects an existing gatt. With gatt null it returns false without broadcasting,
        // and callers take that as the signal to create a new one.
        boolean connected = false;
        try {
            // 应该考虑，是否已经有gatt及其是否连接中
            L.sdk("判断是否已经有gatt及其是否连接中?");
            if (gatt != null) {
                // 还原.
                isCloseGATT = false;
                // 检测连接超时
                mHandler.removeCallbacks(gatt_connect_timeout_fail);
                // The timeout is reset before every attempt, so only the latest one can fire
                // TIEMOUT_FAIL; only the STATE_CONNECTED callback cancels it.
                mHandler.postDelayed(gatt_connect_timeout_fail, Gatt_CONNECT_TIEMOUT);
                Thread.sleep(500);
                L.sdk("正在连接gatt...");
                sendBroadcastSerializable(context, Bluetooth_BLE_API.Broadcast_Action_Gatt_CONNECT_STATE, Bluetooth_BLE_API.Gatt_CONNECT_STATE_CONNECTING);
                // connect() returns whether the request was accepted; the actual link state is
                // reported to myBluetoothGattCallback.
                connected = gatt.connect();
            }

        } catch (Exception e) {
            L.sdk(e);
        }
        return connected;
    }

    /**
     * 扫描到设备时,先停止扫描,再去让GATT连接.
     */
    public void handlerScanResultToConnectDeivceByMode2(final BluetoothDevice bluetoothDevice) {
        // Stops scanning first (delay 0 runs the stop on the next handler pass), then tries the
        // existing gatt. A false result covers both a missing gatt and a refused connect, and in
        // either case the old one is closed and a fresh gatt is made for this device.
        scanBLEDevice(false, 0);
        // 再连接gatt.
        if (!connectGatt()) {
            // 没有可连接的gatt时,重新创建并连接.
            L.sdk("没有gatt或已close.");
            closeBluetoothGatt();
            createBluetoothGatt(bluetoothDevice);
            connectGatt();
        } else {
            L.sdk("已存在gatt,并connected.");
        }
    }

    /**
     * 用户选择列表设备,进行连连接.
     */
    public void selectDeivceToConnectAtList(BluetoothDevice bluetoothDevice) {
        // Always drops the current connection first, so picking a device from a list connects to
        // it even if another one was connected.
        closeBluetoothGatt();
        createBluetoothGatt(bluetoothDevice);
        connectGatt();
    }

    /**
     * gatt连接超时,发送超时广播.
     */
    private Runnable gatt_connect_timeout_fail = new Runnable() {
        // Runs on mHandler's thread 20 s after connectGatt unless removed. It only broadcasts and
        // leaves the gatt as it is.
        @Override
        public void run() {
            // gatt 连接超时
            L.sdk("gatt connect 超时.");
            // 发送广播告之连接超时.
            sendBroadcastSerializable(context, Bluetooth_BLE_API.Broadcast_Action_Gatt_CONNECT_STATE, Bluetooth_BLE_API.Gatt_CONNECT_STATE_TIEMOUT_FAIL);
        }
    };
    /**
     * <method>stopScanDevice</method> 停止当前扫描.
     */
    private Runnable stopScanDevice = new Runnable() {
        @Override
        public void run() {
            L.sdk("在设定的时间内完成扫描.");
            // Stops with the same callback object that started the scan, which the adapter needs
            // to find the scan; the early-stop path reaches here too.
            myBluetoothAdapter.stopLeScan(myleScanCallback);
            sendBroadcastSerializable(context, Bluetooth_BLE_API.Broadcast_Action_ScanBLEDevice_STATE, Bluetooth_BLE_API.ScanBLEDevice_STATE_STOP);

        }
    };

    /**
     * init BluetoothGattCallback.
     */

    private BluetoothGattCallback myBluetoothGattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            /**
             * 实现的功能: 1.当连接成功的时候.
             *    2.当连接断开的时候.
             */
            switch (newState) {
                case BluetoothProfile.STATE_CONNECTED:
                    // 当确定OK连接上（在无超时）去发现服务
                    L.sdk("蓝牙gatt已连接.");
                    isConnectGATT = true;
                    // 还原.
                    isCloseGATT = false;
                    // Cancelling the timeout here keeps a late TIEMOUT_FAIL from following a
                    // successful connection.
                    mHandler.removeCallbacks(gatt_connect_timeout_fail);
                    // 连接成功广播-刷新状态显示
                    sendBroadcastSerializable(Bluetooth_BLE_API.context, Broadcast_Action_Gatt_CONNECT_STATE, Gatt_CONNECT_STATE_SUCCESS);

                    int blueToothState = gatt.getDevice().getBondState();
                    L.sdk("gatt connected,device bondState=" + blueToothState);
                    // Discovery starts only for a bonded device; for any other bond state nothing
                    // more happens here, so no discovery broadcast follows.
                    if (blueToothState == BluetoothDevice.BOND_BONDED) {
                        discoverServices(gatt);
                    }
                    break;
                case BluetoothProfile.STATE_DISCONNECTED:
                    // gatt断开连接
                    L.sdk("蓝牙gatt已断开连接.");
                    isConnectGATT = false;
                    isCloseGATT = false;
                    // Sent for both deliberate disconnects and link loss. The gatt object is kept,
                    // so connectGatt can retry it.
                    sendBroadcastSerializable(context, Broadcast_Action_Gatt_CONNECT_STATE, Gatt_CONNECT_STATE_DISCONNECT);
                    break;
            }
        }


        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            /* 发现存在的服务和特征. */
            if (status == BluetoothGatt.GATT_SUCCESS) {
                L.sdk("蓝牙onServicesDiscovered,success");
                // 发现服务成功后,发出广播通知
                sendBroadcastSerializable(context, Broadcast_Action_Gatt_Connected_To_DiscoverServices_STATE, DiscoverServices_STATE_SUCCESS);

                // 枚举并打印所有的服务和特征值
                List<BluetoothGattService> bluetoothGattServices = gatt.getServices();
                int bluetoothGattServices_SIZE = bluetoothGattServices.size();
                for (int i = 0; i < bluetoothGattServices_SIZE; i++) {
                    L.sdk("BluetoothGattService=" + bluetoothGattServices.get(i).getUuid().toString());
                    L.sdk("------------------------------------------");

                    List<BluetoothGattCharacteristic> bluetoothGattCharacteristics = bluetoothGattServices.get(i).getCharacteristics();
                    int bluetoothGattCharacteristics_SIZE = bluetoothGattCharacteristics.size();
                    for (int j = 0; j < bluetoothGattCharacteristics_SIZE; j++) {
                        L.sdk("BluetoothGattCharacteristic=" + bluetoothGattCharacteristics.get(j).getUuid().toString());
                    }
                    L.sdk("===========================================");
                }
            } else {
                L.sdk("蓝牙onServicesDiscovered,fail");
                // 发现服务失败后,发出广播通知
                sendBroadcastSerializable(context, Broadcast_Action_Gatt_Connected_To_DiscoverServices_STATE, DiscoverServices_STATE_FAIL);
            }
        }


        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {


        }

        /**
         * 写入特征值的回调.
         */
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // A status of GATT_SUCCESS (0) means the peripheral accepted the write.
            L.sdk("蓝牙characteristic Write uuid =" + characteristic.getUuid().toString() + ",STATUS = " + status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {

        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {

        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {

        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {

        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);
        }
    };
    /**
     * BLE扫描回调.
     */
    private BluetoothAdapter.LeScanCallback myleScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice bluetoothDevice, int newRSSIValue, byte[] scanRecord) {
            // Runs for each advertisement received, so the same device can be broadcast many times
            // during one scan.
            L.sdk("BluetoothDevice name=" + bluetoothDevice.getName());
            L.sdk("BluetoothDevice rssi=" + newRSSIValue);
            L.sdk("BluetoothDevice scanRecord=" + StringUtil.bytesToHexString(scanRecord));
            // 广播扫描到的设备.
            sendBroadcastParcelable(context, Broadcast_Action_ScanCallBack_With_BluetoothDevice, bluetoothDevice);
        }
    };


}
