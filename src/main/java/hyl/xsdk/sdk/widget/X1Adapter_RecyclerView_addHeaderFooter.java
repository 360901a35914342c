/*
 * Adapter that shows optional header views, then one row per list element, then optional footer
 * views, all in one RecyclerView. Positions are split by counts: with H headers and N elements,
 * positions below H are headers, H to H+N-1 are data rows and the rest are footers. Headers and
 * footers get view types from SparseArrayCompat keys starting at 100000 and 200000, and
 * onCreateViewHolder uses those keys to return the stored view. Data rows get their element index
 * as type, and all of them inflate R_layout. Binding goes to X1BaseListener with the header count
 * already subtracted. Grid and staggered layouts give headers and footers the full width.
 */
package hyl.xsdk.sdk.widget;

import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import hyl.xsdk.sdk.api.android.utils.L;

import java.util.List;

/**
 * 封装好的RecyclerView Adapter
 * <b>支持添加头部/底部
 */
public class X1Adapter_RecyclerView_addHeaderFooter<T> extends RecyclerView.Adapter<X1BaseViewHolder> {
    /**
     * May be null, in which case getRealItemCount counts zero data rows.
     */
    public List<T> list;
    public int R_layout;
    public X1BaseListener myAdapterListener;
    public int[] childrenView;

    public X1Adapter_RecyclerView_addHeaderFooter(List<T> list, int R_layout, int[] childrenView, X1BaseListener onIOAdapterListener) {
        this.list = list;
        this.R_layout = R_layout;
        this.myAdapterListener = onIOAdapterListener;
        this.childrenView = childrenView;
    }

    @Override
    public int getItemCount() {
        // Example: 2 headers, 5 elements and 1 footer give 8 positions.
        return getHeadersCount() + getFootersCount() + getRealItemCount();
    }

    @Override
    public void onBindViewHolder(X1BaseViewHolder holder, int position) {
        try {
            // Header and footer views are shown as given and are never passed to the listener.
            if (isHeaderViewPos(position)) {
                return;
            }
            if (isFooterViewPos(position)) {
                return;
            }
            // Example: with 2 headers, position 4 binds element 2. Any exception from the
            // listener, including one from a null listener, is logged and swallowed, so one
            // failing row does not stop the list.
            myAdapterListener.viewHolder(holder, position - getHeadersCount());// 这里根据头部布局的getHeadersCount()来判断position
        } catch (Exception e) {
            L.sdk(e);
        }
    }

    @Override
    public X1ViewHolder_RecyclerView_ListView onCreateViewHolder(ViewGroup parent, int viewType) {
        X1ViewHolder_RecyclerView_ListView viewHolder;
        // A type is checked as a header key first, then as a footer key, and anything else is a
        // data row. Header and footer holders use the one-argument constructor, so they get no
        // click listeners and no rootView.
        if (mHeaderViews.get(viewType) != null) {
            viewHolder = new X1ViewHolder_RecyclerView_ListView(mHeaderViews.get(viewType));
            return viewHolder;
        } else if (mFootViews.get(viewType) != null) {
            viewHolder = new X1ViewHolder_RecyclerView_ListView(mFootViews.get(viewType));
            return viewHolder;
        } else {
            // Every data row inflates the same R_layout. viewType plays no part in choosing the
            // layout.
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R_layout, parent, false);
            viewHolder = new X1ViewHolder_RecyclerView_ListView(this, rootView, childrenView, myAdapterListener);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderViewPos(position)) {// 如果是头部
            // Keys are set to size plus base when a header is added, and SparseArrayCompat keeps
            // its keys sorted, so keyAt(i) is the i-th header added. For example, the second
            // header has type 100001.
            return mHeaderViews.keyAt(position);
        } else if (isFooterViewPos(position)) {// 如果是底部
            // Example: with 2 headers and 5 elements, position 7 gives keyAt(0), which is type
            // 200000.
            return mFootViews.keyAt(position - getHeadersCount() - getRealItemCount());
        } else {
            // Data rows use their element index as type, so element 3 has type 3.
            return position - getHeadersCount();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridManager.getSpanSizeLookup();
            // The previous lookup is kept and asked about data rows, so span sizes set by a caller
            // still apply. Headers and footers take every span.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = getItemViewType(position);
                    // 如果是头部或尾部 则占据全屏
                    if (mHeaderViews.get(viewType) != null) {
                        return gridManager.getSpanCount();
                    } else if (mFootViews.get(viewType) != null) {
                        return gridManager.getSpanCount();
                    }
                    if (spanSizeLookup != null)
                        return spanSizeLookup.getSpanSize(position);
                    return 1;
                }
            });
            gridManager.setSpanCount(gridManager.getSpanCount());
        }

    }

    @Override
    public void onViewAttachedToWindow(X1BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Staggered grids have no span lookup, so full width is set on each header or footer
        // holder's LayoutParams as it attaches.
        int position = holder.getLayoutPosition();
        if (isHeaderViewPos(position) || isFooterViewPos(position)) {// 如果是头部或尾部，则占据全屏
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp != null
                    && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(true);
            }
        }

    }

    // #########################使用start#########################
    public static final int BASE_ITEM_TYPE_HEADER = 100000;
    /**
     * The two bases keep header keys, footer keys and data-row indexes apart from one another.
     */
    public static final int BASE_ITEM_TYPE_FOOTER = 200000;
    public SparseArrayCompat<View> mHeaderViews = new SparseArrayCompat<>();
    public SparseArrayCompat<View> mFootViews = new SparseArrayCompat<>();

    private boolean isHeaderViewPos(int position) {// 判断是否是头部
        return position < getHeadersCount();
    }

    private boolean isFooterViewPos(int position) {// 判断是否是底部
        return position >= getHeadersCount() + getRealItemCount();
    }

    public void addHeaderView(View view) {// 根据 item index 存储和获取不同的 item 的类型；
        // As long as headers are only ever added, size plus base gives each new header an unused
        // key. Adding does not notify the adapter.
        mHeaderViews.put(mHeaderViews.size() + BASE_ITEM_TYPE_HEADER, view);// 类型，用来存放不同的 view
    }

    public void addFootView(View view) {
        mFootViews.put(mFootViews.size() + BASE_ITEM_TYPE_FOOTER, view);
    }

    public int getHeadersCount() {
        return mHeaderViews.size();
    }

    public int getFootersCount() {
        return mFootViews.size();
    }

    public int getRealItemCount() {
        return list == null ? 0 : list.size();// 返回数组实际存储Item的个数；
    }

// #########################使用over#########################
}
