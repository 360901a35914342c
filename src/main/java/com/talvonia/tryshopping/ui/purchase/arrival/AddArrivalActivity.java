/*
 * Lets the user record a goods arrival against one purchase order. initView reads the order id
 * from the intent and sends DetailTask. Its response fills the header views, presets the warehouse
 * and supplier ids, and shows the order's lines in an EditDetailItemFragment. The user may swap
 * supplier or warehouse through pickers that return via onActivityResult, pick an arrival date,
 * and select lines, while execute totals the selected lines. OnClick_Sub checks the ids and the
 * selection, then AddTask posts them with the date and remark. getList yields nothing until
 * DetailTask has set porderItem and fragment.
 */
package com.talvonia.tryshopping.ui.purchase.arrival;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.AppBridge;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.purchase.ArrivalItemUpBean;
import com.talvonia.tryshopping.entity.model.purchase.PurchaseDetailBean;
import com.talvonia.tryshopping.entity.model.purchase.PurchaseDetailItem;
import com.talvonia.tryshopping.entity.model.purchase.PurchaseStockBean;
import com.talvonia.tryshopping.entity.model.purchase.SupplierBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.purchase.AddArrivalRequest;
import com.talvonia.tryshopping.entity.request.purchase.PurchaseDetailRequest;
import com.talvonia.tryshopping.entity.response.purchase.AddArrivalResponse;
import com.talvonia.tryshopping.entity.response.purchase.PurchaseDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.purchase.ProductSelectItem;
import com.talvonia.tryshopping.ui.purchase.purchase.StockListActivity;
import com.talvonia.tryshopping.ui.purchase.supplier.SupplierActivity;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DateTimeUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddArrivalActivity extends BaseActivity implements EditDetailItemFragment.Calculation {

    @Bind(R.id.tv_docNum) TextView num;// 订单编号
    @Bind(R.id.tv_sname) TextView numName;// 创单人
    @Bind(R.id.tv_buyDate) TextView numDate;// 创单日期
    @Bind(R.id.tv_supplier) TextView supplier;//  供给商
    @Bind(R.id.tv_stockName) TextView stockName;//   仓库
    @Bind(R.id.tv_date) TextView arrivalDate;//  到货日期

    @Bind(R.id.tv_number) TextView number;//  商品数
    @Bind(R.id.tv_money) TextView money;//  货件金额
    @Bind(R.id.et_remark) EditText remark;//  备注
    /**
     * Lines of the loaded order. getList only checks this for emptiness and reads the selections
     * from the fragment instead.
     */
    private List<PurchaseDetailItem> porderItem;
    private EditDetailItemFragment fragment;
    @Bind(R.id.tv_totalCount) TextView count;
    @Bind(R.id.tv_moneyCount) TextView moneyCount;
    private String id;

    /**
     * The id extra is the purchase order id that initView hands to DetailTask as porderId.
     */
    public static Intent createIntent(Context mContext, String id) {
        return new Intent(mContext, AddArrivalActivity.class).putExtra("id", id);
    }

    @Override
    protected void initView() {
        super.initView();
        id = getIntent().getStringExtra("id");
        new DetailTask(id).send();
    }

    @Override
    protected int getContentView() {
        return R.layout.arrival_add;
    }

    @OnClick(R.id.ll_supplier)
    public void OnClick_Supplier() {
        // Request code 1000 routes the picked SupplierBean back to the first case in
        // onActivityResult, and 1001 does the same for the warehouse picker.
        startActivityForResult(SupplierActivity.createIntent(activity, "true"), 1000);
    }

    @OnClick(R.id.ll_stockList)
    public void OnClick_StockList() {
        startActivityForResult(StockListActivity.createIntent(activity), 1001);
    }

    @OnClick(R.id.ll_time)  //到货时间
    public void OnClick_Time() {
        AlertDialogUtil.show(activity, new Date(), DateTimeUtil.getCurrentDay(), DateTimeUtil.getMaxDay(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months run from zero, hence the +1. No padding is added, so month
                // index 2 with day 5 shows as -3-5 after the year.
                arrivalDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the ids and labels loaded from the order untouched, and a
        // returned null item does the same.
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            case 1000:
                SupplierBean supplierBean = (SupplierBean) data.getSerializableExtra("item");
                if (supplierBean != null) {
                    // Overrides the supplier id preset by DetailTask, so the submitted id is the
                    // last one picked.
                    suppliId = supplierBean.getSupplierId();
                    supplier.setText(supplierBean.getSupName());
                }
                break;
            case 1001:
                PurchaseStockBean stockBean = (PurchaseStockBean) data.getSerializableExtra("item");
                if (stockBean != null) {
                    whsId = stockBean.getId();
                    stockName.setText(stockBean.getWhsName());
                }
                break;
        }
    }

    @OnClick(R.id.tv_submit)
    public void OnClick_Sub() {
        // The checks run in the order warehouse, supplier, goods, and stop at the first failure
        // with a message, so only one problem is reported per tap.
        if (!StringUtil.isNotEmpty(whsId)) {
            ToastUtil.showMessage("请选择仓库");
            return;
        }
        if (!StringUtil.isNotEmpty(suppliId)) {
            ToastUtil.showMessage("请选择供应商");
            return;
        }
        if (!CollectionUtil.isNotEmpty(getList())) {
            ToastUtil.showMessage("请选择商品");
            return;
        }
        // getList is rebuilt again inside AddTask.getRequest, so the lines sent are the selections
        // at the time the request is made.
        new AddTask().send();
    }

    @Override
    public void execute() {
        int dcount = 0;
        double dmoney = 0;
        if (CollectionUtil.isNotEmpty(getList())) {
            for (ArrivalItemUpBean ai : getList()) {
                dcount += ai.getQuantity();
                dmoney += ai.getQuantity() * ai.getPurchasePrice();
            }
            count.setText(String.valueOf(dcount));
            moneyCount.setText(Utils.MoneyFormat(dmoney));
        } else {
            count.setText(String.valueOf(0));
            moneyCount.setText("0");
        }
    }

    private class AddTask extends AsyncHttpTask<AddArrivalResponse> {
        @Override
        public void onNormal(AddArrivalResponse res) {
            super.onNormal(res);
            OkFinish();
        }

        @Override
        protected BaseRequest getRequest() {
            // The arrival date is sent as whatever text the date view shows, either the default
            // set by DetailTask or the picker's year-month-day.
            return new AddArrivalRequest(whsId, suppliId, arrivalDate.getText().toString(), remark.getText().toString(), getList());
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onStart() {
            // showLoading here and dismissLoading in onFinish bracket the request.
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }
    }

    /**
     * Builds a fresh list on each call from the fragment's items whose isSelect is true, copying
     * line id, item, spec, price and quantity. It returns an empty list while porderItem is empty,
     * which covers the time before DetailTask has created fragment, so fragment is only read once
     * it exists.
     */
    private List<ArrivalItemUpBean> getList() {
        List<ArrivalItemUpBean> list = new ArrayList<>();
        if (CollectionUtil.isNotEmpty(porderItem)) {
            List<ProductSelectItem> datas = CollectionUtil.filter(fragment.productSelectItems, selectItem -> selectItem.isSelect());
            for (ProductSelectItem item : datas) {
                ArrivalItemUpBean ai = new ArrivalItemUpBean();
                ai.setPorderItemId(item.getLineId());
                ai.setItemId(item.getItemId());
                ai.setSpecId(item.getSpecId());
                ai.setPurchasePrice(item.getPrice());
                ai.setQuantity(item.getQuantity());
                list.add(ai);
            }
        }
        return list;
    }

    private class DetailTask extends AsyncHttpTask<PurchaseDetailResponse> {
        private String porderId;

        public DetailTask(String porderId) {
            this.porderId = porderId;
        }

        @Override
        public void onNormal(PurchaseDetailResponse res) {
            PurchaseDetailBean porder = res.getPorder();
            num.setText(porder.getPorderNo());
            numName.setText(porder.getCreateName());
            numDate.setText(DateTimeUtil.getYYYYMMDD(porder.getCreateDate()));
            supplier.setText(porder.getSupName());
            stockName.setText(porder.getWhsName());
            // The arrival date defaults to the current time until OnClick_Time replaces it.
            arrivalDate.setText(DateTimeUtil.getNowTime());
            number.setText(String.valueOf(porder.getTotalQuantity()));
            money.setText(Utils.MoneyFormat(porder.getTotalMoney()));
            porderItem = res.getPorderItem();

            // Presetting these ids from the order lets the user submit without opening either
            // picker.
            whsId = porder.getWhsId();//仓库id
            suppliId = porder.getSupplierId();//供应商id
            // The fragment gets the same lines as porderItem plus this class's name.
            // commitAllowingStateLoss lets the transaction go through even if the response arrives
            // after the activity state was saved.
            fragment = EditDetailItemFragment.newInstance(res.getPorderItem(), AddArrivalActivity.class.getName());
            fragmentManager.beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
        }

        @Override
        protected BaseRequest getRequest() {
            return new PurchaseDetailRequest(porderId);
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
     * Warehouse and supplier ids sent by AddTask. DetailTask sets them, and picker results replace
     * them.
     */
    private String whsId;
    private String suppliId;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch not consumed by a child view sends a local broadcast with this action, then
        // returns false so the event is not treated as handled.
        AppBridge.sendLocalBroadcast(new Intent("com.talvonia.hd_tryshopping.ui.purchase.arrival.EditDetailItemFragment.EditBroad"));
        return false;
    }


}
