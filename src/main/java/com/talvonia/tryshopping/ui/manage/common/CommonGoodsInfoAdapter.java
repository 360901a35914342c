/*
 * Fills each row of a goods list and picks, per item, one of two layouts and which optional rows
 * to show, based on four mode strings fixed at construction. Items with product type Exchange or
 * Gift use the gift block. All other items use the main block, where the image, the name suffix,
 * the quantity and the price source depend on isGoodsinOrAllot, isDelivery and isOrder. After
 * either block, the out and in quantities are always set, and allotStatue together with the mode
 * strings decides which quantity rows appear. The numbers passed to setText, imageView and
 * linearLayout are positions in the getChildViewIds array.
 */
package com.talvonia.tryshopping.ui.manage.common;

import android.app.Activity;
import android.view.View;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CommonGoodsInfoBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;

public class CommonGoodsInfoAdapter extends SingleTypeAdapter<CommonGoodsInfoBean> {
    /**
     * Status text compared against fixed strings in update.
     */
    private String allotStatue;
    private String isGoodsinOrAllot;//收货isGoodsIn, 调货isAllot
    /**
     * "Y" makes the quantity column show getThisQty instead of getQuantity.
     */
    private String isDelivery;
    /**
     * "Integral" shows the points row and "Booking" shows the delivered and pending counts; any
     * non-empty value also turns on list-price and member-price handling.
     */
    private String isOrder;

    public CommonGoodsInfoAdapter(Activity activity, String allotStatue, String isGoodsinOrAllot, String isDelivery, String isOrder){
        super(activity, R.layout.common_product_item);
        this.allotStatue = allotStatue;
        this.isGoodsinOrAllot = isGoodsinOrAllot;
        this.isDelivery = isDelivery;
        this.isOrder = isOrder;

    }
    /**
     * The order matters: update refers to these views by index, so inserting or removing an id
     * shifts every later index.
     */
    @Override
    protected int[] getChildViewIds() {
        return new int[]{
                R.id.iv_img,
                R.id.tv_name,
                R.id.tv_spec,
                R.id.tv_number,
                R.id.tv_price,
                R.id.ll_add_and_del,
                R.id.ll_outNum,
                R.id.tv_outNum,
                R.id.ll_spec,
                R.id.ll_inNum,
                R.id.tv_inNum,
                R.id.ll_mItem,
                R.id.ll_rebuyOrgiftItem,
                R.id.iv_giftheadImg,
                R.id.tv_productTypeName,
                R.id.tv_giftname,
                R.id.tv_giftspec,
                R.id.tv_giftprice,
                R.id.tv_giftcount,
                R.id.ll_integral,
                R.id.tv_integral,
                R.id.ll_YtNum,
                R.id.tv_YtNum,
                R.id.ll_DtNum,
                R.id.tv_DtNum,
                R.id.ll_memberPrice,
                R.id.tv_memberPrice,
                R.id.tv_DeliYtNum,
                R.id.tv_DeliDtNum,
                R.id.ll_deliveryNum
        };
    }

