/*
 * Shows a screen that runs Bluetooth discovery, lists the found devices and connects through
 * Bluetooth_bluetoothSocket_API to the one the user taps. setView gets the shared API instance,
 * registers the discovery receiver and builds the title bar, bottom button and linked-printer
 * header. update turns Bluetooth on if needed and starts a scan. Each found device goes from the
 * receiver into handlerScanCallBackDevice, which fills the API's static scanBluetoothDeviceList.
 * When discovery finishes, that list may be copied into the adapter's list, and the saved address
 * is searched for so the printer can be reconnected. The receiver is registered before any scan
 * starts and is unregistered in onDestroy.
 */
package hyl.xsdk.sdk.api.android.other_api.printer.demo_bt58s;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.ParcelUuid;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import hyl.xsdk.R;
import hyl.xsdk.sdk.api.android.Android_API;
import hyl.xsdk.sdk.api.android.bluetooth.Bluetooth_bluetoothSocket_API;
import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.framework.XActivity_RecyclerView;
import hyl.xsdk.sdk.widget.XAdapterListener_RecyclerView_ListView;
import hyl.xsdk.sdk.widget.XAdapter_RecyclerView;
import hyl.xsdk.sdk.widget.XViewHolder_RecyclerView_ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists nearby Bluetooth devices and lets the user pick one as the printer. The pick is saved in
 * shared preferences under "talvonia_printer_linked", with the name at index 0 and the address at
 * index 1. The bottom button sends a test line over the open socket.
 */
public class Demo_Activity_ScanBluetoothDeviceLists_for_Printer_BT58S_PRO_by_BluetoothSocket extends XActivity_RecyclerView implements ActivityCompat.OnRequestPermissionsResultCallback, Android_API.PermissionGrant {

    //region 变量定义
    public Bluetooth_bluetoothSocket_API bluetooth_bluetoothSocket_api;
    /**
     * Backing list for the adapter. It is refilled from the static scanBluetoothDeviceList only
     * when a discovery started from the title-bar button finishes, so it can lag behind that list.
     */
    private List<BluetoothDevice> list = new ArrayList<>();//这里设定一个list集合用于存放扫描到的device返回集合
    /**
     * Set by the title-bar search button and cleared when discovery finishes. Only a scan with
     * this flag set refreshes the visible list.
     */
    private boolean isClickScan;
    View layout_linked_printer;
    private View x_line_dash_f2f2f2;
    private TextView tv_linked_printer_name, tv_linked_printer_address;
    //endregion

    @Override
    public void setView() {

        // The socket, the isONE flag and every scan and connect call in this screen go through
        // this one instance.
        bluetooth_bluetoothSocket_api = Bluetooth_bluetoothSocket_API.getInstance(this);

        // Registered before permissions are requested or any scan starts, so the
        // discovery-started, found and finished broadcasts all reach myBroadcastReceiver.
        registerMyBroadcastReceiver();

        setSwipeRefreshLayoutEnable(false);

        // Passes this screen as the permission callback. Results come back through
        // onRequestPermissionsResult.
        api.requestMultiPermissions(this, this);

        setXTitleBar_CenterText("打印机设置");

        setXTitleBar_RightText("搜索蓝牙");
        xTitleBar.setRightTextColor("#5A821A");

        setXTitleBar_LeftImage(R.mipmap.x_fanhui);

        View bottom_button = api.getView(this, R.layout.x_layout_button);
        Button bt_ok = bottom_button.findViewById(R.id.x_bt_1);
        bt_ok.setBackgroundColor(Color.parseColor("#5A821A"));
        bt_ok.setTextColor(Color.parseColor("#ffffff"));
        bt_ok.setText("打印测试");
        layout_bottombar.addView(bottom_button);

        View top_view = api.getView(this, R.layout.demo_activity_scan_bluetooth_device_lists_for_printer_bt58s_by_socket_top);
        layout_linked_printer = top_view.findViewById(R.id.layout_linked_printer);
        x_line_dash_f2f2f2 = top_view.findViewById(R.id.x_line_dash_f2f2f2);
        tv_linked_printer_name = top_view.findViewById(R.id.tv_linked_printer_name);
        tv_linked_printer_address = top_view.findViewById(R.id.tv_linked_printer_address);
        // Reads the saved address (index 1). The header row below is shown or hidden depending on
        // it.
        String deviceAddress = api.getStringBySharedPreferences("talvonia_printer_linked", 1);
        api.getStringBySharedPreferences("talvonia_printer_linked", 0);

        // The header row stays visible unless an address is saved and Bluetooth is currently off.
        // Its name and address views are filled only after a tap or a matching discovery.
        if (!TextUtils.isEmpty(deviceAddress) && !bluetooth_bluetoothSocket_api.isEnableBluetooth()) {
            layout_linked_printer.setVisibility(View.GONE);
            x_line_dash_f2f2f2.setVisibility(View.GONE);
        }
        layout_topbar.addView(top_view);
    }

