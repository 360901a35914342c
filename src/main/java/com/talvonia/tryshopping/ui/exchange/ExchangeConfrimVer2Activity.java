/*
 * Confirms a return of goods, either from goods already staged locally or from an existing order
 * named by orderId. In the local case the rows, count and money are read from StockUtil under
 * "exchange". In the order case, ToExchangeTask fetches the order, fills the member, guide and
 * goods, adds the goods to StockUtil and decides which discount switches to show. Each goods row
 * writes its count and refund price into StockUtil under placeType and reads the totals back. The
 * return type, member and guide come from pickers opened for a result. Submitting needs a type and
 * a confirmation, after which ExchangeAddSubmitTask builds the request from StockUtil's data and
 * the screen's fields.
 */
package com.talvonia.tryshopping.ui.exchange;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CommonTypeBean;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.model.exchange.ExchangeSubmitUpbean;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.exchange.ExchangeAddSubmitRequest;
import com.talvonia.tryshopping.entity.request.exchange.ToExchangeRequest;
import com.talvonia.tryshopping.entity.response.exchange.ExchangeAddSubmitResponse;
import com.talvonia.tryshopping.entity.response.exchange.ToExchangeResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.DocTypeActivity;
import com.talvonia.tryshopping.ui.manage.common.CommonMemberListActivity;
import com.talvonia.tryshopping.ui.stock.StockUtil;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.InputMethodUtil;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.talvonia.tryshopping.widgets.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The generated ViewBinder assigns the Bind fields directly, so they must stay non-private and
 * keep these view types.
 */
