/*
 * Shows one member's detail screen. The member id arrives as an intent extra, and initView sends a
 * single index request for it. The success callback fills the header figures, up to two
 * recommended items, up to two discount cards, and two one-row grids of brands and relatives. It
 * also stores the phone number and three recommendation texts in fields that later click handlers
 * read. Tapping the phone icon first posts a save-contact request and dials only after that
 * succeeds. Tapping an item or discount block opens a prefilled message dialog whose submit sends
 * the edited text through its own request.
 */
package com.talvonia.tryshopping.ui.mainmarket;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.market.MarkertmemberIndexRequest;
import com.talvonia.tryshopping.entity.request.market.SaveContactRequest;
import com.talvonia.tryshopping.entity.request.market.SendRecommendMsgRequest;
import com.talvonia.tryshopping.entity.response.market.MarkertmemberIndexResponse;
import com.talvonia.tryshopping.entity.response.market.SaveContactResponse;
import com.talvonia.tryshopping.entity.response.market.SendRecommendMsgResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import hyl.xsdk.sdk.api.android.other_api.GlideUtils;

import java.util.List;

public class MarketMemberDetailActivity extends BaseActivity{

    @Bind(R.id.tv_memberName_phone)
    TextView tvMemberNamePhone;
    @Bind(R.id.incomeDisplay)
    TextView incomeDisplay;
    @Bind(R.id.grossMarginDisplay)
    TextView grossMarginDisplay;
    @Bind(R.id.classDisplay)
    TextView classDisplay;
    @Bind(R.id.utilLastComeDisplay)
    TextView utilLastComeDisplay;
    @Bind(R.id.ShoppingCardDisplay)
    TextView ShoppingCardDisplay;
    @Bind(R.id.totalConsume)
    TextView totalConsume;
    @Bind(R.id.avgConsume)
    TextView avgConsume;
    @Bind(R.id.consumeTimes)
    TextView consumeTimes;
    @Bind(R.id.tips)
    TextView tips;
    @Bind(R.id.itemImgUrl1)
    ImageView itemImgUrl1;
    @Bind(R.id.itemTitle1)
    TextView itemTitle1;
    @Bind(R.id.itemDisplay1)
    TextView itemDisplay1;
    @Bind(R.id.itemImgUrl2)
    ImageView itemImgUrl2;
    @Bind(R.id.itemTitle2)
    TextView itemTitle2;
    @Bind(R.id.itemDisplay2)
    TextView itemDisplay2;
    @Bind(R.id.ll_shangpintuijian)
    LinearLayout llShangpintuijian;
    @Bind(R.id.ll_zengsong1)
    LinearLayout llZengsong1;
    @Bind(R.id.ll_zengsong2)
    LinearLayout llZengsong2;
    @Bind(R.id.grid_brand)
    GridView gridBrand;
    @Bind(R.id.grid_relative)
    GridView gridRelative;
    @Bind(R.id.iv_return)
    ImageView ivReturn;
    /**
     * Both adapters are created afresh on every successful fetch, each wrapping the list from that
     * response.
     */
    private GridBrandViewAdapter gridBrandAdapter;
    private GridRelativeViewAdapter gridRelativeViewAdapter;
    /**
     * Prefilled texts for the three send dialogs. All three stay null until the fetch returns, and
     * cRecommendtwo stays null when only one discount comes back.
     */
    private String iRecommend;// 商品推荐
    private String cRecommendtwo;// 赠送推荐
    private String cRecommendone;// 赠送推荐
    @Bind(R.id.ll_item2)
    LinearLayout llItem2;// 第二个商品布局
    @Bind(R.id.ll_itemList)
    LinearLayout llItemList;// 整个商品布局
    @Bind(R.id.ll_coupon2)
    LinearLayout llCoupon2;// 第二个赠送布局
    @Bind(R.id.ll_coupon)
    LinearLayout llCoupon;
    @Bind(R.id.coupon1_type1_text1)
    TextView coupon1Type1Text1;
    @Bind(R.id.coupon1_type1_text2)
    TextView coupon1Type1Text2;
    @Bind(R.id.coupon1_type1_text3)
    TextView coupon1Type1Text3;
    @Bind(R.id.ll_coupon1_type1)
    LinearLayout llCoupon1Type1;
    @Bind(R.id.coupon1_type2_text1)
    TextView coupon1Type2Text1;
    @Bind(R.id.coupon1_type2_text2)
    TextView coupon1Type2Text2;
    @Bind(R.id.coupon1_type2_text3)
    TextView coupon1Type2Text3;
    @Bind(R.id.coupon1_type2_text4)
    TextView coupon1Type2Text4;
    @Bind(R.id.coupon1_type2_text5)
    TextView coupon1Type2Text5;
    @Bind(R.id.coupon1_type2_text6)
    TextView coupon1Type2Text6;
    @Bind(R.id.ll_coupon1_type2)
    LinearLayout llCoupon1Type2;

