/*
 * Collects a service registration for one member. The caller passes a goods list and a member id,
 * and the screen shows member and delivery details, takes a service type and price, and posts the
 * registration. initView decodes the intent, starts an asynchronous member-detail fetch that fills
 * the member and consignee views, and embeds a ServiceDetailItemFragment over the goods list.
 * Three rows open picker screens for results, and onActivityResult sends their answers by request
 * code into the views and serviceType. Submit validates the form, gathers the fragment's selected
 * items and sends the request; on success it broadcasts locally and closes.
 */
package com.talvonia.tryshopping.ui.manage.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jonjon.util.AppBridge;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.AddressManageBean;
import com.talvonia.tryshopping.entity.model.CommonGoodsInfoBean;
import com.talvonia.tryshopping.entity.model.CommonTypeBean;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.model.stock.ServiceCommonUpBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.member.MemberDetailRequest;
import com.talvonia.tryshopping.entity.request.service.ServiceRegistrationRequest;
import com.talvonia.tryshopping.entity.response.mem.MemberDetailResponse;
import com.talvonia.tryshopping.entity.response.service.ServiceRegistrationResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.DocTypeActivity;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.ui.member.AddressManageActivity;
import com.talvonia.tryshopping.ui.member.MemberDetailActivity;
import com.talvonia.tryshopping.ui.purchase.ProductSelectItem;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务登记
 */
public class ServiceRegistrationActivity extends BaseActivity {

    @Bind(R.id.et_price)
    EditText price;
    @Bind(R.id.tv_remark)
    EditText remark;
    @Bind(R.id.tv_total)
    TextView total;


    @Bind(R.id.tv_guideName)
    TextView LoginName;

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

    @Bind(R.id.tv_type)
    TextView tType;

    /**
     * Member name from the detail response; it is sent with the registration and is set only when
     * MemberDetailTask succeeds.
     */
    private String mName;
    /**
     * Code of the chosen service type, set only from the STORAGE picker result and null until
     * then, while tType shows its display text.
     */
    private String serviceType;
    private String memberId;
    /**
     * Goods passed in through createIntent; initView decodes them and hands them to the fragment,
     * and submit reads their ids.
     */
    public List<CommonGoodsInfoBean> list;
    private ServiceDetailItemFragment fragment;
    private List<String> itemIds = new ArrayList<>();
    /**
     * Request codes for the three pickers; onActivityResult uses them to tell which screen
     * answered, so they must stay distinct.
     */
    private final int DETAIL = 1000;
    private final int MAKE = 1001;
    private final int STORAGE = 1002;

    /**
     * The list travels as a Gson JSON string, and initView parses it back, so both sides must use
     * the same bean type.
     */
    public static Intent createIntent(Context context, List<CommonGoodsInfoBean> list, String memberId) {
        return new Intent(context, ServiceRegistrationActivity.class)
                .putExtra("list", new Gson().toJson(list))
                .putExtra("memberId", memberId);
    }

    @Override
    protected void initView() {
        super.initView();
        LoginName.setText(LoginManager.getUserName());

        String json = getIntent().getStringExtra("list");
        // A TypeToken supplies the full List<CommonGoodsInfoBean> type; List.class alone would
        // lose the element type.
        list = new Gson().fromJson(json, new
                TypeToken<List<CommonGoodsInfoBean>>() {
                }.getType());
        memberId = getIntent().getStringExtra("memberId");

        // Member details arrive asynchronously, so the member and consignee views stay empty until
        // MemberDetailTask.onNormal runs.
        new MemberDetailTask(memberId).send();
        // The cast holds because Gson builds an ArrayList when asked for a List type.
        fragment = ServiceDetailItemFragment.newInstance((ArrayList<CommonGoodsInfoBean>) list, "service",null);
        // commitAllowingStateLoss commits even if the activity state has already been saved,
        // instead of throwing.
        fragmentManager.beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
    }

    @Override
    protected int getContentView() {
        return R.layout.service_registration;
    }

