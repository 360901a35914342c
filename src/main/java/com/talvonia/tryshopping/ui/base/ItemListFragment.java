/*
 * A base fragment that shows a single, unpaged list of E items in an AbsListView subtype V, using
 * layout init_item_list. onCreate creates the backing list. onViewCreated then sets the empty
 * view, adds any header views for a ListView, installs click listeners, builds the adapter through
 * the subclass's createAdapter and hands it to configAdapter. Callers fill the list with setData
 * or notifyDataSetChanged and switch among the loading, empty and network-error states with the
 * show methods.
 */
package com.talvonia.tryshopping.ui.base;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 无分页下载功能的ListFragment
 */
public abstract class ItemListFragment<E, V extends AbsListView>
        extends BaseFragment {

    /**
     * Package-private rather than private so the ViewBinder in this package can assign these
     * fields directly.
     */
    @Bind(android.R.id.list)
    V listView;
    @Bind(android.R.id.empty)
    View emptyView;
    @Bind(R.id.pb_loading)
    View pbLoading;
    @Bind(R.id.tv_empty)
    LinearLayout tvEmpty;
    @Bind(R.id.iv_error)
    ImageView ivError;
    /**
     * Shared by the adapter and the click listeners; it is created in onCreate so it already
     * exists when configureList passes it to createAdapter.
     */
    protected List<E> list;
    protected SingleTypeAdapter<E> adapter;
    /**
     * Must be set through setHeaderView before onViewCreated, because headers are added only
     * inside configureList.
     */
    private IncludeHeaderView headerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new ArrayList<>();
    }

    @Override
    protected int getContentView() {
        return R.layout.init_item_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configureList(getListView());
    }

    /**
     * Headers are added before setAdapter, which older ListView versions require, and the click
     * listeners are set before the adapter is built; configAdapter receives the adapter only after
     * it is attached.
     */
    private void configureList(V v) {
        listView.setEmptyView(emptyView);
        // Only ListView supports header views, so for a GridView or another AbsListView any header
        // given to setHeaderView is ignored.
        if (v instanceof ListView) {
            ListView lv = (ListView) v;
            if (headerView != null) {
                for (View item : headerView.getHeaderViews()) {
                    lv.addHeaderView(item);
                }
            }
        }
        configListView(v);
        adapter = createAdapter(list);
        v.setAdapter(adapter);
        configAdapter(adapter);
    }

    public V getListView() {
        return listView;
    }

    protected abstract SingleTypeAdapter<E> createAdapter(List<E> items);

    /**
     * Does nothing until the adapter exists; afterwards it pushes the current list to the adapter,
     * refreshes it, and shows the no-data view when the list is empty; returns this for chaining.
     */
    public ItemListFragment<E, V> notifyDataSetChanged() {
        if (adapter != null) {
            adapter.setItems(list);
            adapter.notifyDataSetChanged();
            if (list.isEmpty())
                showNoDataView();
        }
        return this;
    }

    public void onListItemClick(int index, E item) {

    }

    // 注意返回ture时候onListItemClick不再执行
    @SuppressWarnings("unused")
    public boolean onListItemLongClick(int index, E item) {
        return false;
    }

    /**
     * The cast picks the Object[] overload of setItems, so the adapter receives a null array.
     */
    public void clearData() {
        list.clear();
        adapter.setItems((Object[]) null);
    }

    public List<E> getData() {
        return list;
    }

    /**
     * Replaces rather than appends: null or empty data leaves the list empty and shows the no-data
     * view.
     */
    public void setData(List<E> data) {
        list.clear();
        if (CollectionUtil.isNullOrEmpty(data)) {
            adapter.setItems((Object[]) null);
            showNoDataView();
        } else {
            list.addAll(data);
            adapter.setItems(list);
        }
    }

    public void configListView(final V v) {
        // AbsListView positions count header rows, so header count is subtracted: with 2 headers,
        // a tap at position 1 becomes -1 and is ignored, while position 3 maps to list index 1.
        v.setOnItemClickListener((parent, view, position, id) -> {
            if (v instanceof ListView)
                position -= ((ListView) v).getHeaderViewsCount();
            if (position >= 0)
                onListItemClick(position, list.get(position));
        });// onClick

        v.setOnItemLongClickListener((parent, view, position, id) -> {
            if (v instanceof ListView)
                position -= ((ListView) v).getHeaderViewsCount();
            // The && short-circuits, so a long press on a header returns false without calling
            // onListItemLongClick.
            return position >= 0 &&
                    onListItemLongClick(position, list.get(position));
        });
    }

    /**
     * 使用 adapter.registerDataSetObserver(DataSetObserver)
     *
     * @param adapter SingleTypeAdapter<E>
     */
    public void configAdapter(SingleTypeAdapter<E> adapter) {

    }

    public final void setHeaderView(IncludeHeaderView headerView) {
        this.headerView = headerView;
    }

    public void showNoDataView() {
        if (pbLoading != null)
            pbLoading.setVisibility(View.GONE);
        // The tvEmpty check also guards ivError, so both are assumed bound together.
        if (tvEmpty != null) {
            tvEmpty.setVisibility(View.VISIBLE);
            ivError.setVisibility(View.GONE);
        }
    }

    public void showNetErrorView(AsyncHttpTask task) {
        if (pbLoading != null)
            pbLoading.setVisibility(View.GONE);
        if (tvEmpty != null)
            tvEmpty.setVisibility(View.GONE);
        if (ivError != null) {
            ivError.setVisibility(View.VISIBLE);
            // Each call replaces the previous listener, so a click re-sends only the most recently
            // failed task.
            ivError.setOnClickListener(v -> task.send());
        }
    }

    /**
     * Unlike the two methods above, these have no null checks and must be called only while the
     * views are bound.
     */
    public void showLoadDataView() {
        pbLoading.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.GONE);
        ivError.setVisibility(View.GONE);
    }

    public void showLoadDataViewNo() {
        pbLoading.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.GONE);
        ivError.setVisibility(View.GONE);
    }
}
