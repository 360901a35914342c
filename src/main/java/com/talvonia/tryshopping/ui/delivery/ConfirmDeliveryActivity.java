/*
 * Loads one order by id, shows its header, member, address and goods, and lets the user choose
 * per-item quantities to confirm delivery or pickup. initView stores the id and sends
 * ConfirmDeliveryTask, whose onNormal fills the views, records orderType and list, then has
 * setData build one row per item. Row buttons and the quantity dialog go through
 * counterEtChageListener, which keeps upBeenList, the quantities to submit, in step with each
 * row's counter. OnClick_Submit validates the input and sends SubmitTask, which broadcasts and
 * finishes. setData and OnClick_Submit read orderType, so both rely on the detail response having
 * arrived.
 */
package com.talvonia.tryshopping.ui.delivery;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.jonjon.util.AppBridge;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.AddressManageBean;
import com.talvonia.tryshopping.entity.model.CommonGoodsInfoBean;
import com.talvonia.tryshopping.entity.model.CommonTypeBean;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.model.OrderDetailBean;
import com.talvonia.tryshopping.entity.model.delivery.DeliveryGoodsUpBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.delivery.ConfirmDeliveryRequest;
import com.talvonia.tryshopping.entity.request.delivery.ConfirmDeliverySubmitRequest;
import com.talvonia.tryshopping.entity.response.place.ConfirmDeliverySubmitResponse;
import com.talvonia.tryshopping.entity.response.place.OrderDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.DocTypeActivity;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.ui.common.StatusConstant;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DateTimeUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

public class ConfirmDeliveryActivity extends BaseActivity {

    @Bind(R.id.tv_loginName)
    TextView loginName;
    @Bind(R.id.tv_docNum)
    TextView docNum;
    @Bind(R.id.tv_orderStatus)
    TextView orderStatus;
    @Bind(R.id.tv_deliveryStatus)
    TextView deliveryStatus;
    @Bind(R.id.tv_installStatus)
    TextView installStatus;
    @Bind(R.id.tv_sname)//来源
    TextView sourcename;
    @Bind(R.id.tv_buyDate)//日期
    TextView buyDate;
    @Bind(R.id.tv_remark)//描述
    TextView remark;
    /*会员信息栏*/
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
    private String memberId;
    @Bind(R.id.iv_member_detail)
    ImageView ivMemberDetail;
    @Bind(R.id.iv_grade)
    TextView ivGrade;

    @Bind(R.id.ll_orderCount)
    LinearLayout llOrderCount;//商品总计
    @Bind(R.id.tv_identify)
    TextView tvIdentify;//无商品标示
    @Bind(R.id.ll_goodslist)
    LinearLayout goodsList;
    @Bind(R.id.tv_selectCount)
    TextView selectCount;
    @Bind(R.id.tv_goodstotal)
    TextView goodsTotal;
    @Bind(R.id.tv_priceTotal)
    TextView priceTotal;

