/*
 * Wraps the Baidu map and location SDKs for two separate uses: drawing the device's own position
 * on a MapView, and running a standalone location client whose fixes are broadcast instead of
 * drawn. setMapView binds a BaiduMap and starts a one-second LocationClient. That client's
 * listener updates the location layer and, on the first fix after binding or after
 * setCurrentLocation, animates the camera to zoom 18. setMyLocationClient configures a second
 * client, which startMyLocationClient and stopMyLocationClient control, and each non-null fix it
 * produces goes out as a parcelable broadcast. The receiver methods draw caller-supplied
 * coordinates on another map that keeps its own first-fix flag.
 */
package hyl.xsdk.sdk.api.android.other_api.baidu_map;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

import hyl.xsdk.sdk.api.android.Android_API;
import hyl.xsdk.sdk.api.android.utils.L;

public class BaiduMap_Base_API {
	
	/**
	 * This is the broadcast action for fixes from myLocationClient; receivers match on this
	 * string.
	 */
	public static final String BROADCASE_ACTION_Get_Baidu_Map_LocationClient_Info = "BROADCASE_ACTION_Get_Baidu_Map_LocationClient_Info";
	
	private static BaiduMap_Base_API baiduMap_api;
	
	private Context context;
	private Android_API api;
	
	private BaiduMap baiduMap;
	private LocationClient locationClient;
	
	private LocationClient myLocationClient;
	
	private BaiduMap baiduMap_receiver;
	
	/**
	 * Only the application context is kept, so the singleton does not hold an Activity alive.
	 */
	private BaiduMap_Base_API(Context context){
		this.context = context.getApplicationContext();
		this.api = Android_API.getInstance(context.getApplicationContext());
	}
	
	/**
	 * The first caller's context decides what is stored; context arguments on later calls are
	 * ignored.
	 */
	public static synchronized BaiduMap_Base_API getInstance(Context context){
		if (baiduMap_api == null){
			baiduMap_api = new BaiduMap_Base_API(context);
		}
		return baiduMap_api;
	}
	
	/**
	 * 在使用SDK各组件之前初始化context信息，传入ApplicationContext
	 * */
	public void initBaiDuMapSDK(){
		SDKInitializer.initialize(context);
	}
	
	public void setMapView(MapView mapView){
		// Each call rebinds baiduMap and stores a new LocationClient in locationClient.
		// onDestroyBaiDuMap stops only the client stored there, so call it for the old map before
		// binding another.
		baiduMap = mapView.getMap();
		// Resetting the flag makes the first fix for this map move the camera.
		isFirstLoc = true;
		baiduMap.setMyLocationEnabled(true);
		// NORMAL mode with direction enabled and a null marker, so the SDK draws its default icon
		// with a heading.
		baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
		
		locationClient = new LocationClient(context);
		locationClient.registerLocationListener(new BDLocationListener() {//设置定位监听，我们通过这个回调方法来获取定位成功的位置，以此设置地图当前位置
			@Override
			public void onReceiveLocation(BDLocation location){
				if (location == null || mapView == null) return;
				// The fix's radius becomes the accuracy circle and its direction becomes the
				// heading, copied straight from the BDLocation.
				MyLocationData locData = new MyLocationData.Builder()
						.accuracy(location.getRadius())
						.direction(location.getDirection())// 此处设置开发者获取到的方向信息，顺时针0-360
						.latitude(location.getLatitude())
						.longitude(location.getLongitude())
						.build();
				baiduMap.setMyLocationData(locData);
				
				// Only the first fix after binding or after setCurrentLocation recentres the map.
				// Later fixes move the marker but leave the camera wherever the user panned it.
				if (isFirstLoc) {
					isFirstLoc = false;
					LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
					MapStatus.Builder builder = new MapStatus.Builder();
			        builder.target(ll).zoom(18.0f);//设置地图放大缩小级别
					baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
				}
				
			}
		});
		
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//(1)设置定位模式为高精度
		option.setNeedDeviceDirect(true);//(2)定位结果包括手机的方向信息
		option.setIsNeedLocationDescribe(true);//(3)需要地址描述的语义化信息
		option.setIsNeedLocationPoiList(true); //(4)返回POI信息
		option.setIsNeedAddress(true);//(5)定位结果包含地址信息
		option.setOpenGps(true);//(6)定位时打开GPS
		option.setCoorType("bd09ll");//(7)设置坐标系为bd09ll
		// With a 1000 ms span, fixes keep arriving about once a second until onDestroyBaiDuMap
		// stops the client.
		option.setScanSpan(1000);//(8)设置定位请求时间间隔，单位ms
		locationClient.setLocOption(option);
		locationClient.start();//(9)调用start()方法，进行定位请求
	}
	public void onPauseMapView(MapView mapView){
		if (mapView != null) {
			mapView.onPause();
		}
	}
	public void onResumeMapView(MapView mapView){
		if (mapView != null) {
			mapView.onResume();
		}
	}
	
	/**
	 * Used by setMapView; the receiver map keeps its own flag in isFirstLoc_receiver.
	 */
	boolean isFirstLoc = true;//是否为第一次定位，第一次定位时地图移动到当前位置
	private boolean isFirstLoc_receiver = true;
	/**
	 * Stops the client, then turns off the location layer and destroys the view. Each step is
	 * skipped when its object is null, so this can run even if setMapView never did.
	 * myLocationClient is left untouched.
	 */
	public void onDestroyBaiDuMap(MapView mapView){
		if(locationClient != null && locationClient.isStarted()){
			locationClient.stop();
		}
		if(baiduMap != null){
			baiduMap.setMyLocationEnabled(false);
		}
		if(mapView != null){
			mapView.onDestroy();
		}
	}
	
