/*
 * Shows a paged list of goods for one id, with pull-to-refresh and add and remove buttons on each
 * row. The id comes from the arguments. UniGoodsTask loads the first page, RefreshUniGoodsTask
 * reloads it when the list is pulled down, and MoreUniGoodsTask appends further pages. Row buttons
 * either open the spec picker or change the order through StockUtil. They then broadcast
 * STACK_RECEIVER and redraw the list, while a local receiver on STACK_RECEIVER_SUB redraws the
 * list when other screens change the order.
 */
package com.talvonia.tryshopping.ui.stack;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.jonjon.util.AppBridge;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.stack.StackUniRequest;
import com.talvonia.tryshopping.entity.response.service.UniGoodsResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.ui.manage.goods.GoodsDetailActivity;
import com.talvonia.tryshopping.ui.place.PlaceOrderSubSpecActivity;
import com.talvonia.tryshopping.ui.stock.StockUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class StackUniFragment extends PageItemListFragment<GoodsBean, ListView> {
    /**
     * Read from the arguments in onViewCreated and sent in every page request; it stays null if
     * the fragment was built without arguments.
     */
    private String id;

    /**
     * Stores the id under the "id" key, which onViewCreated reads back.
     */
    public static StackUniFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        StackUniFragment f = new StackUniFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
        // The id is read before the first load is sent, so the request carries it.
        new UniGoodsTask().send();
        refresh.setOnRefreshListener(res);
    }

    /**
     * Reuses the first-page load, but through the subclass that hides the refresh spinner when it
     * finishes.
     */
    private SwipeRefreshLayout.OnRefreshListener res = () -> new RefreshUniGoodsTask().send();
    /**
     * Goods whose getHasSpec is "Y" open the spec picker with request code 1000. Other goods are
     * added only when StockUtil.doIt returns true. In every case the change is broadcast and the
     * rows are redrawn.
     */
    private View.OnClickListener add = v -> {
        GoodsBean goodsBean = (GoodsBean) v.getTag();
        if (goodsBean.getHasSpec().equals("Y")) {
            activity.startActivityForResult(PlaceOrderSubSpecActivity.createIntent(activity, goodsBean.getItemId()), 1000);
        } else if (StockUtil.doIt(goodsBean, null)) {
            StockUtil.addOrder(goodsBean);
            Log.e("5555", "" + goodsBean);
        }
        AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.STACK_RECEIVER));
        notifyDataSetChanged();
    };
    /**
     * Unlike add, removal of goods without a spec runs without a doIt check.
     */
    private View.OnClickListener del = v -> {
        GoodsBean goodsBean = (GoodsBean) v.getTag();
        if (goodsBean.getHasSpec().equals("Y")) {
            activity.startActivityForResult(PlaceOrderSubSpecActivity.createIntent(activity, goodsBean.getItemId()), 1000);
        } else {
            StockUtil.delOrder(goodsBean, true);
        }
        AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.STACK_RECEIVER));
        notifyDataSetChanged();
    };
    /**
     * Always opens the spec picker for the tapped goods, whatever getHasSpec holds.
     */
    private View.OnClickListener hasPec = v -> {
        GoodsBean item = (GoodsBean) v.getTag();
        activity.startActivityForResult(PlaceOrderSubSpecActivity.createIntent(activity,
                item.getItemId()), 1000);
    };

    @Override
    protected SingleTypeAdapter<GoodsBean> createAdapter(List<GoodsBean> items) {
        // Each listener reads the row's GoodsBean from the clicked view's tag, so the adapter's
        // buttons must carry it.
        return new StackUniAdapter(activity, add, del, hasPec);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_item_list_common;
    }

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;

    @Override
    public void onListItemClick(int position, GoodsBean item) {
        super.onListItemClick(position, item);
        // Rows for goods without a spec are redrawn before the detail screen opens. Every tap
        // opens that screen.
        if (!item.getHasSpec().equals("Y")) {
            notifyDataSetChanged();
        }
        startActivity(GoodsDetailActivity.createIntent(activity, item.getItemId()));
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // Adds 48dp of bottom padding, converted to pixels, so the last rows can scroll clear of
        // the bottom edge.
        absListView.setPadding(0, 0, 0, DisplayUtil.dip2px(48));
    }

    private StackUniReceiver receiver;

    @Override
    public void onStart() {
        super.onStart();
        // The guard stops a repeated onStart from registering a second receiver. The receiver
        // stays registered until onDestroy, not onStop.
        if (receiver != null) {
            return;
        }
        receiver = new StackUniReceiver();
        IntentFilter filter = new IntentFilter(ReceiverConstant.STACK_RECEIVER_SUB);
        AppBridge.registerLocalReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        // Nulling the field after unregistering keeps a later onDestroy from unregistering twice.
        if (receiver != null) {
            AppBridge.unregisterLocalReceiver(receiver);
            receiver = null;
        }
        super.onDestroy();
    }

    private class StackUniReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only redraws the current rows; it does not reload data.
            notifyDataSetChanged();
        }
    }

    @Override
    public void loadMoreTask() {
        new MoreUniGoodsTask().send();
    }

    /**
     * Loads the first page: resetPageIndex restarts paging, and setData replaces the whole list.
     */
    private class UniGoodsTask extends AsyncHttpTask<UniGoodsResponse> {
        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onNormal(UniGoodsResponse res) {
            super.onNormal(res);
            setData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            StackUniRequest request = new StackUniRequest(id);
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Its finish step hides the refresh spinner in place of the parent's finish step.
     */
    private class RefreshUniGoodsTask extends UniGoodsTask {
        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFinish() {
            refresh.setRefreshing(false);
        }
    }

    /**
     * Requests the page at getPageIndex and appends it with addData, and loadMoreTaskFinish ends
     * the load-more state on every finish.
     */
    private class MoreUniGoodsTask extends AsyncHttpTask<UniGoodsResponse> {

        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(UniGoodsResponse res) {
            super.onNormal(res);
            addData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            StackUniRequest request = new StackUniRequest(id);
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
