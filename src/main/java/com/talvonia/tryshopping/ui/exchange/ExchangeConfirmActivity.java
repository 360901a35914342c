/*
 * Shows the exchange record named by the "id" extra for confirmation, then submits the edited
 * price, remark and item lines. initView stores the id and starts ConfirmTask. That task's
 * response fills the order fields, seeds the price, starts MemberDetailTask for the member and
 * consignee block, and installs the item fragment. OnClick_Submit checks the price, collects the
 * fragment's productSelectItems and sends SubmitTask. SubmitTask reads the price and remark text
 * when it builds its request. The id, the fragment and the bound views are the state these tasks
 * share.
 */
package com.talvonia.tryshopping.ui.exchange;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ExchangeItemBean;
import com.talvonia.tryshopping.entity.model.stock.ServiceCommonUpBean;
import com.talvonia.tryshopping.entity.request.ToChangeConfirmRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.exchange.ExchangeConfirmSubmitRequest;
import com.talvonia.tryshopping.entity.request.member.MemberDetailRequest;
import com.talvonia.tryshopping.entity.response.ToChangeConfirmResponse;
import com.talvonia.tryshopping.entity.response.exchange.ExchangeConfirmSubmitResponse;
import com.talvonia.tryshopping.entity.response.mem.MemberDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.StatusConstant;
import com.talvonia.tryshopping.ui.manage.service.ServiceDetailItemFragment;
import com.talvonia.tryshopping.ui.purchase.ProductSelectItem;
import com.talvonia.tryshopping.util.InputMethodUtil;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

public class ExchangeConfirmActivity extends BaseActivity {
    @Bind(R.id.tv_myName)
    TextView makeMember;
    @Bind(R.id.tv_myPhone)
    TextView makePhone;
    @Bind(R.id.tv_myAddress)
    TextView makeAddress;
    @Bind(R.id.tv_docNum)
    TextView docNum;
    @Bind(R.id.tv_orderStatus)
    TextView orderStatus;
    @Bind(R.id.tv_deliveryStatus)
    TextView serviceType;
    @Bind(R.id.et_price)
    EditText price;
    @Bind(R.id.tv_name)
    TextView memberName;
    @Bind(R.id.tv_phone)
    TextView memberPhone;
    @Bind(R.id.iv_sex)
    ImageView memberSex;
    @Bind(R.id.iv_member_detail)
    ImageView memberDetail;
    @Bind(R.id.iv_address_manage)
    ImageView addressManage;
    @Bind(R.id.tv_installStatus)
    TextView status;
    @Bind(R.id.tv_sname)
    TextView sourcename;
    @Bind(R.id.tv_buyDate)
    TextView buyDate;
    @Bind(R.id.tv_desc)
    EditText remark;
    @Bind(R.id.tv_loginName)
    TextView loginName;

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
     * Comes from the intent in initView and is the key both ConfirmTask and SubmitTask send.
     */
    private String id;
    /**
     * Set to the refund number when ConfirmTask's response arrives.
     */
    private String serviceNo;
    private String memberId;

    /**
     * Stays null until ConfirmTask's response installs it, and submit does nothing while it is
     * null.
     */
    private ServiceDetailItemFragment fragment;

    /**
     * The "id" key must match the one initView reads back.
     */
    public static Intent createIntent(Context context, String id) {
        return new Intent(context, ExchangeConfirmActivity.class)
                .putExtra("id", id);
    }

    @Override
    protected int getContentView() {
        return R.layout.exchange_confirm;

    }

    private final int BUY = 1000;

    @Override
    protected void initView() {
        // Without the extra this is null, and that null goes into the ConfirmTask request.
        id = getIntent().getStringExtra("id");
        loginName.setText(LoginManager.getUserName());
        // Must come after id is assigned, because ConfirmTask's getRequest reads id.
        new ConfirmTask().send();
        memberDetail.setVisibility(View.GONE);
        addressManage.setVisibility(View.GONE);
    }