	/**
	 * 设置LocationClient的属性，定位结果以广播 BROADCASE_ACTION_Get_Baidu_Map_LocationClient_Info 发出
	 * @param time_ms 定位请求时间间隔，单位ms
	 * @param mode 定位模式
	 * */
	public void setMyLocationClient(int time_ms,LocationClientOption.LocationMode mode){
		// The client and its listener are created only once. Later calls only replace the options,
		// so exactly one listener stays registered no matter how often this runs.
		if (myLocationClient == null) {
			myLocationClient = new LocationClient(context);
			myLocationClient.registerLocationListener(new BDLocationListener() {
				@Override
				public void onReceiveLocation(BDLocation location) {
					if (location != null) {
						// Null fixes are dropped; every other fix is handed to
						// api.sendBroadcastParcelable under the action constant.
						api.sendBroadcastParcelable(context, BROADCASE_ACTION_Get_Baidu_Map_LocationClient_Info, location);
					}
				}
			});
		}
		
		LocationClientOption option = new LocationClientOption();
		
		option.setLocationMode(mode);//(1)设置定位模式
		option.setNeedDeviceDirect(true);//(2)定位结果包括手机的方向信息
		option.setIsNeedLocationDescribe(true);//(3)需要地址描述的语义化信息
		option.setIsNeedLocationPoiList(true); //(4)返回POI信息
		option.setIsNeedAddress(true);//(5)定位结果包含地址信息
		option.setOpenGps(true);//(6)定位时打开GPS
		option.setCoorType("bd09ll");//(7)设置坐标系为bd09ll
		// time_ms is passed straight through; for example, 5000 asks for a fix about every five
		// seconds.
		option.setScanSpan(time_ms);//(8)设置定位请求时间间隔，单位ms
		option.setLocationNotify(false);//(9)不按GPS频率输出GPS结果
		option.setIgnoreKillProcess(true);//(10)忽略杀死定位进程
		option.SetIgnoreCacheException(false);//(11)收集CRASH信息
		option.setIsNeedAltitude(true);//(12)需要海拔高度信息
		
		// This only sets the options; locating does not begin until startMyLocationClient is
		// called.
		myLocationClient.setLocOption(option);//(13)设置LocationClient属性
	}
	
	public void startMyLocationClient(){
		// The isStarted guards make start and stop repeatable without effect, and both do nothing
		// before setMyLocationClient has created the client.
		if (myLocationClient != null && !myLocationClient.isStarted()) {
			L.sdk("startMyLocationClient");
			myLocationClient.start();//开始定位
		}
	}
	
	public void stopMyLocationClient(){
		if (myLocationClient != null && myLocationClient.isStarted()) {
			L.sdk("stopMyLocationClient");
			myLocationClient.stop();
		}
	}
	
	/**
	 * 下次收到定位时地图重新移动到当前位置
	 * */
	public void setCurrentLocation(){
		// Only the self-location map is affected; the receiver map's flag is reset only by
		// setMapView_receiver.
		this.isFirstLoc = true;
	}
	
	/**
	 *  根据定位结果的类型码返回定位方式的描述
	 * */
	public String getMessgaeOfLocation(int code){
		String str = null;
		// TypeOffLineLocation and 68 share one label, and every unmatched code, errors included,
		// reads as 定位失败. For example, TypeGpsLocation yields GPS定位.
		if (code == BDLocation.TypeGpsLocation) {
			str = "GPS定位";
		}else if(code == BDLocation.TypeCacheLocation){
			str = "缓存定位";
		}else if (code == BDLocation.TypeNetWorkLocation) {
			str = "网络定位";
		}else if (code == BDLocation.TypeOffLineLocation || code == 68){
			str = "离线定位";
		}else {
			str = "定位失败";
		}
		return str;
	}
	//==========================================接收者的操作========================================================
	
	public void setMapView_receiver(MapView mapView_receiver){
		// Binds the second map and resets its first-fix flag. No client is started here, so
		// positions arrive only through receiverLatLng.
		baiduMap_receiver = mapView_receiver.getMap();
		isFirstLoc_receiver = true;
		baiduMap_receiver.setMyLocationEnabled(true);
		baiduMap_receiver.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
	}
	
	/**
	 * setMapView_receiver must be called first, because baiduMap_receiver is used here without a
	 * check. The first call after binding centres the map at zoom 18; for example, (39.9, 116.4)
	 * moves the camera there, and later calls only move the marker.
	 */
	public void receiverLatLng(double latitude,double longitude,float radius,float direction){
		MyLocationData locData = new MyLocationData.Builder()
				.accuracy(radius)
				// 此处设置开发者获取到的方向信息，顺时针0-360
				.direction(direction)
				.latitude(latitude)
				.longitude(longitude)
				.build();
		baiduMap_receiver.setMyLocationData(locData);
		
		if (isFirstLoc_receiver) {
			isFirstLoc_receiver = false;
			LatLng ll = new LatLng(latitude, longitude);
			MapStatus.Builder builder = new MapStatus.Builder();
			builder.target(ll).zoom(18.0f);
			baiduMap_receiver.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
		}
	}
	public void onPauseMapView_receiver(MapView mapView_receiver){
		if (mapView_receiver != null) {
			mapView_receiver.onPause();
		}
	}
	public void onResumeMapView_receiver(MapView mapView_receiver){
		if (mapView_receiver != null) {
			mapView_receiver.onResume();
		}
	}
	/**
	 * Turns off the receiver layer and destroys its view; this map has no client to stop.
	 */
	public void onDestroyBaiDuMap_receiver(MapView mapView_receiver){
		if(baiduMap_receiver != null){
			baiduMap_receiver.setMyLocationEnabled(false);
		}
		if(mapView_receiver != null){
			mapView_receiver.onDestroy();
		}
	}
}
