/*
 * Binds each cart item to one row of the shop_cart_adapter layout: product name with barcode,
 * spec, stock, price, member price and quantity counters. It also fills promotion sections for
 * gifts, add-price rebuys, discount suits and P003 combination items. The row layout and the child
 * id list go to SingleTypeAdapter, and update then reaches child views by their position in that
 * list, inflating extra sub-row layouts into three containers. No cart data is changed here: every
 * tap, long press and counter button is passed to the CounterEtChageListener given by the
 * activity, together with the item that view belongs to.
 */
package com.talvonia.tryshopping.ui.shopcart;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.shopcart.PromotisonPlanInshopItemBean;
import com.talvonia.tryshopping.entity.model.shopcart.ShopCartItemBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.widgets.RoundImageView;

import java.util.List;

/**
 * One listener serves every row; each update call sets new click handlers whose lambdas capture
 * that call's item, so a rebound view always reports the item it currently shows.
 */
public class ShopCartAdapter extends SingleTypeAdapter<ShopCartItemBean> {
    /**
     * The activity from the constructor, used with LayoutInflater to build combination, suit and
     * gift sub-rows.
     */
    private Context context; // 上下文
    private String memberId; // 会员ID
    /**
     * Called without a null check from every click handler, so the constructor must receive a
     * non-null listener or the first tap throws NullPointerException.
     */
    public CounterEtChageListener counterEtChageListener;
    /**
     * Read again from preferences at the start of each update; the value "1" makes rows show the
     * shared VisualStock preference instead of the item's own inventory count.
     */
    private String isDisplayStock;

    /**
     * The activity is both the base adapter's host and the inflation context for sub-rows.
     */
    public ShopCartAdapter(Activity activity, String memberId, CounterEtChageListener counterEtChageListener) {
        super(activity, R.layout.shop_cart_adapter);
        this.context = activity;
        this.memberId = memberId;
        this.counterEtChageListener = counterEtChageListener;
    }

    /**
     * The position of each id in this array is the index that update passes to view, setText,
     * linearLayout and textView, e.g. 5 is iv_headImg and 39 is ll_memberPrice; inserting or
     * removing an id shifts every later index and breaks those calls.
     */
    @Override
    protected int[] getChildViewIds() {
        return new int[]{
                R.id.ll_promotion,  // 促销活动点击按钮
                R.id.tv_promotion,
                R.id.tv_promotionDescribe,  // 活动描述
                R.id.ll_goPromotion,
                R.id.tv_goPromotion,    // 去活动
                R.id.iv_headImg,    // 商品头像
                R.id.tv_name,       // 商品名字
                R.id.tv_spec,       // 商品名称<->规格
                R.id.tv_inq,        // 商品库存
                R.id.tv_price,      // 商品价格
                R.id.ll_preferential,   // 优惠（点击按钮父页面 点击修改优惠）
                R.id.tv_preferentialDescribe,   // 优惠描述
                R.id.tv_edit, // 修改
                R.id.tv_count,  // 数量
                R.id.iv_del,    // 删除商品一个
                R.id.iv_add,    // 添加商品一个（购物车数量）

                R.id.ll_rebuyOrgiftItem, // 赠品数量父 页面
                R.id.tv_productTypeName, // 类型（换购/赠品）
                R.id.tv_giftname,       // 赠品名称
                R.id.tv_giftspec,  // 赠品规格
                R.id.tv_giftprice,// 赠品单价
                R.id.tv_giftcount,// 赠品数量

                R.id.ll_package, // 优惠套装父页面
                R.id.ll_promotionPrice, // 套装优惠价指定的可选套装总价
                R.id.tv_promotionPrice, // 套装优惠价
                R.id.fl_content,    // 套装部分包括的商品
                R.id.ll_addordel,   // 套装选择修改套装
                R.id.ll_packagecount,// 组合套装指定数量
                R.id.tv_packagenum,     // 组成套装的总数量
                R.id.tv_packageQuantity,// 套装指定的可选数量

                R.id.iv_suitadd,    // 加号
                R.id.tv_suitcount,  // 套装数量
                R.id.iv_suitdel,    // 减号
                R.id.tv_packageTotalmoney,  // 套装单价

                R.id.tv_suitPrice,  // 套装优惠
                R.id.iv_giftheadImg,// 赠品图片
                R.id.tv_TypeName,   // 赠品标签
                R.id.ll_mainProduct_content,    // 商品（头部）
                R.id.ff_giftOrReBuy_content,    // 赠品整个部分
                R.id.ll_memberPrice,    // 会员价父页面
                R.id.tv_memberPrice,    // 会员价
                R.id.tv_TextYouhui,

        };
    }

