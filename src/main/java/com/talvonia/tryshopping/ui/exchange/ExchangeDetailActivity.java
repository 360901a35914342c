/*
 * Shows the detail of one exchange/refund record identified by an id passed in the launching
 * intent. On setup it sends a detail request; when that response arrives it fills the document,
 * status and prediction fields, swaps in a goods-list fragment, shows or hides the confirmation
 * block, builds an options popup for the confirm action, and sends a second request for the
 * member's contact data. Tapping the popup action opens ExchangeConfirmActivity for a result, and
 * a RESULT_OK return reloads the whole detail. Two "more" links reveal collapsed sections.
 */
package com.talvonia.tryshopping.ui.exchange;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CommonGoodsInfoBean;
import com.talvonia.tryshopping.entity.model.ExchangeItemBean;
import com.talvonia.tryshopping.entity.model.ServiceConfirmBean;
import com.talvonia.tryshopping.entity.model.ServiceRegisterBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.exchange.ExchangeDetailRequest;
import com.talvonia.tryshopping.entity.request.member.MemberDetailRequest;
import com.talvonia.tryshopping.entity.response.exchange.ExchangeDetailResponse;
import com.talvonia.tryshopping.entity.response.mem.MemberDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.StatusConstant;
import com.talvonia.tryshopping.ui.manage.service.ConfirmServiceFragment;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class ExchangeDetailActivity extends BaseActivity {
    /**
     * Set from the intent extra in initView and read by every DetailTask request, so it must be
     * assigned before the first send.
     */
    private String id;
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
     * Hidden when the response has no confirmation or no confirm name, shown otherwise.
     */
    @Bind(R.id.ll_confirmInfo)
    LinearLayout confirmInfo;
    @Bind(R.id.tv_confirmMoney)
    TextView confirmMoney;
    @Bind(R.id.tv_confirmName)
    TextView confirmName;
    @Bind(R.id.tv_confirmTime)
    TextView confirmTime;
    @Bind(R.id.tv_confirmPay)
    TextView confirmPay;
    @Bind(R.id.tv_confirmRemark)
    TextView confirmRemark;

    @Bind(R.id.tv_totalMoney)
    TextView totalMoney;

    /**
     * Starts collapsed in the layout and is revealed by the registerMore link.
     */
    @Bind(R.id.ll_registerMore)
    LinearLayout registerMore;
    @Bind(R.id.ll_description)
    LinearLayout confirmDescription;

    @Bind(R.id.tv_confirmMore)
    TextView confirmMore;
    @Bind(R.id.tv_registerMore)
    TextView register;

    /**
     * One-way toggle: the link disappears and its section appears, and nothing hides the section
     * again.
     */
    @OnClick(R.id.tv_registerMore)
    public void OnClick_registerMore() {
        register.setVisibility(View.GONE);
        registerMore.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_confirmMore)
    public void OnClick_ConfirmMore() {
        confirmMore.setVisibility(View.GONE);
        confirmDescription.setVisibility(View.VISIBLE);
    }

    /**
     * Anchor for the popup drop-down; it is bound only for positioning.
     */
    @Bind(R.id.line)
    ImageView line;

    /**
     * Callers must launch through this so the "id" extra that initView reads is present; a missing
     * extra leaves id null for the request.
     */
    public static Intent createIntent(Context context, String id) {
        return new Intent(context, ExchangeDetailActivity.class)
                .putExtra("id", id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentView() {
        return R.layout.exchange_item_detail;
    }

    /**
     * Runs after the content view is bound, so the fields used here are already set.
     */
    @Override
    protected void initView() {
        super.initView();
        id = getIntent().getStringExtra("id");
        // The request is asynchronous; the two hide calls below run before any response, and the
        // response handlers never touch these icons.
        new DetailTask().send();
        memberDetail.setVisibility(View.GONE);
        addressManage.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.more_ico, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Once built, any menu item opens the popup, anchored under the line view with no offset.
        if (pop != null) {
            pop.showAsDropDown(line, 0, 0);
        }
        // Returning true reports every selected item as handled, including ones that only reach
        // here before the popup exists.
        return true;
    }


    /**
     * Null until the first detail response builds it, and replaced with a new instance on every
     * reload.
     */
    private PopupWindow pop;
    /**
     * Holds the latest refund from the detail response; the popup's confirm click reads it at tap
     * time, so after a reload it uses the fresh id.
     */
    private ExchangeItemBean refund;

    /**
     * status is the refund type; it decides whether the confirm action is enabled and is passed in
     * from onNormal.
     */
    private void initPop(String status) {
        View popupView = LayoutInflater.from(activity).inflate(R.layout.order_detail_pop, null);
        View hide = popupView.findViewById(R.id.hide);
        // The lambda reads the pop field when tapped, so it works even though pop is only assigned
        // further down.
        hide.setOnClickListener(v -> pop.dismiss());

        TextView tv_install = (TextView) popupView.findViewById(R.id.tv_bBuy);
        tv_install.setVisibility(View.VISIBLE);
        tv_install.setText("退货确认");
        // For example, a status of "C" disables the action, while null, an empty string or "R"
        // leaves it enabled.
        if (StringUtil.isNotEmpty(status) && (status.equals("C") || status.equals("N"))) {
            Utils.setEnable(false, tv_install);
        } else {
            Utils.setEnable(true, tv_install);
        }
        tv_install.setOnClickListener(v -> {
            // Launches with the CONFIRM request code so onActivityResult can recognise the return
            // and reload.
            activity.startActivityForResult(ExchangeConfirmActivity.createIntent(activity, refund.getRefundId()), CONFIRM);
            pop.dismiss();
        });

        pop = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, false);
        // A background drawable is set because an Android PopupWindow without one may not close on
        // outside touches.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        // Overrides the false passed to the constructor, so the popup takes focus and back presses
        // reach it.
        pop.setFocusable(true);
    }

    /**
     * Request code matched in onActivityResult; any other code or result is ignored.
     */
    private final int CONFIRM = 1000;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are required, so cancelling the confirm screen leaves the shown data as it
        // was.
        if (resultCode == RESULT_OK && requestCode == CONFIRM) {
            new DetailTask().send();
        }
    }

    /**
     * Inner class so it can read id and write the activity's views and fields; it shows a loading
     * state for its whole run.
     */
    public class DetailTask extends AsyncHttpTask<ExchangeDetailResponse> {

        @Override
        protected BaseRequest getRequest() {
            return new ExchangeDetailRequest(id);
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
        public void onNormal(ExchangeDetailResponse res) {
            super.onNormal(res);
            // The response may arrive after the activity starts finishing, in which case nothing
            // is touched.
            if (isFinishing()) return;

            // Assigned before initPop so the popup's click handler finds a refund once the user
            // can open it.
            refund = res.getRefund();

            initPop(refund.getRefundType());

            ExchangeItemBean orderBean = res.getRefund();
            docNum.setText(orderBean.getRefundNo());
            totalMoney.setText(Utils.MoneyFormat(orderBean.getTotalMoney()));
            // The same status code drives confirmPay and orderStatus; orderStatus is then hidden,
            // so only confirmPay shows it.
            StatusConstant.changeStatus(orderBean.getRefundStatus(), confirmPay);
            StatusConstant.changeStatus(orderBean.getRefundStatus(), orderStatus);
            orderStatus.setVisibility(View.GONE);
            StatusConstant.changeInfo(orderBean.getReasonTypeCode(), orderBean.getReasonTypeName(), serviceType);
            StatusConstant.changeType(orderBean.getRefundType(), status);
            sourcename.setText(orderBean.getSource());

            // Member data comes from a second, chained request keyed by the member id in this
            // response.
            new MemberDetailTask(res.getMember().getMemberId()).send();

            List<CommonGoodsInfoBean> orderItem = res.getOrderItem();
            // State loss is allowed because the response can arrive after the activity has saved
            // its state, when a plain commit would throw.
            fragmentManager.beginTransaction().replace(R.id.fl_content,
                    ConfirmServiceFragment.newInstance(orderItem)).commitAllowingStateLoss();

            ServiceRegisterBean predict = res.getPredict();
            guideName.setText(predict.getPredictName());
            time.setText(Utils.getDateForString2(predict.getPredictDate()));
            // The prediction money is a string that is parsed to a double before formatting.
            registerMoney.setText(Utils.MoneyFormat(Double.parseDouble(predict.getPredictMoney())));
            registerRemark.setText(predict.getPredictDesc());
            buyDate.setText(Utils.getDateForString2(predict.getPredictDate()));

            ServiceConfirmBean scb = res.getConfirm();
            // Both the bean and its confirm name must be present; a bean with a null name counts
            // as unconfirmed.
            if (scb != null && scb.getConfirmName() != null) {
                confirmInfo.setVisibility(View.VISIBLE);
                confirmName.setText(scb.getConfirmName());
                confirmTime.setText(Utils.getDateForString2(scb.getConfirmDate()));
                confirmMoney.setText(Utils.MoneyFormat(scb.getConfirmMoney()));
                confirmRemark.setText(scb.getConfirmDesc());
            } else {
                confirmInfo.setVisibility(View.GONE);
            }
        }

        @Override
        public void onError(int retCode, String errorInfo) {
            super.onError(retCode, errorInfo);
            // A failed detail load closes the screen after the base error handling runs.
            finish();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Fills the member and consignee views; it overrides neither onStart nor onFinish, so it adds
     * no loading state of its own.
     */
    public class MemberDetailTask extends AsyncHttpTask<MemberDetailResponse> {
        private String memberId;

        public MemberDetailTask(String memberId) {
            this.memberId = memberId;
        }

        @Override
        public void onNormal(MemberDetailResponse res) {
            // Same guard as DetailTask, since this second response can also arrive after the
            // activity starts finishing.
            if (isFinishing()) return;
            memberName.setText(res.getUserName());
            memberPhone.setText(res.getPhone());
            Utils.setSexBg(res.getSex(),memberSex);
            makeMember.setText(res.getConsigneeName());
            makePhone.setText(res.getConsigneePhone());
            makeAddress.setText(res.getConsigneeAddr());
        }

        @Override
        protected BaseRequest getRequest() {
            // The request is built with a field name, its value and a null third argument.
            return new MemberDetailRequest("memberId", memberId, null);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
