/*
 * Shows one purchase arrival record and offers a purchase return from it. createIntent stores the
 * order id under "porderId", and initView reads it back and sends a DetailTask. The task's
 * onNormal fills the bound text views, records returnStatus and porderStatus, and swaps the item
 * list fragment into fl_content. The options menu builds a popup whose return action is disabled
 * when returnStatus is "Y". Choosing that action starts AddTuoHuoActivity with request code 1000,
 * and an OK result from it reloads the detail so the status and returnStatus reflect the return.
 */
package com.talvonia.tryshopping.ui.purchase.arrival;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.purchase.ArrivalDetailBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.purchase.ArrivalDetailRequest;
import com.talvonia.tryshopping.entity.response.purchase.ArrivalDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.purchase.purchase.PurchaseDetailItemFragment;
import com.talvonia.tryshopping.ui.purchase.tuohuo.AddTuoHuoActivity;
import com.talvonia.tryshopping.util.DateTimeUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

/*收货单详情*/
public class ArrivalDetailActivity extends BaseActivity {
    @Bind(R.id.tv_docNum)
    TextView title;//单号
    @Bind(R.id.tv_sname)
    TextView name;//创准人
    @Bind(R.id.tv_buyDate)
    TextView noDate;//日期
    @Bind(R.id.tv_supplier)
    TextView supplier;//供应商
    @Bind(R.id.tv_stockName)
    TextView stockName;//仓库
    @Bind(R.id.tv_date)
    TextView dete;//送货日期
    @Bind(R.id.tv_number)
    TextView number; //商品总数量
    @Bind(R.id.tv_money)
    TextView money; //支付金额
    @Bind(R.id.tv_status)
    TextView status;//订单状态
    @Bind(R.id.tv_remark)
    TextView remark;//备注

    private MenuItem menuItem;
    /**
     * Rebuilt on every menu selection, and the dismiss lambdas in initPop read this field, so they
     * always close the popup that is currently showing.
     */
    private PopupWindow pop;
    /**
     * Kept for the whole screen because both the reload after a return and the return intent reuse
     * it.
     */
    private String porderId;
    /**
     * Stays null until the first detail response arrives. Only the exact value "Y" disables the
     * return action.
     */
    private String returnStatus; //Y
    private String porderStatus;

    /**
     * The extra key must match the one read in initView; a different key would leave porderId
     * null.
     */
    public static Intent createIntent(Context context, String orderId) {
        return new Intent(context, ArrivalDetailActivity.class)
                .putExtra("porderId", orderId);
    }

    @Override
    protected int getContentView() {
        return R.layout.arrival_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        // If the extra is absent, the id is null and is still handed to the request.
        porderId = getIntent().getStringExtra("porderId");
        new DetailTask(porderId).send();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.more_ico, menu);
        menuItem = menu.getItem(0);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Does not check which item was tapped, so any menu item opens the popup. It is shown below
     * the title view, shifted up by 100 pixels, and returning true consumes the selection.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Before the first response arrives, returnStatus is null, so "Y".equals gives false and
        // the return action stays enabled.
        initPop("Y".equals(returnStatus));
        pop.showAsDropDown(title, 0, -100);
        return true;
    }

    /**
     * Inflates a fresh popup view each time. The tv_bBuy view is made visible and relabelled as
     * the purchase-return action, and the hide area only dismisses the popup.
     */
    private void initPop(boolean isEnable) {
        View v = LayoutInflater.from(activity).inflate(R.layout.order_detail_pop, null);
        View hide = v.findViewById(R.id.hide);
        hide.setOnClickListener(v1 -> pop.dismiss());
        TextView tv_install = (TextView) v.findViewById(R.id.tv_bBuy);
        tv_install.setVisibility(View.VISIBLE);
        tv_install.setText("采购退货");
        // A true argument, meaning returnStatus is "Y", disables the action view through
        // Utils.setEnable(false, ...).
        if (isEnable)
            Utils.setEnable(false,tv_install);
        tv_install.setOnClickListener(v12 -> {
            // Request code 1000 has to match the case in onActivityResult, or the detail will not
            // reload after a return.
            startActivityForResult(AddTuoHuoActivity.createIntent(activity,porderId),1000);
            pop.dismiss();
        });

        pop = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // A non-null background together with outside-touchable and focusable lets a touch outside
        // the popup, or Back, dismiss it.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. Only an OK result for request 1000 triggers a reload.
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case 1000:
                    new DetailTask(porderId).send();
                    break;
            }
    }

    /**
     * Holds its own copy of the id, so the request sends the id that was current when the task was
     * created.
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
            ArrivalDetailActivity.this.porderStatus = porder.getPurchaseStatus();
            title.setText(porder.getPurchaseNo());
            name.setText(porder.getCreateName());
            status.setText(porder.getPurchaseStatusName());
            // Both creation and delivery dates go through DateTimeUtil.getYYYYMMDD before display.
            noDate.setText(DateTimeUtil.getYYYYMMDD(porder.getCreateDate()));
            supplier.setText(porder.getSupName());
            stockName.setText(porder.getWhsName());
            dete.setText(DateTimeUtil.getYYYYMMDD(porder.getDeliveryDate()));
            number.setText(String.valueOf(porder.getTotalQuantity()));
            // Double.parseDouble throws on a null or non-numeric total. For a valid value such as
            // "12.5", the parsed number is passed to Utils.MoneyFormat.
            money.setText(Utils.MoneyFormat(Double.parseDouble(porder.getTotalMoney())));
            remark.setText(porder.getRemark());
            // Updated on every load, so the next popup uses the latest return state.
            returnStatus = porder.getReturnStatus();
            // replace, not add, means a reload swaps out the previous item fragment instead of
            // stacking another one. commitAllowingStateLoss lets a response that arrives after the
            // state is saved still commit without throwing.
            fragmentManager.beginTransaction()
                    .replace(R.id.fl_content, PurchaseDetailItemFragment.newInstance(res.getPurchaseItem(), "arrival"))
                    .commitAllowingStateLoss();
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
