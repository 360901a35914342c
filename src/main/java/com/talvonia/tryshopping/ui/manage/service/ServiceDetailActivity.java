/*
 * Shows one service record, whose id arrives in the launching Intent, and offers payment and
 * after-sale confirmation from a popup menu. initView reads the id and starts DetailTask. Its
 * success callback stores the service, rebuilds the popup from the pay and service status, and
 * fills the service, predict and confirm views. It then chains MemberDetailTask for the member
 * fields and places a ConfirmServiceFragment in fl_content. The popup's two entries open the pay
 * screen through ServiceToPayTask or open ServiceConfirmActivity, both with request code PAY. A
 * RESULT_OK under that code reruns DetailTask to refresh the page.
 */
package com.talvonia.tryshopping.ui.manage.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ServiceConfirmBean;
import com.talvonia.tryshopping.entity.model.ServiceItemBean;
import com.talvonia.tryshopping.entity.model.ServiceRegisterBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.member.MemberDetailRequest;
import com.talvonia.tryshopping.entity.request.service.ServiceDetailRequest;
import com.talvonia.tryshopping.entity.request.service.ServiceToPayRequest;
import com.talvonia.tryshopping.entity.response.mem.MemberDetailResponse;
import com.talvonia.tryshopping.entity.response.service.ServiceDetailResponse;
import com.talvonia.tryshopping.entity.response.service.ServiceToPayResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.StatusConstant;
import com.talvonia.tryshopping.ui.manage.pay.PayIndexActivity;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

/**
 * ***************************************************************
 * 类名称：服务详情界面
 */
public class ServiceDetailActivity extends BaseActivity {
    /**
     * Stores the service id under the "id" extra, which is the key initView reads back.
     */
    public static Intent createIntent(Context context, String id) {
        return new Intent(context, ServiceDetailActivity.class).putExtra("id", id);
    }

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
    @Bind(R.id.ll_registerMore)
    LinearLayout registerMore;
    @Bind(R.id.ll_description)
    LinearLayout confirmDescription;
    @Bind(R.id.tv_confirmMore)
    TextView confirmMore;
    @Bind(R.id.tv_registerMore)
    TextView register;
    @Bind(R.id.iv_more)
    ImageView more;

    /**
     * Set once in initView and read by each DetailTask request, including the reloads after a PAY
     * result.
     */
    private String id;
    /**
     * Null until the first DetailTask response; the popup's click listeners read it when tapped,
     * so they use the latest loaded record.
     */
    private ServiceItemBean service;

    @Override
    protected int getContentView() {
        return R.layout.service_item_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        // Must precede send, since DetailTask.getRequest builds its request from this field.
        id = getIntent().getStringExtra("id");
        new DetailTask().send();

        // Both icons are hidden unconditionally on this screen, and no shown code makes them
        // visible again.
        memberDetail.setVisibility(View.GONE);
        addressManage.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_return)
    public void OnClick_Return(){
        OkFinish();
    }

    /**
     * One-way expansion: hides the link and shows the extra register section; no shown code
     * collapses it again.
     */
    @OnClick(R.id.tv_registerMore)
    public void OnClick_registerMore(){
        register.setVisibility(View.GONE);
        registerMore.setVisibility(View.VISIBLE);
    }
    @OnClick(R.id.tv_confirmMore)
    public void OnClick_ConfirmMore(){
        confirmMore.setVisibility(View.GONE);
        confirmDescription.setVisibility(View.VISIBLE);
    }

    private PopupWindow pop;

    /**
     * pop stays null until the first detail response, so taps before then do nothing. The offsets
     * place the menu 100 px left of and 5 px below the anchor.
     */
    @OnClick(R.id.iv_more)
    public void OnClick_More() {
        if (pop != null) {
            pop.showAsDropDown(more, -100, 5);
        }
    }




    /**
     * Builds a fresh popup on every detail response, replacing the previous one. The pay entry is
     * enabled only when pStatus is not "Y" and serviceStatus is "C". The confirm entry is enabled
     * only when pStatus is not "Y" and serviceStatus is neither "C" nor "N". For example, with
     * pStatus "N" and serviceStatus "C", pay is on and confirm is off. With pStatus "Y", both are
     * off.
     */
    private void initPop(String pStatus, String serviceStatus) {
        View view = LayoutInflater.from(activity).inflate(R.layout.order_detail_pop, null);
        View hide = view.findViewById(R.id.hide);
        // The hide area inside the layout closes the menu. The lambda reads pop when tapped, which
        // is after it is assigned below.
        hide.setOnClickListener(v -> pop.dismiss());
        TextView tv_bBuy = (TextView) view.findViewById(R.id.tv_bBuy);
        if (!StringUtil.isNotEmpty(pStatus) || !pStatus.equals("Y")) {
            if (serviceStatus.equals("C")) {
                Utils.setEnable(true, tv_bBuy);
            } else {
                Utils.setEnable(false, tv_bBuy);
            }
        } else {
            Utils.setEnable(false, tv_bBuy);
        }

        // Sends the pay request, then closes the menu. The loading indicator and the pay screen
        // come from ServiceToPayTask.
        tv_bBuy.setOnClickListener(v -> {
            new ServiceToPayTask(service.getServiceId()).send();
            pop.dismiss();
        });
        TextView tv_install = (TextView) view.findViewById(R.id.tv_install);
        // The label is set in code, overriding whatever text the shared layout carries.
        tv_install.setText("售后确认");

        if (!StringUtil.isNotEmpty(pStatus) || !pStatus.equals("Y")) {
            if (serviceStatus.equals("C") || serviceStatus.equals("N")) {
                Utils.setEnable(false, tv_install);
            } else {
                Utils.setEnable(true, tv_install);
            }
        } else {
            Utils.setEnable(false, tv_install);
        }
        tv_install.setOnClickListener(v -> {
            // Uses the same PAY code as the pay screen, so a RESULT_OK from confirmation also
            // reloads the details.
            activity.startActivityForResult(ServiceConfirmActivity.createIntent(activity,service.getServiceId()),PAY);
            pop.dismiss();
        });


        // Outside touch is enabled together with a background drawable so that a tap outside the
        // menu dismisses it. Focusable is turned on after construction.
        pop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
    }

