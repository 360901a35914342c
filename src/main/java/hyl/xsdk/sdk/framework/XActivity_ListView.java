/*
 * Activity base with top and bottom bars and a ListView under pull-to-refresh. initView finds the
 * views, makes a pull-down call update, applies the divider height, takes the subclass adapter,
 * calls setView before the adapter is attached, then calls update once for the first load. The
 * three public helpers let subclasses steer the refresh widget afterwards.
 */
package hyl.xsdk.sdk.framework;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.ViewGroup;
import android.widget.ListView;

import hyl.xsdk.R;
import hyl.xsdk.sdk.widget.XAdapter_ListView;

/**
 * 普通上下活动栏
 */
public abstract class XActivity_ListView extends XActivity {

    /**
     * 顶部栏，底部栏
     */
    public ViewGroup layout_topbar,layout_bottombar;
    /**
     * 列表listview
     */
    public ListView listview;

    /**
     * 列表adapter
     */
    public XAdapter_ListView adapter;

    /**
     * 下拉刷新
     */
    public SwipeRefreshLayout srfl;


    @Override
    public int getContentView() {
        return R.layout.x_layout_general_top_bottom_bar_listview;
    }

    @Override
    public void initView() {
        layout_topbar = (ViewGroup) findViewById(R.id.layout_topbar);
        layout_bottombar = (ViewGroup) findViewById(R.id.layout_bottombar);

        srfl = (SwipeRefreshLayout) findViewById(R.id.srfl);
        // Default listener; setSwipeRefreshLayoutListener can swap it out, since the widget keeps
        // a single refresh listener.
        srfl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 加载数据
                update();
            }
        });
        listview = (ListView) findViewById(R.id.listview);
        listview.setDividerHeight(getListViewDividerHeight());
        adapter = getListViewAdapter();
        setView();
        listview.setAdapter(adapter);
        // Nothing here clears the spinner, so update or its callers must call
        // setSwipeRefreshLayoutIsRefreshing(false) when loading ends.
        update();
    }

    /**
     * SwipeRefreshLayout的监听事件
     * @param listener
     */
    public void setSwipeRefreshLayoutListener(SwipeRefreshLayout.OnRefreshListener listener) {
        // The null check lets these helpers be called before initView has found the widget; they
        // then do nothing.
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
            srfl.setRefreshing(isRefreshing);
        };
    }

    /**
     * 获取ListView的Adapter
     * @return
     */
    public abstract XAdapter_ListView getListViewAdapter();


    /**
     * 获得listview项目之间的间隔高度
     * @return
     */
    public abstract int getListViewDividerHeight();

    /**
     * 设置其它控件
     */
    public abstract void setView();

    /**
     * 更新数据
     */
    public abstract void update();
}