    @Override
    public void update() {
        // Turns Bluetooth on first when it is off, then starts a scan. Devices arrive through
        // ACTION_FOUND broadcasts.
        if (!bluetooth_bluetoothSocket_api.isEnableBluetooth()) {
            //开启蓝牙
            bluetooth_bluetoothSocket_api.enableBluetooth();
        }
        bluetooth_bluetoothSocket_api.isONE = false;//我们取消只测试一台设备
        // With isONE false, handlerScanCallBackDevice collects every named device instead of
        // stopping at the first bonded one. The list on screen changes only after
        // ACTION_DISCOVERY_FINISHED.
        bluetooth_bluetoothSocket_api.scanDevice(true, 10000);
    }

    @Override
    public int getRecyclerViewDividerHeight() {
        return 1;
    }

    @Override
    public String getRecyclerViewDividerColor() {
        return null;
    }

    @Override
    public XAdapter_RecyclerView getRecyclerViewAdapter() {
        int[] childrenView = new int[]{R.id.tv_name, R.id.tv_info};
        // The item count comes from list, but the row text and the tapped device come from the
        // static scanBluetoothDeviceList at the same position. Both lists therefore hold the same
        // order after the copy made when discovery finishes.
        XAdapter_RecyclerView adapter = new XAdapter_RecyclerView<>(list, R.layout.x_listview_item_default, childrenView, new XAdapterListener_RecyclerView_ListView() {
            @Override
            public void viewHolder(XViewHolder_RecyclerView_ListView xViewHolder_recyclerView_listView, int position) {
                xViewHolder_recyclerView_listView.setTextView(childrenView[0], Bluetooth_bluetoothSocket_API.scanBluetoothDeviceList.get(position).getName());
                xViewHolder_recyclerView_listView.setTextView(childrenView[1], Bluetooth_bluetoothSocket_API.scanBluetoothDeviceList.get(position).getAddress());
            }

            @Override
            public void onItemClick(XViewHolder_RecyclerView_ListView xViewHolder_recyclerView_listView, View view, int position) {
                toast("正在连接打印机.");
                // Connects to the tapped device, then shows it in the header and saves its name
                // and address. The test button and later discoveries use that saved address to
                // reconnect.
                bluetooth_bluetoothSocket_api.connectDeviceByBluetoothSocket(Bluetooth_bluetoothSocket_API.scanBluetoothDeviceList.get(position));
                String deviceName = Bluetooth_bluetoothSocket_API.scanBluetoothDeviceList.get(position).getName();
                String deviceAddress = Bluetooth_bluetoothSocket_API.scanBluetoothDeviceList.get(position).getAddress();

                layout_linked_printer.setVisibility(View.VISIBLE);
                x_line_dash_f2f2f2.setVisibility(View.VISIBLE);
                tv_linked_printer_name.setText(deviceName);
                tv_linked_printer_address.setText(deviceAddress);
                api.saveStringBySharedPreferences("talvonia_printer_linked", deviceName, deviceAddress);
            }
        });
        return adapter;
    }