    @OnClick(R.id.tv_submit)
    public void OnClick_Submit() {
        // Checks run in order: a missing service type is reported first, then a price of zero or
        // less; only when both pass is a request sent.
        if (!StringUtil.isNotEmpty(tType)) {
            ToastUtil.showMessage("请选择服务类型");
        } else if (Utils.getPrice(price) <= 0) {
            ToastUtil.showMessage("金额必须大于0");
        } else {
            itemIds = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                CommonGoodsInfoBean cb = list.get(i);
                itemIds.add(cb.getId());
            }
            List<ServiceCommonUpBean> mList = new ArrayList<>();
            // Each selected row in the fragment becomes one upload bean with its line id, quantity
            // and item id; an empty selection sends an empty list.
            for (ProductSelectItem cb : fragment.productSelectItems) {
                mList.add(new ServiceCommonUpBean(cb.getLineId(), cb.getQuantity(), cb.getThisItemId()));
            }
            new ServiceRegistrationTask(mList).send();
        }
    }

    @OnClick(R.id.ll_memberInfo)
    public void OnClick_MemberInfo() {
        // The chosen member comes back in the DETAIL branch of onActivityResult.
        startActivityForResult(MemberDetailActivity.createIntent(activity, memberId), DETAIL);
    }

    @OnClick(R.id.ll_make_member)
    public void OnClick_MakeMember() {
        startActivityForResult(AddressManageActivity.createIntent(activity, memberId, "selected"), MAKE);

    }


    @OnClick(R.id.ll_serviceType)
    public void OnClick() {
        startActivityForResult(DocTypeActivity.createIntent(activity, "ServiceType"), STORAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the current values stay in place.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case DETAIL:
                    // A missing item extra leaves the member views untouched.
                    MemberItemBean memberInfo = (MemberItemBean) data.getSerializableExtra("item");
                    if (memberInfo != null) {
                        memberName.setText(memberInfo.getUserName());
                        memberPhone.setText(memberInfo.getPhone());
                        Utils.setSexBg(memberInfo.getSex(), memberSex);
                    }
                    break;
                case MAKE:
                    AddressManageBean bean = (AddressManageBean) data.getSerializableExtra("item");
                    if (bean != null) {
                        makeMember.setText(bean.getName());
                        makePhone.setText(bean.getPhone());
                        // Parts are joined with no separator, so province A, city B, region C and
                        // address D show as ABCD.
                        makeAddress.setText(bean.getProvinceName() + bean.getCityName() + bean.getRegionName() + bean.getAddress());
                    }
                    break;
                case STORAGE:
                    CommonTypeBean dcb = (CommonTypeBean) data.getSerializableExtra("item");
                    // serviceType keeps the code sent to the server and tType shows the readable
                    // content; the submit check looks at tType.
                    serviceType = dcb.getCode();
                    tType.setText(dcb.getContent());
                    break;

            }
        }
    }

    /**
     * 金额改变
     */
    @OnTextChanged(value = R.id.et_price, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void OnClick_OnChanged() {
        // Keeps total in step with the price field after every edit; a price of zero or below
        // shows "0" instead of formatted text.
        if (Utils.getPrice(price) > 0) {
            total.setText(Utils.getNumberFormat(price.getText().toString()));
        } else {
            total.setText("0");
        }
    }

    public class MemberDetailTask extends AsyncHttpTask<MemberDetailResponse> {

        private String memberId;

        public MemberDetailTask(String memberId) {
            this.memberId = memberId;
        }

        @Override
        public void onNormal(MemberDetailResponse res) {
            // A response that arrives after the screen has begun finishing is dropped, so no views
            // are updated.
            if (isFinishing()) return;
            mName = res.getUserName();
            memberName.setText(mName);
            memberPhone.setText(res.getPhone());
            Utils.setSexBg(res.getSex(), memberSex);
            // Consignee fields fill the make-* views; a later MAKE result overwrites them.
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


    public class ServiceRegistrationTask extends AsyncHttpTask<ServiceRegistrationResponse> {
        private List<ServiceCommonUpBean> mList;

        public ServiceRegistrationTask(List<ServiceCommonUpBean> mList) {
            this.mList = mList;
        }

        @Override
        public void onStart() {
            // The loading indicator brackets the request: shown in onStart and dismissed in
            // onFinish.
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(ServiceRegistrationResponse res) {
            super.onNormal(res);
            if (isFinishing()) return;
            // A local broadcast with the MINE_CENTER_RECEIVER action reaches receivers registered
            // for it before the screen closes.
            AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.MINE_CENTER_RECEIVER));
            OkFinish();
        }

        @Override
        protected BaseRequest getRequest() {
            // Values are read when the request is built, so price, remark, mName and serviceType
            // reflect the screen at that moment; memberId here is the activity's field.
            return new ServiceRegistrationRequest(memberId, mName, serviceType, Utils.getPrice(price), remark.getText().toString(), mList, serviceType);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
