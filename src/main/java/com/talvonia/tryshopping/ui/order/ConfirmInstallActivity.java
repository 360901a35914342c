/*
 * Shows one order for install confirmation and lets the user choose which goods to submit as
 * installed, together with the install date. initView reads the order id from the launching intent
 * and starts ConfirmInstallTask, whose response fills the header, member and recipient views and
 * replaces list; setData then inflates one row per item, and tapping a row's check icon flips that
 * item's flag and rebuilds every row. The member and recipient rows open pickers for result, and
 * the item they return overwrites the shown values. Submit gathers the ids of items flagged "Y"
 * into goodsItemId and sends SubmitTask, which reads orderId, that list and the shown date.
 */
package com.talvonia.tryshopping.ui.order;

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
import com.talvonia.tryshopping.entity.model.AddressManageBean;
import com.talvonia.tryshopping.entity.model.CommonGoodsInfoBean;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.model.OrderDetailBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.service.ConfirmInstallRequest;
import com.talvonia.tryshopping.entity.request.service.ConfirmInstallSubmitRequest;
import com.talvonia.tryshopping.entity.response.place.ConfirmInstallSubmitResponse;
import com.talvonia.tryshopping.entity.response.place.OrderDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.StatusConstant;
import com.talvonia.tryshopping.ui.member.AddressManageActivity;
import com.talvonia.tryshopping.ui.member.MemberDetailActivity;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

/*
 * 确认安装-service
 */
public class ConfirmInstallActivity extends BaseActivity {
    @Bind(R.id.tv_loginName)
    TextView loginName;

    /**
     * The order id is stored under the "id" key, which initView reads back into orderId.
     */
    public static Intent createIntent(Context context, String id) {
        return new Intent(context, ConfirmInstallActivity.class)
                .putExtra("id", id);
    }

    @Bind(R.id.tv_docNum)
    TextView docNum;
    @Bind(R.id.tv_orderStatus)
    TextView orderStatus;
    @Bind(R.id.tv_installStatus)
    TextView installStatus;
    @Bind(R.id.tv_deliveryStatus)
    TextView deliveryStatus;
    @Bind(R.id.tv_sname)
    TextView sourcename;
    @Bind(R.id.tv_buyDate)
    TextView buyDate;
    @Bind(R.id.tv_remark)
    TextView remark;
    @Bind(R.id.tv_dateTime)
    TextView dateTime;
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

    @Bind(R.id.ll_goodslist)
    LinearLayout goodsList;
    @Bind(R.id.tv_selectCount)
    TextView selectCount;
    @Bind(R.id.tv_goodstotal)
    TextView goodsTotal;
    @Bind(R.id.tv_priceTotal)
    TextView priceTotal;

    /**
     * Set once in initView and sent by both requests; it is null when the intent carries no "id"
     * extra.
     */
    private String orderId;
    /**
     * Rebuilt on each submit tap and read by SubmitTask.getRequest, so it holds the flags as they
     * were at that tap.
     */
    public List<String> goodsItemId;
    /**
     * Starts empty and is replaced by the response list; each item's isSelect flag is the
     * selection state that the rows, the count and submit all read.
     */
    public List<CommonGoodsInfoBean> list = new ArrayList<CommonGoodsInfoBean>();

    @Override
    protected int getContentView() {
        return R.layout.order_install_confirm;
    }

    @Override
    protected void initView() {
        super.initView();
        // orderId must be set before the task is sent, because its getRequest reads it.
        orderId = this.getIntent().getStringExtra("id");
        loginName.setText(LoginManager.getUserName());
        new ConfirmInstallTask().send();
    }

    //安装确认服务
    @OnClick(R.id.tv_submit)
    public void OnClick_Submit() {
        goodsItemId = new ArrayList<String>();
        for (CommonGoodsInfoBean cb : list) {
            // Only the exact value "Y" counts; items with any other flag are left out of the
            // submission.
            if (cb.getIsSelect().equals("Y")) {
                goodsItemId.add(cb.getId());
            }
        }
        // The date shown is the loaded order's install date; when it is empty the submit stops
        // with a toast and no request is sent.
        if (dateTime.getText() != null && !dateTime.getText().toString().equals("")) {
            new SubmitTask().send();
        } else {
            ToastUtil.showMessage("请选择安装日期");
        }
    }