    @Bind(R.id.tv_deliveryName)
    TextView deliveryName;
    @Bind(R.id.tv_docType)
    TextView tvDocType;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.et_deliveryNo)
    EditText deliveryNo;
    /**
     * Rebuilt on every submit tap from the ids of items whose isSelect is "Y".
     */
    public List<String> goodsItemId;//选中的商品
    @Bind(R.id.tv_deliType)
    TextView tvDeliType;//提货方式
    @Bind(R.id.ll_shsm)
    LinearLayout llShsm;//送货上门
    @Bind(R.id.tv_date)
    TextView tvDate;//到店时间
    @Bind(R.id.tv_thmendian)
    TextView tvThmendian;//提货门店
    @Bind(R.id.ll_xcth)
    LinearLayout llXcth;//上门提货
    @Bind(R.id.tv_change3)
    TextView tvChange3;//提货地址
    @Bind(R.id.tv_yunfei_1)//运费
            TextView expressFee;
    /**
     * Items of the order returned by the detail request. Row positions in goodsList equal indexes
     * here, and selectSingle relies on that.
     */
    public List<CommonGoodsInfoBean> list = new ArrayList<>();
    /**
     * Quantities to submit, keyed by order item id. An entry is added when a row's counter leaves
     * 0. Entries with quantity 0 are pruned after a decrement to 0 and again before submit.
     */
    List<DeliveryGoodsUpBean> upBeenList = new ArrayList<>();
    /**
     * Holds only the most recently created entry; each new one replaces it while the list keeps
     * the earlier objects.
     */
    DeliveryGoodsUpBean upBean = new DeliveryGoodsUpBean();
    /**
     * setData appends every item id on each run, so after a selection toggle rebuilds the rows the
     * same ids appear again.
     */
    public List<String> goodsItemIdUnselsect = new ArrayList<>();//全部id

    /**
     * The order id travels under the "id" extra, which initView reads back.
     */
    public static Intent createIntent(Context context, String orderId) {
        return new Intent(context, ConfirmDeliveryActivity.class)
                .putExtra("id", orderId);
    }

    private String orderId;

    @Override
    protected int getContentView() {
        return R.layout.order_delivery_confirm;
    }

    /**
     * orderId must be read before the task is sent, because the task's getRequest builds the
     * request from it.
     */
    @Override
    protected void initView() {
        super.initView();
        orderId = getIntent().getStringExtra("id");
        loginName.setText(LoginManager.getUserName());
        ivMemberDetail.setVisibility(View.GONE);

        new ConfirmDeliveryTask().send();
    }

    @Bind(R.id.ll_selectDelivery)
    LinearLayout llSelectDelivery;

    /**
     * Request code 1002 equals OUT_STORAGE, so onActivityResult puts the picked entry's content
     * into deliveryName.
     */
    @OnClick(R.id.ll_delivery)
    public void OnClick_Delivery() {
        startActivityForResult(DocTypeActivity.createIntent(activity, "ExpressCompany"), 1002);
    }

    /**
     * Example: with orderType "shsm", an empty logistics name stops here with a prompt. With
     * upBeenList [A:2, B:0], pruning leaves [A:2] and SubmitTask sends it. With [B:0] alone
     * nothing is left, so the empty-goods message shows instead.
     */
    @OnClick(R.id.tv_submit)
    public void OnClick_Submit() {
        goodsItemId = new ArrayList<>();

        for (CommonGoodsInfoBean cb : list) {
            if (cb.getIsSelect().equals("Y")) {
                goodsItemId.add(cb.getId());
            }
        }

        // Only the "shsm" type requires a logistics company name and number. Other types go
        // straight to the quantity check.
        if (orderType.equals("shsm")) {
            if (!StringUtil.isNotEmpty(deliveryName.getText().toString())) {
                ToastUtil.showMessage("请选择物流商");
                return;
            } else if (!StringUtil.isNotEmpty(deliveryNo.getText().toString())) {
                ToastUtil.showMessage("请输入物流单号");
                return;
            }
        }
        // Zero entries can remain when the edit dialog sets a row to 0. They are removed here
        // before checking whether anything is left to send.
        upBeenList = Stream.of(upBeenList)
                .filter(goodsUp -> goodsUp.getQuantity() > 0)
                .collect(Collectors.toList());
        if (CollectionUtil.isNullOrEmpty(upBeenList)) {
            // The empty message names pickup goods for "xcth" and delivery goods for every other
            // type.
            if (orderType.equals("xcth")) {
                ToastUtil.showMessage("提货商品不能为空");
            } else {
                ToastUtil.showMessage("配送商品不能为空");
            }
            return;
        } else {
            new SubmitTask().send();
        }
    }

    /**
     * Only RESULT_OK results are applied. DETAIL and MAKE skip a missing "item" extra, while
     * OUT_STORAGE reads its item's content directly.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case DETAIL:
                    MemberItemBean memberInfo = (MemberItemBean) data.getSerializableExtra("item");
                    if (memberInfo != null) {
                        memberName.setText(memberInfo.getUserName());
                        memberPhone.setText(memberInfo.getPhone());
                        ivGrade.setText(memberInfo.getGradeName());
                        Utils.setSexBg(memberInfo.getSex(), memberSex);
                    }
                    break;
                case MAKE:
                    AddressManageBean bean = (AddressManageBean) data.getSerializableExtra("item");
                    if (bean != null) {
                        makeMember.setText(bean.getName());
                        makePhone.setText(bean.getPhone());
                        // Province, city, region and street are joined without separators.
                        makeAddress.setText(bean.getProvinceName() + bean.getCityName() + bean.getRegionName() + bean.getAddress());
                    }
                    break;
                case OUT_STORAGE:
                    CommonTypeBean dcb = (CommonTypeBean) data.getSerializableExtra("item");
                    deliveryName.setText(dcb.getContent());
                    break;
            }
        }
    }

    /**
     * Request codes for startActivityForResult; onActivityResult routes each result by these
     * values.
     */
    private final int DETAIL = 1000;//member
    private final int MAKE = 1001;//address
    private final int OUT_STORAGE = 1002;

    /**
     * Delivery type of the loaded order: "shsm" selects the shipping layout and the logistics
     * checks, and "xcth" selects the pickup wording. It stays null until the detail response
     * arrives.
     */
    private String orderType;

    /**
     * 配送详情
     */
    public class ConfirmDeliveryTask extends AsyncHttpTask<OrderDetailResponse> {
        /**
         * Shows the loading indicator for the whole request; onFinish dismisses it.
         */
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        /**
         * Skipped when the activity is finishing, so a late response never touches the views of a
         * closing screen.
         */
        @Override
        public void onNormal(OrderDetailResponse res) {
            super.onNormal(res);
            if (!isFinishing()) {
                OrderDetailBean orderBean = res.getOrder();
                docNum.setText(orderBean.getOrderNo());
                deliveryStatus.setVisibility(View.VISIBLE);
                orderStatus.setVisibility(View.VISIBLE);
                // StatusConstant fills the orderStatus view from the pay status and the
                // deliveryStatus view from the order status.
                StatusConstant.tyOrderInfo(orderBean.getPayStatus(), orderStatus);
                StatusConstant.payOrderInfo(orderBean.getOrderStatus(), deliveryStatus);
                // Must be assigned before setData runs below, because each row's
                // delivered-quantity label reads it.
                orderType = orderBean.getDeliveryType();
                expressFee.setText(Utils.MoneyFormat(orderBean.getExpressFee().doubleValue()));
                // Only these two status names switch the button and title to pickup wording;
                // otherwise the layout's text stays.
                if (orderBean.getOrderStatusName().equals("待提货") || orderBean.getOrderStatusName().equals("部分提货")) {
                    tvSubmit.setText("提货确认");
                    tvTitle.setText("提货确认");
                }

                sourcename.setText(orderBean.getSource());
                buyDate.setText(orderBean.getOrderDate());
                remark.setText(orderBean.getRemark());

                tvDocType.setText(orderBean.getDocTypeName());
                // Booking documents get the orange background and all others the primary color.
                if (orderBean.getDocType().equals("Booking")) {//预售
                    tvDocType.setBackgroundColor(getResources().getColor(R.color.product_FF6600));
                } else {
                    tvDocType.setBackgroundColor(getResources().getColor(R.color.primary_color));
                }
                MemberItemBean memberBean = res.getMember();
                // Member and consignee fields are filled only when the response includes a member.
                // The consignee comes from the send section.
                if (memberBean != null) {
                    memberId = memberBean.getMemberId();
                    memberName.setText(memberBean.getMemberName());
                    memberPhone.setText(String.format("%s", memberBean.getPhone()));
                    ivGrade.setText(memberBean.getGradeName());
                    Utils.setSexBg(memberBean.getSex(), memberSex);
                    makeMember.setText(res.getSend().getConsignee());
                    makePhone.setText(res.getSend().getPhone());
                    makeAddress.setText(res.getSend().getAddress());
                }
                tvDeliType.setText(res.getOrder().getDeliveryType().equals("xcth") ? "到店自提" : "快递配送");

                // Any type other than "shsm" shows the pickup block: the take date as yyyy-MM-dd,
                // the store name, and the delivery address, which replaces the consignee address
                // set above.
                if (res.getOrder().getDeliveryType().equals("shsm")) {
                    llXcth.setVisibility(View.GONE);
                    llShsm.setVisibility(View.VISIBLE);
                    llSelectDelivery.setVisibility(View.VISIBLE);
                } else {
                    tvDate.setText(DateTimeUtil.date2String(res.getDelivery().getTakeDate(), "yyyy-MM-dd"));
                    tvThmendian.setText(res.getDelivery().getCompanyName());
                    makeAddress.setText(res.getDelivery().getAddress());

                    llShsm.setVisibility(View.GONE);
                    llXcth.setVisibility(View.VISIBLE);
                    tvChange3.setText("门店地址");
                    llSelectDelivery.setVisibility(View.GONE);
                }

                // An empty item list hides the totals and shows the no-goods marker, and setData
                // then adds no rows.
                list = res.getOrderItem();
                if (!CollectionUtil.isNotEmpty(list)) {
                    llOrderCount.setVisibility(View.GONE);
                    tvIdentify.setVisibility(View.VISIBLE);
                }
                setData();

                //计算商品总计
                double price = 0.00;
                int goodsCount = 0;
                // Totals use the parsed dealPrice string times quantity, while the rows show
                // listPrice. For example, items ("12.50" x2) and ("3" x1) give price 28.0 and
                // count 3.
                for (int i = 0; i < list.size(); i++) {
                    CommonGoodsInfoBean cg = list.get(i);
                    price += Double.parseDouble(cg.getDealPrice()) * cg.getQuantity();
                    goodsCount += cg.getQuantity();
                }
                priceTotal.setText(Utils.MoneyFormat(price));
                goodsTotal.setText(goodsCount + "");
            }
        }

        /**
         * Uses the orderId stored by initView.
         */
        @Override
        protected BaseRequest getRequest() {
            return new ConfirmDeliveryRequest(orderId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


    public class SubmitTask extends AsyncHttpTask<ConfirmDeliverySubmitResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        /**
         * Notifies receivers registered for the delivery-list action, then closes the screen
         * through OkFinish.
         */
        @Override
        public void onNormal(ConfirmDeliverySubmitResponse res) {
            AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.DELIVERYLIST_RECEIVER));
            OkFinish();
        }

        /**
         * Values are read when the request is built. The logistics name, number and remark reflect
         * the screen at send time, and upBeenList is the list OnClick_Submit just pruned.
         */
        @Override
        protected BaseRequest getRequest() {
            return new ConfirmDeliverySubmitRequest(orderId, deliveryName.getText().toString(),
                    deliveryNo.getText().toString(), remark.getText().toString(), upBeenList);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Appends one row per item to goodsList in list order, so callers that rebuild must clear
     * goodsList first, as selectSingle does. Each counter is re-derived from upBeenList, the
     * container height is fixed, and the selected count is refreshed.
     */
    private void setData() {
        for (int i = 0; i < list.size(); i++) {
            CommonGoodsInfoBean cg = list.get(i);
            goodsItemIdUnselsect.add(list.get(i).getId());
            // Inflating with a null root means the row root's layout_ attributes are not applied.
            View view = getLayoutInflater().inflate(R.layout.confirm_delivery_goods_item, null);
            ImageView selectImage = (ImageView) view.findViewById(R.id.iv_select);
            // The tag carries the item's index, so the click handler can find the item in list.
            selectImage.setTag(i);
            selectImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectSingle((Integer) v.getTag());
                }
            });
            // "N" or an empty value shows the row unselected; any other value shows it selected.
            if (cg.getIsSelect().equals("N") || cg.getIsSelect().equals("")) {
                selectImage.setSelected(false);
            } else {
                selectImage.setSelected(true);
            }
            // Rows whose delivery status is "Y" get a disabled selector with the disabled-check
            // image, so they can't be toggled.
            if (StringUtil.isNotEmpty(cg.getDeliveryStatus())) {
                if (cg.getDeliveryStatus().equals("Y")) {
                    selectImage.setEnabled(false);
                    selectImage.setImageResource(R.mipmap.check_dis);
                }
            }
            ImageView headImg = (ImageView) view.findViewById(R.id.iv_img);
            ImageLoaderUtils.loader(cg.getHeadImageFull(), headImg);

            TextView itemName = (TextView) view.findViewById(R.id.tv_name);
            itemName.setText(cg.getItemName());

            TextView spec = (TextView) view.findViewById(R.id.tv_spec);
            spec.setText(cg.getSpecName());

            TextView count = (TextView) view.findViewById(R.id.tv_number);
            count.setText(String.format("%s", cg.getQuantity()));

            TextView price = (TextView) view.findViewById(R.id.tv_price);
            // Gift items show "0.0" instead of their list price.
            if ("Gift".equals(cg.getProductType())) {
                price.setText("0.0");
            } else {
                price.setText(Utils.MoneyFormat(cg.getListPrice()));
            }
            TextView tv_deliveryQuantity = (TextView) view.findViewById(R.id.tv_deliveryQuantity);
            // For "xcth" the label shows the quantity already picked up; for any other type it
            // shows the quantity already delivered.
            if(orderType.equals("xcth")){
                tv_deliveryQuantity.setText(String.format("已提数量 %s",cg.getDeliveryQuantity()));
            }else {
                tv_deliveryQuantity.setText(String.format("已配送数量 %s", cg.getDeliveryQuantity()));
            }
            TextView etCount = (TextView) view.findViewById(R.id.tv_count);
            int i1 = cg.getQuantity() - cg.getDeliveryQuantity();
            // Every row shows the quantity already entered for it, or 0, including rebuilds after a
            // toggle.
            int upNum = 0;
            // If several entries share this id, the last one's quantity is shown.
            for (DeliveryGoodsUpBean up : upBeenList) {
                if (up.getoItemId().equals(cg.getId())) {
                    upNum = up.getQuantity();
                }
            }
            etCount.setText(upNum + "");
            // Tapping the counter opens the edit dialog, starting from its current value.
            etCount.setOnClickListener(v -> {
                counterEtChageListener.getChangeListener(cg, etCount);
            });

            ImageView del = (ImageView) view.findViewById(R.id.iv_del);
            del.setOnClickListener(v -> counterEtChageListener.delOnClickListener(cg, etCount));

            ImageView add = (ImageView) view.findViewById(R.id.iv_add);
            add.setOnClickListener(v -> counterEtChageListener.addOnClickListener(cg, etCount));

            goodsList.addView(view);
        }
        // Height is fixed at 144dp per row; three items give three times dip2px(144) pixels.
        goodsList.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(144) * list.size()));
        selected();
    }

    /**
     * Every method parses the row's counter text as the current quantity. After changing the
     * counter, each calls filterList so matching entries in upBeenList carry the new value.
     */
    private CounterEtChageListener counterEtChageListener = new CounterEtChageListener() {
        @Override
        public void getChangeListener(CommonGoodsInfoBean item, TextView etCount) {
            int etCountNum = Integer.valueOf(etCount.getText().toString());
            Dialog dialogEditgoods = AlertDialogUtil.showEditDeliveryGoodsDialog(activity, item, etCountNum);
            dialogEditgoods.findViewById(R.id.ll_submit).setOnClickListener(v -> {
                EditText tvCount = (EditText) dialogEditgoods.findViewById(R.id.tv_count);
                // Empty input keeps the dialog open and changes nothing.
                if (StringUtil.isNotEmpty(tvCount.getText().toString())) {
                    // etCountNum was captured when the dialog opened, so a new entry is created
                    // only if the row showed 0 then; otherwise filterList updates the existing
                    // entry.
                    if (etCountNum == 0) {
                        upBean = new DeliveryGoodsUpBean();
                        upBean.setoItemId(item.getId());
                        upBean.setQuantity(Integer.valueOf(tvCount.getText().toString()));
                        upBeenList.add(upBean);
                    }
                    etCount.setText(tvCount.getText().toString());
                    filterList(item, etCount);
                    Utils.CloseAndOpenSoftkeyboard(activity);
                    dialogEditgoods.dismiss();
                }
            });
        }

        // The cap is the ordered quantity minus the delivered quantity. With quantity 5 and 2
        // delivered the counter can reach 3, and a tap at 3 only shows the over-limit message.
        @Override
        public void addOnClickListener(CommonGoodsInfoBean item, TextView etCount) {
            int num = Integer.valueOf(etCount.getText().toString());//已选
            int count = item.getQuantity() - item.getDeliveryQuantity();//总-提货

            if (num >= count) {
                ToastUtil.showMessage("超过最大数量");
            } else {
                num++;
                etCount.setText(num + "");
                // Reaching 1 means the row was at 0 with no live entry, so one is created; higher
                // counts only update it through filterList.
                if (num == 1) {
                    upBean = new DeliveryGoodsUpBean();
                    upBean.setoItemId(item.getId());
                    upBean.setQuantity(num);
                    upBeenList.add(upBean);
                }
                filterList(item, etCount);
            }
        }

        // The counter never drops below 0. At 0, filterList sets the entry to 0 and the pruning
        // then removes it, replacing upBeenList with a new list.
        @Override
        public void delOnClickListener(CommonGoodsInfoBean item, TextView etCount) {
            int num = Integer.valueOf(etCount.getText().toString());
            if (num > 0) {
                num--;
                etCount.setText(num + "");
            }
            filterList(item, etCount);
            if (num == 0) {
                upBeenList = Stream.of(upBeenList)
                        .filter(goodsUp -> goodsUp.getQuantity() > 0)
                        .collect(Collectors.toList());
            }
        }
    };

    /**
     * 更新提交列表中该商品的数量
     */
    final void filterList(CommonGoodsInfoBean item, TextView tv) {
        // Writes the counter's value into every entry with a matching item id, so duplicate
        // entries stay equal. If nothing matches, the list is left unchanged.
        int len = upBeenList.size();
        for (int i = 0; i < len; i++) {
            if (upBeenList.get(i).getoItemId().equals(item.getId())) {
                upBeenList.get(i).setQuantity(Integer.valueOf(tv.getText().toString()));
            }
        }
    }

    /**
     * Flips "Y" to "N" and any other value to "Y", then clears and rebuilds all rows so selector
     * states, counters and the selected count match.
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
     * Sums quantities, not rows: two selected items with quantities 2 and 3 show 5.
     */
    public void selected() {
        int selected = 0;
        for (int i = 0; i < list.size(); i++) {
            CommonGoodsInfoBean cgb = list.get(i);
            if (cgb.getIsSelect().equals("Y")) {
                selected += cgb.getQuantity();
            }
        }
        selectCount.setText(String.format("已选商品%s件", selected));
    }


    /**
     * 商品数量监听
     */
    public interface CounterEtChageListener {
        /**
         * Each callback receives the row's item and its counter view, whose text must parse as an
         * int. getChangeListener edits the value through a dialog; the other two step it by one.
         */
        void getChangeListener(CommonGoodsInfoBean item, TextView etCount);

        void addOnClickListener(CommonGoodsInfoBean item, TextView etCount);

        void delOnClickListener(CommonGoodsInfoBean item, TextView etCount);
    }
}
