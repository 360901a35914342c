package com.talvonia.tryshopping.ui.allot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CommonGoodsInfoBean;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.entity.request.allot.AllotOrderDetailRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.response.allot.AllotOrderDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.StatusConstant;
import com.talvonia.tryshopping.ui.manage.cashier.CashRegisterActivity;
import com.talvonia.tryshopping.ui.manage.common.CommonGoodsInfoFragment;
import com.talvonia.tryshopping.ui.stock.DisplayActivity;
import com.talvonia.tryshopping.ui.stock.StockUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

/**
 * 调拨单明细. "NA" offers accept, refuse and cancel (AllotOrderDetailOptActivity); an accepted
 * outgoing order ("YA", 转出) ships out through DisplayActivity; a shipped or partly received
 * incoming order ("YO"/"YB") is received by scanning in CashRegisterActivity. A finished step
 * closes this screen with RESULT_OK.
 */
public class AllotOrderDetailActivity extends BaseActivity implements View.OnClickListener {

    private String orderId;
    private AllotOrderDetailResponse.OrderDataBean order;

    public static Intent cereateIntent(Context context, String orderId) {
        return new Intent(context, AllotOrderDetailActivity.class).putExtra("orderId", orderId);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_allot_order_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.allot_order_detail);
        orderId = getIntent().getStringExtra("orderId");
        for (int id : new int[]{R.id.tv_accept, R.id.tv_refuse, R.id.tv_cancel, R.id.tv_out, R.id.tv_in}) {
            findViewById(id).setOnClickListener(this);
        }
        new AllotOrderDetailTask().send();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_accept:
                startActivityForResult(AllotOrderDetailOptActivity.createIntent(activity, orderId, "1"), 1000);
                break;
            case R.id.tv_refuse:
                startActivityForResult(AllotOrderDetailOptActivity.createIntent(activity, orderId, "2"), 1000);
                break;
            case R.id.tv_cancel:
                startActivityForResult(AllotOrderDetailOptActivity.createIntent(activity, orderId, "3"), 1000);
                break;
            case R.id.tv_out:
                for (CommonGoodsInfoBean item : order.getItems()) {
                    GoodsBean goodsBean = new GoodsBean();
                    goodsBean.setCurrentPrice(Utils.Format2Money(item.getDealPrice()));
                    goodsBean.setCurrentTotal(item.getQuantity());
                    goodsBean.setCurrentGName(item.getItemName());
                    goodsBean.setSkuBarcode(item.getSkuCode());
                    goodsBean.setItemId(item.getItemId());
                    goodsBean.setItemName(item.getItemName());
                    goodsBean.setSpecId(item.getSpecId());
                    goodsBean.setItemCode(item.getItemCode());
                    goodsBean.setSpecName(item.getSpecName());
                    goodsBean.setOrderItemId(item.getOrderItemId());
                    goodsBean.setDealPrice(Utils.Format2Money(item.getDealPrice()));
                    goodsBean.setQuantity(item.getQuantity());
                    goodsBean.setImageUrlFull(item.getImageUrlFull());
                    StockUtil.add("allotTemp", goodsBean);
                }
                startActivityForResult(DisplayActivity.createIntent(activity, "allotTemp", "调拨出库",
                        order.getOutWhsName(), orderId, order.getStatusName()), 1000);
                break;
            case R.id.tv_in:
                startActivityForResult(CashRegisterActivity.createAllotIntent(activity, "allotTemp", orderId,
                        "AllotOrder", order.getInWhsName()), 1000);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            OkFinish();
        }
    }

    private void text(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    private void show(int id, boolean show) {
        findViewById(id).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private class AllotOrderDetailTask extends AsyncHttpTask<AllotOrderDetailResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(AllotOrderDetailResponse res) {
            if (isFinishing() || res.getOrderData() == null) return;
            order = res.getOrderData();
            String status = order.getStatus();
            boolean out = "转出".equals(order.getAllotType());
            text(R.id.tv_orderNo, order.getOrderNo());
            StatusConstant.allotInfo(status, (TextView) findViewById(R.id.tv_status));
            text(R.id.tv_allotType, order.getAllotType());
            text(R.id.tv_typeName, order.getTypeName());
            text(R.id.tv_outWhsName, order.getOutWhsName());
            text(R.id.tv_inWhsName, order.getInWhsName());
            text(R.id.tv_createName, order.getCreateName());
            text(R.id.tv_createDate, order.getCreateDate());
            text(R.id.tv_number, order.getTotalQuantity() + "");
            text(R.id.tv_money, Utils.MoneyFormat(order.getTotalMoney()));
            text(R.id.tv_remark, order.getRemark());
            show(R.id.tv_accept, "NA".equals(status));
            show(R.id.tv_refuse, "NA".equals(status));
            show(R.id.tv_cancel, "NA".equals(status));
            show(R.id.tv_out, out && "YA".equals(status) && order.getItems() != null);
            show(R.id.tv_in, !out && ("YO".equals(status) || "YB".equals(status)));
            if (order.getItems() != null) {
                fragmentManager.beginTransaction().replace(R.id.fl_content, CommonGoodsInfoFragment.newInstance
                        (order.getItems(), order.getStatusName(), "isAllot")).commitAllowingStateLoss();
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new AllotOrderDetailRequest(orderId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
