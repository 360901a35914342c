/*
 * Shows one property fee bill, whose id comes from the "id" extra of the launching intent.
 * DetailTask requests that bill and fills the bound views with its date, pay status, fee rows and
 * money totals. The bill is loaded in initView, again on every onRestart, and again whenever a
 * child screen returns RESULT_OK. An unpaid bill shows the pay button, which opens the payment
 * screen for a result.
 */
package com.talvonia.tryshopping.ui.service.propertyfree;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.PropertyFreeItems;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.service.PropertyFreeDetailRequest;
import com.talvonia.tryshopping.entity.response.service.PropertyFreeDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class PropertyFreeDetailActivity extends BaseActivity {

    /**
     * Set from the intent in initView; it is null if the extra was missing. Both DetailTask's
     * request and the pay intent use it.
     */
    private String feeId;

    @Bind(R.id.tv_propertyDate)
    TextView propertyDate;

    @Bind(R.id.ll_finish)
    LinearLayout payFinish;
    @Bind(R.id.tv_payDate)
    TextView payDate;
    @Bind(R.id.tv_payN)
    TextView payN;

    @Bind(R.id.ll_items)
    LinearLayout items;

    @Bind(R.id.ll_payY)
    LinearLayout linearLayout;

    @Override
    protected int getContentView() {
        return R.layout.propertynotice_cost_index_item_detail;
    }

    /**
     * The "id" key must match the key read in initView.
     */
    public static Intent createIntent(Context context, String feeId) {
        return new Intent(context, PropertyFreeDetailActivity.class).putExtra("id", feeId);
    }

    @Override
    protected void initView() {
        super.initView();
        // feeId has to be set before the task is sent, because getRequest reads it.
        feeId = getIntent().getStringExtra("id");
        new DetailTask().send();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads each time the activity comes back to the foreground, so a status that changed
        // elsewhere is shown.
        new DetailTask().send();
    }

    /**
     * Request code for the payment screen.
     */
    private final int PAY = 1000;

    @OnClick(R.id.tv_payN)
    public void OnClick_ToPay() {
        startActivityForResult(PayPropertyFreeActivity.createIntent(activity, feeId), PAY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so RESULT_OK from any child activity triggers a reload.
        if (resultCode == Activity.RESULT_OK) {
            new DetailTask().send();
        }
    }

    public class DetailTask extends AsyncHttpTask<PropertyFreeDetailResponse> {

        @Override
        public void onNormal(PropertyFreeDetailResponse res) {
            propertyDate.setText(res.getFeeDate());
            // Only the exact status "Y" counts as paid. The else branch shows payN only, and
            // leaves payFinish and linearLayout at whatever visibility they already have.
            if (res.getPayStatus().equals("Y")) {
                payFinish.setVisibility(View.VISIBLE);
                payDate.setText(res.getPayDate());
                linearLayout.setVisibility(View.VISIBLE);
                payN.setVisibility(View.GONE);
            } else {
                payN.setVisibility(View.VISIBLE);
            }
            // Old rows are removed only when the new list has items, so an empty or null list
            // leaves the earlier rows on screen.
            if (CollectionUtil.isNotEmpty(res.getItems())) {
                items.removeAllViews();
                for (PropertyFreeItems pf : res.getItems()) {
                    // Each fee gets a fresh row inflated from common_property_cost with no parent,
                    // then added to items.
                    LinearLayout view = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.common_property_cost, null);
                    TextView propertyName = (TextView) view.findViewById(R.id.tv_propertyName);
                    propertyName.setText(getName(pf.getFeeType()));
                    TextView unitPrice = (TextView) view.findViewById(R.id.tv_unitPrice);
                    unitPrice.setText("" + pf.getUnitPrice());
                    TextView feeTypeName = (TextView) view.findViewById(R.id.tv_feeTypeName);
                    // A null or empty unit gives the label "元". A unit such as "kWh" gives
                    // "元/kWh".
                    if (pf.getUnitName() == null || pf.getUnitName().equals("")) {
                        feeTypeName.setText("元");
                    } else {
                        feeTypeName.setText("元/" + pf.getUnitName());
                    }
                    TextView quantity = (TextView) view.findViewById(R.id.tv_quantity);
                    quantity.setText("" + pf.getQuantity());
                    TextView unitName = (TextView) view.findViewById(R.id.tv_unitName);
                    unitName.setText(pf.getUnitName());
                    TextView total = (TextView) view.findViewById(R.id.tv_total);
                    // The row total is computed here as unit price times quantity, not read from
                    // the response. For example, 3 and 4 give 12, printed in %s form.
                    total.setText(String.format("%s", pf.getUnitPrice() * pf.getQuantity()));
                    items.addView(view);
                }
            }
            // Only the total goes through MoneyFormat. The coupon and the amount due are shown by
            // plain string concatenation.
            payTotal.setText(Utils.MoneyFormat(res.getTotalMoney()));
            couponMoney.setText("" + res.getCouponMoney());
            // The amount due is total minus coupon, for example 100 − 20 = 80.
            realMoney.setText("" + (res.getTotalMoney() - res.getCouponMoney()));
        }

        @Override
        protected BaseRequest getRequest() {
            return new PropertyFreeDetailRequest(feeId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Matching ignores case because each comparison upper-cases the type, so "water" gives "水费".
     * Any other type gives "其他", and type must not be null.
     */
    public String getName(String type) {
        return type.toUpperCase().equals("ELECTRICITY") ? "电费" : (type.toUpperCase().equals("WATER") ? "水费" : (type.toUpperCase().equals("ESTATE") ? "物业费" : (type.toUpperCase().equals("RUBBISH") ? "垃圾费" : "其他")));
    }

    /**
     * These fields are bound like the ones above even though they are declared after the methods.
     */
    @Bind(R.id.tv_payTotal)
    TextView payTotal;

    @Bind(R.id.tv_couponMoney)
    TextView couponMoney;

    @Bind(R.id.tv_realMoney)
    TextView realMoney;
}
