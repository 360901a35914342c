/*
 * Loads an existing purchase order by id, shows its header, and lets the user adjust supplier,
 * warehouse and selected product lines before submitting them as a new record. initView starts
 * DetailTask, whose response fills the header, seeds suppliId and whsId, and installs
 * EditDetailItemFragment with the order lines. The supplier and warehouse pickers report back
 * through onActivityResult, and the fragment calls execute to refresh the totals. OnClick_Sub
 * validates the input and sends AddTask, whose body getList rebuilds from the fragment's selected
 * items.
 */
package com.talvonia.tryshopping.ui.purchase.tuohuo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.common.base.Function;
import com.jonjon.util.AppBridge;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.purchase.ArrivalDetailBean;
import com.talvonia.tryshopping.entity.model.purchase.PurchaseDetailItem;
import com.talvonia.tryshopping.entity.model.purchase.PurchaseStockBean;
import com.talvonia.tryshopping.entity.model.purchase.SupplierBean;
import com.talvonia.tryshopping.entity.model.purchase.TuoHuoItemUpBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.purchase.AddTuoHuoRequest;
import com.talvonia.tryshopping.entity.request.purchase.ArrivalDetailRequest;
import com.talvonia.tryshopping.entity.response.purchase.AddTuoHuoResponse;
import com.talvonia.tryshopping.entity.response.purchase.ArrivalDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.purchase.ProductSelectItem;
import com.talvonia.tryshopping.ui.purchase.arrival.EditDetailItemFragment;
import com.talvonia.tryshopping.ui.purchase.purchase.StockListActivity;
import com.talvonia.tryshopping.ui.purchase.supplier.SupplierActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DateTimeUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

public class AddTuoHuoActivity extends BaseActivity implements EditDetailItemFragment.Calculation {
    @Bind(R.id.tv_docNum)
    TextView num;
    @Bind(R.id.tv_status)
    TextView status;
    @Bind(R.id.tv_sname)
    TextView numName;
    @Bind(R.id.tv_buyDate)
    TextView numDate;
    @Bind(R.id.tv_supplier)
    TextView supplier;
    @Bind(R.id.tv_stockName)
    TextView stockName;
    @Bind(R.id.tv_number)
    TextView number;
    @Bind(R.id.tv_money)
    TextView money;
    @Bind(R.id.et_remark)
    EditText remark;
    @Bind(R.id.tv_totalCount)
    TextView count;
    @Bind(R.id.tv_moneyCount)
    TextView moneyCount;

    /**
     * id is the order id from the intent. suppliId and whsId start null and are set by the loaded
     * order or by the pickers; submission is refused while either is empty.
     */
    private String id, suppliId, whsId;
    private EditDetailItemFragment fragment;
    /**
     * porderItem and fragment are assigned together in DetailTask.onNormal. Until then getList
     * returns an empty list without touching the null fragment.
     */
    private List<PurchaseDetailItem> porderItem;
    /**
     * The order id travels under the "id" extra, which is what initView reads.
     */
    public static Intent createIntent(Context context, String id) {
        Intent intent = new Intent(context, AddTuoHuoActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected void initView() {
        super.initView();
        id = getIntent().getStringExtra("id");
        new DetailTask(id).send();
    }

    @Override
    protected int getContentView() {
        return R.layout.tuohuo_add;
    }

    /**
     * Request code 1000 routes the result to the supplier branch of onActivityResult, and code
     * 1001 to the warehouse branch.
     */
    @OnClick(R.id.ll_supplier)
    public void OnClick_Supplier(){
        startActivityForResult(SupplierActivity.createIntent(activity,"true"), 1000);

    }

    @OnClick(R.id.ll_stockList)
    public void OnClick_StockList(){
        startActivityForResult(StockListActivity.createIntent(activity),1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are ignored. A returned extra that is null also leaves the previous
        // supplier or warehouse in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    SupplierBean supplierBean = (SupplierBean) data.getSerializableExtra("item");
                    if (supplierBean!=null) {
                        suppliId = supplierBean.getSupplierId();
                        supplier.setText(supplierBean.getSupName());
                    }
                    break;
                case 1001:
                    PurchaseStockBean stockBean = (PurchaseStockBean) data.getSerializableExtra("item");
                    if (stockBean!=null) {
                        whsId = stockBean.getId();
                        stockName.setText(stockBean.getWhsName());
                    }
                    break;
            }
        }
    }




    @OnClick(R.id.tv_submit)
    public void OnClick_Sub(){
        // Checks run in the order supplier, warehouse, products. The first failure shows its
        // message and stops, so a tap produces at most one toast.
        if (!StringUtil.isNotEmpty(suppliId)){
            ToastUtil.showMessage("请选择供应商");
            return;
        }
        if (!StringUtil.isNotEmpty(whsId)){
            ToastUtil.showMessage("请选择仓库");
            return;
        }
        if (!CollectionUtil.isNotEmpty(getList())){
            ToastUtil.showMessage("请选择商品");
            return;
        }
        new AddTask().send();
    }













    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch reaching the activity's onTouchEvent, meaning no child view consumed it, is
        // broadcast locally under an action named after EditDetailItemFragment. Returning false
        // leaves the event unconsumed.
        AppBridge.sendLocalBroadcast(new Intent("com.talvonia.hd_tryshopping.ui.purchase.arrival.EditDetailItemFragment.EditBroad"));
        return false;
    }

