/*
 * Keeps one shared wrapper around the default BluetoothAdapter for classic discovery and a single
 * RFCOMM client socket. getInstance stores the application context and builds the one instance,
 * which fetches the adapter. scanDevice starts discovery and schedules stopScanDevice on a
 * Handler. connectDeviceByBluetoothSocket creates or reuses the shared socket and hands it to
 * connectSocket_by_reconnect_Once, which retries once with a fresh socket and broadcasts a
 * timeout-fail state if that also fails. Every write method fetches the output stream only while
 * the socket is connected; a missing stream shows a toast and triggers a reconnect attempt instead
 * of sending.
 */
package hyl.xsdk.sdk.api.android.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import hyl.xsdk.sdk.api.android.utils.L;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**以bluetooth socket的方式连接设备
 * 【注意，请在AndroidManifest.xml中，
 * （1）<uses-permission android:name="android.permission.BLUETOOTH" />
 * （2）<uses-permission android:name="android.permission.BLUETOOTH_ADMIN" />*/
public class Bluetooth_bluetoothSocket_API {
	/**
	 * Shared static list; this class only clears it, when scanDevice starts a new discovery.
	 */
	public static List<BluetoothDevice> scanBluetoothDeviceList=new ArrayList<BluetoothDevice>();
	/**
	 * Action of the connect-state broadcast. The state int travels as extra "0" through
	 * sendBroadcastSerializable, and this class only ever sends the TIEMOUT_FAIL state.
	 */
	public static final String Broadcast_Action_Bluetooth_ConnectDevice_STATE="Broadcast_Action_Bluetooth_ConnectDevice_STATE";
	public static final int Bluetooth_ConnectDevice_STATE_SUCCESS=0;
	public static final int Bluetooth_ConnectDevice_STATE_DISCONNECT=1;
	public static final int Bluetooth_ConnectDevice_STATE_TIEMOUT_FAIL=2;
	public static final int Bluetooth_ConnectDevice_STATE_CONNECTING=3;

	public static final String Broadcast_Action_Bluetooth_ScanDevice_STATE="Broadcast_Action_Bluetooth_ScanDevice_STATE";
	public static final int Bluetooth_ScanDevice_STATE_START=0;
	public static final int Bluetooth_ScanDevice_STATE_STOP=1;
	private static Bluetooth_bluetoothSocket_API bluetooth_bluetoothSocket_api;
	/**
	 * Application context from the first getInstance call. Later calls never replace it, and it
	 * backs every toast and broadcast.
	 */
	private static Context context;
	private BluetoothAdapter myBluetoothAdapter;
	/**
	 * The one shared socket. It is null until a connect creates it, and null again after
	 * closeBluetoothSocket succeeds.
	 */
	public BluetoothSocket socket;
	/**
	 * Built while the singleton is constructed, so stopScanDevice runs on the Looper of the thread
	 * that first calls getInstance.
	 */
	private Handler mHandler=new Handler(); 
	public boolean isONE=true;
	private Toast xToast;
	
	/**
	 * Private, so the only instance comes from getInstance; the adapter is fetched here once.
	 */
	private Bluetooth_bluetoothSocket_API() {
		initBluetoothAdapter(); 
	}
	/**
	 * Lazy singleton: the first call fixes both the stored application context and the instance,
	 * and later context arguments are ignored.
	 */
	public static Bluetooth_bluetoothSocket_API getInstance(Context context) { 
		if (Bluetooth_bluetoothSocket_API.context==null) {
			Bluetooth_bluetoothSocket_API.context=context.getApplicationContext();
		}
		if (bluetooth_bluetoothSocket_api ==null) { 
			bluetooth_bluetoothSocket_api =new Bluetooth_bluetoothSocket_API();  
		} 
		return bluetooth_bluetoothSocket_api;  
	}
	/**
	 * Each value goes under its index as a string key, so a single state value travels as extra
	 * "0" and a second one would travel as "1".
	 */
	public void sendBroadcastSerializable(Context context,String broadcastAction,Serializable...serializables) { 
		Intent intent=new Intent(broadcastAction);
		for (int i = 0; i < serializables.length; i++) {
			intent.putExtra((""+i).trim(),serializables[i]);
		}
		context.sendBroadcast(intent);
	}
	/**
	 * Reuses one Toast, so quick successive messages replace its text instead of queuing separate
	 * toasts.
	 */
	public void toastx(String str){
		if (xToast==null) {
			xToast=Toast.makeText(context,str,Toast.LENGTH_SHORT);
		}else{
			xToast.setText(str);
		}
		xToast.show();
	}
	/**执行蓝牙初始化*/
	private void initBluetoothAdapter(){
		// Runs once from the constructor. A null adapter is only reported by toast and log;
		// nothing else is stored.
		L.sdk("初始化蓝牙BluetoothAdapter");
		if (myBluetoothAdapter==null) {
			myBluetoothAdapter=getBluetoothAdapter();
			if (!isSupportBluetooth()) {
				toastx("设备不支持蓝牙.");
				L.sdk("设备不支持蓝牙.");
			}
		}
	}
	
