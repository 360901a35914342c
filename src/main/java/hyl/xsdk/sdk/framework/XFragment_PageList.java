/*
 * Paged list built on the RecyclerView fragment. A pull-to-refresh restarts at page 1, and
 * stopping a scroll with the last item visible asks for the next page. update requests the next
 * page through updateOfPage until PageIndex reaches PageCount. After that it shows a no-more-data
 * toast once.
 */
package hyl.xsdk.sdk.framework;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class XFragment_PageList extends XFragment_RecyclerView {
    public abstract void initializeView();

    public abstract void updateOfPage(int pageIndex);


    public boolean isBottomListIsShow = true;
    public int lastVisibleItem;
    /**
     * PageCount is reset to 1 on each restart, so more than one page loads only if the subclass
     * raises it after a page arrives.
     */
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

        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取最后一个可见的ItemPosition
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (adapter != null) {
                    // Positions start at zero, so with 20 items the bottom is reached when
                    // lastVisibleItem is 19.
                    if ((newState == RecyclerView.SCROLL_STATE_IDLE) && lastVisibleItem + 1 == adapter.getItemCount()) {
                        update();
                    } else if ((newState == RecyclerView.SCROLL_STATE_IDLE) && (lastVisibleItem + 1) != adapter.getItemCount()) {
                        // Stopping away from the bottom re-arms the toast so it can show again on
                        // the next bottom hit.
                        isBottomListIsShow = true;
                    }
                }
            }
        });
        initializeView();
    }


    @Override
    public void update() {
        // With PageCount left at 1, the first call sets PageIndex to 1 and loads page 1. The next
        // call finds 1 < 1 false, stops the spinner and toasts once.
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


    public void restartToGetFristPage() {
        PageIndex = 0;
        update();
    }
}
