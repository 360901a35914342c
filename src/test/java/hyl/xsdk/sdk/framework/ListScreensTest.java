/*
 * Robolectric tests that build small subclasses of the library's list screens, run them through
 * setup, and check what the base classes do with the hooks each subclass fills in. GoodsList and
 * Pages supply their data and adapters through overridden update, page and adapter methods. The
 * tests then read the title bar, the list's laid-out children, the paging record and where clicks
 * land. Two more tests build the header/footer RecyclerView adapter and the expandable-list
 * adapter directly. They use a GoodsList activity only as a Context and parent, and check which
 * positions reach each listener.
 */
package hyl.xsdk.sdk.framework;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hyl.xsdk.R;
import hyl.xsdk.sdk.widget.X1Adapter_RecyclerView_addHeaderFooter;
import hyl.xsdk.sdk.widget.X1BaseListener;
import hyl.xsdk.sdk.widget.X1BaseViewHolder;
import hyl.xsdk.sdk.widget.X1ViewHolder_RecyclerView_ListView;
import hyl.xsdk.sdk.widget.XAdapterListener_ExpandableListView;
import hyl.xsdk.sdk.widget.XAdapterListener_RecyclerView_ListView;
import hyl.xsdk.sdk.widget.XAdapter_ListView;
import hyl.xsdk.sdk.widget.XAdapter_RecyclerView;
import hyl.xsdk.sdk.widget.XAdatper_ExpandableListview;
import hyl.xsdk.sdk.widget.XViewHolder_ExpandableListview_Children;
import hyl.xsdk.sdk.widget.XViewHolder_ExpandableListview_Group;
import hyl.xsdk.sdk.widget.XViewHolder_RecyclerView_ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Base screens with the title bar, list screens, adapters and view holders. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListScreensTest {

    /** a product's list screen: goods names in a ListView, a click on a name opens it */
    public static class GoodsList extends XActivity_ListView implements XAdapterListener_RecyclerView_ListView {
        /**
         * The same list object is passed to the adapter and refilled in place by update, so the
         * adapter's rows and this list keep the same indexes.
         */
        List<String> goods = new ArrayList<>();
        /**
         * Counts update calls. The first test expects exactly 1 after setup, so creating the
         * screen runs update once.
         */
        int updates;
        /**
         * Name of the last row tapped outside its info view. A tap on tv_info leaves it unchanged.
         */
        String opened;
        boolean infoTapped;

        /**
         * The base class asks for this adapter. The int array names child views, here tv_info,
         * whose clicks reach onItemClick with that child as the view, apart from whole-row clicks.
         */
        @Override public XAdapter_ListView getListViewAdapter() {
            return new XAdapter_ListView<>(R.layout.x_listview_item_default, goods, new int[]{R.id.tv_info}, this);
        }
        @Override public int getListViewDividerHeight() { return 1; }
        /**
         * Only the center and left texts are set; the test expects the right title text to stay
         * GONE.
         */
        @Override public void setView() { setXTitleBar_CenterText("商品"); setXTitleBar_LeftText("返回"); }
        /**
         * Clearing before adding keeps repeated refreshes from stacking duplicates. The adapter
         * field must already exist when update runs, because notifyDataSetChanged is called on it.
         * Turning the spinner off ends a pull-to-refresh.
         */
        @Override public void update() {
            updates++;
            goods.clear();
            goods.addAll(Arrays.asList("衬衫", "长裤", "帽子"));
            adapter.notifyDataSetChanged();
            setSwipeRefreshLayoutIsRefreshing(false);
        }
        /**
         * Returns null, yet the title bar's left text still reaches onClick, as the first test
         * shows.
         */
        @Override public int[] setItemViewOnClickListener() { return null; }
        /**
         * The left title text finishes the screen; clicks from any other id are ignored.
         */
        @Override public void onClick(View v) { if (v.getId() == R.id.x_titlebar_left_tv) finish(); }
        @Override public void viewHolder(XViewHolder_RecyclerView_ListView holder, int position) { holder.setTextView(R.id.tv_name, goods.get(position)); }
        /**
         * A tv_info click only sets infoTapped; any other view records the row's name.
         */
        @Override public void onItemClick(XViewHolder_RecyclerView_ListView holder, View view, int position) {
            if (view.getId() == R.id.tv_info) infoTapped = true;
            else opened = goods.get(position);
        }
    }

    /** a paged list: three pages of two rows */
    public static class Pages extends XActivity_PageList {
        /**
         * Page indexes requested, in call order; the paging test compares it with 1, 2, 3, 1.
         */
        List<Integer> asked = new ArrayList<>();
        /**
         * Grows by two rows for each page, and is reset only when page 1 is asked for again.
         */
        List<String> rows = new ArrayList<>();

        @Override public void initializeView() { }
        /**
         * PageCount is set on each call so the base class knows page 3 is the last. Clearing only
         * on page 1 means a restart yields 2 rows, not 8 (6 old plus 2 new).
         */
        @Override public void updateOfPage(int pageIndex) {
            asked.add(pageIndex);
            PageCount = 3;
            if (pageIndex == 1) rows.clear();
            rows.add("p" + pageIndex + "a");
            rows.add("p" + pageIndex + "b");
            adapter.notifyDataSetChanged();
            srfl.setRefreshing(false);
        }
        /**
         * Data positions index rows directly; item clicks are ignored in this screen.
         */
        @Override public RecyclerView.Adapter getRecyclerViewAdapter() {
            return new XAdapter_RecyclerView<>(rows, R.layout.x_listview_item_default, null, new XAdapterListener_RecyclerView_ListView() {
                @Override public void viewHolder(XViewHolder_RecyclerView_ListView h, int p) { h.setTextView(R.id.tv_name, rows.get(p)); }
                @Override public void onItemClick(XViewHolder_RecyclerView_ListView h, View v, int p) { }
            });
        }
        @Override public int getRecyclerViewDividerHeight() { return 1; }
        @Override public String getRecyclerViewDividerColor() { return null; }
        /**
         * Hands two view ids from the base layout to the base class for click wiring; onClick
         * ignores them.
         */
        @Override public int[] setItemViewOnClickListener() { return new int[]{R.id.recyclerview, R.id.layout_topbar}; }
        @Override public void onClick(View v) { }
    }

    /**
     * Checks the single update, the title from setView with the right text hidden, three rows, and
     * click routing: a row click sets opened, an info click sets only infoTapped.
     */
    @Test
    public void listScreenShowsTheItemsUnderItsTitleAndOpensTheTappedOne() {
        GoodsList screen = Robolectric.buildActivity(GoodsList.class).setup().visible().get();
        assertEquals(1, screen.updates);
        assertEquals("商品", screen.xTitleBar.centerTv.getText().toString());
        assertEquals(View.VISIBLE, screen.xTitleBar.centerTv.getVisibility());
        assertEquals(View.GONE, screen.xTitleBar.rightTv.getVisibility());
        // The count is 3 because update replaced the list with three names during setup.
        assertEquals(3, screen.listview.getCount());
        // Child views exist only because visible() laid the list out; child 1 is the second row.
        View second = screen.listview.getChildAt(1);
        assertEquals("长裤", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());

        second.performClick();
        assertEquals("长裤", screen.opened);
        // Row 2's info view is tapped, and opened must still read 长裤. That shows the tv_info click
        // did not take the row-click branch.
        screen.listview.getChildAt(2).findViewById(R.id.tv_info).performClick();
        assertTrue(screen.infoTapped);
        assertEquals("长裤", screen.opened);

        screen.findViewById(R.id.x_titlebar_left_tv).performClick();
        assertTrue(screen.isFinishing());
    }

    /**
     * Traces paging: setup asks for page 1 and each update asks for the next. A request past the
     * last page posts one end-of-data toast, and a restart goes back to page 1.
     */
    @Test
    public void pagedListAsksForTheNextPageUntilTheLastThenSaysThereIsNoMore() {
        Pages screen = Robolectric.buildActivity(Pages.class).setup().visible().get();
        // Setup already loaded page 1, and with two rows present the no-data layout is GONE.
        assertEquals(Collections.singletonList(1), screen.asked);
        assertEquals(View.GONE, screen.layout_noData.getVisibility());
        // Two updates ask for pages 2 and 3: 3 pages of 2 rows give 6.
        screen.update();
        screen.update();
        assertEquals(Arrays.asList(1, 2, 3), screen.asked);
        assertEquals(6, screen.adapter.getItemCount());

        // With PageCount at 3 no fourth page is asked. The toast is posted to the main looper, so
        // it is idled before the toast is read, and the spinner must be off.
        screen.update();
        ShadowLooper.idleMainLooper();
        assertEquals(3, screen.asked.size());
        assertEquals("没有更多数据.", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.srfl.isRefreshing());
        // Clearing the toast record lets the next check prove that a second update past the end
        // posts nothing.
        ShadowToast.reset();
        screen.update();
        ShadowLooper.idleMainLooper();
        assertNull("the end is told once", ShadowToast.getTextOfLatestToast());

        // pull to refresh starts again at page 1
        screen.restartToGetFristPage();
        // The restart asks for page 1 again, and updateOfPage clears on page 1, so the count drops
        // from 6 to 2.
        assertEquals(Arrays.asList(1, 2, 3, 1), screen.asked);
        assertEquals(2, screen.adapter.getItemCount());
    }

    /** a cart with a swipe-to-delete menu on each row */
    public static class Cart extends XActivity_SwipeMenuListView {
        /**
         * The swipe menu's first item deletes from this list.
         */
        List<String> rows = new ArrayList<>(Arrays.asList("衬衫", "长裤"));
        /**
         * Positions passed to notifyMenuOpen, in order.
         */
        List<Integer> opened = new ArrayList<>();

        @Override public boolean setSwipeMenuListViewItemLongClick() { return false; }
        @Override public void onSwipeMenuListViewItemLongClick(int position) { }
        /**
         * With null here, the test still expects a visible menu whose first button deletes, so the
         * base class builds the menu.
         */
        @Override public hyl.xsdk.sdk.widget.swipemenulistview.SwipeMenuCreator getSwipeMenuCreator() { return null; }
        /**
         * The position is the swiped row's data position; the row is removed, then the adapter
         * refreshes.
         */
        @Override public void onClickSwipeMenuItem0(int position) { rows.remove(position); adapter.notifyDataSetChanged(); }
        @Override public void onClickSwipeMenuItem1(int position) { }
        @Override public void onClickSwipeMenuItem2(int position) { }
        @Override public void notifySwipeStart(int position) { }
        @Override public void notifySwipeEnd(int position) { }
        @Override public void notifyMenuOpen(int position) { opened.add(position); }
        @Override public void notifyMenuClose(int position) { }
        @Override public android.widget.BaseAdapter getSwipeMenuListViewAdapter() {
            return new XAdapter_ListView<>(R.layout.x_listview_item_default, rows, null, new XAdapterListener_RecyclerView_ListView() {
                @Override public void viewHolder(XViewHolder_RecyclerView_ListView h, int p) { h.setTextView(R.id.tv_name, rows.get(p)); }
                @Override public void onItemClick(XViewHolder_RecyclerView_ListView h, View v, int p) { }
            });
        }
        @Override public int getListViewDividerHeight() { return 1; }
        @Override public void setView() { }
        @Override public void update() { }
        @Override public int[] setItemViewOnClickListener() { return null; }
        @Override public void onClick(View v) { }
    }

    @Test
    public void swipeMenuRowOpensItsDeleteButtonAndTheButtonDeletesThatRow() {
        Cart cart = Robolectric.buildActivity(Cart.class).setup().visible().get();
        // Opens row 1's menu by code; notifyMenuOpen must report position 1.
        cart.openSwipeMenu(1);
        assertEquals(Collections.singletonList(1), cart.opened);
        // Each row is treated as a ViewGroup whose child 0 is its menu; row 1 holds 长裤.
        ViewGroup row = (ViewGroup) cart.swipeMenuListView.getChildAt(1);
        ViewGroup menu = (ViewGroup) row.getChildAt(0);
        assertEquals(View.VISIBLE, menu.getVisibility());
        // The menu's first button calls onClickSwipeMenuItem0(1), which removes 长裤 and leaves only
        // 衬衫.
        menu.getChildAt(0).performClick();
        assertEquals(Collections.singletonList("衬衫"), cart.rows);
    }

    @Test
    public void headerAndFooterAdapterKeepsDataPositionsApartFromItsHeaders() {
        // The activity only gives a Context and the layout_content parent; the RecyclerView is
        // measured and laid out by hand below.
        GoodsList host = Robolectric.buildActivity(GoodsList.class).setup().get();
        final List<String> bound = new ArrayList<>();
        final int[] clicked = {-1};
        final List<String> data = Arrays.asList("a", "b");
        // The listener must get data positions. viewHolder indexes data directly, so a header
        // offset reaching it would read past the two entries.
        X1Adapter_RecyclerView_addHeaderFooter<String> adapter = new X1Adapter_RecyclerView_addHeaderFooter<>(data, R.layout.x_listview_item_default, null, new X1BaseListener() {
            @Override public void viewHolder(X1BaseViewHolder h, int position) { bound.add(data.get(position)); }
            @Override public void onItemClick(X1ViewHolder_RecyclerView_ListView h, View v, int position) { clicked[0] = position; }
            @Override public void onItemLongClick(X1ViewHolder_RecyclerView_ListView h, View v, int position) { }
        });
        adapter.addHeaderView(new TextView(host));
        adapter.addFootView(new TextView(host));
        RecyclerView rv = new RecyclerView(host);
        rv.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(host));
        rv.setAdapter(adapter);
        ((ViewGroup) host.findViewById(R.id.layout_content)).addView(rv, new LinearLayout.LayoutParams(400, 800));
        // Measuring and laying out at 400x800 by hand makes the RecyclerView create and bind its
        // children without a window pass.
        rv.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 400, 800);

        // Two data rows plus one header and one footer give 4.
        assertEquals(4, adapter.getItemCount());
        // Only data rows are bound through the listener, in order; the header and footer are not.
        assertEquals(Arrays.asList("a", "b"), bound);
        // Adapter position 2 follows the header at 0 and 'a' at 1, so it is 'b'. Removing the one
        // header gives data position 1.
        rv.getChildAt(2).performClick();
        assertEquals("the second row is data position 1", 1, clicked[0]);
    }

    @Test
    public void expandableAdapterHandsGroupAndChildPositionsToItsListener() {
        GoodsList host = Robolectric.buildActivity(GoodsList.class).setup().get();
        List<String> groups = Arrays.asList("上衣", "鞋");
        Map<String, List<String>> children = new HashMap<>();
        children.put("上衣", Arrays.asList("衬衫", "T恤"));
        final int[] click = {-1, -1};
        // Group and child views use the same layout. tv_info is the clickable id in groups and
        // tv_name in children, and each group's children are looked up in the map by its key.
        XAdatper_ExpandableListview<String, String> adapter = new XAdatper_ExpandableListview<>(R.layout.x_listview_item_default, R.layout.x_listview_item_default,
                new int[]{R.id.tv_info}, new int[]{R.id.tv_name}, groups, children, new XAdapterListener_ExpandableListView() {
            @Override public void groupViewHolder(XViewHolder_ExpandableListview_Group h, int g, boolean e) { }
            @Override public void childrenViewHolder(XViewHolder_ExpandableListview_Children h, int g, int c, boolean last) { }
            @Override public void onGroupItemViewClick(XViewHolder_ExpandableListview_Group h, View v, int g) { click[0] = g; }
            @Override public void onChildrenItemViewClick(XViewHolder_ExpandableListview_Children h, View v, int g, int c) { click[0] = g; click[1] = c; }
        });
        // 鞋 has no entry in the map, and the adapter reports 0 children for it.
        assertEquals(0, adapter.getChildrenCount(1));
        ExpandableListView list = new ExpandableListView(host);
        list.setAdapter(adapter);
        // getGroupView is called directly with no convertView, so a fresh view is made; its
        // tv_info click must report group 1.
        adapter.getGroupView(1, false, null, list).findViewById(R.id.tv_info).performClick();
        assertEquals(1, click[0]);
        // Child 1 of group 0 is T恤; a click on it reports both indexes, 0 and 1.
        adapter.getChildView(0, 1, true, null, list).findViewById(R.id.tv_name).performClick();
        assertEquals(0, click[0]);
        assertEquals(1, click[1]);
    }
}