	/**
	 * Posted by scanDevice. It cancels only while discovery is still running, so a late run after
	 * discovery has finished does nothing.
	 */
	private Runnable stopScanDevice=new Runnable() {
		@Override
		public void run() {
			L.sdk("执行停止扫描.");
			if (myBluetoothAdapter.isDiscovering()) {
				myBluetoothAdapter.cancelDiscovery();
			}
		}
	};
	
	private BluetoothAdapter getBluetoothAdapter(){ 
		return BluetoothAdapter.getDefaultAdapter();
	}
	
	/**是否支持蓝牙设备*/
	private boolean isSupportBluetooth(){ 
		L.sdk("检查是否设备支持蓝牙...");
		// BluetoothAdapter.getDefaultAdapter returns null on hardware without Bluetooth, so null
		// here means not supported.
		if (myBluetoothAdapter==null) { 
			return false; 
		}else{ 
			return true; 
		} 
	}
	
	/**私有方法，连接socket，第一次异常的话，会尝试重新连接一次*/
	private void connectSocket_by_reconnect_Once(){ 
		// Works on whatever socket the field holds and does nothing when it is null, for example
		// after socket creation threw. connect blocks, so the calling thread waits through both
		// attempts.
		if (socket!=null) {
			try { 
				Thread.sleep(100);
				socket.connect(); 
			}catch (Exception e) { 
				L.sdk("第一次connect超时...");
				L.sdk(e);
				L.sdk("重连一次...");
				try { 
					// A closed BluetoothSocket cannot be connected again, so the device is taken
					// from the old socket first and a new socket is created for it.
					BluetoothDevice device=socket.getRemoteDevice();
					socket.close();
					socket=device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805f9b34fb"));
					socket.connect(); 
				}catch (Exception e1){ 
					L.sdk(e1);
					// Only the second failure is reported. The field still holds the socket that
					// failed to connect.
					sendBroadcastSerializable(context, Broadcast_Action_Bluetooth_ConnectDevice_STATE, Bluetooth_ConnectDevice_STATE_TIEMOUT_FAIL);
				} 
			}
		}
	}
	
