/*
 * Builds a list screen whose rows can be swiped sideways to reveal action buttons. initView finds
 * the bars and the empty placeholder, routes pull-to-refresh to update(), and hands the list setup
 * to initSwipeMenuListView. That method picks a menu creator, which is either the subclass's or a
 * built-in single delete button. It maps button taps to onClickSwipeMenuItem0, 1 or 2, forwards
 * swipe and menu open or close events to the notify callbacks, and can install a long-click
 * handler. The adapter is fetched, setView runs, the adapter is attached, and update() is called
 * last.
 */
package hyl.xsdk.sdk.framework;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import hyl.xsdk.R;
import hyl.xsdk.sdk.widget.swipemenulistview.SwipeMenu;
import hyl.xsdk.sdk.widget.swipemenulistview.SwipeMenuCreator;
import hyl.xsdk.sdk.widget.swipemenulistview.SwipeMenuItem;
import hyl.xsdk.sdk.widget.swipemenulistview.SwipeMenuListView;

public abstract class XFragment_SwipeMenuListView extends XFragment {
    public ViewGroup layout_topbar, layout_bottombar;
    public BaseAdapter adapter;
    public SwipeMenuListView swipeMenuListView;
    public ViewGroup layout_noData;
    public SwipeRefreshLayout srfl;

    @Override
    public int getContentView() {
        return R.layout.x_layout_general_top_bottom_bar_swipemenulistview;
    }

    @Override
    public int[] setItemViewOnClickListener() {
        return new int[0];
    }


