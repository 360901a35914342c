/*
 * Same paging scheme as the RecyclerView variant, driven here by the AbsListView scroll callbacks
 * of a SwipeMenuListView. onScroll records one past the last visible position. When scrolling
 * stops at the list end, update requests the next page. A pull-to-refresh restarts from page 1.
 */
package hyl.xsdk.sdk.framework;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;

import hyl.xsdk.sdk.api.android.utils.L;

public abstract class XFragment_PageList_SwipeMenuListView extends XFragment_SwipeMenuListView {
    public abstract void initializeView();

    public abstract void updateOfPage(int pageIndex);


    public boolean isBottomListIsShow = true;
    public int lastVisibleItem;
    public int PageIndex = 0, PageCount = 1;


    @Override
    public void setView(View containerView) {
        /*为了避免子项的操作与SwipeRefreshLayout手势操作有冲突，请开发者在ListView或其他自带下滑手势的子类设置回调：*/
        srfl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                restartToGetFristPage();
            }
        });


        swipeMenuListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Without an adapter the list end cannot be measured, so nothing happens.
                if (adapter != null)
                    if ((scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) && lastVisibleItem == adapter.getCount()) {
                        update();
                    } else if ((scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) && lastVisibleItem != adapter.getCount()) {
                        isBottomListIsShow = true;
                    }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // First plus count is one past the last visible position. For example, first 15
                // with 5 visible gives 20, which equals getCount() when a 20-item list is scrolled
                // to its end.
                lastVisibleItem = firstVisibleItem + visibleItemCount;
                L.sdk("可视的最后一位item的position lastVisibleItem=" + lastVisibleItem + "," + adapter.getCount());
            }
        });
        initializeView();
    }


    @Override
    public void update() {
        // A restart resets PageCount to 1, so pages past the first load only if the subclass
        // raises PageCount. The toast shows once until scrolling stops away from the bottom and
        // re-arms it.
        if (PageIndex == 0) {
            PageCount = 1;
        }

        if (PageIndex < PageCount) {
            srfl.setRefreshing(true);
            PageIndex++;
            isBottomListIsShow = true;
            updateOfPage(PageIndex);
        } else {
            srfl.setRefreshing(false);
            if (isBottomListIsShow) {
                isBottomListIsShow = false;
                toast("没有更多数据.");
            }

        }
    }


    /**
     * Used by pull-to-refresh: zeroing PageIndex makes the next update request page 1 again.
     */
    public void restartToGetFristPage() {
        PageIndex = 0;
        update();
    }
}
