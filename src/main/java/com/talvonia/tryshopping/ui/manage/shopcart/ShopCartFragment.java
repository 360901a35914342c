/*
 * Shows the shopping cart as a paged list with selection, quantity and price controls and running
 * totals. onViewCreated sends ShopCartTask to load the cart, and pull-to-refresh sends a variant
 * that uses the swipe spinner instead of the loading view. Row listeners, which the adapter
 * attaches, send ModifyTask for a changed row, and its success triggers a reload. Deletes (long
 * press or the clear button) go through a confirm dialog, then DelItemTask, then a reload;
 * select-all goes through SelectTask. The showPosition and select sets are shared by reference
 * with the adapter, and refreshAdapter recomputes the total price and item count from a list.
 */
package com.talvonia.tryshopping.ui.manage.shopcart;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ShopCartBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.place.ShopCartDelItemRequest;
import com.talvonia.tryshopping.entity.request.place.ShopCartIndexRequest;
import com.talvonia.tryshopping.entity.request.place.ShopCartModifyRequest;
import com.talvonia.tryshopping.entity.request.place.ShopCartSelectRequest;
import com.talvonia.tryshopping.entity.response.place.ShopCartDelResponse;
import com.talvonia.tryshopping.entity.response.place.ShopCartIndexResponse;
import com.talvonia.tryshopping.entity.response.place.ShopCartModifyResponse;
import com.talvonia.tryshopping.entity.response.place.ShopCartSelectResponse;
import com.talvonia.tryshopping.ui.base.OnMessageNotificationListener;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.manage.goods.GoodsActivity;
import com.talvonia.tryshopping.ui.order.ConfirmOrderActivity;
import com.talvonia.tryshopping.ui.order.OrderIndexActivity;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 购物车首页
 */
