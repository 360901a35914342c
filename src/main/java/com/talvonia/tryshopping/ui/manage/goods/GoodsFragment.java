/*
 * Drives a paged, searchable goods list. Each load builds a GoodsRequest from the shared fields
 * dataType, orderType, keyword and filterList, so the sort buttons, search box, scanner and filter
 * screen only change those fields and send a task. GoodsTask and its subclasses request the first
 * page and replace the list, differing only in the progress shown, while MoreGoodsTask requests
 * the next page and appends it. Item clicks either return the chosen bean to the calling activity
 * or open a detail screen, and onActivityResult handles what the detail, add, filter and scan
 * screens send back.
 */
package com.talvonia.tryshopping.ui.manage.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.place.GoodsRequest;
import com.talvonia.tryshopping.entity.response.goods.GoodsResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.FilterActivity;
import com.talvonia.tryshopping.ui.manage.shopcart.ShopCartIndexActivity;
import com.talvonia.tryshopping.ui.scan.ScanCodeSingleActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.InputMethodUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;
import com.talvonia.tryshopping.ui.common.PublicConstant;

/**
 * 商品列表
 */
public class GoodsFragment extends PageItemListFragment<GoodsBean, ListView> {
    @Bind(R.id.clear)
    ImageView clearImg;
    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;
    @Bind(R.id.tv_news)
    TextView news_desc;
    @Bind(R.id.tv_sale)
    TextView sale_desc;
    @Bind(R.id.et_search)
    EditText queryText;
    @Bind(R.id.tv_order_by_txt)
    TextView price_desc;
    @Bind(R.id.iv_order_by_img)
    ImageView order_by_img;
    @Bind(R.id.filter_img)
    ImageView filterImg;
    @Bind(R.id.filter_text)
    TextView filterTxt;

    public static GoodsFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        GoodsFragment fragment = new GoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 排序
     */
    private String dataType = "All";
    /**
     * orderType is the sort key every request sends. It is "" before any sort click, null after
     * the newest button, and otherwise a "saleqty." or "saleprice." key ending in ".asc" or
     * ".desc".
     */
    private String orderType = "";
    private boolean isOpen = false;
    private String news = "";
    /**
     * sale and price keep the last key each button chose so that the next click can flip its
     * direction. Nothing clears them, so switching to another button keeps each one's last
     * direction.
     */
    private String sale = "";
    private String price = "";
    private String keyword;
    /**
     * current copies orderType on each sort click and is what the filter result passes to
     * NewGoodsTask.
     */
    private String current;
    private String type;
    /**
     * Request codes; the filter and scan codes are PublicConstant.FILTER and SCAN_SINGLE.
     */
    private final int TOSHOPCART = 1000;
    private final int ADD = 1001;
    /**
     * filterList starts empty and is replaced whole by the filter screen's result. It goes into
     * every request and is handed back to FilterActivity when that screen opens again.
     */
    private List<FilterBean> filterList = new ArrayList<>();

    @Override
    public void onStart() {
        super.onStart();
        // Reloads the first page each time the fragment starts, using the current sort, keyword
        // and filters.
        new GoodsTask(orderType).send();
    }

