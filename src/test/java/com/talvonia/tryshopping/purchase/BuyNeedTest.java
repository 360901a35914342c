package com.talvonia.tryshopping.purchase;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.manage.buyneed.BuyNeedDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import harness.Host;
import harness.HostApp;

import static com.talvonia.tryshopping.purchase.SupplierTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Robolectric.buildActivity;

/** Buying needs — a request's detail, and the offer made on it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class BuyNeedTest {

    @Test
    public void detailShowsTheNumberOfDealsBesideTheRate() throws Exception {
        Host.server("src/test/resources/buyneed", "stubs/server/data");
        Host.login();
        BuyNeedDetailActivity d = buildActivity(BuyNeedDetailActivity.class,
                BuyNeedDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "r1", "N")).setup().get();
        Host.waitForAnswers();
        assertEquals("8", text(d, R.id.tv_demandCount));
        assertEquals("2", text(d, R.id.tv_DealCount));
    }
}
