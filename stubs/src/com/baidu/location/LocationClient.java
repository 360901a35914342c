// Stand-in for the Baidu location SDK (com.baidu.location): no positioning here, so start() reports one fix from settings (system properties location.latitude, location.longitude, location.province, location.city), or a failed fix when unset.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<BDLocationListener> listeners = new ArrayList<>();
	private boolean started;

	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void setLocOption(LocationClientOption option) {
	}

	public boolean isStarted() {
		return started;
	}

	/**
	 * Reports one fix, once, and ignores any options. The SDK differs: with a scan span of 1000 ms
	 * or more it keeps reporting fixes until stop().
	 */
	public void start() {
		started = true;
		final BDLocation location = new BDLocation();
		String lat = System.getProperty("location.latitude"), lng = System.getProperty("location.longitude");
		if (lat != null && lng != null) {
			location.locType = BDLocation.TypeNetWorkLocation;
			location.latitude = Double.parseDouble(lat);
			location.longitude = Double.parseDouble(lng);
			location.province = System.getProperty("location.province");
			location.city = System.getProperty("location.city");
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (!started) return;
				for (BDLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(location);
			}
		});
	}

	public void stop() {
		started = false;
	}
}
