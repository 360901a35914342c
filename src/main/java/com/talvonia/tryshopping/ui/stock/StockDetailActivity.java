/*
 * Shows the detail of one stock document of one of three kinds: display shelf, warehouse-in or
 * warehouse-out, chosen by the placeType extra. initView reads the id and kind from the intent
 * built by createIntent, sets the title and sends the matching task. Each task fetches its
 * document, fills the same shared header views and swaps StockDetailItemFragment into fl_content
 * to list the document's items. Only the warehouse-out task also shows or hides the order-company
 * row.
 */
package com.talvonia.tryshopping.ui.stock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.stock.OutStorageDetailBean;
import com.talvonia.tryshopping.entity.model.stock.StockDetailBean;
import com.talvonia.tryshopping.entity.model.stock.StorageDetailBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.stock.OutStorageDetailRequest;
import com.talvonia.tryshopping.entity.request.stock.StockDetailRequest;
import com.talvonia.tryshopping.entity.request.stock.StorageDetailRequest;
import com.talvonia.tryshopping.entity.response.stock.OutStorageDetailResponse;
import com.talvonia.tryshopping.entity.response.stock.StockDetailResponse;
import com.talvonia.tryshopping.entity.response.stock.StorageDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.DateTimeUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class StockDetailActivity extends BaseActivity {
    /**
     * Set once in initView from the intent extras; the tasks receive the id through their
     * constructors.
     */
    private String placeType;
    private String id;

    @Bind(R.id.tv_docNum)
    TextView doNum;
    @Bind(R.id.tv_createName)
    TextView username;
    @Bind(R.id.tv_createDate)
    TextView date;
    @Bind(R.id.tv_domType)
    TextView domType;
    @Bind(R.id.tv_stockName)
    TextView stockName;
    @Bind(R.id.tv_number)
    TextView number;
    @Bind(R.id.tv_money)
    TextView money;
    @Bind(R.id.tv_remark)
    TextView remark;
    @Bind(R.id.tv_orderCompany)
    TextView tvOrderCompany;
    @Bind(R.id.ll_orderCompany)
    LinearLayout llOrderCompany;

    /**
     * Callers pass the record id and one of display, storage or outStorage; OutStorageFragment
     * passes outStorage.
     */
    public static Intent createIntent(Context c, String id, String placeType) {
        return new Intent(c, StockDetailActivity.class)
                .putExtra("id", id)
                .putExtra("placeType", placeType);
    }

    @Override
    protected int getContentView() {
        return R.layout.stock_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        placeType = intent.getStringExtra("placeType");
        id = intent.getStringExtra("id");

        // A placeType that matches no branch sets no title and sends no request, leaving the
        // header empty.
        if (placeType.equals("display")) {
            setTitle("陈列详情");
            new StockDetailTask(id).send();
        } else if (placeType.equals("storage")) {
            setTitle("入库详情");
            new StorageDetailTask(id).send();
        } else if (placeType.equals("outStorage")) {
            setTitle("出库详情");
            new OutStorageDetailTask(id).send();
        }

    }

    /**
     * Handles the display kind. Its header date is reformatted through DateTimeUtil, while the
     * other two tasks show the creation date string as returned.
     */
    private class StockDetailTask extends AsyncHttpTask<StockDetailResponse> {
        private String shelfId;

        public StockDetailTask(String shelfId) {
            super();
            this.shelfId = shelfId;
        }

        @Override
        public void onNormal(StockDetailResponse res) {
            super.onNormal(res);
            StockDetailBean shelf = res.getShelf();

            doNum.setText(shelf.getShelfNo());
            username.setText(shelf.getCreateName());
            date.setText(DateTimeUtil.getYYYYMMDD(shelf.getCreateDate()));
            // Appending an empty string turns the quantity into text, so setText gets a
            // CharSequence and not an int, which setText would read as a string resource id.
            number.setText(shelf.getTotalQuantity() + "");
            // The total is converted to a double and passed through Utils.MoneyFormat, the same
            // formatter the item rows use for unit prices.
            money.setText(Utils.MoneyFormat(shelf.getTotalMoney().doubleValue()));
            domType.setText(shelf.getShelfTypeName());
            stockName.setText(shelf.getWhsName());
            // A missing or empty remark shows a fixed placeholder instead of a blank field.
            remark.setText(StringUtil.isNotEmpty(shelf.getRemark()) ? shelf.getRemark() : "无");

            // commitAllowingStateLoss lets the swap go through even when the response arrives
            // after the activity's state has been saved, where a plain commit would throw. The
            // item fragment may then be absent after the activity is restored.
            fragmentManager.beginTransaction()
                    .replace(R.id.fl_content,
                            StockDetailItemFragment.newInstance(res.getShelfItem()))
                    .commitAllowingStateLoss();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        protected BaseRequest getRequest() {
            return new StockDetailRequest(shelfId);
        }

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }
    }


    /**
     * Handles the storage kind with the warehouse-in id. The header mapping matches
     * StockDetailTask except for the unformatted date.
     */
    private class StorageDetailTask extends AsyncHttpTask<StorageDetailResponse> {
        private String whsInId;

        public StorageDetailTask(String whsInId) {
            super();
            this.whsInId = whsInId;
        }

        @Override
        public void onNormal(StorageDetailResponse res) {
            super.onNormal(res);
            StorageDetailBean whsIn = res.getWhsIn();

            doNum.setText(whsIn.getWhsInNo());
            username.setText(whsIn.getCreateName());
            date.setText(whsIn.getCreateDate());
            number.setText(whsIn.getTotalQuantity() + "");
            money.setText(Utils.MoneyFormat(whsIn.getTotalMoney().doubleValue()));
            domType.setText(whsIn.getWhsInTypeName());
            stockName.setText(whsIn.getWhsName());
            remark.setText(StringUtil.isNotEmpty(whsIn.getRemark()) ? whsIn.getRemark() : "无");

            fragmentManager.beginTransaction().replace(R.id.fl_content, StockDetailItemFragment.newInstance(res.getWhsInItem())).commitAllowingStateLoss();
        }

        @Override
        protected BaseRequest getRequest() {
            return new StorageDetailRequest(whsInId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }
    }


    /**
     * Handles the outStorage kind with the warehouse-out id, and is the only one of the three
     * tasks that sets the order-company row.
     */
    private class OutStorageDetailTask extends AsyncHttpTask<OutStorageDetailResponse> {
        private String whsOutId;

        public OutStorageDetailTask(String whsOutId) {
            super();
            this.whsOutId = whsOutId;
        }

        @Override
        public void onNormal(OutStorageDetailResponse res) {
            super.onNormal(res);
            OutStorageDetailBean whsOut = res.getWhsOut();

            doNum.setText(whsOut.getWhsOutNo());
            username.setText(whsOut.getCreateName());
            date.setText(whsOut.getCreateDate());
            number.setText(whsOut.getTotalQuantity() + "");
            money.setText(Utils.MoneyFormat(whsOut.getTotalMoney().doubleValue()));
            domType.setText(whsOut.getWhsOutTypeName());
            stockName.setText(whsOut.getWhsName());
            remark.setText(StringUtil.isNotEmpty(whsOut.getRemark()) ? whsOut.getRemark() : "无");

            fragmentManager.beginTransaction().replace(R.id.fl_content, StockDetailItemFragment.newInstance(res.getWhsOutItem())).commitAllowingStateLoss();

            // The row appears only when the response flags the record as across shops with the
            // value 1. Any other value hides it with GONE, so it takes no space.
            if (res.getIsAcrossShop() == 1) {
                llOrderCompany.setVisibility(View.VISIBLE);
                tvOrderCompany.setText(res.getOrderCompName());
            } else {
                llOrderCompany.setVisibility(View.GONE);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new OutStorageDetailRequest(whsOutId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }
    }
}
