/*
 * Paged list built on XActivity_RecyclerView: pull-down restarts at page one, and stopping the
 * scroll at the last item loads the next page. update counts pages with PageIndex and PageCount
 * and hands the 1-based page number to updateOfPage; the subclass must raise PageCount from the
 * loaded data, or loading stops after page one.
 */
package hyl.xsdk.sdk.framework;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

/**
 * 可以分页的列表
 */
public abstract class XActivity_PageList extends XActivity_RecyclerView {

    @Override
    public void setView() {
        // 刷新，恢复第一页
        srfl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                restartToGetFristPage();
            }
        });

        // 加入滑动到底自动加载更多的监听
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 判断是否滚动到底部
                if(adapter!=null){
                    // lastVisibleItem comes from onScrolled; with 10 items, an idle stop showing
                    // position 9 gives 9 + 1 == 10 and loads the next page.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                        // 加载下一页
                        update();
                    } else if(newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 != adapter.getItemCount()) {
                        // Stopping anywhere else re-arms the end-of-data toast.
                        isBottomListIsShow = true;
                    }
                }
            }
        });

        initializeView();
    }


    /**
     * 初始化必要的控件
     */
    public abstract void initializeView();


    /**
     * 最后一个可见Item的位置
     */
    public int lastVisibleItem;

    /**
     * 底部布局是否被显示了
     */
    public boolean isBottomListIsShow = true;

    /**
     * 当前页码
     */
    public int PageIndex = 0;

    /**
     * 总共页数
     */
    public int PageCount = 1;


    @Override
    public void update() {
        // Page 0 means a restart, so PageCount drops back to 1 until the subclass reports more
        // pages.
        if (PageIndex == 0) {
            PageCount = 1;
        }
        // Example: PageIndex 1 and PageCount 3 load page 2; with PageIndex 3 it stops the spinner
        // and toasts once, until scrolling elsewhere or a new page re-arms it.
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
     * 从第一页开始下载
     */
    public void restartToGetFristPage(){
        PageIndex = 0;
        update();
    }

    /**
     * 下载指定页的数据
     * @param pageIndex
     */
    public abstract void updateOfPage(int pageIndex);
}