	/**是否已开启蓝牙设备*/
	public boolean isEnableBluetooth(){ 
		L.sdk("检查是否开启蓝牙...");
		return myBluetoothAdapter.isEnabled();
	}
	/**执行开启蓝牙*/
	public void enableBluetooth(){
		L.sdk("执行开启蓝牙...");
		// The return value is ignored and the adapter turns on asynchronously, so
		// isEnableBluetooth may still return false right after this call.
		myBluetoothAdapter.enable();
	}
	/**
	 * 执行蓝牙扫描
	 * @param isEnable 设置true，主动开启扫描；设置false，由stopScanTime设置延迟多少毫秒后停止扫描
	 * @param stopScanTime 蓝牙扫描在开启扫描n毫秒后自动停止*/
	public void scanDevice(boolean isEnable,long stopScanTime){ 
		// With isEnable true, it acts only when the adapter is on and not already discovering; for
		// example, scanDevice(true, 12000) clears the list, starts discovery and cancels it 12 s
		// later. With false, it replaces any pending stop with one due after stopScanTime ms; 0
		// stops on the next Handler turn.
		if (myBluetoothAdapter==null) {
			L.sdk("BluetoothAdapter=null");
			return;
		}
		if (isEnable) {
			if (myBluetoothAdapter.isEnabled()) { 
				if (!myBluetoothAdapter.isDiscovering()) {//不是扫描状态，则执行
					L.sdk("执行蓝牙扫描.");
					scanBluetoothDeviceList.clear(); 
					if (stopScanTime>0) { 
						mHandler.postDelayed(stopScanDevice, stopScanTime); 
					}
					myBluetoothAdapter.startDiscovery();  
				}
			}
		}else{
			L.sdk("主动终止蓝牙扫描...");
			// Drops an earlier scheduled stop so only the new delay applies.
			mHandler.removeCallbacks(stopScanDevice);
			mHandler.postDelayed(stopScanDevice, stopScanTime);
		}
	}
	/**发起与BluetoothDevice的连接*/
	public void connectDeviceByBluetoothSocket(BluetoothDevice device){ 
		// The same UUID that the reconnect path uses when it rebuilds the socket.
		UUID uuid=UUID.fromString("00001101-0000-1000-8000-00805f9b34fb"); 
		// Three cases follow. With no socket, it creates one and connects. If the socket already
		// belongs to the same address, it connects only when not yet connected. For a different or
		// unknown device, it closes the old socket, creates a new one and connects. If creation
		// throws, the field is null and the connect step does nothing.
		if (socket==null) {
			L.sdk("socket=null,create new socket."); 
			/**知识扩展：createRfcommSocketToServiceRecord(Uuid),服务器通过 UUID 建立 RFCOMM 通道
			 *原理：(1)服务器使用服务器套接字建立一个 listenUsingRfcommWithServiceRecord()通道；
			 *(2)客户机使用一个 BluetoothDevice 来创建 BluetoothSocket 以启动连接，
			 *具体说来是通过 createRfcommSocketToServiceRecord() 调用来实现的；
			 *(3)通过 BluetoothSocket 准备好连接的时候，客户机设备上获得连接；
			 *(4)BluetoothServerSocket 返回了连接的 BluetoothSocket；
			 *(5)在这点上，这些 BluetoothSocket 就可以使用了 */
			try {
				socket=device.createRfcommSocketToServiceRecord(uuid);
			} catch (IOException e) { 
				L.sdk(e);
			} 
			connectSocket_by_reconnect_Once(); 
		}else{
			L.sdk("socket!=null,判断是否原来的device");
			BluetoothDevice oldDevice=socket.getRemoteDevice();
			if (oldDevice!=null) {  
				// Devices are compared by address string, not by object identity.
				if (oldDevice.getAddress().equals(device.getAddress())) { 
					L.sdk("是原来的device");
					if (socket.isConnected()) {
						L.sdk("这个socket曾经已连接."); 
					}else{
						connectSocket_by_reconnect_Once();
					}
				}else{ 
					L.sdk("不是原来的device");
					closeBluetoothSocket();
					try {
						socket=device.createRfcommSocketToServiceRecord(uuid);
					} catch (IOException e) { 
						L.sdk(e);
					} 
					connectSocket_by_reconnect_Once();
				}
			}else{
				L.sdk("oldDevice=null");
				closeBluetoothSocket();
				try {
					socket=device.createRfcommSocketToServiceRecord(uuid);
				} catch (IOException e) { 
					L.sdk(e);
				} 
				connectSocket_by_reconnect_Once();
			}
		}
	}
	/**发起与BluetoothDevice的连接*/
	public void connectDeviceByBluetoothSocket(String address){ 
		// BluetoothAdapter.getRemoteDevice throws IllegalArgumentException for a malformed
		// address.
		BluetoothDevice device= myBluetoothAdapter.getRemoteDevice(address);
		connectDeviceByBluetoothSocket(device);
	}
	
	/**
	 * Returns null when there is no socket, the socket is not connected, or fetching the stream
	 * fails; the write methods treat null as disconnected.
	 */
	public InputStream getInputStream(){
		if (socket!=null) {
			if (socket.isConnected()) { 
				try {
					return socket.getInputStream();
				} catch (IOException e) { 
					L.sdk(e);
				}
			} 
		}
		return null; 
	}
	
