/*
 * Shows a paged list of materials that the user can search by keyword or scanned code, sort by
 * newest, sales or price, and filter, with shortcuts to add a material and open an item's detail.
 * Every request is built from shared fragment state (dataType, orderType, keyword, filterList)
 * read when the request is sent. GoodsTask and NewGoodsTask restart paging and replace the list,
 * MoreGoodsTask appends the next page, and RefreshGoodsTask does the same as GoodsTask but ends
 * the swipe spinner. Results from the add, filter and scan screens update that shared state and
 * then send a new first-page request.
 */
package com.talvonia.tryshopping.ui.purchase.material;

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
import com.talvonia.tryshopping.entity.model.purchase.MaterialBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.purchase.MaterialRequest;
import com.talvonia.tryshopping.entity.response.purchase.MaterialResponse;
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

public class MaterialFragment extends PageItemListFragment<MaterialBean, ListView> {

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;

    /**
     * Arguments are an empty bundle; the fragment takes no input at creation.
     */
    public static MaterialFragment newInstance() {
        Bundle args = new Bundle();
        MaterialFragment fragment = new MaterialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads the first page every time the fragment starts, so returning from the detail or
        // other screens shows fresh data.
        new GoodsTask(orderType).send();
    }

    //筛选、搜索
    private String dataType = "All";
    /**
     * orderType holds a sort key such as "saleqty.asc" or "saleprice.desc"; it starts empty and
     * becomes null after the newest tab is chosen.
     */
    private String orderType = "";
    private boolean isOpen = false;

    @Bind(R.id.clear)
    ImageView clearImg;//清空文本框

