/*
 * Binds one CommonGoodsInfoBean per row of an order-detail goods list, using one of two blocks in
 * the same item view. Exchange and gift products fill the gift block at index 6 and hide the
 * normal block at index 5. Every other product does the reverse. The integer passed to setText,
 * imageView and linearLayout is a position in the getChildViewIds array, so reordering that array
 * shifts every lookup. The docType and deliveryType given at construction decide whether points,
 * member price and shipped/unshipped counts appear, and the final Booking/Wx block runs after
 * either branch and can re-show rows that branch hid.
 */
package com.talvonia.tryshopping.ui.order;

import android.app.Activity;
import android.view.View;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CommonGoodsInfoBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;

/**
 * 订单详情-商品列表适配器
 */
public class OrderDetailGoodsAdapter extends SingleTypeAdapter<CommonGoodsInfoBean> {
    /**
     * Both fields are compared by calling equals on literal codes such as "Integral", "Booking",
     * "Wx" and "shop", so a null value simply matches none of them.
     */
    private String docType,deliveryType;
    public OrderDetailGoodsAdapter(Activity activity,String docType,String deliveryType) {
        super(activity, R.layout.order_detail_goods_item);
        this.docType = docType;
        this.deliveryType = deliveryType;
    }


    @Override
    protected int[] getChildViewIds() {
        // Order matters here: index 0 is iv_img, 5 ll_mItem, 6 ll_rebuyOrgiftItem, 13 ll_integral,
        // 19 ll_memberPrice, 23 ll_deliveryNum, 24 ll_add_and_del, 33 ll_articleNoGift and 35
        // ll_specGift, and update addresses every view by these positions.
        return new int[]{R.id.iv_img, R.id.tv_name, R.id.tv_spec, R.id.tv_number, R.id.tv_price,R.id.ll_mItem,
                R.id.ll_rebuyOrgiftItem,R.id.iv_giftheadImg,R.id.tv_productTypeName,R.id.tv_giftname,R.id.tv_giftspec,
                R.id.tv_giftprice,R.id.tv_giftcount,R.id.ll_integral,R.id.tv_integral,R.id.ll_YtNum,R.id.tv_YtNum,R.id.ll_DtNum,R.id.tv_DtNum,
                R.id.ll_memberPrice,R.id.tv_memberPrice,R.id.tv_DeliYtNum,R.id.tv_DeliDtNum,R.id.ll_deliveryNum,
                R.id.ll_add_and_del,R.id.ll_refoundNum,R.id.tv_refoundNum,R.id.ll_refoundNum2,R.id.tv_refoundNum2,
                R.id.ll_GiftYDNum,R.id.ll_articleNo,R.id.tv_articleNo,R.id.ll_spec,R.id.ll_articleNoGift,
                R.id.tv_articleNoGift,R.id.ll_specGift};
    }
    @Override
    protected void update(int position, CommonGoodsInfoBean item) {
        /* 兑换商品或赠品使用单独的布局 */
        if (StringUtil.isNotEmpty(item.getProductType())&&(item.getProductType().equals("Exchange")||item.getProductType().equals("Gift"))){
            // A null or empty image URL becomes an empty string before loading, so the loader
            // never receives null.
            ImageLoaderUtils.loader(StringUtil.isNotEmpty(item.getHeadImageFull())? item.getHeadImageFull():"",imageView(7));
            setText(8,item.getProductTypeName());//商品类型名称（赠品 兑换）
            setText(9,String.format(" [%s]",item.getSkuBarcode()) + item.getItemName());//【skuBarCode】+商品名
            // getDealPrice must hold a numeric string here, because parseDouble throws
            // NumberFormatException on other text and NullPointerException on null.
            setText(11, Utils.MoneyFormat(Double.parseDouble(item.getDealPrice())));//设置交易价格
            setText(12, item.getQuantity() + "");//设置商品件数

            //发货的数量，未发货的数量
            setText(21, item.getDeliveryQuantity() + "");//设置发货的数量
            // The unshipped count is quantity minus shipped, so 5 ordered and 2 shipped shows 3,
            // and nothing clamps the result at zero.
            setText(22, (item.getQuantity() - item.getDeliveryQuantity()) + "");//设置未发货的数量
            //货号
            if (StringUtil.isNotEmpty(item.getArticleNo())){
                linearLayout(33).setVisibility(View.VISIBLE);
                setText(34,item.getArticleNo());
            } else {
                linearLayout(33).setVisibility(View.GONE);
            }
            //规格
            if (StringUtil.isNotEmpty(item.getSpecName())){
                linearLayout(35).setVisibility(View.VISIBLE);
                setText(10,item.getSpecName());
            } else {
                linearLayout(35).setVisibility(View.GONE);
            }

            // Both blocks are set explicitly in each branch so that a reused row view does not
            // keep the previous item's layout.
            linearLayout(5).setVisibility(View.GONE);
            linearLayout(6).setVisibility(View.VISIBLE);
            // A refunded gift or exchange item shows both the delivery row (23) and the second
            // refund row (27), with the refunded count in 28.
            if (item.getRefundQuantity() > 0) {
                linearLayout(23).setVisibility(View.VISIBLE);
                linearLayout(27).setVisibility(View.VISIBLE);
                setText(28, item.getRefundQuantity() + "");
            } else {
                linearLayout(23).setVisibility(View.GONE);
                linearLayout(27).setVisibility(View.GONE);
            }
        } else {
            linearLayout(5).setVisibility(View.VISIBLE);
            linearLayout(6).setVisibility(View.GONE);
            //图片
            ImageLoaderUtils.loader(StringUtil.isNotEmpty(item.getHeadImageFull())? item.getHeadImageFull():"",imageView(0));
            //名称
            setText(1,String.format(" [%s]",item.getSkuBarcode()) + item.getItemName());
            //件数
            setText(3, item.getQuantity() + "");
            //规格
            if (StringUtil.isNotEmpty(item.getSpecName())){
                linearLayout(32).setVisibility(View.VISIBLE);
                setText(2,item.getSpecName());
            } else {
                linearLayout(32).setVisibility(View.GONE);
            }
            //货号
            if (StringUtil.isNotEmpty(item.getArticleNo())){
                linearLayout(30).setVisibility(View.VISIBLE);
                setText(31,item.getArticleNo());
            } else {
                linearLayout(30).setVisibility(View.GONE);
            }
            // Integral documents show points and hide member price, and the later member-price
            // check also excludes Integral, so that row stays hidden either way.
            if ("Integral".equals(docType)) { //积分单显示
                //积分
                linearLayout(13).setVisibility(View.VISIBLE);
                setText(14, item.getIntegral() + "");
                //会员价
                linearLayout(19).setVisibility(View.GONE);
            } else {
                linearLayout(13).setVisibility(View.GONE); //除积分单外都不显示积分
            }
            // MItem rows show the numeric list price, while every other type formats dealPrice,
            // which must then parse as a number.
            if ("MItem".equals(item.getProductType())) {//金额
                setText(4, Utils.MoneyFormat(item.getListPrice()));
            } else {
                setText(4, Utils.MoneyFormat(Double.valueOf(item.getDealPrice())));
            }
            // Member price appears only when the item's base price is "MemberPrice" and the
            // document is not an integral order.
            if ("MemberPrice".equals(item.getBasePrice()) && !"Integral".equals(docType)) {
                linearLayout(19).setVisibility(View.VISIBLE);
                setText(20, Utils.MoneyFormat(item.getMemberPrice())); //设置会员价
            } else {
                linearLayout(19).setVisibility(View.GONE);
            }
            // A refunded normal item uses rows 24 and 25, with the count in 26.
            if (item.getRefundQuantity() > 0) {
                linearLayout(24).setVisibility(View.VISIBLE);
                linearLayout(25).setVisibility(View.VISIBLE);
                setText(26, item.getRefundQuantity() + "");
            } else {
                linearLayout(24).setVisibility(View.GONE);
                linearLayout(25).setVisibility(View.GONE);
            }
        }

        // Because this block runs after the branch, Booking or Wx orders not collected in store
        // get the shipped/unshipped rows forced visible, including rows 23 and 24 that the branch
        // set to GONE when nothing was refunded.
        if (("Booking".equals(docType) || "Wx".equals(docType))) {
            if (!"shop".equals(deliveryType)) { //如果不为店面自取
                linearLayout(24).setVisibility(View.VISIBLE);
                linearLayout(15).setVisibility(View.VISIBLE);
                linearLayout(17).setVisibility(View.VISIBLE);
                linearLayout(23).setVisibility(View.VISIBLE);
                linearLayout(29).setVisibility(View.VISIBLE);
                setText(16, item.getDeliveryQuantity() + "");                //设置 发货  件数
                // This uses the same arithmetic as the gift block, so 4 ordered and 4 shipped
                // shows 0.
                setText(18, (item.getQuantity() - item.getDeliveryQuantity()) + ""); //设置 未发货  件数
            }
        }
    }
}
