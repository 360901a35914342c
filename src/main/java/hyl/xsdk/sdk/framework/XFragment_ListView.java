/*
 * Fragment base that fills the content area with a top bar, a bottom bar and a ListView inside a
 * SwipeRefreshLayout. initView binds these views and attaches the subclass adapter, then calls
 * setView and update in that order. A pull-to-refresh also calls update. The setSwipeRefreshLayout
 * helpers do nothing until initView has bound srfl.
 */
package hyl.xsdk.sdk.framework;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import hyl.xsdk.R;
import hyl.xsdk.sdk.widget.XAdapter_ListView;

public abstract class XFragment_ListView extends XFragment {
    public ViewGroup layout_topbar, layout_bottombar;


    public XAdapter_ListView adapter;
    public ListView listview;
    public SwipeRefreshLayout srfl;

    public abstract XAdapter_ListView getListViewAdapter();

    public abstract int getListViewDividerHeight();


    public abstract void setView(View containerView);//这里可初始化View等其它对象

    public abstract void update();

    @Override
    public int getContentView() {
        return R.layout.x_layout_general_top_bottom_bar_listview;
    }

    @Override
    public int[] setItemViewOnClickListener() {
        // An empty array means XFragment gives no item a click listener.
        return new int[0];
    }

    @Override
    public void initView(View containerView) {
        layout_topbar = (ViewGroup) containerView.findViewById(R.id.layout_topbar);
        layout_bottombar = (ViewGroup) containerView.findViewById(R.id.layout_bottombar);
        srfl = getItemView(R.id.srfl);
        /*为了避免子项的操作与SwipeRefreshLayout手势操作有冲突，请开发者在ListView或其他自带下滑手势的子类设置回调：*/
        srfl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reruns the same update used for the first load; subclasses can replace
                // this with setSwipeRefreshLayoutListener.
                update();
            }
        });
        listview = getItemView(R.id.listview);
        listview.setDividerHeight(getListViewDividerHeight());//0表示没有边界线
        adapter = getListViewAdapter();
        listview.setAdapter(adapter);
        // setView runs after the adapter is attached, so a subclass can fill or adjust it there
        // before the first update.
        setView(containerView);
        update();
    }

    public void setSwipeRefreshLayoutListener(SwipeRefreshLayout.OnRefreshListener listener) {
        if (srfl != null) {
            srfl.setOnRefreshListener(listener);
        }
    }

    public void setSwipeRefreshLayoutEnable(boolean enabled) {
        if (srfl != null) {
            srfl.setEnabled(enabled);
        }
    }

    public void setSwipeRefreshLayoutIsRefreshing(boolean ing) {
        if (srfl != null) {
            srfl.setRefreshing(ing);
        }
    }
}