public class ShopCartFragment extends PageItemListFragment<ShopCartBean, ListView>
        implements OnMessageNotificationListener {

    @Bind(R.id.tv_empty)
    LinearLayout empty;
    @Bind(R.id.ll_information)
    LinearLayout information;
    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;
    @Bind(R.id.iv_selectAll)
    ImageView isSelectAll;  // 全选按钮
    @Bind(R.id.tv_moneyCount)
    TextView money;  // 总金额
    @Bind(R.id.tv_number)
    TextView number;  // 总件数
    /**
     * IDs reported through onMessage; the same set object is given to the adapter, so additions
     * show on the next notifyDataSetChanged.
     */
    private Set<String> select = new HashSet<>();
    /**
     * Read by the clear button and by long-press delete, so it must be non-null before either
     * runs.
     */
    private List<ShopCartBean> shoplist;
    /**
     * Holds the id from the most recent long-press delete; DelItemTask keeps its own list in a
     * field of the same name.
     */
    private String ids;   //选中要删除的产品ID
    /**
     * Shared with the adapter; sListener leaves at most one tag string in it, and most other
     * interactions empty it.
     */
    private Set<String> showPosition = new HashSet<>();
    /**
     * Local view of the select-all state; it flips only after SelectTask succeeds and decides the
     * flag sent on the next tap.
     */
    private boolean isAllSelect = false;  //true--全都被选中
    /**
     * Request code for the confirm-order screen, matched in onActivityResult.
     */
    private final int BUY = 1000;

    /**
     * Arguments are an empty Bundle; the fragment takes no parameters.
     */
    public static ShopCartFragment newInstance() {
        Bundle args = new Bundle();
        ShopCartFragment fragment = new ShopCartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.shopcart_index;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads the cart as soon as the view exists; ShopCartTask shows the loading view while it
        // runs.
        new ShopCartTask().send();
        // Any touch on the list empties showPosition and redraws; returning false lets scrolling
        // and item clicks still receive the event.
        getListView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                refreshListView();
                return false;
            }
        });
        // res is a field initialiser, so it is already set when the view is created.
        refresh.setOnRefreshListener(res);
    }
    /**
     * 下拉刷新的监听器
     */
    private SwipeRefreshLayout.OnRefreshListener res = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshShopCartTask().send();
        }
    };

    /**
     * 下拉刷新时不显示加载视图，结束时停止刷新动画
     */
    private class RefreshShopCartTask extends ShopCartTask{

        /**
         * Overriding with an empty body means ShopCartTask.onStart, and with it showLoadDataView,
         * is not called.
         */
        @Override
        public void onStart() {
            //不显示加载视图
        }

        @Override
        public void onFinish() {
            // This replaces ShopCartTask.onFinish, so dismissLoading is not called; only the swipe
            // animation is stopped.
            refresh.setRefreshing(false);
        }
    }

    @Override
    protected SingleTypeAdapter<ShopCartBean> createAdapter(
            List<ShopCartBean> items) {
        // Each listener reads its row's ShopCartBean from the clicked view's tag, so the adapter
        // must set those tags.
        return new ShopCartAdapter(activity, select, listener, countListener, countListenerDel, edListener, sListener,showPosition);
    }

    /**
     * 长按删除
     */
    @Override
    public boolean onListItemLongClick(int position, ShopCartBean item) {
        // This only opens the confirm dialog; the delete request is sent when the user confirms.
        delItem(position);
        return super.onListItemLongClick(position, item);
    }

    // 单击时刷新列表
    @Override
    public void onListItemClick(int position, ShopCartBean item) {
        super.onListItemClick(position, item);
        refreshListView();
    }

    /**
     * 当内容变化时刷新item
     */
    public void refreshListView(){
        // Removing the set from itself empties it, the same as clear().
        showPosition.removeAll(showPosition);
        notifyDataSetChanged();
    }
    /*
    * 设置listView的分割线的高
    * */
    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // A divider height of zero removes the gap between rows.
        absListView.setDividerHeight(0);
    }


    /**
     * 改变某个商品是否被异步选择
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The icon changes at once, before the server confirms; the reload that follows
            // redraws rows from the server response.
            ImageView imageView = (ImageView) v;
            ShopCartBean scb = (ShopCartBean) v.getTag();;
            boolean isSelect;
            // Any flag other than "Y" counts as unselected. For example, if the flag is "Y", the
            // icon is deselected and ModifyTask sends id, the same quantity, the same price and
            // "N".
            if (scb.getIsSelect().equals("Y")) {
                isSelect = false;
                imageView.setSelected(false);
            } else {
                isSelect = true;
                imageView.setSelected(true);
            }
            showPosition.removeAll(showPosition);
            new ModifyTask(scb.getId(), scb.getQuantity(), scb.getDealPrice(), isSelect ? "Y" : "N").send();
        }
    };


    /**
     * 改变某个商品的数量(+号)
     */
    private View.OnClickListener countListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ShopCartBean scb = (ShopCartBean) v.getTag();
            int count = scb.getQuantity();
            count++;
            // Plus always sends "Y", so raising the quantity also selects the item; for example,
            // quantity 3 is sent as 4 with "Y".
            new ModifyTask(scb.getId(), count, scb.getDealPrice(), "Y").send();
        }
    };

    /**
     * 改变某个商品的数量(-号)
     */
    private View.OnClickListener countListenerDel = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ShopCartBean scb = (ShopCartBean) v.getTag();
            int count = scb.getQuantity();
            // Quantity never goes below 1: at 1 only a toast is shown and nothing is sent, and at
            // 2 the request carries 1.
            if (count == 1) {
                ToastUtil.showMessage("数量不能小于1");
            } else {
                count--;
                new ModifyTask(scb.getId(), count, scb.getDealPrice(), "Y").send();
            }
        }
    };

    /**
     * 改变某个商品的单价
     */
    private TextView.OnEditorActionListener edListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            ShopCartBean scb = (ShopCartBean) v.getTag();
            double price;
            try {
                // If the text is not a number, nothing is sent. For example, "12.5" sends 12.5
                // with the current quantity and "Y". Returning false leaves the editor action to
                // its default handling.
                price = Double.parseDouble(v.getText().toString());
            } catch (NumberFormatException e) {
                return false;
            }
            showPosition.removeAll(showPosition);
            new ModifyTask(scb.getId(), scb.getQuantity(), price, "Y").send();
            return false;
        }
    };

    /**
     * 改变某个商品属性时刷新
     */
    private View.OnClickListener sListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            showPosition.removeAll(showPosition);
            // Keeps only this row's tag in showPosition, then reloads the cart; AsyncShopCartTask
            // shows the loading view like ShopCartTask.
            showPosition.add(v.getTag().toString());
            new AsyncShopCartTask().send();
        }
    };

    @OnClick(R.id.iv_addBtn)//添加商品
    public void OnClick_addGoods() {
        // Both add-goods buttons open the same goods screen with "all".
        startActivity(GoodsActivity.createIntent(activity, "all"));
    }

    @OnClick(R.id.tv_toGoods)//添加商品
    public void OnClick_toGoods() {
        startActivity(GoodsActivity.createIntent(activity, "all"));
    }

    @OnClick(R.id.ll_selectAll)//全选
    public void OnClick_SelectAll() {
        // list is the inherited item list; with no items only a toast is shown.
        if (list.size() == 0){
            ToastUtil.showMessage("购物车内无商品！");
        }else{
            new SelectTask().send();
        }
    }

    @OnClick(R.id.iv_clear)//清除选中的(删除)
    public void OnClick_Clear() {
        // Counts selected rows in shoplist before the checks below, so shoplist must be non-null
        // even when the cart is empty.
        int selected = 0;
        for (int i = 0; i < shoplist.size(); i++) {
            ShopCartBean scb = shoplist.get(i);
            if (scb.getIsSelect().equals("Y")) {
                selected++;
            }
        }

        // The checks run in order: empty cart first, then nothing selected, and only then the
        // confirm dialog.
        if (list.size() == 0) {
            ToastUtil.showMessage("购物车内无商品！");
        } else if (selected == 0) {
            ToastUtil.showMessage("请选择要删除的商品！");

        } else {
            AlertDialogUtil.show(activity, "确认删除选中的商品吗？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // IDs are collected when the user confirms, not when the dialog opens; the
                    // local list hides the inherited field.
                    List<String> list = new ArrayList<>();
                    for (ShopCartBean str : shoplist) {
                        if (str.getIsSelect().equals("Y")) {
                            list.add(str.getId());
                        }
                    }
                    new DelItemTask(list).send();
                }
            });

        }
    }

    @OnClick(R.id.tv_submit)//结算
    public void OnClick_Submit() {
        // number holds the selected quantity set by refreshAdapter; parseInt throws if the label
        // is not an integer.
        if (Integer.parseInt(number.getText().toString()) == 0) {
            ToastUtil.showMessage("还没有选中商品");
        } else {
            startActivityForResult(ConfirmOrderActivity.createIntent(activity), BUY);
        }
    }

    /**
     * 选择其中一个的商品时，记录他的ID
     *
     * @param str
     */
    @Override
    public void onMessage(String... str) {
        // Duplicates collapse in the set; with no arguments, the list is still redrawn.
        for (String item : str) {
            select.add(item);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results for BUY are handled. With a "key" extra the cart reloads; without one,
        // the order list opens and the host activity finishes. data must be non-null for OK
        // results.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == BUY) {

                if (data.getStringExtra("key") != null) {
                    new ShopCartTask().send();
                } else {

                    startActivity(OrderIndexActivity.createIntent(activity));
                    activity.finish();
                }

            }
        }
    }

    public void delItem(final int position) {
        AlertDialogUtil.show(activity, "确定删除吗？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The id is read by position when the user confirms, so the position must still be
                // valid in shoplist then.
                ids = shoplist.get(position).getId();
                List<String> list = new ArrayList<>();
                list.add(ids);
                new DelItemTask(list).send();
            }
        });

    }

    /**
     * 刷新适配器
     */
    public void refreshAdapter(List<ShopCartBean> shoplist) {
        // Only rows flagged "Y" count. For example, selected rows at 2.5 × 2 and 10.0 × 1 give
        // selected 3 and price 15.0, and "%s" formats the price as "15.0".
        double price = 0.0;
        int selected = 0;  //记录选中了多少个商品
        for (int i = 0; i < shoplist.size(); i++) {
            ShopCartBean scb = shoplist.get(i);
            if (scb.getIsSelect().equals("Y")) {
                selected += scb.getQuantity();
                price += scb.getDealPrice() * scb.getQuantity();
            }
        }
        money.setText(String.format("%s", price));
        number.setText(String.format("%s", selected));

        // An empty list hides the empty view and shows the information layout; a non-empty list
        // does the reverse.
        if (shoplist.size() == 0) {
            empty.setVisibility(View.GONE);
            information.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.VISIBLE);
            information.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadMoreTask() {
        new MoreShopCartTask().send();
    }

    public class MoreShopCartTask extends AsyncHttpTask<ShopCartIndexResponse> {

        @Override
        public void onFinish() {
            // Tells the base class that this page load has ended.
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(ShopCartIndexResponse res) {
            if (isFinishing()) {
                return;
            }


        }

        @Override
        protected BaseRequest getRequest() {
            ShopCartIndexRequest request = new ShopCartIndexRequest();
            // Requests the current page index, where ShopCartTask uses resetPageIndex().
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

    }

    public class ShopCartTask extends AsyncHttpTask<ShopCartIndexResponse> {

        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(ShopCartIndexResponse res) {
            if (isFinishing()) {
                return;
            }

        }

        @Override
        protected BaseRequest getRequest() {
            ShopCartIndexRequest request = new ShopCartIndexRequest();
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

    }

    /**
     * Both overrides only forward to super, so this behaves like ShopCartTask under its own type.
     */
    public class AsyncShopCartTask extends ShopCartTask {
        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }
    }

    public class DelItemTask extends AsyncHttpTask<ShopCartDelResponse> {
        private List<String> ids;

        public DelItemTask(List<String> ids) {
            this.ids = ids;
        }

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        protected BaseRequest getRequest() {
            // The ids are sent together with a fixed "Y" flag.
            return new ShopCartDelItemRequest(ids, "Y");
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onNormal(ShopCartDelResponse res) {
            if (isFinishing()) {
                return;
            }
            // After a successful delete, the whole cart is reloaded to refresh the rows.
            new ShopCartTask().send();
        }
    }

    public class SelectTask extends AsyncHttpTask<ShopCartSelectResponse> {

        @Override
        public void onNormal(ShopCartSelectResponse res) {
            if (isFinishing()) {
                return;
            }
            // The flag flips only on success, so after a failed request the next tap sends the
            // same value again.
            isAllSelect = !isAllSelect;
            new ShopCartTask().send();
        }

        @Override
        protected BaseRequest getRequest() {
            // While isAllSelect is false the request sends "Y", so the first tap asks to select
            // all and the next one sends "N".
            return new ShopCartSelectRequest(isAllSelect ? "N" : "Y");
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    public class ModifyTask extends AsyncHttpTask<ShopCartModifyResponse> {
        String shopCartId;
        int quantity;
        double dealPrice;
        String isSelect;

        public ModifyTask(String shopCartId, int quantity, double dealPrice, String isSelect) {
            this.shopCartId = shopCartId;
            this.quantity = quantity;
            this.dealPrice = dealPrice;
            this.isSelect = isSelect;
        }

        @Override
        public void onNormal(ShopCartModifyResponse res) {
            // The base handling runs before the finishing check.
            super.onNormal(res);
            if (isFinishing()) {
                return;
            }
            new AsyncShopCartTask().send();
        }

        @Override
        protected BaseRequest getRequest() {
            // Quantity, price and selection are always sent together, so each change carries the
            // row's full state.
            return new ShopCartModifyRequest(shopCartId, quantity, dealPrice, isSelect);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