    @Override
    protected int getContentView() {

        return R.layout.goods_index;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments must not be null here, so the fragment has to be created through
        // newInstance.
        type = getArguments().getString("type");
        new GoodsTask(orderType).send();
        refresh.setOnRefreshListener(res);
        queryText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter key gives both a down and an up event; only the down runs the
                // search, and the up is swallowed. Soft-keyboard actions arrive with a null event
                // and always search.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                keyword = queryText.getText().toString();
                executeDesc(orderType);
                // Returning true consumes the action, so no default handling sends the query
                // again.
                return true;
            }
        });
    }

    @Override
    protected SingleTypeAdapter<GoodsBean> createAdapter(List<GoodsBean> items) {
        return new GoodsAdapter(activity);
    }

    @Override
    public void onListItemClick(int position, GoodsBean item) {
        // The types "demo" and "buyneed" both treat a tap as a pick: the bean goes back as the
        // "item" extra and the host activity closes. Any other type, including null, opens the
        // detail screen under TOSHOPCART.
        if (StringUtil.isNotEmpty(type) && type.equals("demo")) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("item", item));
            activity.finish();
        } else if (StringUtil.isNotEmpty(type) && type.equals("buyneed")) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("item", item));
            activity.finish();
        } else {
            startActivityForResult(GoodsDetailActivity.createIntent(activity, item.getItemId()), TOSHOPCART);
        }
    }

    @OnClick(R.id.iv_return)
    public void OnClick_Return() {
        activity.setResult(Activity.RESULT_OK, new Intent());
        activity.finish();
    }

    @OnClick(R.id.iv_addBtn)
    public void OnClick_ADDGoods() {
        startActivityForResult(AddGoodsActivity.createIntent(activity), ADD);
    }


    /**
     * 按最新排序
     */
    @OnClick(R.id.tv_news)
    public void OnClick_News() {
        // The newest button sets the sort key to null, and the arrow goes back to the default
        // image. sale and price keep their stored direction.
        orderType = null;
        current = orderType;
        executeDesc(orderType);
        changeColor(news_desc);
        order_by_img.setImageResource(R.mipmap.desc_default);
    }

    /**
     * 按销量排序
     */
    @OnClick(R.id.tv_sale)
    public void OnClick_Sale() {
        // Toggles the direction. With sale at "", the first click sends "saleqty.asc", the next
        // "saleqty.desc", then "saleqty.asc" again.
        if (sale.equals("")) {
            orderType = "saleqty.asc";
        } else if (sale.endsWith(".asc")) {
            orderType = "saleqty.desc";
        } else {
            orderType = "saleqty.asc";
        }
        current = orderType;
        sale = orderType;
        executeDesc(orderType);
        changeColor(sale_desc);
        order_by_img.setImageResource(R.mipmap.desc_default);
    }

    /**
     * 价格排序
     */
    @OnClick(R.id.tv_desc_price)
    public void OnClick_Price() {
        // Uses the same toggle as sales but on saleprice, and the arrow image follows the choice:
        // "" gives asc with desc_asc, asc gives desc with desc_desc, and desc gives asc again.
        if (price.equals("")) {
            orderType = "saleprice.asc";
            order_by_img.setImageResource(R.mipmap.desc_asc);
        } else if (price.endsWith(".asc")) {
            orderType = "saleprice.desc";
            order_by_img.setImageResource(R.mipmap.desc_desc);
        } else {
            orderType = "saleprice.asc";
            order_by_img.setImageResource(R.mipmap.desc_asc);
        }

        price = orderType;
        current = orderType;
        executeDesc(orderType);
        changeColor(price_desc);
    }

    /**
     * 搜索
     */
    @OnClick(R.id.iv_query)
    public void OnClick() {
        // keyword is read only here, on the editor action and on a scan result, so typing alone
        // does not change what is sent.
        keyword = queryText.getText().toString();
        executeDesc(orderType);
    }

    /**
     * et_search的输入监听
     */
    @OnTextChanged(callback = OnTextChanged.Callback.TEXT_CHANGED, value = R.id.et_search)
    public void On_TextChanged() {
        clearImg.setVisibility(StringUtil.isNotEmpty(queryText.getText().toString()) ? View.VISIBLE : View.GONE);
    }

    /**
     * 清除输入框
     */
    @OnClick(R.id.clear)
    public void OnClick_ClearInput() {
        // Setting empty text fires On_TextChanged, which hides the clear icon; the keyboard is
        // then opened on the box.
        queryText.setText("");
        InputMethodUtil.showSoftInput(queryText);
    }

    @OnClick(R.id.iv_scanCode)
    public void OnClick_scanCode() {
        startActivityForResult(ScanCodeSingleActivity.createIntent(activity), PublicConstant.SCAN_SINGLE);//调用扫描界面
    }

    @OnClick(R.id.common_filter)
    public void OnClick_Filter() {
        startActivityForResult(FilterActivity.createIntent(activity, "product", filterList), PublicConstant.FILTER);
    }

    public void changeColor(TextView tv) {
        // All three sort labels go back to text_6 before the chosen one is set to text_3, so only
        // one label stands out.
        news_desc.setTextColor(getResources().getColor(R.color.text_6));
        sale_desc.setTextColor(getResources().getColor(R.color.text_6));
        price_desc.setTextColor(getResources().getColor(R.color.text_6));
        tv.setTextColor(getResources().getColor(R.color.text_3));
    }

    private void executeDesc(String desc) {
        new NewGoodsTask(desc).send();
    }


    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // Adds 8dp of horizontal padding, converted to pixels for the screen density; top and
        // bottom padding stay 0.
        int padding = DisplayUtil.dip2px(8);
        absListView.setPadding(padding, 0, padding, 0);
    }

    //刷新
    private SwipeRefreshLayout.OnRefreshListener res = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            // Pull-to-refresh sends RefreshGoodsTask, which shows no loading view of its own and
            // stops the swipe spinner when it finishes.
            new RefreshGoodsTask(orderType).send();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case TOSHOPCART:
                    // A RESULT_OK from the detail screen opens the shopping cart and closes this
                    // screen.
                    startActivity(ShopCartIndexActivity.createIntent(activity));
                    activity.finish();
                    break;
                case ADD:
                    //执行刷新task
                    new GoodsTask(orderType).send();
                    break;
                case PublicConstant.FILTER:
                    String json = data.getStringExtra("item");
                    // The filter screen returns its choice as a JSON array in "item". The filter
                    // icon and label show as selected only while the list has entries, and the
                    // reload reads the new list.
                    filterList = new Gson().fromJson(json, new TypeToken<List<FilterBean>>() {
                    }.getType());
                    if (CollectionUtil.isNotEmpty(filterList)) {
                        filterImg.setSelected(true);
                        filterTxt.setSelected(true);
                    } else {
                        filterImg.setSelected(false);
                        filterTxt.setSelected(false);
                    }
                    new NewGoodsTask(current).send();
                    break;
                case PublicConstant.SCAN_SINGLE:
                    String code = data.getStringExtra("code");
                    // The scanned code fills the search box, which also shows the clear icon, and
                    // becomes the keyword for an immediate reload.
                    queryText.setText(code);
                    keyword = code;
                    executeDesc(orderType);
                    break;
            }
        }
    }

    public class GoodsTask extends AsyncHttpTask<GoodsResponse> {
        private String type;

        public GoodsTask(String type) {
            this.type = type;
        }

        @Override
        public void onStart() {
            // First-page loads show the load-data view, while NewGoodsTask shows showLoading
            // instead for reloads after sort, search, filter and scan.
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(GoodsResponse res) {
            // The isFinishing check stops updates to the list once the host is closing. setData
            // replaces the rows rather than adding to them.
            if (!isFinishing()) {
                setData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // The request reads the fragment's fields when it is built, so it carries whatever
            // sort, keyword and filters are set at that moment. resetPageIndex starts it from the
            // first page.
            GoodsRequest request = new GoodsRequest(dataType, orderType, keyword, filterList);
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {

            return activity;
        }
    }

    public class NewGoodsTask extends GoodsTask {

        public NewGoodsTask(String type) {
            super(type);
        }

        @Override
        public void onStart() {
            showLoading();
        }
    }

    public class RefreshGoodsTask extends GoodsTask {

        public RefreshGoodsTask(String type) {
            super(type);
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {
            // Stops the swipe spinner on finish instead of dismissing a loading view, matching the
            // empty onStart.
            refresh.setRefreshing(false);
        }
    }

    @Override
    public void loadMoreTask() {
        // Sends the next page with the same sort, keyword and filters as the list already shown.
        new MoreGoodsTask().send();

    }

    public class MoreGoodsTask extends AsyncHttpTask<GoodsResponse> {

        @Override
        public void onFinish() {
            // Reports the end of the load-more to the base class; this task shows no loading view.
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(GoodsResponse res) {
            if (!isFinishing()) {
                // addData appends this page's rows, and updateHaveNextStatus lets the response
                // decide whether another page can follow.
                addData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            GoodsRequest request = new GoodsRequest(dataType, orderType, keyword, filterList);
            // getPageIndex, unlike resetPageIndex in GoodsTask, continues from the page position
            // the base class keeps.
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
