/*
 * Shows the scanned coupons passed in through the host activity's intent and lets the user redeem
 * or clear them. When the view is created, initView reads the serial numbers, coupon list and
 * member info from the intent. It also presets the activity result to "not yet redeemed" and fills
 * the count and list through setData. Submit opens a confirmation dialog, and confirming sends
 * CouponBeUsedTask with the serial numbers. A normal response empties the list, disables submit
 * and switches the activity result to code 2 with hexiaoResult 1. The public static couponStatus
 * holds 2 while coupons are pending and 1 after a redeem or clear.
 */
package com.talvonia.tryshopping.ui.coupon;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.coupon.CouponBean;
import com.talvonia.tryshopping.entity.model.coupon.CouponMemberInfoBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.coupon.CouponBeUsedRequest;
import com.talvonia.tryshopping.entity.response.coupon.CouponBeUsedResponse;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

public class CouponScanFragment extends ItemListFragment<CouponBean, ListView> {

    @Bind(R.id.ll_memberInfo)
    LinearLayout llMemberInfo;
    @Bind(R.id.tv_count)
    TextView tvcount;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Set in onAttach and used for the adapter, the dialogs and the task's result.
     */
    protected Activity activity;
    /**
     * Created once in initView and reused by every setResult call, so the hexiaoResult extra is
     * overwritten in place.
     */
    private Intent returnIntent;

    private String sex;
    /**
     * Serial numbers sent in the redeem request; replaced with an empty list after a redeem or
     * clear.
     */
    private List<String> snList;
    private List<CouponBean> couponBeen;
    private CouponMemberInfoBean memberInfoBean;
    private double totalPrice;
    /**
     * Copied into returnIntent each time it changes.
     */
    private int hexiaoResult;
    /**
     * Static, so the value is shared by every instance and outlives this fragment.
     */
    public static int couponStatus;
    /**
     * Passed to CouponScanAdapter when the adapter is built; starts at 1 and is set to 2 only in
     * refresh.
     */
    private int type = 1;


    /**
     * The arguments bundle stays empty; all screen data comes from the host activity's intent.
     */
    public static CouponScanFragment newInstance() {
        Bundle args = new Bundle();
        CouponScanFragment fragment = new CouponScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        fragmentManager = getChildFragmentManager();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_conpon_scan;
    }

    private void initView() {
        // Reads the activity's launch intent, so couponBeen must be present as an extra; the loop
        // below dereferences it before any emptiness check.
        Intent intent = getActivity().getIntent();
        returnIntent = new Intent();
        // 2 = not yet redeemed, 1 = redeemed
        hexiaoResult = 2;
        returnIntent.putExtra("hexiaoResult", hexiaoResult);
        // Setting the result up front means leaving without redeeming still returns code 1 with
        // hexiaoResult 2.
        getActivity().setResult(1, returnIntent);
        snList = (List<String>) intent.getSerializableExtra("snList");
        couponBeen = (List<CouponBean>) intent.getSerializableExtra("couponBeen");
        memberInfoBean = (CouponMemberInfoBean) intent.getSerializableExtra("memberInfoBean");
        // Sums the coupon prices; for example, prices 10.0 and 5.5 give totalPrice 15.5.
        for (int i = 0; i < couponBeen.size(); i++) {
            totalPrice += couponBeen.get(i).getPrice();
        }
        // An empty list disables submit and greys it out, the same look used after a redeem or
        // clear.
        if (!CollectionUtil.isNotEmpty(couponBeen)) {
            tvSubmit.setEnabled(false);
            tvSubmit.setBackgroundColor(Color.parseColor("#CCCCCC"));
        }
        // Prepending "" turns the size into text, so three coupons show "3".
        tvcount.setText("" + couponBeen.size());
        couponStatus = 2;
        setData(couponBeen);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        int padding = DisplayUtil.dip2px(48);
        absListView.setPadding(0, 0, 0, padding);
        absListView.setDividerHeight(0);
    }

    @Override
    protected SingleTypeAdapter<CouponBean> createAdapter(List<CouponBean> items) {
        // The items argument is not used; rows reach the adapter through setData.
        return new CouponScanAdapter(activity, type);
    }

    @OnClick(R.id.tv_submit)
    public void onClick() {
        // The dialog layout must contain ll_submit; the request is sent only when that view is
        // tapped, and the dialog closes while the request is still running.
        Dialog dialog = AlertDialogUtil.showCouponUsed(activity);
        dialog.findViewById(R.id.ll_submit).setOnClickListener(view -> {
            new CouponBeUsedTask().send();
            dialog.dismiss();
        });
    }

    /**
     * onStart and onFinish wrap the request with the loading indicator, and onNormal handles a
     * successful response.
     */
    private class CouponBeUsedTask extends AsyncHttpTask<CouponBeUsedResponse> {

        @Override
        protected BaseRequest getRequest() {
            // snList is read when the request is built, so it reflects any clear done before
            // sending.
            return new CouponBeUsedRequest(snList);
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onNormal(CouponBeUsedResponse res) {
            super.onNormal(res);
            // Fresh empty lists replace the old ones, leaving the old list objects untouched.
            snList = new ArrayList<String>();
            couponBeen = new ArrayList<CouponBean>();
            tvcount.setText("0");
            setData(couponBeen);
            ToastUtil.showMessage("优惠券已核销");
            tvSubmit.setEnabled(false);
            tvSubmit.setBackgroundColor(Color.parseColor("#CCCCCC"));
            couponStatus = 1;
            hexiaoResult = 1;
            returnIntent.putExtra("hexiaoResult", hexiaoResult);
            // Result code 2 with hexiaoResult 1 tells the caller the coupons were redeemed,
            // replacing the code 1 set in initView.
            activity.setResult(2, returnIntent);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

    }


    private void refresh() {

        // The new type takes effect only when an adapter is next created.
        type = 2;

        tvSubmit.setText("已核销");
        tvSubmit.setEnabled(false);
        tvSubmit.setBackgroundColor(Color.parseColor("#CCCCCC"));

        onViewCreated(null, null);

        hexiaoResult = 1;
        returnIntent.putExtra("hexiaoResult", hexiaoResult);
        getActivity().setResult(2, returnIntent);
    }

    /**
     * Asks for confirmation only when coupons are listed. Confirming empties the local lists and
     * sets couponStatus to 1 without a request and without changing the activity result.
     */
    @OnClick(R.id.iv_clear)
    public void OnClick_Clear() {
        if (CollectionUtil.isNotEmpty(couponBeen)) {
            AlertDialogUtil.show(activity, "确认清除吗？", (dialog, which) -> {
                snList = new ArrayList<String>();
                couponBeen = new ArrayList<CouponBean>();
                tvcount.setText("0");
                tvSubmit.setEnabled(false);
                tvSubmit.setBackgroundColor(Color.parseColor("#CCCCCC"));
                couponStatus = 1;
                setData(couponBeen);
            });
        } else {
            ToastUtil.showMessage("核销券已清空");
        }
    }
}
