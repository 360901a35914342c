/*
 * Shows a member's shopping cart as a list with totals, and lets the user change quantities,
 * delete rows, clear the cart, open promotion screens and go to checkout. Each change is a server
 * request. ShopCartMergeTask and ShopCartGiftMergeTask set a quantity and then reload through
 * RefresShopCartIndexTask, while ShopCartDelItemTask reloads through ShopCartIndexTask. Both index
 * tasks put the returned rows into the list and write the totals into the bound text views;
 * ShopCartIndexTask also rebuilds the more popup and minDiscount. memberId is shared by all
 * requests and is re-read from the stored member on create and on every resume, and each resume
 * also starts a full reload.
 */
package com.talvonia.tryshopping.ui.shopcart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.model.shopcart.PromotisonPlanInshopItemBean;
import com.talvonia.tryshopping.entity.model.shopcart.ShopCartItemBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.place.ShopCartDelItemRequest;
import com.talvonia.tryshopping.entity.request.place.ShopCartIndexRequest;
import com.talvonia.tryshopping.entity.request.place.ShopCartMergeRequest;
import com.talvonia.tryshopping.entity.request.shopcart.ShopCartGiftMergeRequest;
import com.talvonia.tryshopping.entity.response.place.ShopCartDelResponse;
import com.talvonia.tryshopping.entity.response.place.ShopCartIndexResponse;
import com.talvonia.tryshopping.entity.response.place.ShopCartMergeResponse;
import com.talvonia.tryshopping.entity.response.shopcart.ShopCartGiftMergeResponse;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.place.NewConfirmOrderActivity;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 *
 */
