/*
 * Shows a member's purchase records and lets the user pick goods to carry into a service or a
 * return registration. initView reads memberId and type from the intent, labels the next button
 * and sends RecordTask. Its reply fills the header, caches the member values and places a
 * CommonRecordFragment holding the order items into fl_content. Selection lives on each
 * CommonGoodsInfoBean as isSelect "Y"/"N". The fragment reports changes through selectAll and
 * eCount, which refresh the select-all icon and the selected count. An OK result from either
 * registration screen finishes this activity.
 */
package com.talvonia.tryshopping.ui.manage.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CommonGoodsInfoBean;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.service.ServiceRecordRequest;
import com.talvonia.tryshopping.entity.response.service.ServiceRecordResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.exchange.ExchangeRegistrationActivity;
import com.talvonia.tryshopping.ui.member.MemberDetailActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.talvonia.tryshopping.widgets.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing SelectInterface lets the hosted CommonRecordFragment call back when its selection
 * changes.
 */
public class CommonRecordActivity extends BaseActivity implements CommonRecordFragment.SelectInterface {
    @Bind(R.id.tv_name)
    TextView memberName;
    @Bind(R.id.tv_phone)
    TextView memberPhone;
    @Bind(R.id.iv_sex)
    ImageView memberSex;
    @Bind(R.id.tv_address)
    TextView memberAddress;
    @Bind(R.id.tv_integral)
    TextView integrals;
    @Bind(R.id.tv_integralTitle)
    TextView integralTitle;
    @Bind(R.id.tv_count)
    TextView count;

    @Bind(R.id.tv_selectGoods)
    TextView selectGoods;
    @Bind(R.id.iv_selectAll)
    ImageView selectAll;
    @Bind(R.id.ll_goods)
    LinearLayout linearLayout;
    @Bind(R.id.tv_next)
    TextView showText;


    private String memberId;
    private String type;

    /**
     * The exchange and service codes both end in OkFinish; MEMBER_INFO refreshes the header
     * instead.
     */
    private final int EXCHANGE = 1000;
    private final int SERVICE = 1001;
    private final int MEMBER_INFO = 1002;

    private CommonGoodsFragment fragment;
    private CommonRecordFragment recordFragment;

    /**
     * RecordTask replaces this list with the reply's order items. setData, selectSingle and
     * selected work on this list, while the click handlers read recordFragment.list.
     */
    public List<CommonGoodsInfoBean> list = new ArrayList<>();
    /**
     * Hold the latest member header values, written both by RecordTask and by a MEMBER_INFO
     * result.
     */
    private String memberN, Phone, Address,sex,integral;

    public static Intent createIntent(Context context, String memberId, String type) {
        return new Intent(context, CommonRecordActivity.class).putExtra("memberId", memberId).putExtra("type", type);
    }

    private String select = "N";

    @Override
    protected int getContentView() {
        return R.layout.service_member_record;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("会员购买记录");
        // The points row is hidden on this screen.
        integrals.setVisibility(View.GONE);
        integralTitle.setVisibility(View.GONE);
        Intent intent = getIntent();
        memberId = intent.getStringExtra("memberId");
        type = intent.getStringExtra("type");
        // Only the exact string "exchnage" switches to the return labels; null, "service" or any
        // other value gets the service label.
        if (StringUtil.isNotEmpty(type) && type.equals("exchnage")) {
            showText.setText("退货登记");
        } else {
            showText.setText("服务登记");
        }

        new RecordTask().send();
    }