public class ExchangeConfrimVer2Activity extends BaseActivity {
    @Bind(R.id.tv_userName)
    TextView gName;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_moneyCount)
    TextView tvMoneyCount;
    @Bind(R.id.ll_notMember)
    LinearLayout llNotMember;
    @Bind(R.id.tv_name)
    TextView memberName;
    @Bind(R.id.tv_phone)
    TextView memberPhone;
    @Bind(R.id.iv_sex)
    ImageView memberSex;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.iv_grade)
    TextView ivGrade;
    @Bind(R.id.ll_memberInfo)
    LinearLayout llMemberInfo;
    @Bind(R.id.ll_saleMember)
    LinearLayout llSaleMember;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    @Bind(R.id.ll_selectUser)
    LinearLayout llSelectUser;
    @Bind(R.id.ll_returnDiscount)
    LinearLayout ll_returnDiscount;
    @Bind(R.id.ll_use)
    LinearLayout ll_use;
    @Bind(R.id.ll_give)
    LinearLayout ll_give;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.st_give)
    Switch stGive;
    @Bind(R.id.st_use)
    Switch stUse;
    /**
     * These are the request codes for the three pickers; onActivityResult switches on them to tell
     * which picker replied.
     */
    private final static int DOCTYPE = 1000;
    private final static int MEMBER_LIST = 1001;
    private final static int SELECT_GUIDE = 1002;
    /**
     * A non-empty orderId turns on order mode: goods come from the server, the member cannot be
     * changed, rows get count controls, and the request carries the order fields.
     */
    private String orderId;
    /**
     * typeCode is set only by the type picker, and submission is refused while it is empty.
     */
    private String typeCode;
    private String staffId;
    private String memberId;
    /**
     * isBuyBack and isGiveBack hold 1 or 0, following stUse and stGive. They are sent only in the
     * order-based request. isBuyBack starts at 0 and isGiveBack at 1.
     */
    private int isBuyBack;
    private int isGiveBack;
    private MemberItemBean member;
    /**
     * itemList is rebuilt each time a submit request is built.
     */
    private List<ExchangeSubmitUpbean> itemList;
    private GoodsBean currentGoods;
    /**
     * placeType is the key under which StockUtil keeps this screen's goods, counts and refund
     * prices. initView changes it to "orderExchange" in order mode before any row exists, and the
     * row listeners read the field only when they run.
     */
    String placeType = "exchange";

    /**
     * 带会员信息的退货
     */
    public static Intent createIntent(Context context, MemberItemBean member) {
        // The member travels as a Serializable extra under "member", and initView reads it back.
        // No orderId is set, so the screen works on the goods staged under "exchange".
        Bundle bundle = new Bundle();
        bundle.putSerializable("member", member);

        return new Intent(context, ExchangeConfrimVer2Activity.class).putExtras(bundle);
    }

    /**
     * 基于订单的退货
     */
    public static Intent createIntent(Context context, String orderId) {
        // The id is stored as a Serializable, but because the object is a String, initView can
        // read it back with getStringExtra.
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderId", orderId);

        return new Intent(context, ExchangeConfrimVer2Activity.class).putExtras(bundle);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_exchange_confrim_ver2;
    }

    @Override
    protected void initView() {

        // In order mode this extra is absent; the member then comes from ToExchangeTask.
        member = (MemberItemBean) getIntent().getSerializableExtra("member");

        if(member!=null){
            setMenberInfo(member);
        }

        orderId = getIntent().getStringExtra("orderId");

        // In order mode the rows are built only after the server replies. The local branch fills
        // the rows, count and money at once.
        if (StringUtil.isNotEmpty(orderId)) {
            placeType = "orderExchange";
            new ToExchangeTask().send();
        } else {
            addGoodsInfo(StockUtil.getDisplayList("exchange"));
            tvNumber.setText(String.valueOf(StockUtil.getDisplayTotal("exchange")));
            tvMoneyCount.setText(Utils.MoneyFormat(StockUtil.getExchangePrice("exchange")));
        }

        // The guide name defaults to the logged-in user. staffId stays null until a guide is
        // picked or an order supplies one.
        gName.setText(LoginManager.getUserName());

        //一进来默认是开启状态
        stGive.setChecked(true);
        // isGiveBack is set by hand because setChecked(true) runs before the stGive listener is
        // attached, so no callback fires for that first change.
        isGiveBack = 1;
        stUse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Calling setChecked with the state the switch already has does not fire the
                // listener again, so this does not loop. The effect is that isBuyBack becomes 1 or
                // 0.
                if (isChecked) {
                    stUse.setChecked(true);
                    isBuyBack = 1;
                } else {
                    stUse.setChecked(false);
                    isBuyBack = 0;
                }
            }
        });

        stGive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    stGive.setChecked(true);
                    isGiveBack = 1;
                } else {
                    stGive.setChecked(false);
                    isGiveBack = 0;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the StockUtil data kept under "orderExchange" is cleared here.
        StockUtil.clearDisplay("orderExchange");
    }

    @OnClick({
            R.id.ll_type,
            R.id.ll_selectMember,
            R.id.ll_notMember,
            R.id.ll_selectUser
    })
    public void onClick(View v) {
        // Each case opens a picker for a result. The reply reaches onActivityResult under the
        // matching request code.
        switch (v.getId()) {

            //退货类型
            case R.id.ll_type:
                startActivityForResult(DocTypeActivity.createIntent(activity, "RGType"), DOCTYPE);
                break;
            //选择会员
            case R.id.ll_selectMember:
                // In order mode the member comes from the order, so the click only shows a toast.
                if (StringUtil.isNotEmpty(orderId)) {
                    ToastUtil.showMessage("基于订单的退货，会员信息不可修改");
                } else {
                    startActivityForResult(CommonMemberListActivity.createIntent(activity), MEMBER_LIST);
                }

                break;
            //非会员销售
            case R.id.ll_notMember:
                // This opens the same member list as ll_selectMember, but without the order-mode
                // check.
                startActivityForResult(CommonMemberListActivity.createIntent(activity), MEMBER_LIST);
                break;
            case R.id.ll_selectUser:
                //选择导购
                startActivityForResult(SelectGuideActivity.createIntent(activity), SELECT_GUIDE);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker leaves all state unchanged. data is read without a null check, so
        // every picker must return it along with RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //退货类型
                case DOCTYPE:
                    // The type picker returns a CommonTypeBean under "item". Its code goes into
                    // the request, and its content is shown.
                    CommonTypeBean dcb = (CommonTypeBean) data.getSerializableExtra("item");
                    typeCode = dcb.getCode();
                    tvType.setText(dcb.getContent());
                    break;
                //  会员列表
                case MEMBER_LIST:
                    MemberItemBean mem = (MemberItemBean) data.getSerializableExtra("item");
                    setMenberInfo(mem);
                    break;
                case SELECT_GUIDE:
                    // The guide picker returns plain strings "id" and "name". The id replaces any
                    // staffId taken from the order.
                    staffId = data.getStringExtra("id");
                    gName.setText(data.getStringExtra("name"));
                    break;
            }
        }
    }

    //设置会员信息
    private void setMenberInfo(MemberItemBean mem) {
        // Shows the member panel instead of the non-member row. It then fills a new MemberItemBean
        // held in member, using consigneeAddr as the address. The shown name falls back to
        // memberName.
        llNotMember.setVisibility(View.GONE);
        llMemberInfo.setVisibility(View.VISIBLE);

        member = new MemberItemBean();
        member.setMemberId(mem.getMemberId());
        member.setUserName(mem.getUserName());
        member.setGradeName(mem.getGradeName());
        member.setAddress(mem.getConsigneeAddr());
        member.setPhone(mem.getPhone());
        //userName为空时显示memberName
        memberName.setText(StringUtil.isNotEmpty(mem.getUserName()) ? mem
                .getUserName() : mem.getMemberName());
        memberPhone.setText(mem.getPhone());
        ivGrade.setText(mem.getGradeName());
        Utils.setSexBg(mem.getSex(), memberSex);

        // memberId is the value the submit request sends. It can be empty for an order that has no
        // member.
        memberId = member.getMemberId();

        // An order whose member has no id is shown as a non-member sale: both member rows are
        // hidden and llSaleMember is shown. Without an orderId this never applies.
        if (!StringUtil.isNotEmpty(mem.getMemberId()) && StringUtil.isNotEmpty(orderId)) {
            llNotMember.setVisibility(View.GONE);
            llMemberInfo.setVisibility(View.GONE);
            llSaleMember.setVisibility(View.VISIBLE);
        }
    }

    //加载商品列表
    private void addGoodsInfo(List<GoodsBean> pagingItems) {

        // Inflates one row per goods item and appends it after any rows already in llContent. Each
        // row's listeners capture that row's views and item.
        for (final GoodsBean item : pagingItems) {
            //动态加载商品项
            LinearLayout goodsItemLayout = (LinearLayout) LayoutInflater.from(activity).inflate(
                    R.layout.exchange_confrim_goodsinfo_item, null);
            RoundImageView iv_headImg = (RoundImageView) goodsItemLayout.findViewById(R.id.iv_img);
            final TextView tv_name = (TextView) goodsItemLayout.findViewById(R.id.tv_name);
            final TextView tv_spec = (TextView) goodsItemLayout.findViewById(R.id.tv_spec);
            final TextView tv_price = (TextView) goodsItemLayout.findViewById(R.id.tv_price);
            final TextView tv_quantity = (TextView) goodsItemLayout.findViewById(R.id.tv_quantity);
            final TextView tv_refoundQuantity = (TextView) goodsItemLayout.findViewById(R.id.tv_refoundQuantity);
            final EditText et_price = (EditText) goodsItemLayout.findViewById(R.id.et_price);
            LinearLayout ll_refoundQuantity = (LinearLayout) goodsItemLayout.findViewById(R.id.ll_refoundQuantity);
            LinearLayout ll_add_and_del = (LinearLayout) goodsItemLayout.findViewById(R.id.ll_add_and_del);
            final TextView tv_count = (TextView) goodsItemLayout.findViewById(R.id.tv_count);
            ImageView iv_add = (ImageView) goodsItemLayout.findViewById(R.id.iv_add);
            ImageView iv_del = (ImageView) goodsItemLayout.findViewById(R.id.iv_del);

            // Only order rows get count controls. Their count starts from the text tv_count has in
            // the row layout and is capped at the item's returnable quantity.
            if (StringUtil.isNotEmpty(orderId)) {
                ll_refoundQuantity.setVisibility(View.VISIBLE);
                ll_add_and_del.setVisibility(View.VISIBLE);
                tv_refoundQuantity.setText("" + item.getRefundQuantity());
                // Records the row's starting count, parsed from tv_count's layout text, in
                // StockUtil before any click.
                StockUtil.setCurrentTotal("exchange", item, Integer.valueOf(tv_count.getText().toString()));

                // Example: with a returnable quantity of 3, a click at count 3 only shows a toast,
                // while a click at count 2 raises it to 3.
                iv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //不能超过可退数量
                        if (Integer.valueOf(tv_count.getText().toString()) >= item.getReturnableQuantity()) {
                            ToastUtil.showMessage("超过最大数量");
                        } else {
                            //先加1
                            int quantity = Integer.valueOf(tv_count.getText().toString()) + 1;
                            // The count is stored in StockUtil before the totals are read back, so
                            // the money and number shown include this click.
                            tv_count.setText(quantity + "");
                            //再设置
                            StockUtil.setCurrentTotal(placeType, item, quantity);
                            //最后计算价格
                            tvMoneyCount.setText(Utils.MoneyFormat(StockUtil.getExchangePrice(placeType)));
                            tvNumber.setText(String.valueOf(StockUtil.getDisplayTotal(placeType)));
                        }
                    }
                });

                // The count stops at zero and never goes negative. A row at zero stays on screen
                // but is filtered out on submit.
                iv_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //大于0
                        if (Integer.valueOf(tv_count.getText().toString()) > 0) {
                            int quantity = Integer.valueOf(tv_count.getText().toString()) - 1;
                            tv_count.setText(quantity + "");
                            StockUtil.setCurrentTotal(placeType, item, quantity);
                            tvMoneyCount.setText(Utils.MoneyFormat(StockUtil.getExchangePrice(placeType)));
                            tvNumber.setText(String.valueOf(StockUtil.getDisplayTotal(placeType)));
                        }
                    }
                });

                tv_count.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The number is held in an array because the nested anonymous listener can
                        // only capture effectively final locals.
                        final int[] goodsNum = {0};
                        //弹出dialog（数字选择框）
                        final Dialog dialogEditgoods = AlertDialogUtil.showEditGoodsNum(activity,
                                Integer.valueOf(tv_count.getText().toString()));

                        dialogEditgoods.findViewById(R.id.ll_submit).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //数量（EditText）
                                final EditText tvCount = (EditText) dialogEditgoods.findViewById(R.id.tv_count);
                                // An empty entry leaves the dialog open and changes nothing.
                                if (StringUtil.isNotEmpty(tvCount.getText().toString())) {

                                    dialogEditgoods.dismiss();

                                    InputMethodUtil.hideSoftInputFromWindow(tvRemark);

                                    // Integer.valueOf throws on text that is not a whole int. Only
                                    // the upper limit is checked: entering 5 with a returnable
                                    // quantity of 4 shows a toast and keeps the old count, and the
                                    // dialog is already closed.
                                    goodsNum[0] = Integer.valueOf(tvCount.getText().toString());
                                    //大于可退数量
                                    if (goodsNum[0] > item.getReturnableQuantity()) {
                                        ToastUtil.showMessage("超过最大数量");
                                    } else {
                                        //更新数量
                                        tv_count.setText(goodsNum[0] + "");
                                        StockUtil.setCurrentTotal(placeType, item, Integer.valueOf(tv_count.getText().toString()));
                                        //最后计算总金额
                                        tvMoneyCount.setText(Utils.MoneyFormat(StockUtil.getExchangePrice(placeType)));
                                        tvNumber.setText(String.valueOf(StockUtil.getDisplayTotal(placeType)));
                                    }
                                }
                            }
                        });
                    }
                });
            } else {
                ll_refoundQuantity.setVisibility(View.GONE);
                ll_add_and_del.setVisibility(View.GONE);
            }

            // Rows without a full image URL keep the layout's default image.
            if (StringUtil.isNotEmpty(item.getImageUrlFull())) {
                ImageLoaderUtils.loader(item.getImageUrlFull(), iv_headImg);
            }

            // Example: item name Tee with SKU barcode 123 is shown as "Tee [123]".
            tv_name.setText(item.getItemName() + String.format(" [%s]", item.getSkuBarcode()));
            tv_spec.setText(item.getSpecName());
            tv_price.setText(Utils.MoneyFormat(item.getCurrentPrice()));
            et_price.setText("" + item.getCurrentPrice());

            // Order rows show the ordered quantity; local rows show the count staged in StockUtil.
            if (StringUtil.isNotEmpty(orderId)) {
                tv_quantity.setText("" + item.getQuantity());
            } else {
                tv_quantity.setText("" + item.getCurrentTotal());
            }

            // Seeds the row's refund price in StockUtil with the current price, parsed back from
            // the text just set, so the totals include the row before any edit.
            StockUtil.setRefundMoney(placeType, item, Double.valueOf(et_price.getText().toString()));

            //editText监听器，前后数据一致性保持
            et_price.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                // An empty or unparsable entry counts as a refund price of 0. For example, "12."
                // parses to 12.0, but "1.2.3" gives 0. The price is stored before the total is
                // refreshed.
                @Override
                public void afterTextChanged(Editable s) {
                    double refoundPrice;

                    if (StringUtil.isNotEmpty(et_price.getText().toString())) {
                        try {
                            refoundPrice = Double.valueOf(et_price.getText().toString());
                        } catch (NumberFormatException e) {
                            refoundPrice = 0;
                        }
                    } else {
                        refoundPrice = 0;
                    }

                    StockUtil.setRefundMoney(placeType, item, refoundPrice);

                    // For an order row whose count is "0", the shown total is left as it is. In
                    // every other case the total is recomputed from StockUtil.
                    if (StringUtil.isNotEmpty(orderId) && "0".equals(tv_count.getText().toString())) {
                        ;
                    } else {
                        tvMoneyCount.setText(Utils.MoneyFormat(StockUtil.getExchangePrice(placeType)));
                    }
                }
            });

            llContent.addView(goodsItemLayout);
        }
    }

    //提交按钮
    @OnClick({
            R.id.tv_submit
    })
    public void OnClck_sub() {
        // Submission needs a chosen type. The confirm dialog sends the request and then dismisses
        // itself.
        if (!StringUtil.isNotEmpty(typeCode)) {
            ToastUtil.showMessage("请选择类型");

        } else {

            AlertDialogUtil.show(activity, "是否确认退货？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    new ExchangeAddSubmitTask().send();
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Maps one order line into a new GoodsBean held in currentGoods, which the caller adds to
     * StockUtil right after. The deal price becomes the current price, the order quantity becomes
     * the current inventory, headImageFull becomes the image URL, and the count starts at 0.
     */
    private void setGoodsBean(GoodsBean item) {
        currentGoods = new GoodsBean();
        currentGoods.setItemId(item.getItemId());
        currentGoods.setId(item.getId());
        currentGoods.setItemCode(item.getItemCode());
        currentGoods.setItemName(item.getItemName());
        currentGoods.setSpecId(item.getSpecId());
        currentGoods.setCurrentGName(item.getItemName());
        currentGoods.setSkuBarcode(item.getSkuBarcode());
        currentGoods.setImageUrlFull(item.getHeadImageFull());
        currentGoods.setSpecName(item.getSpecName());
        currentGoods.setSpecType(item.getSpecType());
        currentGoods.setCurrentIvn(item.getQuantity());
        currentGoods.setCurrentPrice(item.getDealPrice());
        currentGoods.setMaxPrice(item.getMaxPrice());
        currentGoods.setMinPrice(item.getMinPrice());
        currentGoods.setRefundQuantity(item.getRefundQuantity());
        currentGoods.setQuantity(item.getQuantity());
        currentGoods.setCurrentTotal(0);
        currentGoods.setReturnableQuantity(item.getReturnableQuantity());
    }

    //提交数据
    class ExchangeAddSubmitTask extends AsyncHttpTask<ExchangeAddSubmitResponse> {

        /**
         * The task shows loading from onStart to onFinish. On success, unless the activity is
         * already finishing, it clears the "orderExchange" data and calls OkFinish.
         */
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
        public void onNormal(ExchangeAddSubmitResponse res) {
            if (!isFinishing()) {
                StockUtil.clearDisplay("orderExchange");
                OkFinish();
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // The new itemList is passed to StockUtil.getUpExchangeBean together with placeType.
            // The list that call returns is what the request sends.
            itemList = new ArrayList<>();
            List<ExchangeSubmitUpbean> exchangeSubmitUpbean = StockUtil.getUpExchangeBean(placeType, itemList);
            // In order mode, lines with quantity 0 are dropped, and orderId, isBuyBack and
            // isGiveBack are added to the request. For example, counts 2, 0 and 1 send two lines.
            if (StringUtil.isNotEmpty(orderId)) {
                exchangeSubmitUpbean = Stream.of(exchangeSubmitUpbean).filter(new Predicate<ExchangeSubmitUpbean>() {
                    @Override
                    public boolean test(ExchangeSubmitUpbean upBean) {
                        //只提交数量大于0的商品
                        return upBean.getQuantity() > 0;
                    }
                }).collect(Collectors.toList());

                return new ExchangeAddSubmitRequest(memberId, typeCode, tvRemark.getText().toString(), exchangeSubmitUpbean, staffId, orderId, isBuyBack, isGiveBack);
            }

            // Without an order, the lines go unfiltered and the switch flags are not sent.
            return new ExchangeAddSubmitRequest(memberId, typeCode, tvRemark.getText().toString(), exchangeSubmitUpbean, staffId);
        }
    }

    /**
     * Loads the order named by orderId and fills the screen from it; initView starts it in order
     * mode only.
     */
    private class ToExchangeTask extends AsyncHttpTask<ToExchangeResponse> {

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
        public void onNormal(ToExchangeResponse res) {
            // The member is applied first, then the goods. The goods must be added to StockUtil
            // under placeType before addGoodsInfo reads the display list back.
            if (!isFinishing()) {
                //会员信息
                setMenberInfo(res.getMember());

                //商品信息
                for (int i = 0; i < res.getOrderItem().size(); i++) {
                    setGoodsBean(res.getOrderItem().get(i));
                    StockUtil.addDisplay(placeType, currentGoods);
                }

                //导购信息
                staffId = res.getGuideInfo().getStaffId();
                // The order's guide becomes the default staffId, which a later guide pick can
                // replace.
                gName.setText(res.getGuideInfo().getStaffName());

                //商品列表展示
                StockUtil.getDisplayList(placeType);
                addGoodsInfo(StockUtil.getDisplayList(placeType));

                //买礼折处理
                if ((res.getOrder().getGiveCount() != 0) && (res.getOrder().getUseCount() != 0)) {
                    // This branch is reached only when both give and use counts are non-zero. For
                    // example, give 1 and use 0 keeps the row visible with only the use switch
                    // shown.
                    ll_returnDiscount.setVisibility(View.GONE);
                } else {
                    ll_returnDiscount.setVisibility(View.VISIBLE);
                }

                //赠送处理
                if (res.getOrder().getGiveCount() != 0) {
                    // A non-zero count hides its own switch row. A hidden switch keeps its flag,
                    // so isGiveBack stays 1 unless the user changed it.
                    ll_give.setVisibility(View.GONE);
                } else {
                    ll_give.setVisibility(View.VISIBLE);
                }

                // 使用处理
                if (res.getOrder().getUseCount() != 0) {
                    ll_use.setVisibility(View.GONE);
                } else {
                    ll_use.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new ToExchangeRequest(orderId);
        }
    }


}
