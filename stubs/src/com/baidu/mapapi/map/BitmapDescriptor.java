// Stand-in for the Baidu map SDK (com.baidu.mapapi): a marker icon (a drawable resource id).
package com.baidu.mapapi.map;

public class BitmapDescriptor {

	public final int resourceId;

	BitmapDescriptor(int resourceId) {
		this.resourceId = resourceId;
	}
}
