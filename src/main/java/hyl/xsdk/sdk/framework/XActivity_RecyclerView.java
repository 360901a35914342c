/*
 * Activity base with top, bottom and floating bars, a hidden no-data layout and a vertical
 * RecyclerView under pull-to-refresh. initView finds the views, sets up a linear layout manager
 * and a divider decoration from the subclass's height and colour, attaches the subclass adapter,
 * then calls setView and update. Pull-down calls update too, and the helpers below let subclasses
 * change the refresh widget afterwards.
 */
package hyl.xsdk.sdk.framework;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import hyl.xsdk.R;
import hyl.xsdk.sdk.widget.recyclerview.XRecyclerView_DividerLinear_ItemDecoration;

/**
 * 普通上下活动栏,列表实现
 */
public abstract class XActivity_RecyclerView extends XActivity {

    /**
     * 顶部栏，底部栏
     */
    public ViewGroup layout_topbar,layout_bottombar;

    /**
     * 顶部悬浮栏和底部悬浮栏
     */
    public ViewGroup layout_float_topbar,layout_float_bottombar;

    /**
     * 没有数据时显示的布局
     */
    public ViewGroup layout_noData;

    /**
     * 下拉刷新组件
     */
    public SwipeRefreshLayout srfl;

    /**
     * 列表RecyclerView,适配器adapter,布局LinearLayoutManager
     */
    public RecyclerView recyclerview;
    public RecyclerView.Adapter adapter;
    public LinearLayoutManager layoutManager;

    @Override
    public int getContentView() {
        return R.layout.x_layout_general_top_bottom_bar_recyclerview;
    }

    @Override
    public void initView() {
        layout_topbar = (ViewGroup) findViewById(R.id.layout_topbar);
        layout_bottombar = (ViewGroup) findViewById(R.id.layout_bottombar);

        layout_float_topbar = (ViewGroup) findViewById(R.id.layout_float_topbar);
        layout_float_bottombar = (ViewGroup) findViewById(R.id.layout_float_bottombar);

        layout_noData = (ViewGroup) findViewById(R.id.layout_noData);
        // Starts hidden and nothing here shows it again, so subclasses decide when the list counts
        // as empty.
        layout_noData.setVisibility(View.GONE);

        srfl = (SwipeRefreshLayout) findViewById(R.id.srfl);
        srfl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                update();
            }
        });

        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayout.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        // Fixed size tells RecyclerView that adapter content changes do not alter its own size, so
        // it can skip relayout of itself.
        recyclerview.setHasFixedSize(true);
        recyclerview.setItemAnimator(new DefaultItemAnimator());

        // Default divider colour; a null or empty return from getRecyclerViewDividerColor keeps
        // it, while a value such as "#ff0000" replaces it. Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse, and the getter is called twice, so
        // it should return the same value each time.
        int recyclerViewDividerColor = Color.parseColor("#eeeeee");
        if (!TextUtils.isEmpty(getRecyclerViewDividerColor())) {
            recyclerViewDividerColor = Color.parseColor(getRecyclerViewDividerColor());
        }

        recyclerview.addItemDecoration(new XRecyclerView_DividerLinear_ItemDecoration(
                this,
                LinearLayoutManager.VERTICAL,
                getRecyclerViewDividerHeight(),
                recyclerViewDividerColor));

        adapter = getRecyclerViewAdapter();
        // The adapter is attached before setView, unlike the ListView bases, so setView and update
        // can rely on recyclerview already having it.
        recyclerview.setAdapter(adapter);
        setView();
        // 初始化列表
        update();
    }

    /**
     * SwipeRefreshLayout的监听事件
     *
     * @param listener
     */
    public void setSwipeRefreshLayoutListener(SwipeRefreshLayout.OnRefreshListener listener) {
        if (srfl != null) {
            // Replaces the default listener that calls update; XActivity_PageList swaps it the
            // same way in its setView.
            srfl.setOnRefreshListener(listener);
        }
    }

    /**
     * SwipeRefreshLayout控件设置是否禁用
     *
     * @param enable
     */
    public void setSwipeRefreshLayoutEnable(boolean enable) {
        if (srfl != null) {
            srfl.setEnabled(enable);
        }
    }

    /**
     * 设置SwipeRefreshLayout控件的旋转状态
     *
     * @param isRefreshing
     */
    public void setSwipeRefreshLayoutIsRefreshing(boolean isRefreshing) {
        if (srfl != null) {
            srfl.setRefreshing(isRefreshing);
        }
    }


    /**
     * 获取RecyclerViewAdapter
     *
     * @return
     */
    public abstract RecyclerView.Adapter getRecyclerViewAdapter();


    /**
     * 获得recyclerView项目之间的间隔高度
     *
     * @return
     */
    public abstract int getRecyclerViewDividerHeight();

    /**
     * 获得recyclerView项目之间的间隔颜色（16进制）
     *
     * @return
     */
    public abstract String getRecyclerViewDividerColor();

    /**
     * 设置其它控件
     */
    public abstract void setView();

    /**
     * 更新数据
     */
    public abstract void update();
}
