/*
 * Adds paged loading to the item list fragment: loadMoreTask is called when a drag or fling brings
 * the user within three items of the end, or when the adapter's data changes and the list does not
 * yet fill the screen. isMoreLoading blocks overlapping requests until loadMoreTaskFinish clears
 * it. haveNext and pageIndex change only through updateHaveNextStatus and resetPageIndex, and
 * subclasses append each page with addData.
 */
package com.talvonia.tryshopping.ui.base;

import android.database.DataSetObserver;
import android.os.Handler;
import android.widget.AbsListView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.response.common.PageResponse;
import com.talvonia.tryshopping.util.CollectionUtil;

import java.util.List;

import timber.log.Timber;

public abstract class PageItemListFragment<E, V extends AbsListView>
        extends ItemListFragment<E, V> {
    /**
     * Cleared only by loadMoreTaskFinish, so subclasses must call that when a request ends, on
     * success or failure, or no further page is requested.
     */
    boolean isMoreLoading;
    boolean haveNext;
    private int pageIndex;
    private AbsListView.OnScrollListener onScrollListener;

    public void loadMoreTaskFinish() {
        isMoreLoading = false;
    }

    /**
     * After resetPageIndex sets 1, the first response raises pageIndex to 2, so getPageIndex then
     * returns 2.
     */
    public final void updateHaveNextStatus(PageResponse pageResponse) {
        this.haveNext = !pageResponse.isLastPage();
        pageIndex++;
    }

    public final int resetPageIndex() {
        return pageIndex = 1;
    }

    public final int getPageIndex() {
        return pageIndex;
    }

    public abstract void loadMoreTask();

    /**
     * Appends rather than replaces; a null or empty page is skipped, so no no-data view is shown
     * here.
     */
    public void addData(List<E> data) {
        if (CollectionUtil.isNotEmpty(data)) {
            list.addAll(data);
            adapter.setItems(list);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void configListView(final V v) {
        super.configListView(v);

        // Replaces any scroll listener on the view; a listener given to setOnScrollListener
        // receives every event first.
        v.setOnScrollListener(new AbsListView.OnScrollListener() {
            int oldScrollState;// 上一次的滚动状态，只在拖动或惯性滚动时加载更多

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (onScrollListener != null)
                    onScrollListener.onScrollStateChanged(view, scrollState);
                // Recording the state lets onScroll load only while the user drags or flings, not
                // while the list is idle.
                oldScrollState = scrollState;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (onScrollListener != null)
                    onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);

                // Example: 50 items, 8 visible, first visible 40 gives 50 - 8 - 40 = 2, which is
                // within 3, so the next page loads; at first visible 38 the gap is 4 and nothing
                // happens.
                if (haveNext//有更多数据
                        && (SCROLL_STATE_TOUCH_SCROLL == oldScrollState
                        || SCROLL_STATE_FLING == oldScrollState)
                        && !isMoreLoading
                        && (totalItemCount - visibleItemCount - firstVisibleItem) <= 3) {
                    loadMoreTask();
                    isMoreLoading = true;
                }
            }
        });
    }

    @Override
    public void configAdapter(SingleTypeAdapter<E> adapter) {
        // Covers a case that scrolling cannot: a page too short to fill the screen gives nothing
        // to scroll, so after each data change the list is checked and another page may be
        // requested.
        adapter.registerDataSetObserver(new DataSetObserver() {
            Handler handler = new Handler();

            @Override
            public void onChanged() {
                // Cancels the pending check, so a burst of changes leads to one check, 200 ms
                // after the last.
                handler.removeCallbacksAndMessages(null);
                //注意需要延时，不能立即加载，否则不能显示完整的list
                handler.postDelayed(() -> {
                    try {
                        if (haveNext//有更多数据
                                && !isMoreLoading
                                && listView.getCount() <= listView.getChildCount()) {//滚动条不足时加载更多
                            loadMoreTask();
                            isMoreLoading = true;
                        }
                    } catch (Exception e) {
                        Timber.d(e, "");
                    }
                }, 200);
            }
        });
    }

    public void setOnScrollListener(AbsListView.OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    private int getFoodView() {
        return R.layout.init_item_list_common_foodview;
    }
}