    @Override
    protected void update(int position, CommonGoodsInfoBean item) {
        // An item with an empty productType takes the regular branch.
        if (
                StringUtil.isNotEmpty(item.getProductType())  && (
                item.getProductType().equals("Exchange")
                || item.getProductType().equals("Gift")
        )) {
            linearLayout(11).setVisibility(View.GONE);
            linearLayout(12).setVisibility(View.VISIBLE);
            // A missing image URL is replaced by an empty string before loading.
            ImageLoaderUtils.loader(StringUtil.isNotEmpty(item.getHeadImageFull()) ? item.getHeadImageFull() : "", imageView(13));//左侧的图片
            setText(14, item.getProductTypeName());//兑换或者赠送

            setText(15, item.getItemName() + String.format(" [%s]", item.getSkuBarcode()));//左侧的名字
            setText(16, item.getSpecName());//左侧的规格
            // getDealPrice is a string parsed here, and a non-numeric value throws
            // NumberFormatException.
            setText(17, Utils.MoneyFormat(Double.parseDouble(item.getDealPrice())));//价格
            setText(18, item.getQuantity() + "");//数量
            setText(27, item.getDeliveryQuantity() + "");//发货的总数量
            // Pending equals ordered minus delivered; for example, 5 ordered with 2 delivered
            // shows 3.
            setText(28, item.getQuantity() - item.getDeliveryQuantity() + "");//待发货数量

        } else {
            linearLayout(11).setVisibility(View.VISIBLE);
            linearLayout(12).setVisibility(View.GONE);
            if (StringUtil.isNotEmpty(isGoodsinOrAllot)) {
                // Receipt and transfer modes use the item image URL; every other mode uses the
                // head image.
                ImageLoaderUtils.loader(StringUtil.isNotEmpty(item.getImageUrlFull()) ? item.getImageUrlFull() : "", imageView(0));
            } else {
                ImageLoaderUtils.loader(StringUtil.isNotEmpty(item.getHeadImageFull()) ? item.getHeadImageFull() : "", imageView(0));
            }
            //商品的名字
            if ("isGoodsIn".equals(isGoodsinOrAllot)) {
                // Goods-in rows append the SKU code to the name and every other mode appends the
                // barcode, giving for example "Tea [12345]".
                setText(1, item.getItemName() + String.format(" [%s]", item.getSkuCode()));
            } else {
                setText(1, item.getItemName() + String.format(" [%s]", item.getSkuBarcode()));
            }
            //规格
            setText(2, item.getSpecName());
            //数量
            if (StringUtil.isNotEmpty(isDelivery) && isDelivery.equals("Y")) {
                setText(3, item.getThisQty() + "");
            } else {
                setText(3, item.getQuantity() + "");
            }

            //积分
            if ("Integral".equals(isOrder)) {
                // Points mode also hides the member-price row here, but the check further down can
                // show it again because isOrder is then non-empty.
                linearLayout(19).setVisibility(View.VISIBLE);
                setText(20, item.getIntegral() + "");
                linearLayout(25).setVisibility(View.GONE);
            } else {
                linearLayout(19).setVisibility(View.GONE);
            }


            // On order or delivery screens, MItem products show the list price and other products
            // the deal price; other screens always show the deal price.
            if (StringUtil.isNotEmpty(isOrder)  || StringUtil.isNotEmpty(isDelivery)) {
                if ("MItem".equals(item.getProductType())) {
                    setText(4, Utils.MoneyFormat(item.getListPrice()));
                } else {
                    setText(4, Utils.MoneyFormat(Double.valueOf(item.getDealPrice())));//价格
                }
                // The member-price row appears only when the item's base price is MemberPrice.
                if ("MemberPrice".equals(item.getBasePrice())){
                    linearLayout(25).setVisibility(View.VISIBLE);
                    setText(26, Utils.MoneyFormat(item.getMemberPrice()));//会员价
                } else {
                    linearLayout(25).setVisibility(View.GONE);
                }
            } else {
                setText(4, Utils.MoneyFormat(Double.valueOf(item.getDealPrice())));//价格
            }

        }


        //出货数量
        setText(7, item.getOutQuantity() + "");
        //收货数量
        setText(10, item.getInQuantity() + "");
        // Transfer mode: status 已收货 shows the in-quantity row, status 已发货 shows only the
        // out-quantity side, and any other status changes no visibility here.
        if ("isAllot".equals(isGoodsinOrAllot)) {//调货时候的处理
            if (allotStatue.equals("已收货")){
                linearLayout(5).setVisibility(View.VISIBLE);
                linearLayout(8).setVisibility(View.GONE);
                linearLayout(9).setVisibility(View.VISIBLE);
            } else if("已发货".equals(allotStatue)) {
                linearLayout(5).setVisibility(View.VISIBLE);
                linearLayout(8).setVisibility(View.GONE);
                linearLayout(9).setVisibility(View.GONE);
            }
        } else if ("isGoodsIn".equals(isGoodsinOrAllot)) {//收货
            // Goods-in rows show the received quantity only when the status is 已收货 or 部分收货.
            if ("已收货".equals(allotStatue) || "部分收货".equals(allotStatue)) {
                linearLayout(5).setVisibility(View.VISIBLE);
                linearLayout(6).setVisibility(View.GONE);
                linearLayout(8).setVisibility(View.GONE);
                linearLayout(9).setVisibility(View.VISIBLE);
            }
        } else if ("Booking".equals(isOrder)) {
            // Booking orders show the delivered and pending counts, computed as in the gift
            // branch.
            linearLayout(5).setVisibility(View.VISIBLE);
            linearLayout(6).setVisibility(View.GONE);
            linearLayout(8).setVisibility(View.GONE);
            linearLayout(21).setVisibility(View.VISIBLE);
            linearLayout(23).setVisibility(View.VISIBLE);
            linearLayout(29).setVisibility(View.VISIBLE);
            setText(22, item.getDeliveryQuantity() + "");
            setText(24, item.getQuantity() - item.getDeliveryQuantity() + "");
        } else {
            // In every other mode the ll_add_and_del container is hidden.
            linearLayout(5).setVisibility(View.GONE);
        }


    }
}
