/*
 * Activity base with top and bottom bars and a list whose rows slide open to show menu buttons,
 * under pull-to-refresh. initView wires pull-down to update, builds the list in
 * initSwipeMenuListView and then calls update for the first load. The list gets a menu creator,
 * either the subclass's or a default single delete button, and forwards menu clicks, swipe start
 * and end, menu open and close, and optional long clicks to abstract hooks that subclasses fill
 * in.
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

/**
 * 可以设置滑动菜单的列表
 */
public abstract class XActivity_SwipeMenuListView extends XActivity {


    /**
     * 顶部栏，底部栏
     */
    public ViewGroup layout_topbar,layout_bottombar;
    /**
     * Found in initSwipeMenuListView; stays null until initView runs.
     */
    public SwipeMenuListView swipeMenuListView;
    public BaseAdapter adapter;

    /**
     * 下拉刷新
     */
    public SwipeRefreshLayout srfl;

    @Override
    public int getContentView() {
        return R.layout.x_layout_general_top_bottom_bar_swipemenulistview;
    }

    @Override
    public void initView() {
        layout_topbar = (ViewGroup) findViewById(R.id.layout_topbar);
        layout_bottombar = (ViewGroup) findViewById(R.id.layout_bottombar);

        srfl = (SwipeRefreshLayout) findViewById(R.id.srfl);
        // Default refresh path: a pull-down reloads through update.
        srfl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 加载数据
                update();
            }
        });
        // The list is fully wired and holds its adapter before this first update, which is where
        // the setView comment says list data should change.
        initSwipeMenuListView();
        update();
    }


    /**
     * 初始化
     */
    private void initSwipeMenuListView(){
        swipeMenuListView = (SwipeMenuListView) findViewById(R.id.swipemenulistview);
        swipeMenuListView.setDividerHeight(getListViewDividerHeight());
        swipeMenuListView.setSwipeDirection(1);

        // 生成数据和显示方式
        SwipeMenuCreator creator = getSwipeMenuCreator();
        // A null return selects the default menu: one item with a fixed background colour, 90 dp
        // width and the trash icon recoloured with "ffffff". With it, only menu index 0 exists, so
        // only onClickSwipeMenuItem0 can fire.
        if(creator == null){
            creator = new SwipeMenuCreator() {
                @Override
                public void create(SwipeMenu menu) {
                    // 默认的删除按钮
                    SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
                    deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));
                    deleteItem.setWidth(api.dp2px(90));
                    Drawable dd = api.changeImageColor(R.mipmap.trash,"ffffff");
                    deleteItem.setIcon(dd);
                    menu.addMenuItem(deleteItem);
                }
            };
        }

        // set creator
        swipeMenuListView.setMenuCreator(creator);

        // 绑定对应的点击事件
        swipeMenuListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Indexes 0 to 2 map to the three click hooks with the row position; a fourth or
                // later menu item matches no case and its clicks reach no hook.
                switch (index) {
                    case 0: onClickSwipeMenuItem0(position); break;
                    case 1: onClickSwipeMenuItem1(position); break;
                    case 2: onClickSwipeMenuItem2(position); break;
                }
                return false;
            }
        });

        // 设置监听事件
        swipeMenuListView.setOnSwipeListener(new SwipeMenuListView.OnSwipeListener() {
            // Swipe and menu-state events pass only the row position on to the hooks; subclasses
            // that need none of them can leave the bodies empty.
            @Override
            public void onSwipeStart(int position) {
                // swipe start
                notifySwipeStart(position);
            }

            @Override
            public void onSwipeEnd(int position) {
                // swipe end
                notifySwipeEnd(position);
            }
        });

        // 设置菜单打开和关闭时的监听事件
        swipeMenuListView.setOnMenuStateChangeListener(new SwipeMenuListView.OnMenuStateChangeListener() {
            @Override
            public void onMenuOpen(int position) {
                // menu open
                notifyMenuOpen(position);
            }

            @Override
            public void onMenuClose(int position) {
                // menu close
                notifyMenuClose(position);
            }
        });

        boolean isSetSwipeMenuListViewItemLongClick = setSwipeMenuListViewItemLongClick();
        // Only when the subclass returns true is a long-click listener installed; otherwise
        // onSwipeMenuListViewItemLongClick is never called.
        if(isSetSwipeMenuListViewItemLongClick){
            swipeMenuListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    onSwipeMenuListViewItemLongClick(position);
                    // Returning true consumes the long click, so the list does not also treat it
                    // as a normal item click.
                    return true;
                }
            });
        }



        // As in the other list bases, setView runs after the adapter is obtained and before the
        // list receives it.
        adapter = getSwipeMenuListViewAdapter();

        setView();

        swipeMenuListView.setAdapter(adapter);
    }




    /**
     * 打开一个侧滑菜单（滑动）
     * @param position
     */
    public void openSwipeMenu(int position){
        // No null check here: calling this before initView has found the list throws
        // NullPointerException.
        swipeMenuListView.smoothOpenMenu(position);
    }

    /**
     * SwipeRefreshLayout的监听事件
     * @param listener
     */
    public void setSwipeRefreshLayoutListener(SwipeRefreshLayout.OnRefreshListener listener) {
        // Replaces the default pull-down listener set in initView, which calls update.
        if(srfl != null){
            srfl.setOnRefreshListener(listener);
        }
    }

    /**
     * SwipeRefreshLayout控件设置是否禁用
     * @param enable
     */
    public void setSwipeRefreshLayoutEnable(boolean enable){
        if(srfl != null){
            srfl.setEnabled(enable);
        };
    }

    /**
     * 设置SwipeRefreshLayout控件的旋转状态
     * @param isRefreshing
     */
    public void setSwipeRefreshLayoutIsRefreshing(boolean isRefreshing){
        if(srfl != null){
            // Nothing in this class stops the spinner after update, so subclasses clear it here
            // with false when loading finishes.
            srfl.setRefreshing(isRefreshing);
        };
    }




    /**
     * 是否设置长点事件
     * @return
     */
    public abstract boolean setSwipeMenuListViewItemLongClick();

    /**
     * 长点某项
     */
    public abstract void onSwipeMenuListViewItemLongClick(int position);


    /**
     * 更改数据显示方式
     * @return
     */
    public abstract SwipeMenuCreator getSwipeMenuCreator();

    /**
     * 点击了滑动显示的操作按钮 0
     * @param position
     */
    public abstract void onClickSwipeMenuItem0(int position);

    /**
     * 点击了滑动显示的操作按钮 1
     * @param position
     */
    public abstract void onClickSwipeMenuItem1(int position);

    /**
     * 点击了滑动显示的操作按钮 2
     * @param position
     */
    public abstract void onClickSwipeMenuItem2(int position);

    /**
     * 滑动开始时的监听事件
     * @param position
     */
    public abstract void notifySwipeStart(int position);

    /**
     * 滑动结束时的监听事件
     * @param position
     */
    public abstract void notifySwipeEnd(int position);

    /**
     * 菜单项打开时的监听事件
     * @param position
     */
    public abstract void notifyMenuOpen(int position);

    /**
     * 菜单项关闭时的监听事件
     * @param position
     */
    public abstract void notifyMenuClose(int position);

    /**
     * 获取SwipeMenuListView的Adapter
     * @return
     */
    public abstract BaseAdapter getSwipeMenuListViewAdapter();

    /**
     * 获得listview项目之间的间隔高度
     * @return
     */
    public abstract int getListViewDividerHeight();


    /**
     * 设置其它控件view
     * 不要在此修改列表内容Data，在update()里修改
     */
    public abstract void setView();


    /**
     * 更改数据
     */
    public abstract void update();
}