    @Override
    protected void update(int position, ShopCartItemBean items) {
        // Fetched on every bind, so a preference change shows up the next time a row is bound.
        isDisplayStock = PreferenceUtil.getString("isDisplayStock");


        // The image is requested only when the item has a non-empty full image URL.
        if (StringUtil.isNotEmpty(items.getHeadImageFull())) {
            ImageLoaderUtils.loaderAvatar(items.getHeadImageFull(), (ImageView) view(5));
        }
        // The barcode is appended in brackets, e.g. name "Tea" and barcode "690123" give "Tea
        // [690123]".
        setText(6, items.getItemName() + String.format(" [%s]", items.getSkuBarcode()));  // 商品名字
        setText(7, items.getSpecName());    // 商品规格
        if ("1".equals(isDisplayStock)) {
            setText(8, PreferenceUtil.getString("VisualStock")+"");
        } else {
            setText(8, items.getInvQty() + "");
        }

        // Items whose product type is exactly "Gift" show their deal price; all others show the
        // list price.
        if ("Gift".equals(items.getProductType())) {
            setText(9, Utils.MoneyFormat(items.getDealPrice()));
        } else {  // 商品金额
            setText(9, Utils.MoneyFormat(items.getListPrice()));
        }

        // The member price line appears only when the item's base price marker is "MemberPrice".
        if ("MemberPrice".equals(items.getBasePrice())) {
            linearLayout(39).setVisibility(View.VISIBLE);
            setText(40, Utils.MoneyFormat(items.getMemberPrice()));
        } else {
            linearLayout(39).setVisibility(View.GONE);
        }

        if (items.getProductType().equalsIgnoreCase("Gift")) {
            textView(36).setVisibility(View.VISIBLE);
        } else {
            textView(36).setVisibility(View.GONE);
        }

        // These containers are reset to their default visibility before the branches below,
        // because each branch only turns on the parts it needs and otherwise a view would keep the
        // state left by an earlier bind.
        linearLayout(16).setVisibility(View.GONE);          // 赠品数量父，默认不显示
        linearLayout(22).setVisibility(View.GONE);          // 优惠套装
        linearLayout(23).setVisibility(View.GONE);          // 显示总促销金额
        linearLayout(26).setVisibility(View.VISIBLE);      // 除了单个优惠套装其他都要显示
        linearLayout(27).setVisibility(View.GONE);          // 显示组合套装父页面

        // The dynamic sub-rows are cleared first so that binding the same row views again does not
        // stack new children on the old ones.
        linearLayout(25).removeAllViews();                  // 优惠套装商品父
        linearLayout(37).removeAllViews();                  // 商品的父
        linearLayout(38).removeAllViews();                  // 赠品父

        // A favourable item that is shown starts with the preferential label hidden and the button
        // reading "优惠"; the plan loops further down switch it to "修改" and reveal the label when a
        // current plan exists.
        if (items.getIsFavourable().equals("1") && items.getIsShow() == 1) {
            textView(41).setVisibility(View.GONE);
            textView(12).setText("优惠");
        }

        // For a P003 combination, one shopcart_combi_item view per combination item is inflated
        // into container 37, each with its own counters and edit button bound to that combination
        // item rather than to the parent row item.
        if (items.getPlanType().equals("P003")) {
            for (ShopCartItemBean combiItem : items.getCombiItems()) {
                LinearLayout combiItemLi = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.shopcart_combi_item,null);
                RoundImageView iv_headImg = (RoundImageView) combiItemLi.findViewById(R.id.iv_headImg);
                TextView tv_name = (TextView) combiItemLi.findViewById(R.id.tv_name);
                TextView tv_spec = (TextView) combiItemLi.findViewById(R.id.tv_spec);
                TextView tv_price = (TextView) combiItemLi.findViewById(R.id.tv_price);
                TextView tv_inq = (TextView) combiItemLi.findViewById(R.id.tv_inq);
                TextView tv_count = (TextView) combiItemLi.findViewById(R.id.tv_count);
                ImageView iv_del = (ImageView)combiItemLi.findViewById(R.id.iv_del);
                ImageView iv_add = (ImageView)combiItemLi.findViewById(R.id.iv_add);
                LinearLayout ll_preferential = (LinearLayout) combiItemLi.findViewById(R.id.ll_preferential);  // 优惠
                TextView tv_preferentialDescribe = (TextView) combiItemLi.findViewById(R.id.tv_preferentialDescribe);  // 活动描述
                TextView tv_edit = (TextView) combiItemLi.findViewById(R.id.tv_edit); // 修改
                TextView tv_memberPrice = (TextView)combiItemLi.findViewById(R.id.tv_memberPrice);//会员价
                LinearLayout ll_memberPrice = (LinearLayout)combiItemLi.findViewById(R.id.ll_memberPrice);//会员价父页面
                if (StringUtil.isNotEmpty(combiItem.getHeadImageFull())) {
                    ImageLoaderUtils.loaderAvatar(combiItem.getHeadImageFull(), iv_headImg);
                }
                tv_name.setText(combiItem.getItemName()+ String.format(" [%s]", combiItem.getSkuBarcode()));
                tv_spec.setText(combiItem.getSpecName());
                tv_price.setText(Utils.MoneyFormat(combiItem.getListPrice()));
                if ("MemberPrice".equals(combiItem.getBasePrice())) {
                    ll_memberPrice.setVisibility(View.VISIBLE);
                    tv_memberPrice.setText(Utils.MoneyFormat(combiItem.getMemberPrice()));
                } else {
                    ll_memberPrice.setVisibility(View.GONE);
                }
                if ("1".equals(PreferenceUtil.getString("isDisplayStock"))) {
                    tv_inq.setText(PreferenceUtil.getString("VisualStock"));
                } else {
                    tv_inq.setText(combiItem.getInvQty()+"");
                }
                tv_count.setText(combiItem.getQuantity()+"");
                // Tapping the count, minus or plus of a combination sub-row reports the
                // combination item, not the parent item.
                tv_count.setOnClickListener((v) -> {
                    counterEtChageListener.getChangeListener(combiItem);
                });
                iv_del.setOnClickListener((v)->{
                    counterEtChageListener.delOnClickListener(combiItem);
                });
                iv_add.setOnClickListener((v)->{
                    counterEtChageListener.addOnClickListener(combiItem);
                });

                // The plan selector is shown only when there are at least two plans; every plan
                // marked "Y" overwrites the description, so the last current plan wins, and the
                // parent row's label and edit text are updated as well.
                if (CollectionUtil.isNotEmpty(combiItem.getPlans()) && combiItem.getPlans().size() > 1) {
                    ll_preferential.setVisibility(View.VISIBLE);
                    int len = combiItem.getPlans().size();
                    for (int i = 0; i < len; i++) {
                        if (combiItem.getPlans().get(i).getIsCurrent().equals("Y")) {
                            tv_preferentialDescribe.setText(combiItem.getPlans().get(i).getPlanTitle());
                            textView(41).setVisibility(View.VISIBLE);
                            textView(12).setText("修改");
                        }
                    }
                } else {
                    ll_preferential.setVisibility(View.GONE);
                }
                tv_edit.setOnClickListener((v) -> {
                    counterEtChageListener.toEditPreperntia(combiItem);
                });
                linearLayout(37).addView(combiItemLi);
            }
        }
        // 促销活动
        if (StringUtil.isNotEmpty(items.getSpType())) {
            // Any non-empty promotion type shows the promotion header and its name.
            linearLayout(0).setVisibility(View.VISIBLE);
            setText(1, items.getSpTypeName());  // 活动名字
            // buyGive:赠品   buyAddPrice:换购   buySuit:优惠套装
            if (items.getSpType().equals("buyGive") || items.getSpType().equals("buyAddPrice") ||
                    items.getSpType().equals("buySuit")) {  // 有活动的时候
                // The go-to-promotion button is visible only when the plan status is "Y"; the P003
                // checks further down may override this.
                if (items.getPlanStatus().equals("Y")) {//Y表示满足，N表示不满足
                    linearLayout(3).setVisibility(View.VISIBLE);
                } else {
                    linearLayout(3).setVisibility(View.GONE);
                }
                // Gift, rebuy or suit content is built when the item already has promotion items,
                // or when its product type is "Suit" (case ignored).
                if (CollectionUtil.isNotEmpty(items.getItems()) || items.getProductType().equalsIgnoreCase("Suit")) {
                    // 赠品/换购/套装数据
                    linearLayout(16).setVisibility(View.VISIBLE);
                    // A long press on the gift area passes the first promotion item to
                    // toDelGiftListener.
                    linearLayout(16).setOnLongClickListener((v) -> {
                        counterEtChageListener.toDelGiftListener(items.getItems().get(0));
                        return true;
                    });

                    // Each promotion type sets its own re-offer button text; gifts and rebuys
                    // share forGiftRebuy, with type 1 or 2 choosing the label.
                    switch (items.getSpType()) {
                        case "buyGive":     // 赠品重offer
                            setText(4, "重领赠品");
                            linearLayout(22).setVisibility(View.GONE);
                            forGiftRebuy(items.getItems(), 1);
                            break;
                        case "buyAddPrice": // 换购重offer
                            setText(4, "重领换购");
                            linearLayout(22).setVisibility(View.GONE);
                            forGiftRebuy(items.getItems(), 2);
                            break;
                        case "buySuit":     // 优惠套装重offer
                            setText(4, "重选套装");
                            // A suit swaps the layout: the gift area and the normal counter block
                            // (26) are hidden, while the suit block (22) and the suit count block
                            // (27) are shown.
                            linearLayout(16).setVisibility(View.GONE);
                            linearLayout(22).setVisibility(View.VISIBLE);   // 优惠套装
                            linearLayout(26).setVisibility(View.GONE);      // 商品整体页面
                            linearLayout(27).setVisibility(View.VISIBLE);   // 组合套装父页面

                            // Index 28 shows the suit item quantity, 29 the suit quantity and 33
                            // the suit money, while 34 shows the suit price prefixed with ￥.
                            setText(28, items.getSuitItemQty() + "");        // 组合套装指定数量
                            setText(29, items.getSuitQty() + "");            // 套装数量
                            setText(33, Utils.MoneyFormat(items.getSuitMoney())); // 套装单价

                            textView(34).setVisibility(View.VISIBLE);
                            setText(34, String.format("￥%s", Utils.MoneyFormat(items.getSuitPrice())));

                            // Each suit member is inflated from promotion_plan_inshop_adapter into
                            // container 25, showing its deal price together with its own suit and
                            // suit item quantities.
                            for (PromotisonPlanInshopItemBean suitItem : items.getItems()) {
                                LinearLayout suitItemLi = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.promotion_plan_inshop_adapter,null);
                                RoundImageView iv_headImg = (RoundImageView) suitItemLi.findViewById(R.id.iv_headImg);
                                TextView tv_name = (TextView) suitItemLi.findViewById(R.id.tv_name);
                                TextView tv_spec = (TextView) suitItemLi.findViewById(R.id.tv_spec);
                                TextView tv_price = (TextView) suitItemLi.findViewById(R.id.tv_price);
                                TextView tv_inq = (TextView) suitItemLi.findViewById(R.id.tv_inq);
                                TextView tv_quantity = (TextView) suitItemLi.findViewById(R.id.tv_quantity);
                                TextView tv_packagenum = (TextView) suitItemLi.findViewById(R.id.tv_packagenum);

                                if (StringUtil.isNotEmpty(suitItem.getHeadImageFull())) {
                                    ImageLoaderUtils.loaderAvatar(suitItem.getHeadImageFull(), iv_headImg);
                                }
                                tv_name.setText(suitItem.getItemName() + String.format(" [%s]", suitItem.getSkuBarcode()));
                                tv_spec.setText(suitItem.getSpecName());
                                tv_price.setText(Utils.MoneyFormat(suitItem.getDealPrice()));
                                if ("1".equals(PreferenceUtil.getString("isDisplayStock"))) {
                                    tv_inq.setText(PreferenceUtil.getString("VisualStock"));
                                } else {
                                    tv_inq.setText(suitItem.getInvQty() + "");
                                }
                                tv_quantity.setText(suitItem.getSuitQty() + "");
                                tv_packagenum.setText(suitItem.getSuitItemQty() + "");

                                linearLayout(25).addView(suitItemLi);
                            }
                            break;
                    }
                } else {
                    // 除了正常的赠品数据其他都要隐藏赠品数量父
                    linearLayout(16).setVisibility(View.GONE);
                    // With no promotion items yet, the button offers to claim the gift, rebuy or
                    // choose a suit; the first two also hide the suit price, while the suit case
                    // leaves it as it is.
                    switch (items.getSpType()) {
                        case "buyGive":     // 赠品offer
                            setText(4, "领赠品");
                            textView(34).setVisibility(View.GONE);
                            break;
                        case "buyAddPrice": // 换购offer
                            setText(4, "去换购");
                            textView(34).setVisibility(View.GONE);
                            break;
                        case "buySuit":     // 优惠套装offer
                            setText(4, "选择套装");
                            break;
                    }
                }
            } else {  // 没有活动的时候
                // Other promotion types show only a promotion amount, visible when the plan status
                // is "Y", and never the go-to-promotion button.
                if (items.getPlanStatus().equals("Y")) {
                    linearLayout(23).setVisibility(View.VISIBLE);
                } else {
                    linearLayout(23).setVisibility(View.GONE);
                }
                // The text is whatever Utils.MoneyFormat returns for the promotion price, followed
                // by 元.
                setText(24, String.format("%s元", Utils.MoneyFormat(items.getPromotionPrice())));  // 促销活动 * 元
                linearLayout(3).setVisibility(View.GONE);
            }
        } else {  // 活动父页面隐藏
            linearLayout(0).setVisibility(View.GONE);
        }
        //显示组合搭配的
        if (items.getPlanType().equals("P003")) {
            // For P003 this overwrites the amount set above with the combination promotion, and
            // the go-to-promotion button follows hasGift ("y", case ignored) instead of the
            // promotion branch.
            setText(24, String.format("%s元", Utils.MoneyFormat(items.getCombiPromotion())));
            if (items.getHasGift().equalsIgnoreCase("y")) {
                linearLayout(3).setVisibility(View.VISIBLE);
            } else {
                linearLayout(3).setVisibility(View.GONE);
            }
        }

        // Runs last so that it wins: an unmet P003 plan (status "N") always shows the button with
        // the text "去凑单", even when hasGift hid it one step earlier.
        if (items.getPlanType().equals("P003") && items.getPlanStatus().equals("N")) {
            //显示去凑单
            linearLayout(3).setVisibility(View.VISIBLE);
            setText(4,"去凑单");
        }
        // The description and the click handler are set for every row, including rows whose
        // promotion header is hidden.
        setText(2, items.getPlanTitle()); // 活动更多(活动描述)
        // The promotion button sends the whole row item to toRebuyOrgift, whatever its text says.
        linearLayout(3).setOnClickListener((v) -> {
            counterEtChageListener.toRebuyOrgift(items);
        });
        // The same edit callback fires whether the button reads "优惠" or "修改".
        textView(12).setOnClickListener((v) -> { // 优惠，修改点击按钮
            counterEtChageListener.toEditPreperntia(items);
        });

        // Same rule as for combination sub-rows: the section needs two or more plans, and the last
        // plan marked "Y" supplies the text at index 11.
        if (CollectionUtil.isNotEmpty(items.getPlans()) && items.getPlans().size() > 1) {  // 优惠存在，有优惠券时
            linearLayout(10).setVisibility(View.VISIBLE);
            int len = items.getPlans().size();
            for (int i = 0; i < len; i++) {
                if (items.getPlans().get(i).getIsCurrent().equals("Y")) {
                    setText(11, items.getPlans().get(i).getPlanTitle());
                    textView(41).setVisibility(View.VISIBLE);
                    textView(12).setText("修改");
                }
            }
        } else {  // 没有优惠券的时候
            linearLayout(10).setVisibility(View.GONE);
        }

        // Tapping the count number asks the listener to change the quantity directly, while the
        // minus and plus buttons below report single steps.
        TextView ctottal = (TextView) view(13);
        ctottal.setText(items.getQuantity() + "");
        ctottal.setOnClickListener((v) -> {
            counterEtChageListener.getChangeListener(items);
        });

        ImageView del = (ImageView) view(14);
        del.setOnClickListener((v) -> {
            counterEtChageListener.delOnClickListener(items);
        });
        ImageView add = (ImageView) view(15);
        add.setOnClickListener((v) -> {
            counterEtChageListener.addOnClickListener(items);
        });

        // The suit counters show the suit quantity but reuse the same three callbacks with the
        // same row item, so the listener cannot tell a suit tap from a normal one by the call
        // alone.
        TextView suitctottal = (TextView) view(31);
        suitctottal.setText(items.getSuitQty() + "");
        suitctottal.setOnClickListener((v) -> {
            counterEtChageListener.getChangeListener(items);
        });

        ImageView suitdel = (ImageView) view(32);
        suitdel.setOnClickListener((v) -> {
            counterEtChageListener.delOnClickListener(items);
        });
        ImageView suitadd = (ImageView) view(30);
        suitadd.setOnClickListener((v) -> {
            counterEtChageListener.addOnClickListener(items);
        });
    }

    /**
     * 赠品 重offer  /换购 重offer， 一样的布局
     *
     * @param giftItems 赠品/换购的集合
     * @param type      赠品type=1   换购type=2
     */
    private void forGiftRebuy(List<PromotisonPlanInshopItemBean> giftItems, int type) {
        // Adds one include_gift_item view per gift or rebuy item into container 38; that container
        // is emptied at the start of update, so each bind starts fresh.
        for (PromotisonPlanInshopItemBean giftItem : giftItems) {
            LinearLayout giftItemLi = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.include_gift_item,null);
            TextView tv_giftname = (TextView) giftItemLi.findViewById(R.id.tv_giftname);
            TextView tv_giftspec = (TextView) giftItemLi.findViewById(R.id.tv_giftspec);
            TextView tv_giftprice = (TextView) giftItemLi.findViewById(R.id.tv_giftprice);
            TextView tv_giftcount = (TextView) giftItemLi.findViewById(R.id.tv_giftcount);
            TextView tv_productTypeName = (TextView) giftItemLi.findViewById(R.id.tv_productTypeName);
            ImageView iv_giftheadImg = (ImageView) giftItemLi.findViewById(R.id.iv_giftheadImg);

            // Type 1 gives the gift label, and any other value gives the rebuy label.
            tv_productTypeName.setText(type == 1 ? "赠品" : "换购");
            tv_giftname.setText(giftItem.getItemName() + String.format(" [%s]", giftItem.getSkuBarcode()));
            tv_giftspec.setText(giftItem.getSpecName());
            tv_giftprice.setText(Utils.MoneyFormat(giftItem.getDealPrice()));
            tv_giftcount.setText(giftItem.getQuantity() + "");

            if (StringUtil.isNotEmpty(giftItem.getHeadImageFull())) {
                ImageLoaderUtils.loaderAvatar(giftItem.getHeadImageFull(), iv_giftheadImg);
            }
            linearLayout(38).addView(giftItemLi);
        }
    }

    /**
     * Callbacks for all row actions; each receives the item whose view was touched, either the row
     * item or a combination sub-item.
     */
    public interface CounterEtChageListener {
        /**
         * Fired by a tap on the quantity or suit quantity text.
         */
        public void getChangeListener(ShopCartItemBean items);

        /**
         * Fired by the plus buttons of rows, suit counters and combination sub-rows.
         */
        public void addOnClickListener(ShopCartItemBean items);

        /**
         * Fired by the minus buttons of rows, suit counters and combination sub-rows.
         */
        public void delOnClickListener(ShopCartItemBean items);

        /**
         * Fired by the edit button of a row or of a combination sub-row.
         */
        public void toEditPreperntia(ShopCartItemBean items);

        /**
         * Fired by the promotion button for claiming, re-offering or collecting.
         */
        public void toRebuyOrgift(ShopCartItemBean items);

        /**
         * Fired by a long press on the gift area, with the first promotion item.
         */
        public void toDelGiftListener(PromotisonPlanInshopItemBean items);
    }
}