    public class RecordTask extends AsyncHttpTask<ServiceRecordResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(ServiceRecordResponse res) {
            super.onNormal(res);
            if (isFinishing()) return;
            memberName.setText(res.getMember().getMemberName());
            memberPhone.setText(String.format("(%s)", res.getMember().getPhone()));
            Utils.setSexBg(res.getMember().getSex(), memberSex);
            // The address is passed through Utils.getAddress before it is shown and cached.
            memberAddress.setText(Utils.getAddress(res.getMember().getAddress()));
            // Shows the number of order lines, not the total quantity: three lines of quantity 2
            // display "3".
            count.setText(String.format("%s", res.getOrderItem().size()));
            memberN = res.getMember().getMemberName();
            Phone = res.getMember().getPhone();
            Address = Utils.getAddress(res.getMember().getAddress());
            sex = res.getMember().getSex();
            integral = res.getMember().getIntegral()+"";
            list = res.getOrderItem();
            recordFragment = CommonRecordFragment.newInstance(list);
            // The fragment is kept in recordFragment so the selection handlers can read its list
            // and counts.
            fragmentManager.beginTransaction().replace(R.id.fl_content,recordFragment).commitAllowingStateLoss();

        }

        @Override
        protected BaseRequest getRequest() {
            return new ServiceRecordRequest(memberId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case EXCHANGE:
            case SERVICE:
                OkFinish();
                break;
            case MEMBER_INFO:
                // Member detail returns its bean under "item". The header and the cached values
                // are refreshed, while memberId stays as it was.
                MemberItemBean memberInfo = (MemberItemBean) data.getSerializableExtra("item");
                memberName.setText(memberInfo.getUserName());
                memberPhone.setText(String.format("(%s)", memberInfo.getPhone()));
                Utils.setSexBg(memberInfo.getSex(), memberSex);
                memberAddress.setText(Utils.getAddress(memberInfo.getAddress()));
                memberN = memberInfo.getUserName();
                Phone = memberInfo.getPhone();
                Address = memberInfo.getAddress();
                sex = memberInfo.getSex();
                integral = memberInfo.getIntegral()+"";
                break;

        }

    }

    @OnClick(R.id.ll_allSelect)
    public void OnClick_SelectAll() {
        // Clicks that arrive before the records have loaded do nothing.
        if (recordFragment == null) return;
        recordFragment.setSelect(true, null);
        // The icon turns on only when the fragment's selected count equals the size of its list.
        selectAll.setSelected(recordFragment.list.size() == recordFragment.getSelectCount());
        eCount();
    }

    @Override
    public void selectAll() {
        // Sets the select-all icon and writes the number of selected lines. eCount writes a
        // quantity sum into the same view instead, so the last call made decides what is shown.
        boolean allSelected = recordFragment.list.size()==recordFragment.getSelectCount();
        selectAll.setSelected(allSelected);
        selectGoods.setText(String.valueOf(recordFragment.getSelectCount()));
    }

    @Override
    public void eCount() {
        // Sums the quantity still open on each selected line, quantity minus refunded. For
        // example, lines of 5 with 2 refunded and 1 with none refunded give 3 + 1 = 4.
        int count = 0;
        for (CommonGoodsInfoBean cb : recordFragment.list) {
            if (cb.getIsSelect().equals("Y")) {
                count = count + (cb.getQuantity() - cb.getRefundQuantity());
            }
        }
        selectGoods.setText(String.valueOf(count));
    }

    @OnClick(R.id.tv_next)
    public void OnClick_Next() {
        if (recordFragment == null) return;
        // Keeps the fragment's order of items and gathers only the lines marked "Y".
        List<CommonGoodsInfoBean> listSelected = new ArrayList<>();
        for (int i=0;i<recordFragment.list.size();i++) {
            CommonGoodsInfoBean goods = recordFragment.list.get(i);
            if (goods.getIsSelect().equals("Y")) {
                listSelected.add(goods);
            }
        }
        // With nothing selected, a toast worded for the current type is shown and no screen opens.
        if (!CollectionUtil.isNotEmpty(listSelected)) {
            if (StringUtil.isNotEmpty(type) && type.equals("exchnage")) {
                ToastUtil.showMessage("请选择退货商品");
            } else {
                ToastUtil.showMessage("请选择服务商品");
            }
            return;
        }
        // Uses the same "exchnage" test as the labels, written so that a null type falls through
        // to service.
        if ("exchnage".equals(type)) {
            startActivityForResult(ExchangeRegistrationActivity.createIntent(activity, listSelected, memberId), EXCHANGE);
        } else {
            startActivityForResult(ServiceRegistrationActivity.createIntent(activity, listSelected, memberId), SERVICE);
        }
    }

