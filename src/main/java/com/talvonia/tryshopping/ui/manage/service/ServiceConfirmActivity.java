/*
 * Shows a service record for confirmation and collects the amount to charge. initView reads the
 * service id from the intent and starts ConfirmTask. The response from ConfirmTask fills the
 * header, starts MemberDetailTask for the member and consignee fields, and places a
 * ServiceDetailItemFragment with the service's items. Submit checks the amount and sends the
 * fragment's items with the price and remark through SubmitTask. Success opens the payment screen,
 * and when that screen returns RESULT_OK the activity finishes.
 */
package com.talvonia.tryshopping.ui.manage.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ServiceItemBean;
import com.talvonia.tryshopping.entity.model.stock.ServiceCommonUpBean;
import com.talvonia.tryshopping.entity.request.ToServiceConfirmRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.member.MemberDetailRequest;
import com.talvonia.tryshopping.entity.request.service.ServiceConfirmSubmitRequest;
import com.talvonia.tryshopping.entity.response.ToServiceConfirmResponse;
import com.talvonia.tryshopping.entity.response.mem.MemberDetailResponse;
import com.talvonia.tryshopping.entity.response.service.ServiceConfirmSubmitResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.StatusConstant;
import com.talvonia.tryshopping.ui.manage.pay.PayIndexActivity;
import com.talvonia.tryshopping.ui.purchase.ProductSelectItem;
import com.talvonia.tryshopping.util.InputMethodUtil;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务确认
 */
public class ServiceConfirmActivity extends BaseActivity {
    @Bind(R.id.et_price)
    EditText price;
    @Bind(R.id.tv_desc)
    EditText remark;
    @Bind(R.id.tv_loginName)
    TextView loginName;
    @Bind(R.id.tv_name)
    TextView memberName;
    @Bind(R.id.tv_phone)
    TextView memberPhone;
    @Bind(R.id.iv_sex)
    ImageView memberSex;
    @Bind(R.id.tv_myName)
    TextView makeMember;
    @Bind(R.id.tv_myPhone)
    TextView makePhone;
    @Bind(R.id.tv_myAddress)
    TextView makeAddress;
    @Bind(R.id.iv_member_detail)
    ImageView memberDetail;
    @Bind(R.id.iv_address_manage)
    ImageView addressManage;
    @Bind(R.id.tv_docNum)
    TextView docNum;
    @Bind(R.id.tv_orderStatus)
    TextView orderStatus;
    @Bind(R.id.tv_deliveryStatus)
    TextView serviceType;
    @Bind(R.id.tv_installStatus)
    TextView status;
    @Bind(R.id.tv_sname)
    TextView sourcename;
    @Bind(R.id.tv_buyDate)
    TextView buyDate;

    @Bind(R.id.tv_guideName)
    TextView guideName;
    @Bind(R.id.tv_time)
    TextView time;
    @Bind(R.id.tv_registerMoney)
    TextView registerMoney;
    @Bind(R.id.tv_payStatus)
    TextView payStatus;
    @Bind(R.id.tv_remark)
    TextView registerRemark;

    /**
     * This stays null until ConfirmTask succeeds, and OnClick_Submit does nothing before then.
     */
    private ServiceDetailItemFragment fragment;
    private String memberId, id, serviceNo;
    /**
     * Request code that ties the payment screen's result back to onActivityResult.
     */
    private final int BUY = 1000;

    public static Intent createIntent(Context context, String id) {
        // The "id" extra is the service id that initView reads back and that both ConfirmTask and
        // SubmitTask send.
        return new Intent(context, ServiceConfirmActivity.class).putExtra("id", id);
    }

    @Override
    protected int getContentView() {
        return R.layout.service_confirm;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        loginName.setText(LoginManager.getUserName());
        new ConfirmTask().send();
        memberDetail.setVisibility(View.GONE);
        addressManage.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_return)
    public void OnClick_Return() {
        OkFinish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed payment finishes the screen; any other result leaves the activity open.
        if (resultCode == RESULT_OK && requestCode == BUY) {
            OkFinish();
        }
    }

