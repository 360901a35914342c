/*
 * Abstract service base that turns the system's classic discovery broadcasts into subclass
 * callbacks. init gets the Bluetooth_bluetoothSocket_API singleton, registers the receiver, and
 * then calls initialize; onDestroy unregisters the receiver. onReceive forwards discovery start
 * and finish directly. For each found device, it logs the name, address and UUIDs before passing
 * the device to notifyScanCallBackDevice.
 */
package hyl.xsdk.sdk.api.android.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.ParcelUuid;

import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.framework.XService;

public abstract class XService_for_Bluetooth_bluetoothSocket_API extends XService{
	public Bluetooth_bluetoothSocket_API bluetooth_bluetoothSocket_api;
	
	@Override
	public void init() {
		bluetooth_bluetoothSocket_api=Bluetooth_bluetoothSocket_API.getInstance(this);
		registerBaseBroadcastReceiver();
		initialize();
	}
	@Override
	public void onDestroy() {
		unRegisterBaseBroadcastReceiver();
		super.onDestroy();
	}
	
	public BroadcastReceiver baseBroadcastReceiver=new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action=intent.getAction();
			// These are adapter broadcasts, so any discovery reaches the callbacks, not only one
			// started through scanDevice.
			if (action.equals(BluetoothAdapter.ACTION_DISCOVERY_STARTED)) {//开始扫描 
				L.sdk("成功开始扫描,正在扫描...");
				notifyStartScanDevice();
			}else if (action.equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)) {//扫描结束 
				L.sdk("停止扫描.");
				notifyStopScanDevice(); 
			}else if (action.equals(BluetoothDevice.ACTION_FOUND)) {//发现设备
				// A null device is ignored. The name and address may be null and are only logged,
				// never filtered on.
				BluetoothDevice device=intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
				if (device==null) {
				}else{
					String deviceName=device.getName();
					if (deviceName==null) {
						L.sdk("deviceName=null");
					}else{
						L.sdk("deviceName="+deviceName);
					}
					String address=device.getAddress();
					if (address==null) {
						L.sdk("device address=null");
					}else{
						L.sdk("device address="+address);
					}
					// getUuids can return null, for example before services have been fetched,
					// hence the guard.
					ParcelUuid uuids[]=device.getUuids();
					if (uuids!=null) {
						for (int i = 0; i < uuids.length; i++) {
							L.sdk("uuid="+uuids[i].getUuid().toString());
						}
					}
					
					L.sdk("---------------------------------------");
					notifyScanCallBackDevice(device);
				} 
			}
		}
	};
	/**注册基类广播接收器，用于接收蓝牙的回调*/
	public void registerBaseBroadcastReceiver(){
		// Registers the same three system actions that onReceive checks.
		api.registerBroadcastReceiver(this, baseBroadcastReceiver,
				BluetoothAdapter.ACTION_DISCOVERY_STARTED,
				BluetoothDevice.ACTION_FOUND,
				BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
	}
	/**取消注册基类广播接收器*/
	public void unRegisterBaseBroadcastReceiver(){
		api.unregisterReceiver(this, baseBroadcastReceiver);
	}
	
	/**初始化*/
	public abstract void initialize();
	/**回调执行：蓝牙扫描设备*/
	public abstract void notifyScanCallBackDevice(BluetoothDevice device);
	/**回调执行：开始扫描*/
	public abstract void notifyStartScanDevice();
	/**回调执行：停止扫描*/
	public abstract void notifyStopScanDevice();
}
