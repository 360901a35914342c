/*
 * Abstract service base that turns BLE broadcasts into subclass callbacks. init gets the
 * Bluetooth_BLE_API singleton, registers the receiver for three action strings, and only then
 * calls initialize, so broadcasts caused during initialize are already caught. onDestroy
 * unregisters the receiver before the parent teardown. onReceive reads each payload from extra "0"
 * and dispatches it to one of the abstract notify methods.
 */
package hyl.xsdk.sdk.api.android.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import hyl.xsdk.sdk.framework.XService;

public abstract class XService_for_Bluetooth_BLE_API  extends XService{
	public Bluetooth_BLE_API bluetooth_ble_api;
	
	@Override
	public void init() {
		bluetooth_ble_api=Bluetooth_BLE_API.getInstance(this);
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
			if (action.equals("Broadcast_Action_ScanCallBack_With_BluetoothDevice")) { 
				// A null device extra is ignored without any callback.
				BluetoothDevice device=(BluetoothDevice) intent.getParcelableExtra("0");
				if (device==null) { 
				}else{
					notifyScanCallBackDevice(device);
				} 
			}else if (action.equals("Broadcast_Action_Gatt_CONNECT_STATE")) {
				// A missing extra reads as -1. States other than DISCONNECT and TIEMOUT_FAIL
				// produce no callback.
				int resultCode=intent.getIntExtra("0", -1);
				if (resultCode==Bluetooth_BLE_API.Gatt_CONNECT_STATE_DISCONNECT) {
					notifyDisconnectGatt();
				}else if (resultCode==Bluetooth_BLE_API.Gatt_CONNECT_STATE_TIEMOUT_FAIL) {
					notifyFailToConnectGatt();
				}
			}else if (action.equals("Broadcast_Action_Gatt_Connected_To_DiscoverServices_STATE")) {
				int resultCode=intent.getIntExtra("0", -1);
				// Any value other than DiscoverServices_STATE_SUCCESS goes to the failure
				// callback.
				if (resultCode==Bluetooth_BLE_API.DiscoverServices_STATE_SUCCESS) {
					notifySuccessDiscoverService();
				}else{ 
					notifyFailToDiscoverService();
				} 
			}
		}
	};
	/**注册基类广播接收器，用于接收蓝牙的回调*/
	public void registerBaseBroadcastReceiver(){
		// api comes from XService. This action list must match the strings compared in onReceive,
		// or those broadcasts never arrive.
		api.registerBroadcastReceiver(this, baseBroadcastReceiver,
				"Broadcast_Action_ScanCallBack_With_BluetoothDevice",
				"Broadcast_Action_Gatt_CONNECT_STATE",
				"Broadcast_Action_Gatt_Connected_To_DiscoverServices_STATE");
	}
	/**取消注册基类广播接收器*/
	public void unRegisterBaseBroadcastReceiver(){
		api.unregisterReceiver(this, baseBroadcastReceiver);
	}
	/**初始化*/
	public abstract void initialize();
	/**回调执行：ble蓝牙扫描设备*/
	public abstract void notifyScanCallBackDevice(BluetoothDevice device);
	/**回调执行：ble蓝牙连接，断开连接*/
	public abstract void notifyDisconnectGatt();
	/**回调执行：ble蓝牙连接，连接超时失败*/
	public abstract void notifyFailToConnectGatt();
	/**回调执行：ble蓝牙连接，发现服务成功*/
	public abstract void notifySuccessDiscoverService();
	/**回调执行：ble蓝牙连接，发现服务失败*/
	public abstract void notifyFailToDiscoverService();
}