    //修改创建人
    private final int DETAIL = 1000;
    /**
     * DETAIL (1000) and MAKE (1001) tell the two pickers apart in onActivityResult, so each must
     * match the code passed to startActivityForResult below.
     */
    private final int MAKE = 1001;
    /**
     * Taken from the member in the order response and passed to both pickers; it stays null until
     * a response that contains a member arrives.
     */
    private String memberId;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the views unchanged; the "item" extra is cast to the bean type
        // that each request code expects.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case DETAIL:
                    MemberItemBean memberInfo = (MemberItemBean) data.getSerializableExtra("item");
                    if (memberInfo != null) {
                        memberName.setText(memberInfo.getUserName());
                        // The picked phone is shown as is, while the phone loaded from the order
                        // is wrapped in parentheses.
                        memberPhone.setText(memberInfo.getPhone());
                        Utils.setSexBg(memberInfo.getSex(), memberSex);
                    }
                    break;
                case MAKE:
                    AddressManageBean bean = (AddressManageBean) data.getSerializableExtra("item");
                    if (bean != null) {
                        makeMember.setText(bean.getName());
                        makePhone.setText(bean.getPhone());
                        // The four address parts are joined with no separator, so province, city,
                        // region and street text run end to end.
                        makeAddress.setText(bean.getProvinceName() + bean.getCityName() + bean.getRegionName() + bean.getAddress());
                    }
                    break;
            }
        }
    }

    @OnClick(R.id.ll_memberInfo)
    public void OnClick_MemberInfo() {
        startActivityForResult(MemberDetailActivity.createIntent(activity, memberId), DETAIL);
    }

    @OnClick(R.id.ll_make_member)
    public void OnClick_MakeMember() {
        startActivityForResult(AddressManageActivity.createIntent(activity, memberId, "selected"), MAKE);
    }

    //数据设置
    private void setData() {
        for (int i = 0; i < list.size(); i++) {
            CommonGoodsInfoBean cg = list.get(i);
            // Rows are inflated with no parent, so the height of goodsList is set explicitly after
            // the loop.
            View view = getLayoutInflater().inflate(R.layout.common_shopcart_item, null);
            //选择
            ImageView selectImage = (ImageView) view
                    .findViewById(R.id.iv_select);
            // The tag carries the row's list index so the click can find its item; the indexes
            // stay valid because every toggle rebuilds all rows from list.
            selectImage.setTag(i);
            selectImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectSingle((Integer) v.getTag());
                }
            });
            // An "N" or empty flag shows unchecked, and any other value shows checked.
            if (cg.getIsSelect().equals("N") || cg.getIsSelect().equals("")) {
                selectImage.setSelected(false);
            } else {
                selectImage.setSelected(true);
            }
            // Items already installed get a disabled icon with the check_dis image, so their flag
            // cannot be toggled from this screen.
            if (StringUtil.isNotEmpty(cg.getInstallStatus()) && cg.getInstallStatus().equals("Y")) {
                selectImage.setEnabled(false);
                selectImage.setImageResource(R.mipmap.check_dis);
            }
            //图片
            ImageView headImg = (ImageView) view.findViewById(R.id.iv_img);
            ImageLoaderUtils.loader(cg.getHeadImageFull(), headImg);
            //商品名称
            TextView itemName = (TextView) view.findViewById(R.id.tv_name);
            itemName.setText(cg.getItemName());
            //规格
            TextView spec = (TextView) view.findViewById(R.id.tv_spec);
            spec.setText(cg.getSpecName());
            //数量
            TextView count = (TextView) view.findViewById(R.id.tv_number);
            count.setText(String.format("%s", cg.getQuantity()));
            //价格
            TextView price = (TextView) view.findViewById(R.id.tv_price);
            // Each row shows the sale price, while the total in ConfirmInstallTask sums the deal
            // price.
            price.setText("" + cg.getSalePrice());

            goodsList.addView(view);
        }
        // The container height is the row count times dip2px(110); for example, three items give
        // three times that pixel value, sized for rows of 110 dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, (list.size() * DisplayUtil.dip2px(110)));
        goodsList.setLayoutParams(params);
        // The selected count is refreshed after every rebuild, which covers both the first load
        // and each toggle.
        selected();
    }

    /**
     * A "Y" flag becomes "N" and any other value becomes "Y"; all rows are removed before setData
     * because setData only appends.
     */
    public void selectSingle(int position) {
        CommonGoodsInfoBean cb = list.get(position);
        if (cb.getIsSelect().equals("Y")) {
            list.get(position).setIsSelect("N");
        } else {
            list.get(position).setIsSelect("Y");
        }
        goodsList.removeAllViews();
        setData();
    }

    /**
     * Counts exact "Y" flags; for example, flags Y, N, Y give 2, which fills the %s in the label.
     */
    public void selected() {
        int selected = 0;
        for (int i = 0; i < list.size(); i++) {
            CommonGoodsInfoBean cgb = list.get(i);
            if (cgb.getIsSelect().equals("Y")) {
                selected += 1;
            }
        }
        selectCount.setText(String.format("已选商品%s件", selected));
    }

    //安装提交服务接口
    public class SubmitTask extends AsyncHttpTask<ConfirmInstallSubmitResponse> {
        @Override
        protected BaseRequest getRequest() {
            // Reads dateTime at send time, after OnClick_Submit has checked that it is not empty.
            return new ConfirmInstallSubmitRequest(orderId, goodsItemId, dateTime.getText().toString());
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onStart() {
            // showLoading here and dismissLoading in onFinish bracket the request.
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(ConfirmInstallSubmitResponse res) {
            // On success only OkFinish runs, and no view is updated here.
            OkFinish();
        }
    }

    //安装确认服务数据
    public class ConfirmInstallTask extends AsyncHttpTask<OrderDetailResponse> {
        @Override
        protected BaseRequest getRequest() {
            return new ConfirmInstallRequest(orderId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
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
        public void onNormal(OrderDetailResponse res) {
            super.onNormal(res);
            // Skips every view update when the activity is already finishing by the time the
            // response arrives.
            if (!isFinishing()) {
                OrderDetailBean orderBean = res.getOrder();
                docNum.setText(orderBean.getOrderNo());//单据编号
                StatusConstant.tyOrderInfo(orderBean.getOrderStatus(), orderStatus);
                StatusConstant.zyOrderInfo(orderBean.getOrderStatus(), orderStatus);
                StatusConstant.deliveryInfo(orderBean.getDeliveryStatus(), deliveryStatus);
                sourcename.setText(orderBean.getSource());
                buyDate.setText(Utils.getDateForString2(orderBean.getOrderDate()));
                remark.setText(orderBean.getRemark());
                dateTime.setText(orderBean.getInstallDate());
                MemberItemBean memberBean = res.getMember();
                // Without a member, memberId stays null and the recipient fields stay empty, since
                // both are filled only inside this block.
                if (memberBean != null) {
                    memberId = memberBean.getMemberId();
                    memberName.setText(memberBean.getMemberName());
                    memberPhone.setText(String.format("(%s)", memberBean.getPhone()));
                    Utils.setSexBg(memberBean.getSex(), memberSex);
                    makeMember.setText(res.getSend().getConsignee());
                    makePhone.setText(res.getSend().getPhone());
                    makeAddress.setText(res.getSend().getAddress());
                }
                // list is replaced before setData, so the rows, the selected count and the totals
                // below all come from this response.
                list = res.getOrderItem();
                setData();

                // The goods total counts every item, selected or not.
                goodsTotal.setText("" + list.size());
                double price = 0;
                for (int i = 0; i < list.size(); i++) {
                    CommonGoodsInfoBean cg = list.get(i);
                    // Adds each item's dealPrice string as a double; for example, "12.50" and
                    // "7.50" give 20.0 for MoneyFormat, and a non-numeric price makes parseDouble
                    // throw.
                    price += Double.parseDouble(cg.getDealPrice());
                }
                priceTotal.setText(Utils.MoneyFormat(price));
            }
        }
    }
}
