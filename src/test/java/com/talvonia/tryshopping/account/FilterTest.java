/*
 * Checks the multi-criteria filter. Rows come from the AdvancedFilterList request, and each row
 * opens a value screen. Ticked values come back to update that row's summary text. Submitting
 * returns the criteria to the member list, which sends them in its next request. choose handles
 * the value screen and summary reads a row's text.
 */
package com.talvonia.tryshopping.account;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.common.FilterActivity;
import com.talvonia.tryshopping.ui.common.FilterSubActivity;
import com.talvonia.tryshopping.ui.member.MemberIndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import harness.Host;
import harness.HostApp;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The multi-criteria filter, opened from the member list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class FilterTest {

    /**
     * Idles the main looper so work posted by the click has run before anything is read.
     */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** taps criterion row `row`, ticks the values at `positions` and submits them back to the filter */
    private static void choose(FilterActivity filter, int row, int... positions) {
        ((ViewGroup) filter.findViewById(R.id.ll_filterParent)).getChildAt(row).performClick();
        // Builds a fresh view for each position and clicks it; the taps toggle values, so tapping
        // the same position twice leaves it as it was.
        FilterSubActivity sub = Host.started(FilterSubActivity.class);
        ListView values = (ListView) sub.findViewById(android.R.id.list);
        for (int p : positions) values.performItemClick(values.getAdapter().getView(p, null, values), p, p);
        click(sub, R.id.tv_submit);
        assertTrue(sub.isFinishing());
        // The value screen's launch intent acts as the request when its result is handed to the
        // filter.
        shadowOf(filter).receiveResult(sub.getIntent(), shadowOf(sub).getResultCode(), shadowOf(sub).getResultIntent());
    }

    private static String summary(FilterActivity filter, int row) {
        ViewGroup rows = (ViewGroup) filter.findViewById(R.id.ll_filterParent);
        return ((TextView) rows.getChildAt(row).findViewById(R.id.tv_filter)).getText().toString();
    }

    @Test
    public void chosenCriteriaGoBackToTheMemberListRequest() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        MemberIndexActivity index = Robolectric.buildActivity(MemberIndexActivity.class).setup().get();
        Host.waitForAnswers();
        click(index, R.id.common_filter);
        FilterActivity filter = Host.started(FilterActivity.class);
        Host.waitForAnswers();
        // The filter asks for member criteria and shows two rows, and row 0 reads 全部 before any
        // choice.
        assertTrue(server.lastBody("Common/AdvancedFilterList").contains("\"filterType\":\"member\""));
        assertEquals(2, ((ViewGroup) filter.findViewById(R.id.ll_filterParent)).getChildCount());
        assertEquals("全部", summary(filter, 0));

        choose(filter, 0, 1);
        assertEquals("金卡会员", summary(filter, 0));
        click(filter, R.id.ll_submit);
        assertTrue(filter.isFinishing());
        shadowOf(index).receiveResult(filter.getIntent(), shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        Host.waitForAnswers();
        String body = server.lastBody("Business/Member/Index");
        // Only value L2 of the level criterion is sent; L1 must not appear anywhere in the body.
        assertTrue(body, body.contains("\"typeCode\":\"level\"") && body.contains("\"itemValue\":\"L2\"") && !body.contains("L1"));
        // The list's filter icon is selected once a criterion is active.
        assertTrue(index.findViewById(R.id.filter_img).isSelected());
    }

    @Test
    public void summariesFollowTheChoiceAndResetClearsThem() throws Exception {
        Host.server("stubs/server/data");
        Host.login();
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class,
                FilterActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), "member")).setup().get();
        Host.waitForAnswers();
        // Ticking positions 0 and 1 shows the first name followed by "...".
        choose(filter, 0, 0, 1);
        assertEquals("普通会员...", summary(filter, 0));
        choose(filter, 1, 0);
        assertEquals("10~20", summary(filter, 1));
        // The same two taps on row 0 now end on 全部, so the result depends on what was ticked
        // before.
        choose(filter, 0, 0, 1);
        assertEquals("全部", summary(filter, 0));

        // Reset reloads the criteria, keeps two rows, returns row 1 to 全部, and submitting then
        // returns an empty JSON array in item.
        click(filter, R.id.tv_init);
        Host.waitForAnswers();
        assertEquals(2, ((ViewGroup) filter.findViewById(R.id.ll_filterParent)).getChildCount());
        assertEquals("全部", summary(filter, 1));
        click(filter, R.id.ll_submit);
        assertEquals("[]", shadowOf(filter).getResultIntent().getStringExtra("item"));
    }
}
