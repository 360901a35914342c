package com.talvonia.tryshopping.account;

import android.content.Intent;
import android.widget.ListView;

import com.talvonia.tryshopping.pay.AliPayTask;
import com.talvonia.tryshopping.ui.pub.AreaSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import harness.HostApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C04 pick province, city and district; C12 an Alipay payment that the stand-in answers cancelled. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class PickerTest {

    private static String pick(AreaSelectActivity area, int position) {
        ShadowLooper.idleMainLooper();
        ListView list = (ListView) area.findViewById(android.R.id.list);
        assertTrue(list.getAdapter().getCount() > position);
        String name = ((com.talvonia.tryshopping.ui.pub.Cities) list.getAdapter().getItem(position)).getName();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return name;
    }

    @Test
    public void picksProvinceCityAndDistrictDownTheAreaTable() {
        AreaSelectActivity area = Robolectric.buildActivity(AreaSelectActivity.class).setup().get();
        String province = pick(area, 0);
        String city = pick(area, 0);
        assertFalse(area.isFinishing());
        String district = pick(area, 0);
        assertTrue(area.isFinishing());
        Intent result = shadowOf(area).getResultIntent();
        assertEquals(province, result.getStringExtra("province"));
        assertEquals(city, result.getStringExtra("city"));
        assertEquals(district, result.getStringExtra("district"));
    }

    @Test
    public void alipayPaymentIsNotPaid() throws Exception {
        AliPayTask task = new AliPayTask(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        task.execute("out_trade_no=1&total_fee=0.01");
        ShadowLooper.idleMainLooper();
        assertFalse(task.get());
    }
}