    @Bind(R.id.coupon1_type3_text1)
    TextView coupon1Type3Text1;
    @Bind(R.id.coupon1_type3_text2)
    TextView coupon1Type3Text2;
    @Bind(R.id.coupon1_type3_text3)
    TextView coupon1Type3Text3;
    @Bind(R.id.coupon1_type3_text4)
    TextView coupon1Type3Text4;
    @Bind(R.id.coupon1_type3_text5)
    TextView coupon1Type3Text5;
    @Bind(R.id.coupon1_type3_text6)
    TextView coupon1Type3Text6;
    @Bind(R.id.ll_coupon1_type3)
    LinearLayout llCoupon1Type3;
    @Bind(R.id.tv_validityDate1)
    TextView tvValidityDate1;
    @Bind(R.id.tv_validityDate2)
    TextView tvValidityDate2;
    @Bind(R.id.coupon2_type1_text1)
    TextView coupon2Type1Text1;
    @Bind(R.id.coupon2_type1_text2)
    TextView coupon2Type1Text2;
    @Bind(R.id.coupon2_type1_text3)
    TextView coupon2Type1Text3;
    @Bind(R.id.ll_coupon2_type1)
    LinearLayout llCoupon2Type1;
    @Bind(R.id.coupon2_type2_text1)
    TextView coupon2Type2Text1;
    @Bind(R.id.coupon2_type2_text2)
    TextView coupon2Type2Text2;
    @Bind(R.id.coupon2_type2_text3)
    TextView coupon2Type2Text3;
    @Bind(R.id.coupon2_type2_text4)
    TextView coupon2Type2Text4;
    @Bind(R.id.coupon2_type2_text5)
    TextView coupon2Type2Text5;
    @Bind(R.id.coupon2_type2_text6)
    TextView coupon2Type2Text6;
    @Bind(R.id.ll_coupon2_type2)
    LinearLayout llCoupon2Type2;
    @Bind(R.id.coupon2_type3_text1)
    TextView coupon2Type3Text1;
    @Bind(R.id.coupon2_type3_text2)
    TextView coupon2Type3Text2;
    @Bind(R.id.coupon2_type3_text3)
    TextView coupon2Type3Text3;
    @Bind(R.id.coupon2_type3_text4)
    TextView coupon2Type3Text4;
    @Bind(R.id.coupon2_type3_text5)
    TextView coupon2Type3Text5;
    @Bind(R.id.coupon2_type3_text6)
    TextView coupon2Type3Text6;
    @Bind(R.id.tv_discountTitle1)
    TextView tvDiscountTitle1;
    @Bind(R.id.tv_discountTitle2)
    TextView tvDiscountTitle2;
    @Bind(R.id.ll_coupon2_type3)
    LinearLayout llCoupon2Type3;