    /**
     * 收银
     */
    @OnClick(R.id.ll_submit)
    public void OnClick_Submit() {
        if (fragment == null) {
            return;
        }
        // Amounts of zero or below stop here with a toast, so no request is sent.
        if (Utils.getPrice(price) <= 0) {
            ToastUtil.showMessage("金额必须大于0");
            return;
        }
        List<ServiceCommonUpBean> mList = new ArrayList<>();
        // Each entry of the fragment's productSelectItems becomes one upload entry of its line id,
        // quantity and item id.
        for (ProductSelectItem cb : fragment.productSelectItems) {
            mList.add(new ServiceCommonUpBean(cb.getLineId(), cb.getQuantity(), cb.getThisItemId()));
        }
        new SubmitTask(mList).send();
    }

    /**
     * 服务详情
     */
    public class ConfirmTask extends AsyncHttpTask<ToServiceConfirmResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(ToServiceConfirmResponse res) {
            // The update is skipped if the activity is already finishing when the response
            // arrives.
            if (isFinishing()) return;
            ServiceItemBean orderBean = res.getService();
            // serviceNo is kept for the payment screen that opens after a successful submit.
            serviceNo = orderBean.getServiceNo();
            docNum.setText(orderBean.getServiceNo());
            StatusConstant.payInfo(orderBean.getPayStatus(), orderStatus);
            // payInfo writes the pay status into orderStatus, which is then hidden on this screen.
            orderStatus.setVisibility(View.GONE);
            StatusConstant.serviceInfo(orderBean.getServiceTypeCode(), orderBean.getServiceTypeName(), serviceType);
            StatusConstant.serviceStatusInfo(orderBean.getServiceStatus(), status);
            sourcename.setText(orderBean.getSource());
            // buyDate here and time below both show the same predict date.
            buyDate.setText(Utils.getDateForString2((res.getPredict().getPredictDate())));
            // Member fields come from a second request chained here, because only this response
            // supplies the member id.
            new MemberDetailTask(res.getMember().getMemberId()).send();
            fragment = ServiceDetailItemFragment.newInstance((ArrayList) res.getOrderItem(), null, "confirm");
            // commitAllowingStateLoss lets the transaction go through even if the response arrives
            // after the activity's state was saved, where commit would throw.
            fragmentManager.beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
            guideName.setText(res.getPredict().getPredictName());
            time.setText(Utils.getDateForString2((res.getPredict().getPredictDate())));
            registerMoney.setText(res.getPredict().getPredictMoney());
            registerRemark.setText(res.getPredict().getPredictDesc());
            // The amount field starts at the service's total money, and the user may edit it
            // before submitting.
            price.setText(String.valueOf(orderBean.getTotalMoney()));
            InputMethodUtil.lastInput(price);
        }

        @Override
        protected BaseRequest getRequest() {
            return new ToServiceConfirmRequest(id);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * 提交
     */
    public class SubmitTask extends AsyncHttpTask<ServiceConfirmSubmitResponse> {
        /**
         * The item list built in OnClick_Submit when the button was clicked.
         */
        private List<ServiceCommonUpBean> mList;

        public SubmitTask(List<ServiceCommonUpBean> mList) {
            this.mList = mList;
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
        public void onNormal(ServiceConfirmSubmitResponse res) {
            // The amount for payment is parsed from the field again when the response arrives and
            // passed for both amount parameters, along with serviceNo and the service id; the
            // result comes back under BUY.
            activity.startActivityForResult(PayIndexActivity.createIntent(activity, Double.parseDouble(price.getText().toString()), serviceNo, id, "F", "B", Double.parseDouble(price.getText().toString())), BUY);

        }

        @Override
        protected BaseRequest getRequest() {
            // The price text must parse as a double here, or parseDouble throws while the request
            // is built.
            return new ServiceConfirmSubmitRequest(id, Double.parseDouble(price.getText().toString()), remark.getText().toString(), mList);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * 会员信息
     */
    public class MemberDetailTask extends AsyncHttpTask<MemberDetailResponse> {
        /**
         * This shadows the activity's memberId field, and only this copy is sent.
         */
        private String memberId;

        public MemberDetailTask(String memberId) {
            this.memberId = memberId;
        }

        /**
         * Unlike the other two tasks, this one does not call showLoading or dismissLoading.
         */
        @Override
        public void onNormal(MemberDetailResponse res) {
            if(isFinishing()) return;
            memberName.setText(res.getUserName());
            memberPhone.setText(res.getPhone());
            Utils.setSexBg(res.getSex(), memberSex);
            makeMember.setText(res.getConsigneeName());
            makePhone.setText(res.getConsigneePhone());
            makeAddress.setText(res.getConsigneeAddr());
        }

        @Override
        protected BaseRequest getRequest() {
            return new MemberDetailRequest("memberId", memberId, null);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

}
