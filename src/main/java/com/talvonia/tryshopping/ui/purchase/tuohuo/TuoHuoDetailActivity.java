/*
 * Shows one record fetched by id, with the header values in eight bound TextViews and the line
 * items in a nested fragment. createIntent stores the id under "porderId", and initView reads it
 * back and sends DetailTask, whose request is a TuoHuoDetailRequest built from that id. When the
 * response arrives, onNormal fills the views from getPurchaseReturn and puts a
 * PurchaseDetailItemFragment for getPurchaseReturnItem into fl_content. A loading view is shown
 * while the request runs.
 */
package com.talvonia.tryshopping.ui.purchase.tuohuo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.purchase.TuoHuoDetailBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.purchase.TuoHuoDetailRequest;
import com.talvonia.tryshopping.entity.response.purchase.TuoHuoDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.purchase.purchase.PurchaseDetailItemFragment;
import com.talvonia.tryshopping.util.DateTimeUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class TuoHuoDetailActivity extends BaseActivity {
    @Bind(R.id.tv_docNum)
    TextView title;
    @Bind(R.id.tv_sname)
    TextView name;
    @Bind(R.id.tv_buyDate)
    TextView noDate;
    @Bind(R.id.tv_supplier)
    TextView supplier;
    @Bind(R.id.tv_stockName)
    TextView stockName;
    @Bind(R.id.tv_number)
    TextView number;
    @Bind(R.id.tv_money)
    TextView money;
    @Bind(R.id.tv_remark)
    TextView remark;
    private String porderId;
    private PopupWindow pop;


    public static Intent createIntent(Context activity, String porderId) {
        return new Intent(activity, TuoHuoDetailActivity.class).putExtra("porderId", porderId);
    }


    @Override
    protected int getContentView() {
        return R.layout.tuohuo_detail;
    }


    @Override
    protected void initView() {
        super.initView();
        // The key must match the one written in createIntent; a missing extra yields null, which
        // is passed on to the request unchanged.
        porderId = getIntent().getStringExtra("porderId");
        new DetailTask(porderId).send();
    }

    private class DetailTask extends AsyncHttpTask<TuoHuoDetailResponse> {

        /**
         * Holds the id given at construction, so the request uses the value read in initView.
         */
        private String porderId;

        public DetailTask(String porderId) {
            this.porderId = porderId;
        }

        @Override
        public void onNormal(TuoHuoDetailResponse res) {
            super.onNormal(res);
            TuoHuoDetailBean porder = res.getPurchaseReturn();
            title.setText(porder.getPurchaseReturnNo());
            name.setText(porder.getCreateName());
            // createDate is shown through DateTimeUtil.getYYYYMMDD rather than raw.
            noDate.setText(DateTimeUtil.getYYYYMMDD(porder.getCreateDate()));
            supplier.setText(porder.getSupName());
            stockName.setText(porder.getWhsName());
            number.setText(String.valueOf(porder.getTotalQuantity()));
            // totalMoney arrives as a string and is parsed to a double before Utils.MoneyFormat;
            // for example "1250.5" becomes 1250.5 first.
            money.setText(Utils.MoneyFormat(Double.parseDouble(porder.getTotalMoney())));
            remark.setText(porder.getRemark());
            // replace keeps a single item fragment in fl_content even if the detail loads again.
            fragmentManager.beginTransaction()
                    .replace(R.id.fl_content, PurchaseDetailItemFragment.newInstance(res.getPurchaseReturnItem(), ""))
                    .commitAllowingStateLoss();
        }

        @Override
        protected BaseRequest getRequest() {
            return new TuoHuoDetailRequest(porderId);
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