    /**
     * memberId comes from the launching intent and is reused by every request and by the consume
     * and contact screens. memberName and phone are copied from the fetch response, and phone is
     * the number the call button dials.
     */
    private String memberId;// 会员id
    private String memberName;
    private String phone;
    @Bind(R.id.ll_space)
    LinearLayout llSpace;// 横向滚动品牌为空时，隐藏此布局

    /**
     * Builds the launch intent. The extra key "memberId" must match the key initView reads back;
     * otherwise memberId is null in every request this screen sends.
     */
    public static Intent cereateIntent(Context context, String mamberId) {
        return new Intent(context, MarketMemberDetailActivity.class)
                .putExtra("memberId", mamberId);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_market_member_detail;
    }

    /**
     * Reads the member id and immediately sends the index request. Every data view on the screen
     * is filled later, from that response, in MarkertGetMemberTask.onNormal.
     */
    @Override
    protected void initView() {
        super.initView();
        memberId = getIntent().getStringExtra("memberId");
        new MarkertGetMemberTask().send();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The back arrow only finishes the activity. It is wired here by hand rather than through
        // an OnClick annotation.
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Loads the member index for memberId and populates the whole screen. Unlike the other two
     * tasks in this class, it defines no onStart or onFinish, so no loading indicator is shown.
     */
    private class MarkertGetMemberTask extends
            AsyncHttpTask<MarkertmemberIndexResponse> {
        @Override
        public void onNormal(MarkertmemberIndexResponse res) {
            // Skips all view updates when the response arrives after the activity has started
            // finishing.
            if (!isFinishing()) {
                // Only the brand strip's container is hidden. The grid below is still sized and
                // given an adapter with the same list.
                if (!CollectionUtil.isNotEmpty(res.getBrandList())) {
                    llSpace.setVisibility(View.GONE);// 品牌为空，隐藏此布局
                }
                // 品牌列表
                setBrandGrid(res.getBrandList());
                gridBrandAdapter = new GridBrandViewAdapter(
                        activity,
                        res.getBrandList());
                gridBrand.setAdapter(gridBrandAdapter);
                // 亲属列表
                setRelativeGrid(res.getRelativeList());
                gridRelativeViewAdapter = new GridRelativeViewAdapter(
                        activity,
                        res.getRelativeList());
                gridRelative.setAdapter(gridRelativeViewAdapter);
                // 顶部
                memberName = res.getMemberName();
                phone = res.getPhone();
                // Name and phone are joined with no separator; for example, name X and phone
                // 5551234 show as X5551234.
                tvMemberNamePhone.setText(res.getMemberName()+res.getPhone());
                incomeDisplay.setText(res.getIncomeDisplay());
                classDisplay.setText(res.getClassDisplay());
                ShoppingCardDisplay.setText(res.getShoppingCardDisplay());
                utilLastComeDisplay.setText(res.getUtilLastComeDisplay());
                grossMarginDisplay.setText(res.getGrossMarginDisplay());
                // Both amounts go through Utils.MoneyFormat and get the ￥ sign in front.
                // consumeTimes below is shown exactly as returned.
                totalConsume.setText(String.format("￥%s",
                        Utils.MoneyFormat(res.getTotalConsume())));
                avgConsume.setText(String.format("￥%s",
                        Utils.MoneyFormat(res.getAvgConsume())));
                consumeTimes.setText(res.getConsumeTimes());
                tips.setText(res.getTips());
                // 以下是商品推荐
                if (CollectionUtil.isNotEmpty(res.getRecommendItemList())) {
                    itemTitle1.setText(res.getRecommendItemList().get(0)
                            .getItemTitle());
                    itemDisplay1.setText(res.getRecommendItemList().get(0)
                            .getItemDisplay());
                    GlideUtils.loadImage(
                            activity,
                            res.getRecommendItemList().get(0)
                                    .getItemImgUrl(), itemImgUrl1,
                            R.mipmap.defualt_square, R.mipmap.defualt_square);
                    if (res.getRecommendItemList().size() == 1) {
                        llItem2.setVisibility(View.GONE);
                    } else {
                        itemTitle2.setText(res.getRecommendItemList().get(1)
                                .getItemTitle());
                        itemDisplay2.setText(res.getRecommendItemList().get(1)
                                .getItemDisplay());
                        GlideUtils.loadImage(
                                activity,
                                res.getRecommendItemList().get(1).getItemImgUrl(),
                                itemImgUrl2, R.mipmap.defualt_square,
                                R.mipmap.defualt_square);
                    }
                } else {
                    llItemList.setVisibility(View.GONE);
                }
                // 赠送推荐
                if (CollectionUtil.isNotEmpty(res.getDiscountList())) {
                    if (res.getDiscountList().get(0).getDiscountType()
                            .equals("buyDiscount") ||
                            res.getDiscountList().get(0).getDiscountType()
                                    .equals("buyDown")
                            || res.getDiscountList().get(0).getDiscountType()
                            .equals("buySecond")
                            || res.getDiscountList().get(0).getDiscountType()
                            .equals("buySpecial")
                            || res.getDiscountList().get(0).getDiscountType()
                            .equals("orderDiscount")
                            || res.getDiscountList().get(0).getDiscountType()
                            .equals("orderDown")) {
                        // Each matched branch makes exactly one of the card's three style
                        // containers visible and hides the other two.
                        llCoupon1Type1.setVisibility(View.VISIBLE);
                        llCoupon1Type2.setVisibility(View.GONE);
                        llCoupon1Type3.setVisibility(View.GONE);
                        coupon1Type1Text1.setText(res.getDiscountList().get(0).getDiscountWord1());
                        coupon1Type1Text2.setText(res.getDiscountList().get(0).getDiscountWord2());
                        coupon1Type1Text3.setText(res.getDiscountList().get(0).getDiscountWord3());
                    } else if (res.getDiscountList().get(0).getDiscountType().equals("orderAddPrice")) {
                        llCoupon1Type1.setVisibility(View.GONE);
                        llCoupon1Type2.setVisibility(View.VISIBLE);
                        llCoupon1Type3.setVisibility(View.GONE);
                        coupon1Type2Text1.setText(res.getDiscountList().get(0).getDiscountWord1());
                        coupon1Type2Text2.setText(res.getDiscountList().get(0).getDiscountWord2());
                        coupon1Type2Text3.setText(res.getDiscountList().get(0).getDiscountWord3());
                        coupon1Type2Text4.setText(res.getDiscountList().get(0).getDiscountWord4());
                        coupon1Type2Text5.setText(res.getDiscountList().get(0).getDiscountWord5());
                        coupon1Type2Text6.setText(res.getDiscountList().get(0).getDiscountWord6());
                    } else if (res.getDiscountList().get(0).getDiscountType().equals("orderGive")) {
                        llCoupon1Type1.setVisibility(View.GONE);
                        llCoupon1Type2.setVisibility(View.VISIBLE);
                        llCoupon1Type3.setVisibility(View.GONE);
                        coupon1Type2Text1.setText(res.getDiscountList().get(0).getDiscountWord1());
                        coupon1Type2Text2.setText(res.getDiscountList().get(0).getDiscountWord2());
                        coupon1Type2Text3.setText(res.getDiscountList().get(0).getDiscountWord3());
                        // orderGive carries only four words: the fourth goes into text six, and
                        // texts four and five keep whatever they already showed.
                        coupon1Type2Text6.setText(res.getDiscountList().get(0).getDiscountWord4());
                    } else if (res.getDiscountList().get(0).getDiscountType().equals("buyAddPrice") ||
                            res.getDiscountList().get(0).getDiscountType()
                                    .equals("buyGive")) {
                        llCoupon1Type1.setVisibility(View.GONE);
                        llCoupon1Type2.setVisibility(View.GONE);
                        llCoupon1Type3.setVisibility(View.VISIBLE);
                        coupon1Type3Text1.setText(res.getDiscountList().get(0).getDiscountWord1());
                        coupon1Type3Text2.setText(res.getDiscountList().get(0).getDiscountWord2());
                        coupon1Type3Text3.setText(res.getDiscountList().get(0).getDiscountWord3());
                        coupon1Type3Text4.setText(res.getDiscountList().get(0).getDiscountWord4());
                        coupon1Type3Text5.setText(res.getDiscountList().get(0).getDiscountWord5());
                        coupon1Type3Text6.setText(res.getDiscountList().get(0).getDiscountWord6());
                    }
                    tvDiscountTitle1.setText(res.getDiscountList().get(0).getDiscountTitle());
                    tvValidityDate1.setText(res.getDiscountList().get(0)
                            .getValidityDate());
                    // Kept for the dialog opened from ll_zengsong1.
                    cRecommendone = res.getDiscountList().get(0)
                            .getDiscountRecommend();
                    // 第二个赠送
                    if (res.getDiscountList().size() == 1) {
                        llCoupon2.setVisibility(View.GONE);
                    } else {

                        // Same type-to-style mapping as the first card, applied to index 1 and the
                        // coupon2 views.
                        if (res.getDiscountList().get(1).getDiscountType()
                                .equals("buyDiscount") ||
                                res.getDiscountList().get(1).getDiscountType()
                                        .equals("buyDown") ||
                                res.getDiscountList().get(1).getDiscountType()
                                        .equals("buySecond") ||
                                res.getDiscountList().get(1).getDiscountType()
                                        .equals("buySpecial") ||
                                res.getDiscountList().get(1).getDiscountType()
                                        .equals("orderDiscount") ||
                                res.getDiscountList().get(1).getDiscountType()
                                        .equals("orderDown")) {
                            llCoupon2Type1.setVisibility(View.VISIBLE);
                            llCoupon2Type2.setVisibility(View.GONE);
                            llCoupon2Type3.setVisibility(View.GONE);
                            coupon2Type1Text1.setText(res.getDiscountList().get(1).getDiscountWord1());
                            coupon2Type1Text2.setText(res.getDiscountList().get(1).getDiscountWord2());
                            coupon2Type1Text3.setText(res.getDiscountList().get(1).getDiscountWord3());
                        } else if (res.getDiscountList().get(1).getDiscountType().equals("orderAddPrice")) {
                            llCoupon2Type1.setVisibility(View.GONE);
                            llCoupon2Type2.setVisibility(View.VISIBLE);
                            llCoupon2Type3.setVisibility(View.GONE);
                            coupon2Type2Text1.setText(res.getDiscountList().get(1).getDiscountWord1());
                            coupon2Type2Text2.setText(res.getDiscountList().get(1).getDiscountWord2());
                            coupon2Type2Text3.setText(res.getDiscountList().get(1).getDiscountWord3());
                            coupon2Type2Text4.setText(res.getDiscountList().get(1).getDiscountWord4());
                            coupon2Type2Text5.setText(res.getDiscountList().get(1).getDiscountWord5());
                            coupon2Type2Text6.setText(res.getDiscountList().get(1).getDiscountWord6());
                        } else if (res.getDiscountList().get(1).getDiscountType().equals("orderGive")) {
                            llCoupon2Type1.setVisibility(View.GONE);
                            llCoupon2Type2.setVisibility(View.VISIBLE);
                            llCoupon2Type3.setVisibility(View.GONE);
                            coupon2Type2Text1.setText(res.getDiscountList().get(1).getDiscountWord1());
                            coupon2Type2Text2.setText(res.getDiscountList().get(1).getDiscountWord2());
                            coupon2Type2Text3.setText(res.getDiscountList().get(1).getDiscountWord3());
                            coupon2Type2Text6.setText(res.getDiscountList().get(1).getDiscountWord4());
                        } else if (res.getDiscountList().get(1).getDiscountType().equals("buyAddPrice") ||
                                res.getDiscountList().get(1).getDiscountType()
                                        .equals("buyGive")) {
                            llCoupon2Type1.setVisibility(View.GONE);
                            llCoupon2Type2.setVisibility(View.GONE);
                            llCoupon2Type3.setVisibility(View.VISIBLE);
                            coupon2Type3Text1.setText(res.getDiscountList().get(1).getDiscountWord1());
                            coupon2Type3Text2.setText(res.getDiscountList().get(1).getDiscountWord2());
                            coupon2Type3Text3.setText(res.getDiscountList().get(1).getDiscountWord3());
                            coupon2Type3Text4.setText(res.getDiscountList().get(1).getDiscountWord4());
                            coupon2Type3Text5.setText(res.getDiscountList().get(1).getDiscountWord5());
                            coupon2Type3Text6.setText(res.getDiscountList().get(1).getDiscountWord6());
                        }
                        tvValidityDate2.setText(res.getDiscountList().get(1)
                                .getValidityDate());
                        tvDiscountTitle2.setText(res.getDiscountList().get(1)
                                .getDiscountTitle());
                        // Kept for the dialog opened from ll_zengsong2.
                        cRecommendtwo = res.getDiscountList().get(1)
                                .getDiscountRecommend();
                    }
                } else {
                    // No discounts: the whole discount block is hidden, and both cRecommend fields
                    // keep their previous values (null on the first load).
                    llCoupon.setVisibility(View.GONE);
                }
                // Set last, whether or not any recommended items were returned.
                iRecommend = res.getItemRecommend();
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // The request is built from the id that initView read from the intent.
            return new MarkertmemberIndexRequest(memberId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /* 品牌列表gridview适配器 */
    private class GridBrandViewAdapter extends BaseAdapter {
        /**
         * Keeps the caller's list as given. getCount and getView read it directly, so a null list
         * would fail on the first size call.
         */
        private Context context;
        private List<MarkertmemberIndexResponse.BrandListBean> list;

        public GridBrandViewAdapter(
                Context context,
                List<MarkertmemberIndexResponse.BrandListBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Position doubles as the item id, since the brand entries carry no id of their own
            // here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // View recycling: a new row inflates market_brand_item and caches its two views in a
            // ViewHolder stored as the tag, and a recycled row reuses that holder.
            ViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                // Inflated with a null parent, so the inflater does not apply the layout
                // parameters declared on the item's root.
                convertView = LayoutInflater
                        .from(context)
                        .inflate(
                                R.layout.market_brand_item,
                                null);
                viewHolder.name = (TextView) convertView
                        .findViewById(R.id.tv_number);
                viewHolder.headImg = (ImageView) convertView
                        .findViewById(R.id.img_head);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Image and name are rebound on every call, which overwrites whatever a recycled row
            // showed before.
            GlideUtils.loadImage(context, list.get(position)
                            .getBrandImgUrl(), viewHolder.headImg, R.mipmap.defualt_square,
                    R.mipmap.defualt_square);
            viewHolder.name.setText(list
                    .get(position).getBrandName());
            return convertView;
        }
    }

    /**
     * One holder type serves both adapters. Brand rows fill only headImg and name, while relative
     * rows fill all five fields.
     */
    public class ViewHolder {
        ImageView headImg;
        ImageView icon;
        TextView name;
        TextView month;
        TextView birthday;
    }

    /* 设置品牌列表的长、宽、item之间的间距 */
    private void setBrandGrid(
            List<MarkertmemberIndexResponse.BrandListBean> items) {
        // Lays the brands out in one row, with each column 84 dp converted to pixels by the
        // display density and the grid as wide as all columns together. Example: three brands at
        // density 2.0 give 168 px columns and a grid width of 3 × 84 × 2 = 504 px with three
        // columns. An empty list gives a width of 0 and zero columns.
        int size = items.size();
        int length = 84;
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        int gridviewWidth = (int) (size * length * density);
        int itemWidth = (int) (length * density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        gridBrand.setLayoutParams(params);
        gridBrand.setColumnWidth(itemWidth);
        // The 10-pixel spacing is passed as is, without scaling by density.
        gridBrand.setHorizontalSpacing(10);
        gridBrand.setStretchMode(GridView.STRETCH_SPACING_UNIFORM);
        gridBrand.setNumColumns(size);
    }

    /* 设置亲属列表的长、宽、item之间的间距 */
    private void setRelativeGrid(
            List<MarkertmemberIndexResponse.RelativeListBean> items) {
        // Uses the same single-row layout for relatives, with zero spacing. The base length is a
        // third of the display width in pixels, and it is used as is, without scaling by density.
        int size = items.size();
        int length = (activity.getWindowManager().getDefaultDisplay()
                .getWidth() / 3);
        // Example: on a 1080 px wide display the length is 360, so two relatives give a 720 px
        // grid with two 360 px columns.
        int gridviewWidth = size * length;
        int itemWidth = length;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        gridRelative.setLayoutParams(params);
        gridRelative.setColumnWidth(itemWidth);
        gridRelative.setHorizontalSpacing(0);
        gridRelative.setStretchMode(GridView.STRETCH_SPACING_UNIFORM);
        gridRelative.setNumColumns(size);
    }

    /* 亲属列表gridview适配器 */
    private class GridRelativeViewAdapter extends BaseAdapter {
        /**
         * Same recycling pattern as the brand adapter, using market_relative_item and five cached
         * views.
         */
        private Context context;
        private List<MarkertmemberIndexResponse.RelativeListBean> list;

        public GridRelativeViewAdapter(
                Context context,
                List<MarkertmemberIndexResponse.RelativeListBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater
                        .from(context)
                        .inflate(
                                R.layout.market_relative_item,
                                null);
                viewHolder.name = (TextView) convertView
                        .findViewById(R.id.tv_name);
                viewHolder.month = (TextView) convertView
                        .findViewById(R.id.tv_month);
                viewHolder.birthday = (TextView) convertView
                        .findViewById(R.id.tv_birthday);
                viewHolder.headImg = (ImageView) convertView
                        .findViewById(R.id.img_touxiang);
                viewHolder.icon = (ImageView) convertView
                        .findViewById(R.id.img_icon);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The type string decides both the images and what goes into the two text views. The
            // two literal types paired with the mother and father images put the phone in name and
            // the relative's name in month. Any other type, including null, uses the baby images
            // and shows the relative's name and the months value.
            MarkertmemberIndexResponse.RelativeListBean item = list.get(position);
            if ("妈妈".equals(item.getRelativeType())) {
                viewHolder.headImg.setImageResource(R.mipmap.mother);
                viewHolder.icon.setImageResource(R.mipmap.mother_icon);
                viewHolder.name.setText(item.getPhone());
                viewHolder.month.setText(item.getRelativeName());
            } else if ("爸爸".equals(item.getRelativeType())) {
                viewHolder.headImg.setImageResource(R.mipmap.babatouxian);
                viewHolder.icon.setImageResource(R.mipmap.baba);
                viewHolder.name.setText(item.getPhone());
                viewHolder.month.setText(item.getRelativeName());
            } else {
                viewHolder.headImg.setImageResource(R.mipmap.baby);
                viewHolder.icon.setImageResource(R.mipmap.baby_icon);
                viewHolder.name.setText(item.getRelativeName());
                viewHolder.month.setText(item.getMonths());
            }
            // Birthday is set for every row, whatever the type.
            viewHolder.birthday.setText(item.getBirthday());
            return convertView;
        }
    }

    /**
     * Opens the consumption record screen, passing only memberId.
     */
    @OnClick(R.id.ll_consume)
    public void onClick() {
        startActivity(ConsumeRecordActivity.cereateIntent(activity,memberId));
    }

    /**
     * Opens the contact history screen, passing only memberId.
     */
    @OnClick(R.id.ll_contact)
    public void onClick_contact() {
        startActivity(ContactHistoryActivity.cereateIntent(activity,memberId));
    }

    /**
     * Tapping the phone icon only sends SaveContactTask; the call is placed from that task's
     * success callback.
     */
    @OnClick(R.id.img_phone)
    public void onClick_phone() {
        new SaveContactTask().send();
    }

    /**
     * Records the contact on the server first, then dials phone. showLoading in onStart is paired
     * with dismissLoading in onFinish.
     */
    private class SaveContactTask extends AsyncHttpTask<SaveContactResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(SaveContactResponse res) {
            if (!isFinishing()) {
                // phone is set only by the member fetch. When StringUtil reports it empty, a toast
                // is shown instead of dialling.
                if (StringUtil.isNotEmpty(phone)) {
                    // ACTION_CALL starts the call directly without a dialer confirmation screen,
                    // which is why it needs the CALL_PHONE permission checked next.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                    // Without the granted permission nothing further happens: no prompt and no
                    // call, even though the contact request has already succeeded.
                    if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(intent);
                    }
                } else {
                    ToastUtil.showMessage("电话号码不能为空");
                }
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new SaveContactRequest(memberId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * One handler covers the three send-recommendation blocks. Each opens the send dialog with its
     * stored text. The dialog's submit button sends whatever the user left in et_message and then
     * closes the dialog.
     */
    @OnClick({R.id.ll_shangpintuijian, R.id.ll_zengsong1, R.id.ll_zengsong2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_shangpintuijian:// 发送商品推荐
                // Passes iRecommend as set by the last fetch; it is still null if the fetch has
                // not returned.
                final Dialog dialog = AlertDialogUtil.showSendMessage(activity, iRecommend);
                dialog.findViewById(R.id.ll_submit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EditText message = (EditText) dialog.findViewById(R.id.et_message);
                        // The edited text is what gets sent, not the stored recommendation; an
                        // empty field sends an empty string.
                        new SendMessage(message.getText().toString()).send();
                        // Dismissed as soon as the request is started, without waiting for its
                        // response. Success is reported by the toast in SendMessage.
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.ll_zengsong1:// 发送赠送推荐1
                // Same flow, prefilled with the first discount's recommendation text.
                final Dialog dialog1 = AlertDialogUtil.showSendMessage(activity, cRecommendone);
                dialog1.findViewById(R.id.ll_submit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EditText message = (EditText) dialog1.findViewById(R.id.et_message);
                        new SendMessage(message.getText().toString()).send();
                        dialog1.dismiss();
                    }
                });
                break;
            case R.id.ll_zengsong2:// 发送赠送推荐2
                // Same flow, prefilled with the second discount's text, which stays null when only
                // one discount was returned.
                final Dialog dialog2 = AlertDialogUtil.showSendMessage(activity, cRecommendtwo);
                dialog2.findViewById(R.id.ll_submit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EditText message = (EditText) dialog2.findViewById(R.id.et_message);
                        new SendMessage(message.getText().toString()).send();
                        dialog2.dismiss();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Sends one recommendation text for memberId. The message is fixed at construction, so each
     * submit creates a new task.
     */
    private class SendMessage extends AsyncHttpTask<SendRecommendMsgResponse> {
        private String message;

        public SendMessage(String message) {
            this.message = message;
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
        public void onNormal(SendRecommendMsgResponse res) {
            // Shows the success toast only while the screen is still open.
            if (!isFinishing()) {
                ToastUtil.showMessage("推荐信息发送成功");
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // Pairs the sent message with the member id from the launching intent.
            return new SendRecommendMsgRequest(message, memberId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

}
