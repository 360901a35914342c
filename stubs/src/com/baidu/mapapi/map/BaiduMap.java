// Stand-in for the Baidu map SDK (com.baidu.mapapi): keeps the map's state (location, centre, markers); draws nothing.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

	private boolean myLocationEnabled;
	private MyLocationData myLocationData;
	private LatLng center;
	private final List<MarkerOptions> overlays = new ArrayList<>();

	public void setMyLocationEnabled(boolean enabled) {
		myLocationEnabled = enabled;
	}

	public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
	}

	public void setMyLocationData(MyLocationData data) {
		if (myLocationEnabled) myLocationData = data;
	}

	/**
	 * Keeps only the new centre and drops the zoom, unlike the SDK, and animateMapStatus applies
	 * it at once instead of animating.
	 */
	public void setMapStatus(MapStatusUpdate update) {
		if (update.target != null) center = update.target;
	}

	public void animateMapStatus(MapStatusUpdate update) {
		setMapStatus(update);
	}

	public void addOverlay(MarkerOptions options) {
		overlays.add(options);
	}

	public void clear() {
		overlays.clear();
	}
}
