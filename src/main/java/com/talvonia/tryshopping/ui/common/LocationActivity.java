/*
 * Shows a map, tracks the device location on it, and after a delay drops one marker. The marker
 * goes either at a geocoded city and address from the intent, or at the stored login coordinates
 * found through reverse geocoding. The location client feeds bdLocationListener, which updates the
 * my-location layer and moves the camera only on the first fix. The geocoder's listener clears the
 * overlays, adds the marker and centers the map on it. The lifecycle methods forward pause, resume
 * and destroy to the map view and shut down the client, the geocoder and the pending callback.
 */
package com.talvonia.tryshopping.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.StringUtil;

public class LocationActivity extends BaseActivity {
    /**
     * Cleared on the first fix, so later fixes update the location data without moving the camera.
     */
    boolean isFirstLoc = true;// 是否首次定位

    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private String city;
    private String address;
    private LocationClient mLocClient;
    // 定位图标描述
    private BitmapDescriptor mCurrentMarker;

    private GeoCoder mSerch;

    /**
     * Runs the delayed geocode on the main thread. Its pending callbacks are removed in onDestroy.
     */
    private Handler mHandler = new Handler();

    private MyLocationConfiguration.LocationMode mCurrentMode;

    public static Intent createIntent(Context context) {
        return new Intent(context, LocationActivity.class);
    }

    /**
     * With the other factory there is no city extra, so the delayed task falls back to reverse
     * geocoding the login coordinates.
     */
    public static Intent createIntent(Context context, String city, String address) {
        return new Intent(context, LocationActivity.class).putExtra("city", city).putExtra("address", address);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_location;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //在使用SDK各组件之前初始化context信息，传入ApplicationContext
        //注意该方法要再setContentView方法之前实现
        SDKInitializer.initialize(getApplicationContext());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        city = intent.getStringExtra("city");
        address = intent.getStringExtra("address");
        setTitle("百度地图");

        mMapView = (MapView) findViewById(R.id.bmapView);
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;

        mBaiduMap = mMapView.getMap();
        // Enables the layer that setMyLocationData feeds. onDestroy disables it again.
        mBaiduMap.setMyLocationEnabled(true);
        // The listener is registered before start(), so the first fix reaches bdLocationListener.
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(bdLocationListener);
        mLocClient.start();
        // Held in a final local so the anonymous geocoder listener can use the icon.
        final int ico = R.mipmap.baidu_location_ico;

        mSerch = GeoCoder.newInstance();

        mSerch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                // Each callback acts only on a non-null result with NO_ERROR, so a failed search
                // leaves the map unchanged.
                if (geoCodeResult != null && geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    // Clearing first means only the newest marker stays on the map.
                    mBaiduMap.clear();
                    mBaiduMap.addOverlay(new MarkerOptions().position(geoCodeResult.getLocation()).icon(BitmapDescriptorFactory.fromResource(ico)));
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(geoCodeResult.getLocation()));
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    mBaiduMap.clear();
                    mBaiduMap.addOverlay(new MarkerOptions().position(reverseGeoCodeResult.getLocation()).icon(BitmapDescriptorFactory.fromResource(ico)));
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(reverseGeoCodeResult.getLocation()));
                }
            }
        });
        // Runs once, 2000 ms after initView.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // A non-empty city selects forward geocoding of city plus address. Otherwise the
                // latitude and longitude stored by LoginManager are reverse geocoded.
                if (StringUtil.isNotEmpty(city)) {
                    mSerch.geocode(new GeoCodeOption().city(city).address(address));
                } else {
                    double latitude = LoginManager.getLatitude();
                    double longitude = LoginManager.getLongitude();
                    LatLng ptCenter = new LatLng(latitude, longitude);
                    mSerch.reverseGeoCode(new ReverseGeoCodeOption().location(ptCenter));
                }

            }
        }, 2000);

    }

    @Override
    protected void onPause() {
        //activity 暂停时同时暂停地图控件
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        //activity 恢复时同时恢复地图控件
        if (mMapView != null) {
            mMapView.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        //退出时销毁定位
        if (mLocClient != null) {
            mLocClient.stop();
        }
        // Drops the pending geocode if the activity is destroyed before the delay runs out.
        mHandler.removeCallbacksAndMessages(null);
        if (mSerch != null) {
            mSerch.destroy();
        }
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        // Nulled after destroy, so a late location callback returns early at its mMapView check.
        mMapView = null;

        super.onDestroy();
    }

    @OnClick(R.id.view1)
    public void OnClick_Location() {

    }

    /**
     * Receives fixes from mLocClient. It ignores null fixes and any that arrive after onDestroy
     * has nulled mMapView.
     */
    private BDLocationListener bdLocationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //Receive Location
            if (location == null || mMapView == null)
                return;
            // Accuracy comes from the fix's radius, and direction is fixed at 100.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            // Only the first fix animates the camera to the device. The delayed geocode may later
            // recenter the map on its marker.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
                mBaiduMap.animateMapStatus(u);
            }
        }
    };
}