    @Override
    protected int getContentView() {
        return R.layout.material_index;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new GoodsTask(orderType).send();
        refresh.setOnRefreshListener(res);
        // Any editor action, such as the keyboard's search key, takes the typed text as the
        // keyword and reloads; returning false leaves the action unconsumed so default keyboard
        // handling still runs.
        queryText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                keyword = queryText.getText().toString();
                executeDesc(orderType);
                return false;
            }
        });
    }

    @Override
    protected SingleTypeAdapter<MaterialBean> createAdapter(List<MaterialBean> items) {
        // The items argument is not passed on; rows reach the adapter later through setData and
        // addData.
        return new MaterialAdapter(activity);
    }

    @Override
    public void onListItemClick(int position, MaterialBean item) {
        startActivity(MaterialDetailActivity.createIntent(activity, item.getItemId()));
    }

    /**
     * Used by pull to refresh: an empty onStart keeps the full loading view from covering the list
     * while the swipe spinner already shows progress, and onFinish stops that spinner.
     */
    public class RefreshGoodsTask extends GoodsTask {
        public RefreshGoodsTask(String type) {
            super(type);
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {
            refresh.setRefreshing(false);
        }
    }

    /**
     * 首次进入页面请求网络
     */
    public class GoodsTask extends AsyncHttpTask<MaterialResponse> {
        private String type;

        public GoodsTask(String type) {
            this.type = type;
        }

        @Override
        public void onStart() {
            showLoadDataView();

        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(MaterialResponse res) {
            // If the host activity is finishing, the response is dropped so no views are updated
            // after the screen is leaving.
            if (isFinishing()) return;
            // Replaces the whole list, then updateHaveNextStatus uses the response to decide
            // whether load more may fetch another page.
            setData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            // Reads the fragment's search state at send time, so a later tap changes what the next
            // request asks for.
            MaterialRequest request = new MaterialRequest(dataType, orderType, keyword, filterList);
            // resetPageIndex supplies the page index here, which is what makes every GoodsTask
            // start the list over, unlike MoreGoodsTask's getPageIndex.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Sent for sort, search, scan and filter changes; it differs from GoodsTask only in calling
     * showLoading as its start indicator.
     */
    public class NewGoodsTask extends GoodsTask {
        public NewGoodsTask(String type) {
            super(type);
        }

        @Override
        public void onStart() {
            showLoading();

        }
    }

    //加载更多
    @Override
    public void loadMoreTask() {
        new MoreGoodsTask().send();
    }

    public class MoreGoodsTask extends AsyncHttpTask<MaterialResponse> {
        @Override
        public void onFinish() {
            // Runs after success or failure, so the load-more state always ends even when the
            // request fails.
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(MaterialResponse res) {
            if (isFinishing()) return;
            // Appends rather than replaces, and uses the same shared state so a next page matches
            // the current sort, keyword and filters.
            addData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            MaterialRequest request = new MaterialRequest(dataType, orderType, keyword, filterList);
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


    private SwipeRefreshLayout.OnRefreshListener res = new SwipeRefreshLayout.OnRefreshListener() {


        @Override
        public void onRefresh() {
            new RefreshGoodsTask(orderType).send();
        }
    };

    /*-------------选择需要的排序字段------Start------------*/
    @Bind(R.id.tv_news)
    TextView news_desc; //最新

    @Bind(R.id.tv_sale)
    TextView sale_desc; //销量

    @Bind(R.id.et_search)
    EditText queryText;//搜索框

    @Bind(R.id.tv_order_by_txt)
    TextView price_desc;
    @Bind(R.id.iv_order_by_img)
    ImageView order_by_img;

    @Bind(R.id.filter_img)
    ImageView filterImg;//筛选
    @Bind(R.id.filter_text)
    TextView filterTxt;//筛选

    /**
     * keyword stays null until the first search, and is then sent as-is, including an empty
     * string.
     */
    private String keyword;
    /**
     * current remembers the last sort tab picked; the filter result reloads with it, so it is null
     * until a tab has been chosen.
     */
    private String current;
    /**
     * sale and price each keep their column's last direction, so switching tabs and coming back
     * continues that column's own toggle.
     */
    private String news = "", sale = "", price = "";
    private final int TOSHOPCART = 1000;

    @OnClick(R.id.iv_return)
    public void OnClick_Return() {
        activity.setResult(Activity.RESULT_OK, new Intent());
        activity.finish();
    }
    @OnClick(R.id.iv_addBtn)
    public void OnClick_ADDGoods() {//ADD
        startActivityForResult(AddMaterialActivity.createIntent(activity), ADD);
    }
    private final int ADD=1001;
    @OnClick(R.id.tv_news)
    public void OnClick_News() {//最新
        // Choosing newest sends a null sort key and resets the sort icon to its neutral image.
        orderType = null;
        current = orderType;
        executeDesc(orderType);
        changeColor(news_desc);
        order_by_img.setImageResource(R.mipmap.desc_default);
    }

    @OnClick(R.id.tv_sale)
    public void OnClick_Sale() { //销量
        // Toggles the sales sort: with sale empty the first tap gives "saleqty.asc", the next sees
        // ".asc" and gives "saleqty.desc", and the third goes back to ascending.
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

    @OnClick(R.id.tv_desc_price)
    public void OnClick_Price() {//价格
        // Same toggle as sales but for price, and the icon follows it: first tap "saleprice.asc"
        // with desc_asc, second "saleprice.desc" with desc_desc, third ascending again.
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
     * 确定搜索
     */
    @OnClick(R.id.iv_query)
    public void OnClick() {
        // Search takes the box's text as the keyword and keeps the current sort.
        keyword = queryText.getText().toString();
        executeDesc(orderType);
    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void On_TextChanged() {
        // The clear icon appears only while the search box holds text, so it hides again after
        // clearing.
        clearImg.setVisibility(StringUtil.isNotEmpty(queryText.getText().toString()) ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.clear)
    public void OnClick_ClearInput() {
        // Empties the box, which hides the clear icon through On_TextChanged, and reopens the
        // keyboard; the keyword and list stay as they were until the next search.
        queryText.setText("");
        InputMethodUtil.showSoftInput(queryText);
    }

    /**
     * 扫码
     */
    @OnClick(R.id.iv_scanCode)
    public void OnClick_scanCode() {
        // The scanned code comes back in onActivityResult under SCANCODE_RESULT.
        startActivityForResult(ScanCodeSingleActivity.createIntent(activity), SCANCODE_RESULT);
    }

    /**
     * 筛选
     */
    private final int SCANCODE_RESULT = 10001;
    private final int FILTER_RESULT = 10000;
    /**
     * filterList starts empty, is replaced by the filter screen's result, and is sent with every
     * request.
     */
    private List<FilterBean> filterList = new ArrayList<>();

    @OnClick(R.id.common_filter)
    public void OnClick_Filter() {
        // Passes the filters now in use so the filter screen can show them; the chosen list comes
        // back as JSON.
        startActivityForResult(FilterActivity.createIntent(activity, "product", filterList), FILTER_RESULT);
    }

    /*选择需要升降序排序时  改变item的颜色*/
    public void changeColor(TextView tv) {
        // All three sort labels are reset to text_6 first, so only the tapped one ends up
        // highlighted with text_3.
        news_desc.setTextColor(getResources().getColor(R.color.text_6));
        sale_desc.setTextColor(getResources().getColor(R.color.text_6));
        price_desc.setTextColor(getResources().getColor(R.color.text_6));
        tv.setTextColor(getResources().getColor(R.color.text_3));
    }

    private void executeDesc(String desc) {
        // Every sort and search change goes through NewGoodsTask, restarting the list at the first
        // page.
        new NewGoodsTask(desc).send();
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // Adds 8dp of horizontal padding on both sides with no top or bottom padding, converted to
        // pixels for the device.
        int padding = DisplayUtil.dip2px(8f);
        absListView.setPadding(padding, 0, padding, 0);
    }

//-      TOSHOPCART       跳转到购物车；     ADD     刷新列表
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled screen, is ignored and the list
        // stays as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case TOSHOPCART:
                    startActivity(ShopCartIndexActivity.createIntent(activity));
                    activity.finish();
                    break;
                case ADD:
                    new GoodsTask(orderType).send();
                    break;
                case FILTER_RESULT:
                    String json = data.getStringExtra("item");
                    // The "item" extra is JSON for a list of FilterBean, turned back into a list
                    // with Gson and a TypeToken.
                    filterList = new Gson().fromJson(json, new TypeToken<List<FilterBean>>() {
                    }.getType());
                    // The filter icon and label show as selected only while at least one filter is
                    // set.
                    if (CollectionUtil.isNotEmpty(filterList)) {
                        filterImg.setSelected(true);
                        filterTxt.setSelected(true);
                    } else {
                        filterImg.setSelected(false);
                        filterTxt.setSelected(false);
                    }
                    // Reloads with current rather than orderType, so the last chosen sort tab
                    // applies to the filtered list.
                    new NewGoodsTask(current).send();
                    break;
                case SCANCODE_RESULT:
                    String code = data.getStringExtra("code");
                    // The scanned code fills the search box, which shows the clear icon, and is
                    // used directly as the keyword for a new search.
                    queryText.setText(code);
                    keyword = code;
                    executeDesc(orderType);

                    break;
            }
        }
    }


}