    @Override
    public void initView(View rootView) {
        layout_topbar = (ViewGroup) rootView.findViewById(R.id.layout_topbar);
        layout_bottombar = (ViewGroup) rootView.findViewById(R.id.layout_bottombar);
        layout_noData = (ViewGroup) rootView.findViewById(R.id.layout_noData);
        // The placeholder starts hidden, and showing it for empty data is left to the subclass.
        layout_noData.setVisibility(View.GONE);
        srfl = (SwipeRefreshLayout) getItemView(R.id.srfl);
        srfl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down and the first load both call update(). The spinner is not stopped
                // here, so the subclass has to end it with
                // setSwipeRefreshLayoutIsRefreshing(false).
                update();
            }
        });
        initSwipeMenuListView(rootView);

        update();
    }


    private void initSwipeMenuListView(View rootView) {
        swipeMenuListView = (SwipeMenuListView) rootView.findViewById(R.id.swipemenulistview);
        // The divider height is read from the subclass once, during initView.
        swipeMenuListView.setDividerHeight(getListViewDividerHeight());
        swipeMenuListView.setSwipeDirection(1);
        SwipeMenuCreator creator = getSwipeMenuCreator();
        // A null creator selects the default menu: one button with a fixed background color, 90 dp
        // wide through api.dp2px, and the trash icon tinted white. Because it is the only button
        // added, taps on it arrive as index 0 and reach onClickSwipeMenuItem0.
        if (creator == null) {
            creator = new SwipeMenuCreator() {
                @Override
                public void create(SwipeMenu menu) {
                    // create "delete" item
                    SwipeMenuItem deleteItem = new SwipeMenuItem(
                            getActivity().getApplicationContext());
                    // set item background
                    deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                            0x3F, 0x25)));
                    // set item width
                    deleteItem.setWidth(api.dp2px(90));
                    // set item icon, tinted white
                    Drawable dd = api.changeImageColor(R.mipmap.trash, "ffffff");
                    deleteItem.setIcon(dd);
                    // add to menu
                    menu.addMenuItem(deleteItem);
                }
            };
        }

        // set creator
        swipeMenuListView.setMenuCreator(creator);

        // listener item click event
        swipeMenuListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // index is the button's position in the order create() added the buttons, and
                // position is the list row. Only indexes 0, 1 and 2 are forwarded, so taps on a
                // fourth or later button are ignored.
                switch (index) {
                    //这边index是上面create 里面添加的menu的index
                    case 0:
                        onClickSwipeMenuItem0(position);
                        break;
                    case 1:
                        onClickSwipeMenuItem1(position);
                        break;
                    case 2:
                        onClickSwipeMenuItem2(position);
                        break;
                }
                // false : close the menu; true : not close the menu
                return false;
            }
        });

        swipeMenuListView.setOnSwipeListener(new SwipeMenuListView.OnSwipeListener() {

            @Override
            public void onSwipeStart(int position) {
                // swipe start
                notifySwipeStart(position);
            }

            @Override
            public void onSwipeEnd(int position) {
                notifySwipeEnd(position);
            }

        });

        swipeMenuListView.setOnMenuStateChangeListener(new SwipeMenuListView.OnMenuStateChangeListener() {
            @Override
            public void onMenuOpen(int position) {
                notifyMenuOpen(position);
            }

            @Override
            public void onMenuClose(int position) {
                notifyMenuClose(position);
            }
        });

        boolean isSetSwipeMenuListViewItemLongClick = setSwipeMenuListViewItemLongClick();
        // The long-click listener is installed only when the subclass opts in. Returning true
        // consumes the long press, so the list's normal item click does not also fire for it.
        if (isSetSwipeMenuListViewItemLongClick) {
            swipeMenuListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    onSwipeMenuListViewItemLongClick(position);

                    return true;
                }
            });
        }

        // The adapter field is set before setView runs, but the adapter is attached to the list
        // only after setView, so setView runs while the list is not yet bound to its adapter.
        adapter = getSwipeMenuListViewAdapter();
        setView(rootView);
        swipeMenuListView.setAdapter(adapter);
    }

    public abstract void setView(View rootView);

    public abstract void update();

    public abstract boolean setSwipeMenuListViewItemLongClick();

    /**
     * 长点击 item事件
     *
     * @param position
     */
    public abstract void onSwipeMenuListViewItemLongClick(int position);


    public abstract SwipeMenuCreator getSwipeMenuCreator();

    /**
     * 滑动开始
     *
     * @param position
     */
    public abstract void notifySwipeStart(int position);

    /**
     * 滑动结束
     *
     * @param position
     */
    public abstract void notifySwipeEnd(int position);

    /**
     * 划出menu时刷新
     *
     * @param position
     */
    public abstract void notifyMenuOpen(int position);

    /**
     * 关闭menu时刷新
     *
     * @param position
     */
    public abstract void notifyMenuClose(int position);

    public abstract void onClickSwipeMenuItem0(int position);

    public abstract void onClickSwipeMenuItem1(int position);


    public abstract void onClickSwipeMenuItem2(int position);

    /**
     * 设置ListView的adapter
     */
    public abstract BaseAdapter getSwipeMenuListViewAdapter();

    /**
     * 获取swipemenulistview的分隔线高度
     */
    public abstract int getListViewDividerHeight();

    public void openSwipeMenu(int position) {
        // This animates the menu of the given row open. It needs initView to have run first,
        // because swipeMenuListView is unset before that.
        swipeMenuListView.smoothOpenMenu(position);
    }

    /**
     * 设置SwipeRefreshLayout的下拉刷新监听
     */
    public void setSwipeRefreshLayoutListener(SwipeRefreshLayout.OnRefreshListener listener) {
        // srfl is only assigned in initView, so before that these helpers do nothing.
        if (srfl != null) {
            srfl.setOnRefreshListener(listener);
        }
    }

    /**
     * 设置SwipeRefreshLayout的下拉刷新是否可用
     */
    public void setSwipeRefreshLayoutEnable(boolean enable) {
        if (srfl != null) {
            srfl.setEnabled(enable);
        }
    }

    /**
     * 设置SwipeRefreshLayout是否处于下拉刷新状态
     */
    public void setSwipeRefreshLayoutIsRefreshing(boolean isRefreshing) {
        if (srfl != null) {
            srfl.setRefreshing(isRefreshing);
        }
    }
}
