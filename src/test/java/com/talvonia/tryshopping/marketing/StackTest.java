/*
 * Tests bundled goods against the stub server. The first test opens the list, the second entry's
 * detail with its goods list, then the prefilled edit form, and checks that saving sends an edit
 * naming the bundle. The second test picks a type on a new bundle, shows that saving without a
 * title sends nothing, then adds a title and checks the add request.
 */
package com.talvonia.tryshopping.marketing;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.stack.AddStackActivity;
import com.talvonia.tryshopping.ui.stack.StackActivity;
import com.talvonia.tryshopping.ui.stack.StackDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import harness.Host;
import harness.HostApp;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bundled goods from menu 3: list, detail with its goods, edit and save; a new one needs its title, then is added. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class StackTest {

    @Test
    public void listOpensDetailAndEditSaves() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        StackActivity index = Robolectric.buildActivity(StackActivity.class).setup().get();
        Host.waitForAnswers();
        // Unlike the coupon list, this list sits directly in the activity.
        ListView list = (ListView) index.findViewById(android.R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        // Position 0 is bundle S001, which must appear in the detail request.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        StackDetailActivity detail = Host.started(StackDetailActivity.class);
        Host.waitForAnswers();
        assertTrue(server.lastBody("Business/Stack/Detail").contains("S001"));
        assertEquals("衬衫+外套+长裤", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        // The goods list is found inside the content container, so it is not confused with other
        // lists that share the id.
        ListView goods = (ListView) detail.findViewById(R.id.content).findViewById(android.R.id.list);
        // The stub detail lists two goods.
        assertEquals(2, goods.getAdapter().getCount());

        detail.findViewById(R.id.iv_edit).performClick();
        AddStackActivity edit = Host.started(AddStackActivity.class);
        Host.waitForAnswers();
        // The edit form shows the bundle's type name, taken from the detail.
        assertEquals("女装", ((TextView) edit.findViewById(R.id.tv_selectedType)).getText().toString());
        edit.findViewById(R.id.tv_save).performClick();
        Host.waitForAnswers();
        String body = server.lastBody("Business/Stack/Edit");
        // The edit names the bundle through cbId S001 and includes I002.
        assertTrue(body, body.contains("\"cbId\":\"S001\"") && body.contains("I002"));
    }

    @Test
    public void newBundleNeedsItsTitleThenIsAdded() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        AddStackActivity add = Robolectric.buildActivity(AddStackActivity.class).setup().get();
        add.findViewById(R.id.iv_type).performClick();
        // The type picker is started for a result, and its answer is fed back by hand.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("list", "[{\"typeCode\":\"T01\",\"typeName\":\"女装\"}]"));
        add.findViewById(R.id.tv_save).performClick();
        Host.waitForAnswers();
        // With a type but no title, save sends no add request.
        assertNull(server.lastBody("Business/Stack/Add"));

        ((TextView) add.findViewById(R.id.et_title)).setText("夏日两件套");
        add.findViewById(R.id.tv_save).performClick();
        Host.waitForAnswers();
        String body = server.lastBody("Business/Stack/Add");
        // itemTypeCode is taken from the picked type's code T01.
        assertTrue(body, body.contains("\"itemTypeCode\":\"T01\"") && body.contains("夏日两件套"));
        assertTrue(add.isFinishing());
    }
}
