/*
 * Checks that MyStoreActivity's ll_toWhere opens LocationActivity and that its Baidu map, after a
 * delayed lookup, is centred on the login coordinates and carries one marker there. The map's
 * centre and overlay list are read by reflection from its private fields.
 */
package com.talvonia.tryshopping.shared;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.common.LocationActivity;
import com.talvonia.tryshopping.ui.mine.MyStoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import harness.Host;
import harness.HostApp;

import static org.junit.Assert.assertEquals;

/** The store's "to where" opens the map, which marks the point the login answer gave and centres on it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class LocationTest {

    @Test
    public void loginPointIsMarkedAndCentred() throws Exception {
        Host.server("stubs/server/data");
        Host.login();
        MyStoreActivity store = Robolectric.buildActivity(MyStoreActivity.class).setup().get();
        // Lets the store screen's requests be answered before ll_toWhere is tapped.
        Host.waitForAnswers();
        store.findViewById(R.id.ll_toWhere).performClick();
        LocationActivity location = Host.started(LocationActivity.class);
        // Advances the main looper 2100 ms, just past the 2 s delay before the lookup, so the
        // delayed work has run when the map is read.
        ShadowLooper.idleMainLooper(2100, java.util.concurrent.TimeUnit.MILLISECONDS);
        BaiduMap map = ((MapView) location.findViewById(R.id.bmapView)).getMap();
        // the lookup 2 s later centres the map on the login coordinates with one marker there
        LatLng center = ReflectionHelpers.getField(map, "center");
        assertEquals(31.23, center.latitude, 1e-9);
        assertEquals(121.47, center.longitude, 1e-9);
        // The fields are read by name ("center", "overlays", "position"), so a rename in the map
        // classes breaks this test; exactly one overlay must exist.
        List<?> markers = ReflectionHelpers.getField(map, "overlays");
        assertEquals(1, markers.size());
        LatLng marked = ReflectionHelpers.getField(markers.get(0), "position");
        assertEquals(31.23, marked.latitude, 1e-9);
    }
}