    @OnClick(R.id.ll_submit)
    public void OnClick_Submit() {
        // This checks that the price is not empty and is a number. The text is parsed again with
        // Double.parseDouble later, when SubmitTask builds its request.
        boolean isNotNull = Utils.VerifyNotEmptyAndShowToast(price);
        // If the confirm data has not arrived, fragment is null and the tap is ignored without
        // feedback.
        if (isNotNull && fragment != null) {
            try {
                // For example "12.5" passes, while "12a" throws; focus then moves to the price
                // field and nothing is sent.
                Double.parseDouble(price.getText().toString());
            } catch (NumberFormatException e) {
                price.requestFocus();
                return;
            }
            List<ServiceCommonUpBean> mList = new ArrayList<>();
            // Each selected item becomes one upload line of line id, quantity and item id. An
            // empty selection still sends an empty list.
            for (ProductSelectItem cb : fragment.productSelectItems) {
                mList.add(new ServiceCommonUpBean(cb.getLineId(), cb.getQuantity(), cb.getThisItemId()));
            }
            new SubmitTask(mList).send();
        }
    }


    public class ConfirmTask extends AsyncHttpTask<ToChangeConfirmResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(ToChangeConfirmResponse res) {
            // A response that arrives after the activity starts finishing is dropped, so no views
            // or fragments are touched.
            if (!isFinishing()) {
                ExchangeItemBean orderBean = res.getRefund();
                serviceNo = orderBean.getRefundNo();
                docNum.setText(orderBean.getRefundNo());
                StatusConstant.changeStatus(orderBean.getRefundStatus(), orderStatus);
                orderStatus.setVisibility(View.GONE);
                StatusConstant.changeInfo(orderBean.getReasonTypeCode(), orderBean.getReasonTypeName(), serviceType);
                StatusConstant.changeType(orderBean.getRefundType(), status);
                sourcename.setText(res.getRefund().getSource());
                buyDate.setText(Utils.getDateForString2(res.getPredict().getPredictDate()));
                // Seeds the editable price with the record's total money. The user may change it
                // before submitting.
                price.setText(String.valueOf(orderBean.getTotalMoney()));
                InputMethodUtil.lastInput(price);

                // Member details come from a second request chained off this response, using the
                // member id it returned.
                new MemberDetailTask(res.getMember().getMemberId()).send();
                fragment = ServiceDetailItemFragment.newInstance((ArrayList) res.getOrderItem(), "exchange", "confirm");
                // commitAllowingStateLoss lets this replacement go through even if the activity
                // has already saved its state, which can happen because this runs in an
                // asynchronous callback.
                fragmentManager.beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
                guideName.setText(res.getPredict().getPredictName());
                // The predicted date is formatted the same way as buyDate above.
                time.setText(Utils.getDateForString2(res.getPredict().getPredictDate()));
                registerMoney.setText(res.getPredict().getPredictMoney());
                registerRemark.setText(res.getPredict().getPredictDesc());
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new ToChangeConfirmRequest(id);
        }

        @Override
        protected Activity onBindActivity() {
            return ExchangeConfirmActivity.this.activity;
        }
    }

    /**
     * This task overrides neither onStart nor onFinish, so it shows no loading indicator of its
     * own.
     */
    public class MemberDetailTask extends AsyncHttpTask<MemberDetailResponse> {
        /**
         * Shadows the activity's memberId field. The request uses this copy, which comes from the
         * confirm response.
         */
        private String memberId;

        public MemberDetailTask(String memberId) {
            this.memberId = memberId;
        }

        @Override
        public void onNormal(MemberDetailResponse res) {
            // Same finishing guard as ConfirmTask, so late member data does not touch the views.
            if (!isFinishing()) {
                memberName.setText(res.getUserName());
                memberPhone.setText(res.getPhone());
                Utils.setSexBg(res.getSex(), memberSex);
                makeMember.setText(res.getConsigneeName());
                makePhone.setText(res.getConsigneePhone());
                makeAddress.setText(res.getConsigneeAddr());
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new MemberDetailRequest("memberId", memberId, null);
        }

        @Override
        protected Activity onBindActivity() {
            return ExchangeConfirmActivity.this.activity;
        }
    }

    /**
     * Sends the confirmation built from the current form values and the item lines collected in
     * OnClick_Submit.
     */
    public class SubmitTask extends AsyncHttpTask<ExchangeConfirmSubmitResponse> {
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
        public void onNormal(ExchangeConfirmSubmitResponse res) {
            // Runs only on a normal response; other outcomes leave the screen open.
            OkFinish();
        }

        @Override
        protected BaseRequest getRequest() {
            // The price and remark are read when the request is built, not when the click
            // happened, so they reflect the views' text at that moment.
            return new ExchangeConfirmSubmitRequest(id, Double.parseDouble(price.getText().toString()), remark.getText().toString(), mList);
        }

        @Override
        protected Activity onBindActivity() {
            return ExchangeConfirmActivity.this.activity;
        }
    }

}
