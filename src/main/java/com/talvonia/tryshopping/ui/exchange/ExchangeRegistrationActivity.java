/*
 * Collects an exchange registration for one member and a set of goods passed in the launching
 * intent, then posts it to the server. initView decodes the goods from JSON, requests the member's
 * details and shows the goods in a ServiceDetailItemFragment. The user fills price and remark,
 * picks a reason, and may swap the member or shipping contact through three picker screens whose
 * results come back in onActivityResult. OnClick_Submit checks the reason and price, builds one
 * upload line per product row in the fragment and sends ExchangeRegistrationTask. On success that
 * task broadcasts a refresh and calls OkFinish.
 */
package com.talvonia.tryshopping.ui.exchange;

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
import com.talvonia.tryshopping.entity.request.exchange.ExchangeRegistrationRequest;
import com.talvonia.tryshopping.entity.request.member.MemberDetailRequest;
import com.talvonia.tryshopping.entity.response.exchange.ExchangeRegistrationResponse;
import com.talvonia.tryshopping.entity.response.mem.MemberDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.DocTypeActivity;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.ui.manage.service.ServiceDetailItemFragment;
import com.talvonia.tryshopping.ui.member.AddressManageActivity;
import com.talvonia.tryshopping.ui.member.MemberDetailActivity;
import com.talvonia.tryshopping.ui.purchase.ProductSelectItem;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRegistrationActivity extends BaseActivity {
    private List<String> itemIds=new ArrayList<>();
    /**
     * Goods handed in through createIntent; set in initView and walked again on submit to collect
     * each item's id.
     */
    public List<CommonGoodsInfoBean> list;
    @Bind(R.id.et_price)  EditText price;
    @Bind(R.id.tv_remark)  EditText remark;
    @Bind(R.id.tv_total)  TextView total;
    @Bind(R.id.tv_name)  TextView memberName;
    @Bind(R.id.tv_phone)  TextView memberPhone;
    @Bind(R.id.iv_sex)  ImageView memberSex;
    @Bind(R.id.tv_myName)  TextView makeMember;
    @Bind(R.id.tv_myPhone)  TextView makePhone;
    @Bind(R.id.tv_myAddress)  TextView makeAddress;
    @Bind(R.id.tv_type)  TextView tType;
    /**
     * memberId comes from the intent; mName is set only by MemberDetailTask and sent with the
     * registration; serviceType stays null until the reason picker returns, and submit is refused
     * while it is empty.
     */
    private String memberId,mName,serviceType;
    @Bind(R.id.tv_guideName)  TextView LoginName;

    /**
     * Request codes that let onActivityResult tell which picker returned: member details, shipping
     * contact, or reason type.
     */
    private final int DETAIL = 1000,MAKE = 1001,STORAGE = 1002;
    /**
     * The goods list travels as one JSON string extra; initView decodes it with a TypeToken so
     * Gson rebuilds CommonGoodsInfoBean elements rather than generic maps.
     */
    public static Intent createIntent(Context context,List<CommonGoodsInfoBean> list,String memberId){
        return new Intent(context,ExchangeRegistrationActivity.class)
                .putExtra("list",new Gson().toJson(list))
                .putExtra("memberId",memberId);
    }

private ServiceDetailItemFragment fragment;
    @Override
    protected int getContentView() {
        return R.layout.exchange_registration;
    }

    @Override
    protected void initView() {
        super.initView();
        LoginName.setText(LoginManager.getUserName());
        list =new Gson().fromJson(getIntent().getStringExtra("list"),new TypeToken<List<CommonGoodsInfoBean>>(){}.getType());
        memberId=getIntent().getStringExtra("memberId");
        // Member details load asynchronously, so the member and shipping contact views stay blank
        // until MemberDetailTask.onNormal fills them.
        new MemberDetailTask(memberId).send();
        // The fragment is kept in a field because OnClick_Submit reads its productSelectItems to
        // build the upload lines.
        fragment = ServiceDetailItemFragment.newInstance((ArrayList<CommonGoodsInfoBean>) list,"exchange",null);
        // commitAllowingStateLoss lets the replace go through even after state has been saved, at
        // the cost of that transaction not being restored.
        fragmentManager.beginTransaction().replace(R.id.fl_content,fragment).commitAllowingStateLoss();
    }

    public class MemberDetailTask extends AsyncHttpTask<MemberDetailResponse> {
        private String memberId;
        public MemberDetailTask(String memberId) {
            this.memberId = memberId;
        }
        @Override
        public void onNormal(MemberDetailResponse res) {
            // Skips view updates when the response arrives after the screen has started finishing.
            if(isFinishing()) return;
            // mName is kept in a field because the registration request sends it; the other values
            // only go to views.
            mName =res.getUserName();
            memberName.setText(mName);
            memberPhone.setText(res.getPhone());
            Utils.setSexBg(res.getSex(),memberSex);
            // The member's stored consignee becomes the default shipping contact, which the MAKE
            // picker can replace.
            makeMember.setText(res.getConsigneeName());
            makePhone.setText(res.getConsigneePhone());
            makeAddress.setText(res.getConsigneeAddr());
        }
        @Override
        protected BaseRequest getRequest() {
            return new MemberDetailRequest("memberId",memberId,null);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    @OnClick(R.id.tv_submit)
    public void  OnClick_Submit(){
        // Checks run in order: a missing reason is reported first, then any price that
        // Utils.getPrice reads as zero or below is refused, so a request goes out only with both
        // set.
        if(!StringUtil.isNotEmpty(serviceType)){
            ToastUtil.showMessage("请选择退货理由");
        }else if(Utils.getPrice(price)<=0){
            ToastUtil.showMessage("退货金额必须大于0");
        }else {
            itemIds=new ArrayList<>();
            for (int i=0;i<list.size();i++){
                CommonGoodsInfoBean cb=list.get(i);
                itemIds.add(cb.getId());
            }
            List<ServiceCommonUpBean> mList =new ArrayList<>();
            // One ServiceCommonUpBean per product row the fragment holds, carrying its line id,
            // quantity and item id; with no rows the request is still sent with an empty list.
            for (ProductSelectItem cb:fragment.productSelectItems){
                mList.add(new ServiceCommonUpBean(cb.getLineId(),cb.getQuantity(),cb.getThisItemId()));
            }
            new ExchangeRegistrationTask(mList).send();
        }
    }
    @OnClick(R.id.ll_memberInfo)
    public void OnClick_MemberInfo(){
        startActivityForResult(MemberDetailActivity.createIntent(activity,memberId),DETAIL);
    }

    @OnClick(R.id.ll_make_member)
    public void OnClick_MakeMember(){
        startActivityForResult(AddressManageActivity.createIntent(activity,memberId,"selected"),MAKE);
    }

    @OnClick(R.id.ll_serviceType)
    public void OnClick(){
        startActivityForResult(DocTypeActivity.createIntent(activity,"ReasonType"),STORAGE);
    }


    /**
     * Results apply only when the picker returned RESULT_OK; a cancelled picker leaves every
     * current value as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case DETAIL:// 会员详情信息

                    // Only the views change in this branch; memberId and mName keep the values
                    // loaded when the screen opened.
                    MemberItemBean memberInfo = (MemberItemBean) data.getSerializableExtra("item");
                    if (memberInfo!=null){
                        memberName.setText(memberInfo.getUserName());
                        memberPhone.setText(memberInfo.getPhone());
                        Utils.setSexBg(memberInfo.getSex(),memberSex);
                    }
                    break;
                case MAKE:// 寄货

                    AddressManageBean bean = (AddressManageBean)data.getSerializableExtra("item");
                    if (bean!=null){
                        makeMember.setText(bean.getName());
                        makePhone.setText(bean.getPhone());
                        // The four address parts are joined with no separator, so province, city,
                        // region and street appear as one run of text.
                        makeAddress.setText(bean.getProvinceName()+bean.getCityName()+bean.getRegionName()+bean.getAddress());
                    }
                    break;
                case STORAGE:// 退货类型

                    CommonTypeBean dcb = (CommonTypeBean)data.getSerializableExtra("item");
                    // serviceType keeps the code that goes to the server, while the view shows the
                    // content text beside it.
                    serviceType=dcb.getCode();
                    tType.setText(dcb.getContent());
                    break;
            }
        }
    }
    public class ExchangeRegistrationTask extends AsyncHttpTask<ExchangeRegistrationResponse> {
        private List<ServiceCommonUpBean> mList;
        public ExchangeRegistrationTask(List<ServiceCommonUpBean> mList) {
            this.mList = mList;
        }
        @Override
        public void onStart() {
            // onStart and onFinish bracket the request with the loading indicator.
            showLoading();
        }
        @Override
        public void onFinish() {
            dismissLoading();
        }
        @Override
        public void onNormal(ExchangeRegistrationResponse res) {
            super.onNormal(res);
            // Nothing is broadcast or closed when the response arrives after the screen has begun
            // finishing.
            if(isFinishing()) return;
            // Receivers registered for MINE_CENTER_RECEIVER are told to refresh before this screen
            // closes.
            AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.MINE_CENTER_RECEIVER));
            OkFinish();
        }
        @Override
        protected BaseRequest getRequest() {
            // Price and remark are read from the fields when the request is built, so they reflect
            // what is on screen at that moment rather than the value shown in total.
            return new ExchangeRegistrationRequest(memberId,mName,serviceType,
                    Utils.getPrice(price),remark.getText().toString(),mList,serviceType);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
    @OnTextChanged(value = R.id.et_price
            ,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void OnClick_OnChanged(){
        // A positive price puts the field's text through Utils.getNumberFormat into total; zero,
        // negative or unparsable input as read by getPrice shows 0 instead.
        if (Utils.getPrice(price) >0)
            total.setText(Utils.getNumberFormat(price.getText().toString() ));
        else
            total.setText("0");
    }
}