    /**
     * Totals are recomputed from the current selection. For example, lines of quantity 2 at 3.5
     * and quantity 1 at 10 give a count of 3 and a moneyCount of 17.0 formatted by
     * Utils.MoneyFormat. With nothing selected, both show 0.
     */
    @Override
    public void execute() {
        int dcount = 0;double dmoney = 0;
        if (CollectionUtil.isNotEmpty(getList())){
            for (TuoHuoItemUpBean ai : getList()) {
                dcount += ai.getQuantity();
                dmoney += ai.getQuantity() * ai.getPurchasePrice();
            }
            count.setText(String.valueOf(dcount));
            moneyCount.setText(Utils.MoneyFormat(dmoney));
        }else {
            count.setText(String.valueOf(0));
            moneyCount.setText("0");
        }
    }


    /**
     * Builds a fresh list on each call from the fragment's productSelectItems, keeping only
     * entries marked selected. For each one it copies line id, item id, spec id, price and
     * quantity, so every caller sees the selection as it is at that moment.
     */
    private List<TuoHuoItemUpBean> getList(){
        List<TuoHuoItemUpBean> list = new ArrayList<>();
        if (CollectionUtil.isNotEmpty(porderItem)){
            Iterable<ProductSelectItem>filter = CollectionUtil.filter(fragment.productSelectItems, new Function<ProductSelectItem, Boolean>() {
                @Override
                public Boolean apply(ProductSelectItem input) {
                    return input.isSelect();
                }
            });
            for (ProductSelectItem item : filter) {
                TuoHuoItemUpBean upBean = new TuoHuoItemUpBean();
                upBean.setPurchaseItemId(item.getLineId());
                upBean.setItemId(item.getItemId());
                upBean.setSpecId(item.getSpecId());
                upBean.setPurchasePrice(item.getPrice());
                upBean.setQuantity(item.getQuantity());
                list.add(upBean);
            }
        }
        return list;
    }





    /**
     * Posts the chosen warehouse, supplier, remark text and selected lines. The loading indicator
     * spans the request, and a normal response calls OkFinish after the base handling.
     */
    private class AddTask extends AsyncHttpTask<AddTuoHuoResponse> {

        @Override
        public void onNormal(AddTuoHuoResponse res) {
            super.onNormal(res);
            OkFinish();
        }

        @Override
        protected BaseRequest getRequest() {
            // getList is called again here instead of reusing the list checked in OnClick_Sub.
            return new AddTuoHuoRequest(
                    whsId,
                    suppliId,
                    remark.getText().toString(),
                    getList());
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
        protected Activity onBindActivity() {
            return activity;
        }
    }













    /**
     * Fetches the order detail for porderId and populates the whole screen from the response.
     */
    private class DetailTask extends AsyncHttpTask<ArrivalDetailResponse> {
        private String porderId;

        public DetailTask(String porderId) {
            this.porderId = porderId;
        }

        @Override
        public void onNormal(ArrivalDetailResponse res) {
            super.onNormal(res);
            ArrivalDetailBean porder = res.getPurchase();
            num.setText(porder.getPurchaseNo());
            numName.setText(porder.getCreateName());
            status.setText(porder.getPurchaseStatusName());
            numDate.setText(DateTimeUtil.getYYYYMMDD(porder.getCreateDate()));
            // Seeding whsId and suppliId from the order lets a submit pass validation without
            // reopening the pickers. A picker result that arrived before this response is
            // overwritten here.
            whsId = porder.getWhsId();
            suppliId = porder.getSupplierId();
            supplier.setText(porder.getSupName());
            stockName.setText(porder.getWhsName());
            number.setText(String.valueOf(porder.getTotalQuantity()));
            // Total money arrives as a string and is parsed to a double before formatting.
            money.setText(Utils.MoneyFormat(Double.parseDouble(porder.getTotalMoney())));
            remark.setText(porder.getRemark());

            porderItem = res.getPurchaseItem();
            // The fragment receives the same item list that is kept in porderItem.
            // commitAllowingStateLoss lets the replace go through even if the response arrives
            // after the activity has saved its state.
            fragment = EditDetailItemFragment.newInstance(res.getPurchaseItem(), AddTuoHuoActivity.class.getName());
            fragmentManager.beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
        }

        @Override
        protected BaseRequest getRequest() {
            return new ArrivalDetailRequest(porderId);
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