	public OutputStream getOutputStream(){
		if (socket!=null) {
			if (socket.isConnected()) { 
				try {
					return socket.getOutputStream();
				} catch (IOException e) { 
					L.sdk(e);
				}
			} 
		}
		return null; 
	}
	
	/**利用outputStream写入*/
	public void writeByOutputStream(char[] cbuf){
		if (cbuf==null) {
			L.sdk("cbuf=null");
			return;
		}
		OutputStream os=getOutputStream();
		if (os==null) {
			L.sdk("OutputStream os=null");
			L.sdk("bluetoothSocket 已断开,正在重连...");
			toastx("设备连接已断开,正在重连...");
			// The data is dropped here; only a reconnect is attempted and nothing is resent.
			connectSocket_by_reconnect_Once();
		}else{
			L.sdk("开始写入...");
			try { 
				OutputStreamWriter writer=new OutputStreamWriter(os, "GBK");
				writer.write(cbuf);
				writer.flush();
			} catch (Exception e) { 
				L.sdk(e);
				L.sdk("bluetoothSocket 已断开,正在重连...");
				toastx("设备连接已断开,正在重连...");
				connectSocket_by_reconnect_Once();
			} 
		}
	}
	/**利用outputStream写入*/
	public void writeByOutputStream(String str){
		if (str==null) {
			L.sdk("message=null");
			return;
		}
		byte[] mesByte=str.getBytes(Charset.forName("GBK"));
		String newStr=null;
		if (mesByte.length%2!=0) {//长度除以2不为0时，末尾添加一个空字节
			mesByte=this.byteMerger(mesByte, new byte[1]);
			newStr=new String(mesByte, Charset.forName("GBK"));
		} else {
			newStr=str;
		}
		OutputStream os=getOutputStream();
		if (os==null) {
			L.sdk("OutputStream os=null");
			L.sdk("bluetoothSocket 已断开,正在重连...");
			toastx("设备连接已断开,正在重连...");
			connectSocket_by_reconnect_Once();
		}else{
			L.sdk("开始写入...");
			try { 
				OutputStreamWriter writer=new OutputStreamWriter(os,"GBK");
				writer.write(newStr);
				writer.flush();
			} catch (Exception e) { 
				L.sdk(e);
				L.sdk("bluetoothSocket 已断开,正在重连...");
				toastx("设备连接已断开,正在重连...");
				connectSocket_by_reconnect_Once();
			} 
		}
	}
	/**利用outputStream写入*/
	public void writeByOutputStream(byte[] bytes){
		if (bytes==null) {
			L.sdk("bytes=null");
			return;
		}
		// The same even-length padding on raw bytes: {0x10, 0x20, 0x30} is sent as {0x10, 0x20,
		// 0x30, 0x00}.
		if (bytes.length%2!=0) {//长度除以2不为0时，末尾添加一个空字节
			bytes=this.byteMerger(bytes, new byte[1]);
		}
		OutputStream os=getOutputStream();
		if (os==null) {
			L.sdk("OutputStream os=null");
			L.sdk("bluetoothSocket 已断开,正在重连...");
			toastx("设备连接已断开,正在重连...");
			connectSocket_by_reconnect_Once();
		}else{
			L.sdk("开始写入...");
			try { 
				os.write(bytes);
				os.flush();
			} catch (Exception e) { 
				L.sdk(e);
				L.sdk("bluetoothSocket 已断开,正在重连...");
				toastx("设备连接已断开,正在重连...");
				connectSocket_by_reconnect_Once();
			} 
		}
	}
	/**关闭蓝牙设备socket*/
	public void closeBluetoothSocket(){ 
		// The field is set to null only after close succeeds; if close throws, the old socket
		// stays in place.
		try { 
			if (socket!=null) {
				Thread.sleep(100);
				socket.close(); 
				socket=null;
			}
		} catch (Exception e) { 
			L.sdk(e);
		} 
	}
	