    @Override
    public int[] setItemViewOnClickListener() {
        // Only the bottom test button is registered here. The title-bar ids handled in onClick are
        // the left image and the right text view.
        return new int[]{R.id.x_bt_1};
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.x_titlebar_left_iv) {
            finish();
        } else if (id == R.id.x_titlebar_right_tv) {
            // Marks this scan as user-started, so the finished-discovery broadcast copies the
            // results into the visible list.
            isClickScan = true;
            update();
        } else if (id == R.id.x_bt_1) {
            // With an open, connected socket, the test text is written directly. Otherwise a
            // connection to the saved address is started, and nothing is printed on this press.
            if (bluetooth_bluetoothSocket_api.socket != null && bluetooth_bluetoothSocket_api.socket.isConnected()) {
                // Starts with the escape character and '@' ahead of the text, and ends with a
                // newline.
                String message = "\u001b@打印机连接成功.\n";
                bluetooth_bluetoothSocket_api.writeByOutputStream(message);
            } else {
                //连接设备
                String deviceAddress = api.getStringBySharedPreferences("talvonia_printer_linked", 1);

                // An empty or missing saved address means no printer has been picked, so the user
                // is told to scan first.
                if (!TextUtils.isEmpty(deviceAddress)) {
                    toast("正在连接蓝牙打印机...");
                    bluetooth_bluetoothSocket_api.connectDeviceByBluetoothSocket(deviceAddress);
                } else {
                    toast("请先搜索和连接蓝牙打印机.");
                }
            }
        }
    }


    /**
     * 处理扫描回调得到的蓝牙设备
     */
    public void handlerScanCallBackDevice(BluetoothDevice device) {
        /*
        生产环境：
        1.发现设备；
        2.发现之前配对过的设备；
         */
        String deviceName = device.getName();
        // Devices without a name are skipped entirely and never enter the list.
        if (deviceName == null) {
            L.sdk("deviceName=null");
            return;
        } else {
            // These two class values are only logged. They do not decide whether a device is kept.
            int deviceTpye = device.getBluetoothClass().getMajorDeviceClass();
            int deviceTpye2 = device.getBluetoothClass().getDeviceClass();
            L.sdk("handlerScanCallBackDevice deviceName=" + deviceName + "deviceTpye=" + deviceTpye + "deviceTpye2=" + deviceTpye2);
            //通过device对象查看配对状态
            int state = device.getBondState();
            // While collecting, bonded and unbonded devices are each added once. contains relies
            // on BluetoothDevice.equals, which compares addresses, so a device reported twice is
            // not listed twice. Devices still bonding are only logged.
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

                    // In single-device mode, the first bonded device found stops the scan and is
                    // connected to at once, without being added to the list.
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
    public void onDestroy() {
        // Unregistered before the base teardown, so no discovery broadcast reaches this screen
        // after it is gone.
        unRegisterMyBroadcastReceiver();
        super.onDestroy();
    }

    /**
     * Drives the screen from the three discovery broadcasts: the loading indicator on start,
     * device collection on each find, and list refresh plus automatic reconnection on finish.
     */
    public BroadcastReceiver myBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(BluetoothAdapter.ACTION_DISCOVERY_STARTED)) {
                L.sdk("成功开始扫描,正在扫描...");
                showLoad(false);
            } else if (action.equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)) {
                L.sdk("停止扫描.");
                hideLoad();

                // Copies the static list element by element into the adapter's list, so the shown
                // rows match the positions the item binder reads.
                if (isClickScan) {
                    isClickScan = false;
                    list.clear();
                    for (BluetoothDevice dev : Bluetooth_bluetoothSocket_API.scanBluetoothDeviceList) {
                        list.add(dev);
                    }
                    adapter.notifyDataSetChanged();
                }

                // The header is hidden first and shown again only if the saved printer was seen in
                // this scan.
                layout_linked_printer.setVisibility(View.GONE);
                x_line_dash_f2f2f2.setVisibility(View.GONE);

                String deviceAddress = api.getStringBySharedPreferences("talvonia_printer_linked", 1);
                String deviceName = api.getStringBySharedPreferences("talvonia_printer_linked", 0);
                // A null saved address skips the search. The comparison ignores case, so the same
                // address in lower and upper case still matches. The loop stops at the first
                // match, after starting a connection.
                if (deviceAddress != null) {
                    for (BluetoothDevice dev : Bluetooth_bluetoothSocket_API.scanBluetoothDeviceList) {
                        String dev_Address = dev.getAddress();
                        if (dev_Address.equalsIgnoreCase(deviceAddress)) {
                            bluetooth_bluetoothSocket_api.connectDeviceByBluetoothSocket(dev);

                            layout_linked_printer.setVisibility(View.VISIBLE);
                            x_line_dash_f2f2f2.setVisibility(View.VISIBLE);
                            // The name shown is the saved one, not the name reported in this scan.
                            tv_linked_printer_name.setText(deviceName);
                            tv_linked_printer_address.setText(deviceAddress);
                            break;
                        }
                    }
                }
            } else if (action.equals(BluetoothDevice.ACTION_FOUND)) {//找到设备
                // Name, address and any cached UUIDs are logged for diagnosis. getUuids can return
                // null when none are known, hence the check.
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null) {
                    String deviceName = device.getName();
                    if (deviceName == null) {
                        L.sdk("deviceName=null");
                    } else {
                        L.sdk("deviceName=" + deviceName);
                    }

                    String address = device.getAddress();
                    if (address == null) {
                        L.sdk("device address=null");
                    } else {
                        L.sdk("device address=" + address);
                    }

                    ParcelUuid[] uuids = device.getUuids();
                    if (uuids != null) {
                        for (int i = 0; i < uuids.length; i++) {
                            L.sdk("uuid=" + uuids[i].getUuid().toString());
                        }
                    }
                    L.sdk("---------------------------------------");

                    // Every device carried in the broadcast goes to the filter that decides
                    // whether it is listed or connected.
                    handlerScanCallBackDevice(device);
                }
            }
        }
    };

    /**
     * Listens for exactly the three actions that myBroadcastReceiver handles.
     */
    private void registerMyBroadcastReceiver() {
        //注册接收广播监听
        api.registerBroadcastReceiver(this, myBroadcastReceiver, BluetoothAdapter.ACTION_DISCOVERY_STARTED
                , BluetoothDevice.ACTION_FOUND, BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
    }

    private void unRegisterMyBroadcastReceiver() {
        api.unregisterReceiver(this, myBroadcastReceiver);
    }

    @Override
    public void onPermissionGranted(int permission) {
        // Granted permissions are only logged. Scanning does not wait for this callback.
        L.sdk("onPermissionGranted=" + permission);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the raw result to the shared API, passing this screen as the PermissionGrant
        // receiver.
        api.requestPermissionsResult(Demo_Activity_ScanBluetoothDeviceLists_for_Printer_BT58S_PRO_by_BluetoothSocket.this, requestCode, permissions, grantResults, this);
    }
}