public class ShopCartFragment extends ItemListFragment<ShopCartItemBean, ListView> {
    /**
     * This is the member id sent with cart requests. A member stored in preferences overrides the
     * one passed in the arguments.
     */
    private String memberId;
    private GestureDetector gestureDetector;
    private String isDisplayStock;
    private String visualStock;
    private MemberItemBean member;
    private String entrance;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_totalRealMoney)
    TextView tvTotalRealMoney;
    @Bind(R.id.tv_totalPromotionMoney)
    TextView tvTotalPromotionMoney;
    @Bind(R.id.iv_more)
    ImageView more;
    private PopupWindow pop;
    /**
     * These are request codes for the activities started from this screen. onActivityResult acts
     * only on NEWORDER and TURNGIFT.
     */
    private final int EDITPREFERENTIA_CODE = 1000;// 编辑多优托结果码
    private final int REBUYGIFTPACKAGE_CODE = 1001;// 重选赠礼及套餐结果码
    private final int NEWORDER = 1002;// 确认订单
    private final int TURNGIFT = 1003;// 转赠礼
    private final int COMBI = 1004;// 重选优惠组合
    private final int TURNDISCOUNT = 1005;// 转折扣商品
    final int RIGHT = 0;
    final int LEFT = 1;

    private int isShow;//商品转赠礼的功能开关
    private String isFavourable;//购物车的单品商品是否显示转赠礼
    /**
     * Only ShopCartIndexTask sets this value, from the response's trunDiscount. It is passed to
     * DiscountIndexActivity.
     */
    private double minDiscount;
    private String judge;//转折扣是否参与优惠方案标识

    /**
     * The member and id go into the arguments Bundle, so a fragment recreated by the system still
     * has them for onCreate.
     */
    public static ShopCartFragment newInstance(MemberItemBean member, String memberId) {
        Bundle args = new Bundle();
        args.putSerializable("member", member);
        args.putString("memberId", memberId);
        ShopCartFragment fragment = new ShopCartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument id is only a fallback. When a member object is stored in preferences, its
        // id replaces this one.
        memberId = getArguments().getString("memberId");
        if (PreferenceUtil.getObject("member") != null) {
            MemberItemBean member = (MemberItemBean) PreferenceUtil.getObject("member");
            memberId = member.getMemberId();
        }
        member = (MemberItemBean) getArguments().getSerializable("member");
        // A non-null entrance extra on the host activity's intent makes checkout return to the
        // caller instead of opening the confirm screen.
        entrance = getActivity().getIntent().getStringExtra("entrance");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored member is read again on every resume, so the reload below uses a member saved
        // while this screen was hidden.
        if (PreferenceUtil.getObject("member") != null) {
            MemberItemBean member = (MemberItemBean) PreferenceUtil.getObject("member");
            memberId = member.getMemberId();
        }
        // A full reload on every resume also covers returns from the promotion screens whose
        // results onActivityResult does not handle. Android calls onActivityResult before
        // onResume.
        new ShopCartIndexTask().send();
    }


    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // Sets 10dp of horizontal padding and a 48dp bottom inset, converted to pixels by
        // DisplayUtil.dip2px.
        int padding = DisplayUtil.dip2px(10);
        absListView.setPadding(padding, 0, padding, DisplayUtil.dip2px(48));
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_shop_cart;
    }

    @Override
    protected SingleTypeAdapter<ShopCartItemBean> createAdapter(List<ShopCartItemBean> items) {
        // Rows reach the adapter later through setData in the index tasks. The adapter gets
        // memberId as it stands now, plus the shared listener below for every row action.
        return new ShopCartAdapter(activity, memberId, counterEtChageListener);
    }

    @OnClick({R.id.iv_more, R.id.iv_clear, R.id.tv_submit, R.id.iv_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return://            返回按钮
                getActivity().finish();
                break;
            case R.id.tv_submit://            结算按钮
                // tvCount holds the total quantity written by the last index response. A total of
                // zero blocks checkout.
                if (Integer.parseInt(tvCount.getText().toString()) == 0) {
                    ToastUtil.showMessage("还没有选中商品");
                    return;
                }
                // With no entrance extra, the confirm-order screen opens and its OK result is
                // handled under NEWORDER. Otherwise the host activity returns OK straight to its
                // caller.
                if (entrance == null) {
                    startActivityForResult(NewConfirmOrderActivity.createIntent_shopcart(activity, memberId, member), NEWORDER);
                } else {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
                break;
            case R.id.iv_more:
                // pop stays null until the first ShopCartIndexTask response builds it, so earlier
                // taps do nothing. The offsets move the popup 100 px left and 5 px down from the
                // icon's lower-left corner.
                if (pop != null) {
                    pop.showAsDropDown(more,
                            -100, 5);
                }
                break;

            case R.id.iv_clear:// 清空
                // Clearing sends Y with no id list. A successful delete triggers a full reload.
                AlertDialogUtil.show(activity, "确认清除吗？", (dialog, which) -> new ShopCartDelItemTask("Y", null).send());
                break;
        }
    }


    /**
     * Holds the ids for ShopCartDelItemTask. A gift delete replaces it with a new list on each
     * call.
     */
    List<String> shopcartId = new ArrayList<>();

    /**
     * Builds the more menu from flags in the index response. An entry becomes visible only when
     * its flag is exactly Y; otherwise it keeps its layout visibility. Each full reload calls
     * this, so the popup is rebuilt to match the latest flags.
     */
    private void initPop(String isTrunGift, String isTrunDiscount) {
        View view = LayoutInflater.from(activity).inflate(R.layout.order_detail_pop, null);
        View hide = view.findViewById(R.id.hide);
        // The lambda reads the pop field, which is assigned further down before the popup can be
        // shown.
        hide.setOnClickListener(v -> pop.dismiss());
        TextView tv_turngift = (TextView) view.findViewById(R.id.tv_turngift);

        if ("Y".equals(isTrunGift)) {
            tv_turngift.setVisibility(View.VISIBLE);
        }
        Utils.setEnable(true, tv_turngift);
        // 转赠礼
        tv_turngift.setOnClickListener(v -> {
            pop.dismiss();
            // A successful return comes back under TURNGIFT, which reloads the cart.
            startActivityForResult(TrunGiftIndexActivity.createIntent(activity), TURNGIFT);
        });
        TextView tv_turnDiscount = (TextView) view.findViewById(R.id.tv_turnDiscount);
        if ("Y".equals(isTrunDiscount)) {
            tv_turnDiscount.setVisibility(View.VISIBLE);
        }
        Utils.setEnable(true, tv_turngift);

        // 转折扣
        tv_turnDiscount.setOnClickListener(v -> {
            pop.dismiss();
            // Passes the minDiscount and judge saved from earlier index responses.
            // onActivityResult does not handle TURNDISCOUNT, so the reload after it comes from
            // onResume.
            startActivityForResult(DiscountIndexActivity.createIntent(activity, minDiscount, judge), TURNDISCOUNT);
        });

        pop = new PopupWindow();
        // -2 is WRAP_CONTENT for both width and height. A background drawable together with
        // outside-touchable lets a touch outside the popup dismiss it. Focusable lets the popup
        // take key events such as back.
        pop = new PopupWindow(view, -2, -2, false);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
    }

    /**
     * One listener serves every row of ShopCartAdapter. Each quantity change checks plan type P003
     * first and then the product type. Suit rows send isSuit Y, Discount rows add pType discount,
     * and Gift rows go through ShopCartGiftMergeTask keyed by the row id instead of the item and
     * spec ids.
     */
    private ShopCartAdapter.CounterEtChageListener counterEtChageListener = new ShopCartAdapter.CounterEtChageListener() {

        @Override
        public void getChangeListener(ShopCartItemBean item) {
            // A one-element array lets the click lambda write the count, because a captured local
            // variable must be effectively final.
            final int[] goodsNum = {0};
            Dialog dialogEditgoods = AlertDialogUtil.showEditGoodsNum(activity, item);
            dialogEditgoods.findViewById(R.id.ll_submit).setOnClickListener(v ->
            {
                EditText tvCount = (EditText) dialogEditgoods.findViewById(R.id.tv_count);
                // An empty entry leaves the dialog open and sends nothing.
                if (StringUtil.isNotEmpty(tvCount.getText().toString())) {
                    dialogEditgoods.dismiss();
                    // 购物车更新
                    goodsNum[0] = Integer.valueOf(tvCount.getText().toString());
                    if (goodsNum[0] > item.getInvQty()) {
                        ToastUtil.showMessage("当前商品库存不足");
                    }
                    // 临时套餐
                    if (item.getPlanType().equals("P003")) {
                        new ShopCartMergeTask(item.getItemId(),
                                item.getSpecId(),
                                goodsNum[0], "N",
                                item.getPlanId(), null).send();
                        // 普通套餐
                    } else if (item.getProductType().equalsIgnoreCase("Suit")) {
                        new ShopCartMergeTask(item.getItemId(), item.getSpecId(),
                                goodsNum[0], "Y", item.getPlanId(), null).send();
                    }

                    // 普通折扣商品
                    else if (item.getProductType().equalsIgnoreCase("Discount")) {
                        new ShopCartMergeTask(item.getItemId(), item.getSpecId(),
                                goodsNum[0], "N", item.getPlanId(), "discount").send();
                        // 普通赠礼商品
                    } else if (item.getProductType().equals("Gift")) {
                        new ShopCartGiftMergeTask(item.getId(), goodsNum[0]).send();
                        // 其他商品
                    } else {
                        new ShopCartMergeTask(item.getItemId(), item.getSpecId(),
                                goodsNum[0], "N", item.getPlanId(), null).send();
                    }
                }
            });
        }

        // 加购
        public void addOnClickListener(ShopCartItemBean goodsBean) {
            // For example, a quantity of 3 with stock of 3 gives 4 > 3, and the stock message is
            // shown.
            if (goodsBean.getQuantity() + 1 > goodsBean.getInvQty()) {
                ToastUtil.showMessage("当前商品库存不足");
            }
            // 临时套餐
            if (goodsBean.getPlanType().equals("P003")) {
                new ShopCartMergeTask(goodsBean.getItemId(), goodsBean
                        .getSpecId(), goodsBean.getQuantity() + 1, "N",
                        goodsBean.getPlanId(), null).send();
                // 普通套餐
            } else if (goodsBean.getProductType().equalsIgnoreCase("Suit")) {
                // Suit rows count in suits, so a suitQty of 2 is sent as 3 with isSuit Y. Other
                // rows use quantity.
                new ShopCartMergeTask(goodsBean.getItemId(), goodsBean.getSpecId(), goodsBean.getSuitQty() + 1, "Y",

                        goodsBean.getPlanId(), null).send();
            } else if (goodsBean.getProductType().equalsIgnoreCase("Gift")) {
                new ShopCartGiftMergeTask(goodsBean
                        .getId(), goodsBean.getQuantity() + 1).send();
            } else if (goodsBean.getProductType().equalsIgnoreCase("Discount")) {
                new ShopCartMergeTask(goodsBean.getItemId(), goodsBean.getSpecId(), goodsBean.getQuantity() + 1, "N",
                        goodsBean.getPlanId(), "discount").send();
            } else {
                new ShopCartMergeTask(goodsBean.getItemId(), goodsBean.getSpecId(), goodsBean.getQuantity() + 1, "N",
                        goodsBean.getPlanId(), null).send();
            }
        }

        // 减
        public void delOnClickListener(ShopCartItemBean goodsBean) {
            // 临时套
            if (goodsBean.getPlanType().equals("P003")) {
                // Subtracting works from the current count, so a quantity of 1 is sent as 0.
                new ShopCartMergeTask(goodsBean
                        .getItemId(), goodsBean.getSpecId(),
                        goodsBean.getQuantity() - 1, "N",
                        goodsBean.getPlanId(), null).send();
                // 普通套餐
            } else if (goodsBean.getProductType().equalsIgnoreCase("Suit")) {
                new ShopCartMergeTask(goodsBean
                        .getItemId(), goodsBean.getSpecId(),
                        goodsBean.getSuitQty() - 1, "Y",
                        goodsBean.getPlanId(), null).send();
                // 折扣商品减
            } else if (goodsBean.getProductType().equalsIgnoreCase("Discount")) {
                new ShopCartMergeTask(goodsBean.getItemId(), goodsBean.getSpecId(), goodsBean.getQuantity() - 1, "N",
                        goodsBean.getPlanId(), "discount").send();
                // 普通赠礼减
            } else if (goodsBean.getProductType().equalsIgnoreCase("Gift")) {
                new ShopCartGiftMergeTask(goodsBean
                        .getId(), goodsBean.getQuantity() - 1).send();
                // 普通商品减
            } else {
                new ShopCartMergeTask(goodsBean
                        .getItemId(), goodsBean.getSpecId(),
                        goodsBean.getQuantity() - 1, "N",
                        goodsBean.getPlanId(), null).send();
            }
        }

        public void toRebuyOrgift(ShopCartItemBean item) {
            // A temporary package that is not yet combined (P003 with status N) opens the
            // combination screen. buySuit rows open the plan screen, and every other spType goes
            // to the rebuy-and-gift screen with that type passed along.
            if (item.getPlanType().equals("P003") && item.getPlanStatus().equals("N")) { // 临时套餐是否组合成功
                startActivityForResult(
                        CombiIndexActivity.createIntent(activity,
                                item.getId(), "shopcart"), COMBI);
                // 普通套餐

            } else if (item.getSpType().equals("buySuit")) {
                startActivityForResult(
                        PromotionPlanActivity.createIntent(activity,
                                item.getId()), REBUYGIFTPACKAGE_CODE);
            } else {
                startActivityForResult(
                        RebuyAndGiftsActivity.createIntent(activity,
                                item.getId(), item.getSpType()),
                        REBUYGIFTPACKAGE_CODE);
            }
        }

        // Passes the row's plans and row id to the editor. onActivityResult does not handle
        // EDITPREFERENTIA_CODE, so the reload after it comes from onResume.
        public void toEditPreperntia(ShopCartItemBean item) {
            startActivityForResult(
                    EditPreferentiaActivity.createIntent(activity,
                            item.getPlans(), item.getId()), EDITPREFERENTIA_CODE);

        }

        public void toDelGiftListener(PromotisonPlanInshopItemBean shopCartItemBean) {
            // A new list is made on each call and filled only when the user confirms, so a cancel
            // sends nothing and each delete carries exactly one id.
            shopcartId = new ArrayList<>();
            AlertDialogUtil.show(activity, "确认删除吗？", (dialog, which) -> {
                shopcartId.add(shopCartItemBean.getId());
                new ShopCartDelItemTask("N", shopcartId).send();
            });


        }

    };


    /*修改购物车*/
    class ShopCartMergeTask extends AsyncHttpTask<ShopCartMergeResponse> {
        /**
         * All request fields are fixed at construction. getRequest adds the fragment's current
         * memberId when it builds the request.
         */
        private String itemId;
        private String specId;
        private int quantity;
        private String isSuit;
        private String planId;
        private String pType;

        public ShopCartMergeTask(String itemId, String specId, int quantity,
                                 String isSuit, String planId, String pType) {
            super();
            this.itemId = itemId;
            this.specId = specId;
            this.quantity = quantity;
            this.isSuit = isSuit;
            this.planId = planId;
            this.pType = pType;
        }

        @Override
        public void onNormal(ShopCartMergeResponse res) {
            // The reload uses RefresShopCartIndexTask, which shows loading but keeps the current
            // popup and minDiscount.
            if (!ShopCartFragment.this.isFinishing()) {
                new RefresShopCartIndexTask().send();
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new ShopCartMergeRequest(itemId, specId, quantity, isSuit,
                    planId, memberId, pType);
        }

        @Override
        protected Activity onBindActivity() {
            return ShopCartFragment.this.activity;
        }
    }

    /**
     * 删除购物车
     */
    class ShopCartDelItemTask extends
            AsyncHttpTask<ShopCartDelResponse> {
        /**
         * The callers pass Y with a null list to clear the cart, or N with one id to delete a gift
         * row.
         */
        private String isclear;
        private List<String> shopcartId;

        public ShopCartDelItemTask(String isclear, List<String> shopcartId) {
            super();
            this.isclear = isclear;
            this.shopcartId = shopcartId;
        }

        @Override
        public void onStart() {
            // Loading is shown while the delete runs and hidden in onFinish.
            ShopCartFragment.this.showLoading();
        }

        @Override
        public void onFinish() {
            ShopCartFragment.this.dismissLoading();
        }

        @Override
        public void onNormal(ShopCartDelResponse res) {
            if (!ShopCartFragment.this.isFinishing()) {
                // A delete is followed by the full index task, so the more popup is rebuilt too.
                new ShopCartIndexTask().send();
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new ShopCartDelItemRequest(shopcartId, isclear);
        }

        @Override
        protected Activity onBindActivity() {
            return ShopCartFragment.this.activity;
        }
    }

    /**
     * 购物车索引
     *
     */
    private class ShopCartIndexTask extends
            AsyncHttpTask<ShopCartIndexResponse> {


        @Override
        public void onNormal(ShopCartIndexResponse res) {
            if (!ShopCartFragment.this.isFinishing()) {
                // Copies the response-level isFavourable and isShow flags onto every row before
                // setData, since the list receives only the rows.
                for (int i = 0; i < res.getDataLine().size(); i++) {
                    res.getDataLine().get(i).setIsFavourable(res.getIsFavourable());
                    res.getDataLine().get(i).setIsShow(res.getIsShow());
                }
                setData(res.getDataLine());
                // The totals come from the server and are not summed here. tvPrice shows
                // totalRealMoney, tvTotalRealMoney shows totalMoney, and tvTotalPromotionMoney
                // shows the promotion amount, each formatted by Utils.MoneyFormat.
                tvCount.setText(res.getTotalQty() + "");
                tvPrice.setText(Utils.MoneyFormat(res.getTotalRealMoney()));
                tvTotalRealMoney.setText(Utils.MoneyFormat(res.getTotalMoney()));
                tvTotalPromotionMoney
                        .setText(Utils.MoneyFormat(res.getTotalPromotionMoney()));
                minDiscount = res.getTrunDiscount();
                // Rebuilds the popup from this response's flags, so its entries match the latest
                // server state.
                initPop(res.getIsTrunGift(), res.getIsTrunDiscount());
                judge = res.getJudge();
            }
        }

        protected BaseRequest getRequest() {
            return new ShopCartIndexRequest(memberId);
        }

        @Override
        protected Activity onBindActivity() {
            return ShopCartFragment.this.activity;
        }
    }

    /**
     * Does the same reload as ShopCartIndexTask but with a loading indicator, and leaves pop and
     * minDiscount unchanged. The merge tasks run it after each quantity change.
     */
    private class RefresShopCartIndexTask extends
            AsyncHttpTask<ShopCartIndexResponse> {

        @Override
        public void onStart() {
            ShopCartFragment.this.showLoading();
        }

        @Override
        public void onFinish() {
            ShopCartFragment.this.dismissLoading();
        }

        @Override
        public void onNormal(ShopCartIndexResponse res) {
            if (!ShopCartFragment.this.isFinishing()) {
                for (int i = 0; i < res.getDataLine().size(); i++) {
                    res.getDataLine().get(i).setIsFavourable(res.getIsFavourable());
                    res.getDataLine().get(i).setIsShow(res.getIsShow());
                }
                setData(res.getDataLine());
                tvCount.setText(res.getTotalQty() + "");
                tvPrice.setText(Utils.MoneyFormat(res.getTotalRealMoney()));
                tvTotalRealMoney.setText(Utils.MoneyFormat(res.getTotalMoney()));
                tvTotalPromotionMoney
                        .setText(Utils.MoneyFormat(res.getTotalPromotionMoney()));
                judge = res.getJudge();
            }
        }

        protected BaseRequest getRequest() {
            return new ShopCartIndexRequest(memberId);
        }

        @Override
        protected Activity onBindActivity() {
            return ShopCartFragment.this.activity;
        }
    }

    /**
     * Sets a gift row's quantity by its cart id. Every request carries Y as its third argument.
     */
    class ShopCartGiftMergeTask extends
            AsyncHttpTask<ShopCartGiftMergeResponse> {
        private String shopCartId;
        private int quantity;

        public ShopCartGiftMergeTask(String shopCartId, int quantity) {
            super();
            this.shopCartId = shopCartId;
            this.quantity = quantity;
        }

        @Override
        public void onNormal(ShopCartGiftMergeResponse res) {
            // As with ShopCartMergeTask, a success refreshes through RefresShopCartIndexTask.
            if (!ShopCartFragment.this.isFinishing())
                new RefresShopCartIndexTask().send();
        }

        @Override
        protected BaseRequest getRequest() {
            return new ShopCartGiftMergeRequest(shopCartId, quantity, "Y");
        }

        @Override
        protected Activity onBindActivity() {
            return ShopCartFragment.this.activity;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is acted on. Any other request code does nothing here, and onResume
        // reloads the cart anyway.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case NEWORDER:
                    // A completed order closes the cart and passes OK on to whatever started the
                    // host activity.
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                    break;
                case TURNGIFT:
                    new ShopCartIndexTask().send();
                    break;
            }
        }
    }

}