    @OnClick(R.id.ll_memberInfo)
    public void OnClick_MemberInfo() {
        startActivityForResult(MemberDetailActivity.createIntent(activity, memberId), MEMBER_INFO);
    }

    /**
     * Inflates one row per item of list into linearLayout and does not clear it first;
     * selectSingle removes the old rows beforehand. Each row's select icon carries its index as
     * its tag so a click can find its item again.
     */
    private void setData() {
        for (int i = 0; i < list.size(); i++) {
            final CommonGoodsInfoBean cg = list.get(i);
            View view = getLayoutInflater().inflate(R.layout.common_shopcart_item, null);
            ImageView selectImage = (ImageView) view.findViewById(R.id.iv_select);
            selectImage.setTag(i);
            selectImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fully refunded line, where quantity equals refunded quantity, only shows a
                    // toast and cannot be toggled.
                    if (cg.getQuantity()==cg.getRefundQuantity()){
                        ToastUtil.showMessage("此商品已有退货记录");
                    }else {
                        selectSingle((int) v.getTag());
                    }

                }
            });
            // Both "N" and an empty string count as unselected.
            if (cg.getIsSelect().equals("N") || cg.getIsSelect().equals("")) {
                selectImage.setSelected(false);
            } else {
                selectImage.setSelected(true);
            }
            // Fully refunded lines are forced to unselected with the disabled icon, whatever their
            // isSelect value.
            if (cg.getQuantity()==cg.getRefundQuantity()){
                selectImage.setSelected(false);
                selectImage.setImageResource(R.mipmap.check_dis);
            }
            RoundImageView headImg = (RoundImageView) view.findViewById(R.id.iv_img);
            ImageLoaderUtils.loader(cg.getHeadImageFull(), headImg);
            TextView itemName = (TextView) view.findViewById(R.id.tv_name);
            itemName.setText(cg.getItemCode() + cg.getItemName());
            TextView spec = (TextView) view.findViewById(R.id.tv_spec);
            spec.setText(cg.getSpecName());
            TextView count = (TextView) view.findViewById(R.id.tv_number);
            count.setText(String.format("%s", cg.getQuantity()));
            TextView price = (TextView) view.findViewById(R.id.tv_price);
            // dealPrice is parsed as a double, so a non-numeric price throws
            // NumberFormatException.
            price.setText(Utils.MoneyFormat(Double.parseDouble(cg.getDealPrice())));


            linearLayout.addView(view);
        }
        // The container height is 100dp per row, so three rows give dip2px(100) * 3.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(100) * list.size()));

    }

    /**
     * Toggles one line between "Y" and "N", recounts the selection, then rebuilds every row so the
     * icons match.
     */
    public void selectSingle(int position) {
        CommonGoodsInfoBean cb = list.get(position);
        if (cb.getIsSelect().equals("Y")) {
            list.get(position).setIsSelect("N");
        } else {
            list.get(position).setIsSelect("Y");
        }
        selected();
        linearLayout.removeAllViews();
        setData();
    }

    public void selected() {
        int selected = 0;
        for (int i = 0; i < list.size(); i++) {
            CommonGoodsInfoBean cgb = list.get(i);
            if (cgb.getIsSelect().equals("Y")) {
                selected++;
            }
        }
        selectGoods.setText(String.valueOf(selected));
        // The size check stops an empty list from showing select-all as on, since 0 would
        // otherwise equal 0.
        if (selected == list.size() && list.size() != 0) {
            selectAll.setSelected(true);
        } else {
            selectAll.setSelected(false);
        }
    }


}