    /**
     * Fills the member and consignee views from a member lookup. The isFinishing check skips
     * updates once the activity is closing.
     */
    public class MemberDetailTask extends AsyncHttpTask<MemberDetailResponse> {
        private String memberId;

        public MemberDetailTask(String memberId) {
            this.memberId = memberId;
        }

        @Override
        public void onNormal(MemberDetailResponse res) {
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
            // Queries by the field name "memberId" and its value, with no third parameter.
            return new MemberDetailRequest("memberId", memberId, null);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Loads the whole page and may run more than once, at start and after each PAY result. The
     * loading indicator spans the request.
     */
    public class DetailTask extends AsyncHttpTask<ServiceDetailResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(ServiceDetailResponse res) {
            super.onNormal(res);
            if (!isFinishing()) {
                service = res.getService();
                // Runs before the views are filled, so the menu's enabled states always follow the
                // latest pay and service status.
                initPop(service.getPayStatus(), service.getServiceStatus());

                ServiceItemBean orderBean = res.getService();
                docNum.setText(orderBean.getServiceNo());
                totalMoney.setText(Utils.MoneyFormat(res.getService().getTotalMoney()));
                StatusConstant.payInfo(orderBean.getPayStatus(), confirmPay);
                // Pay status is rendered into both confirmPay and orderStatus, and orderStatus is
                // then hidden, so only confirmPay shows it.
                StatusConstant.payInfo(orderBean.getPayStatus(), orderStatus);
                orderStatus.setVisibility(View.GONE);
                StatusConstant.serviceInfo(orderBean.getServiceTypeCode(), orderBean.getServiceTypeName(), serviceType);
                StatusConstant.serviceStatusInfo(orderBean.getServiceStatus(), status);
                sourcename.setText(orderBean.getSource());


                // The member request is chained here because the member id comes from this
                // response.
                new MemberDetailTask(res.getMember().getMemberId()).send();

                // commitAllowingStateLoss lets the replacement go through even if the response
                // arrives after the activity's state was saved, where a plain commit would throw.
                fragmentManager.beginTransaction().replace(R.id.fl_content, ConfirmServiceFragment.newInstance(res.getOrderItem())).commitAllowingStateLoss();


                ServiceRegisterBean predict = res.getPredict();
                guideName.setText(predict.getPredictName());
                time.setText(Utils.getDateForString2(predict.getPredictDate()));
                // predictMoney arrives as a string and is parsed before formatting; for example,
                // "12.5" becomes 12.5 and then passes through MoneyFormat.
                registerMoney.setText(Utils.MoneyFormat(Double.parseDouble(predict.getPredictMoney())));
                registerRemark.setText(predict.getPredictDesc());
                buyDate.setText(Utils.getDateForString2(predict.getPredictDate()));

                ServiceConfirmBean scb = res.getConfirm();
                // The confirm block shows only when a confirm record with a name exists; otherwise
                // it is hidden, as for a service not yet confirmed.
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
        }

        @Override
        protected BaseRequest getRequest() {
            return new ServiceDetailRequest(id);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Asks the server for payment details of one service and, on success, opens the pay screen
     * under request code PAY.
     */
    public class ServiceToPayTask extends AsyncHttpTask<ServiceToPayResponse> {
        private String serviceId;

        public ServiceToPayTask(String serviceId) {
            this.serviceId = serviceId;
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
        public void onNormal(ServiceToPayResponse res) {
            super.onNormal(res);
            if (!isFinishing()) {
                // The pay amount is passed twice, and serviceNo is concatenated with "" so a
                // string is passed whatever type the getter returns.
                activity.startActivityForResult(PayIndexActivity.createIntent(activity, res.getPayAmount(), res.getServiceNo() + "", res.getServiceId(), "F", "B", res.getPayAmount()), PAY);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new ServiceToPayRequest(serviceId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


    /**
     * Declared final with a constant value, so it counts as a constant expression and can serve as
     * the case label below. Both the pay and confirm launches use it.
     */
    private final int PAY = 1000;

    /**
     * Only RESULT_OK under PAY triggers a reload; other codes and results, including cancellation,
     * leave the page as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PAY:
                    new DetailTask().send();
                    break;
            }
        }
    }
}
