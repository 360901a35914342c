/*
 * Shows one purchase order. It reads the order id from the launching intent, fetches the order
 * over HTTP with DetailTask, and fills the header TextViews and a line-item fragment from the
 * response. The order status kept in porderStatus controls the overflow menu: status Y hides the
 * menu item and blocks the popup, while status N lets the popup's receive button open
 * AddArrivalActivity. A successful return from that screen sends another DetailTask, so the page
 * reloads after goods are received.
 */
package com.talvonia.tryshopping.ui.purchase.purchase;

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

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.purchase.PurchaseDetailBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.purchase.PurchaseDetailRequest;
import com.talvonia.tryshopping.entity.response.purchase.PurchaseDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.StatusConstant;
import com.talvonia.tryshopping.ui.purchase.arrival.AddArrivalActivity;
import com.talvonia.tryshopping.util.DateTimeUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class PurchaseDetailActivity extends BaseActivity {

    @Bind(R.id.tv_docNum)
    TextView title; //订单编号

    @Bind(R.id.tv_sname)
    TextView name;

    @Bind(R.id.tv_status)
    TextView status;

    @Bind(R.id.tv_buyDate)
    TextView noDate;

    @Bind(R.id.tv_supplier)
    TextView supplier;

    @Bind(R.id.tv_stockName)
    TextView stockName; //收货仓库

    @Bind(R.id.tv_date)
    TextView dete;

    @Bind(R.id.tv_number)
    TextView number;

    @Bind(R.id.tv_money)
    TextView money;

    @Bind(R.id.tv_remark)
    TextView remark;

    /**
     * The popup is built once in initPop and reused on every menu tap. porderStatus stays null
     * until the first response arrives, and menuItem is set only when the options menu is created.
     */
    private PopupWindow pop;
    private String porderId;
    private String porderStatus;
    private MenuItem menuItem;

    /**
     * The id is stored under the key porderId, which initView reads back, so callers must use this
     * factory or supply the same key.
     */
    public static Intent createIntent(Context context, String porderId) {
        return new Intent(context, PurchaseDetailActivity.class)
                .putExtra("porderId", porderId);
    }

    @Override
    protected int getContentView() {
        return R.layout.purchase_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        porderId = getIntent().getStringExtra("porderId");

        // Loading starts here, and its result arrives later through DetailTask.onNormal, which
        // fills the views.
        new DetailTask(porderId).send();
        initPop();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.more_ico, menu);
        // Keeps the first item so that onNormal can hide it once the order turns out to have
        // status Y.
        menuItem = menu.getItem(0);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Any selected item leads here. For a cleared order (status Y) a toast is shown instead of
        // the popup. Otherwise the popup drops below the order number view, shifted up 100 px by
        // the negative y offset.
        if (StringUtil.isNotEmpty(porderStatus) && porderStatus.equals("Y")) {
            ToastUtil.showMessage("该单据已清");
            return true;
        }
        pop.showAsDropDown(title, 0, -100);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result reloads the order, including request code 1000 from
        // AddArrivalActivity.
        if (resultCode == RESULT_OK) {
            new DetailTask(porderId).send();
        }
    }

    private void initPop() {

        View view = LayoutInflater.from(activity).inflate(R.layout.order_detail_pop, null);
        View hide = view.findViewById(R.id.hide);
        hide.setOnClickListener((v) -> pop.dismiss());

        TextView tv_install = (TextView) view.findViewById(R.id.tv_bBuy);
        tv_install.setVisibility(View.VISIBLE);
        tv_install.setText("采购收货");
        if (StringUtil.isNotEmpty(porderStatus) && porderStatus.equals("Y")) {
            Utils.setEnable(false, tv_install);
        }
        // Receiving starts only when the status is N. For any other status, including null before
        // the first load, the tap just closes the popup.
        tv_install.setOnClickListener((v) -> {
            if (StringUtil.isNotEmpty(porderStatus) && porderStatus.equals("N")) {
                startActivityForResult(AddArrivalActivity.createIntent(activity, porderId), 1000);
            }
            pop.dismiss();
        });


        pop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // A background drawable together with the outside-touchable and focusable settings lets a
        // tap outside the popup close it.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

    }


    private class DetailTask extends AsyncHttpTask<PurchaseDetailResponse> {
        /**
         * Holds its own copy of the id, fixed at construction, which getRequest uses.
         */
        private String porderId;

        public DetailTask(String orderId) {
            this.porderId = orderId;
        }

        @Override
        public void onNormal(PurchaseDetailResponse res) {
            super.onNormal(res);

            PurchaseDetailBean porder = res.getPorder();

            title.setText(porder.getPorderNo());
            name.setText(porder.getCreateName());
            noDate.setText(DateTimeUtil.getYYYYMMDD(porder.getCreateDate()));
            supplier.setText(porder.getSupName());
            stockName.setText(porder.getWhsName());
            // The status is stored for the menu and popup checks, and a value of Y also hides the
            // overflow item.
            porderStatus = porder.getPorderStatus();
            if (porderStatus.equals("Y")) {
                menuItem.setVisible(false);
            }

            status.setText(porder.getPorderStatusName());
            status.setTextColor(getResources().getColor(StatusConstant.selectColor(porder.getPorderStatus())));
            dete.setText(DateTimeUtil.getYYYYMMDD(porder.getDeliveryDate()));
            number.setText(String.valueOf(porder.getTotalQuantity()));
            money.setText(Utils.MoneyFormat(porder.getTotalMoney()));
            remark.setText(porder.getRemark());

            // commitAllowingStateLoss lets the line-item fragment be replaced even if the response
            // arrives after the activity has saved its state. Each reload swaps in a new fragment.
            fragmentManager.beginTransaction().replace(R.id.fl_content, PurchaseDetailItemFragment.newInstance(res.getPorderItem(), "purchase")).commitAllowingStateLoss();

        }

        @Override
        protected BaseRequest getRequest() {
            return new PurchaseDetailRequest(porderId);
        }

        @Override
        protected Activity onBindActivity() {
            return PurchaseDetailActivity.this.activity;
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