	/**
	 * Concatenates the two arrays; here it only appends one zero byte for padding.
	 */
	private byte[] byteMerger(byte[] byte_1, byte[] byte_2) {
		byte[] byte_3 = new byte[byte_1.length + byte_2.length];
		System.arraycopy(byte_1, 0, byte_3, 0, byte_1.length);
		System.arraycopy(byte_2, 0, byte_3, byte_1.length, byte_2.length);
		return byte_3;
	}
	
	private String byte2String(byte[] b) {
		return b == null? null : new String(b);
	}
	
	/**
	 * OutputStream.write(int) sends only the low 8 bits, so 0x1B3 goes out as 0xB3. Unlike
	 * writeByOutputStream, there is no flush, and an IOException is only printed with no
	 * reconnect.
	 */
	public void writePort(int b){
		OutputStream os=getOutputStream();
		if (os==null) {
			L.sdk("OutputStream os=null");
			L.sdk("bluetoothSocket 已断开,正在重连...");
			toastx("设备连接已断开,正在重连...");
			connectSocket_by_reconnect_Once();
		}else{
			try {
				os.write(b); 
			} catch (IOException e) { 
				e.printStackTrace();
			}
		}
	} 
	/**写入两个字节数据*/
	public void writePort(int b,int b1){
		OutputStream os=getOutputStream();
		if (os==null) {
			L.sdk("OutputStream os=null");
			L.sdk("bluetoothSocket 已断开,正在重连...");
			toastx("设备连接已断开,正在重连...");
			connectSocket_by_reconnect_Once();
		}else{
			try {
				// Bytes are written in argument order; an exception stops the remaining ones.
				os.write(b); 
				os.write(b1);
			} catch (IOException e) { 
				e.printStackTrace();
			} 
		}
	} 
	/**写入三个字节数据*/
	public void writePort(int b1,int b2,int b3){
		OutputStream os=getOutputStream();
		if (os==null) {
			L.sdk("OutputStream os=null");
			L.sdk("bluetoothSocket 已断开,正在重连...");
			toastx("设备连接已断开,正在重连...");
			connectSocket_by_reconnect_Once();
		}else{
			try {
				os.write(b1); 
				os.write(b2);
				os.write(b3);
			} catch (IOException e) { 
				e.printStackTrace();
			} 
		}
	}
	/**写入四个字节数据*/
	public void writePort(int b1,int b2,int b3,int b4){
		OutputStream os=getOutputStream();
		if (os==null) {
			L.sdk("OutputStream os=null");
			L.sdk("bluetoothSocket 已断开,正在重连...");
			toastx("设备连接已断开,正在重连...");
			connectSocket_by_reconnect_Once();
		}else{
			try {
				os.write(b1); 
				os.write(b2);
				os.write(b3);
				os.write(b4);
			} catch (IOException e) { 
				e.printStackTrace();
			} 
		}
	}
	
	/**往硬件设备写入一条byte数组指令
	 * @param msg  byte数据*/
	public void writePort(byte[] msg){  
		OutputStream os=getOutputStream();
		if (os==null) { 
			L.sdk("OutputStream os=null");
			L.sdk("bluetoothSocket 已断开,正在重连...");
			toastx("设备连接已断开,正在重连...");
			connectSocket_by_reconnect_Once();
		}else{
			try {
				// A null or empty msg sends nothing, but a missing stream still triggers the
				// reconnect branch first.
				if (msg!=null&&msg.length>0) {
					os.write(msg);
				}
			} catch (Exception e) { 
				e.printStackTrace();
			} 
		}
	} 
	/**往硬件设备写入一条String指令
	 * @param msg  数据*/
	public void writePort(String msg){
		OutputStream os=getOutputStream();
		if (os==null) {
			L.sdk("OutputStream os=null");
			L.sdk("bluetoothSocket 已断开,正在重连...");
			toastx("设备连接已断开,正在重连...");
			connectSocket_by_reconnect_Once();
		}else{
			try {
				if (msg!=null&&msg.length()>0) {
					// Each char goes through write(int) without any charset, so only its low byte
					// is sent: 'A' sends 0x41 and '中' (U+4E2D) sends 0x2D.
					for (int i = 0; i < msg.length(); i++) {
						os.write(msg.charAt(i)); 
					}
				}
			} catch (IOException e) { 
				e.printStackTrace();
			} 
		} 
	} 
}
