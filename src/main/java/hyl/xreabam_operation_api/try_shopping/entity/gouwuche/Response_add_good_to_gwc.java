/*
 * Add-to-cart response with the item's line count, the overall and selected totals, and the
 * affected cart line in shopCart. Unlike the edit responses, it has no real-money totals.
 */
package hyl.xreabam_operation_api.try_shopping.entity.gouwuche;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

public class Response_add_good_to_gwc extends BaseResponse_Talvonia {
    //    "dealPrice":商品的实际销售价,受各种活动影响的价格
    //    "specPrice":商品的会员价,与中台的会员价保持一致
    //    "promotionPrice":商品的营销价,与中台的销售价保持一致
//    "listPrice":商品的标价,与中台的指导价保持一致
    public int cItemQty;
    public int totalQty;
    public double totalMoney;
    public double totalPromotionMoney;
    public int ySelQty;
    public double ySelMoney;
    public double ySelPromotionMoney;
    public Bean_GWC_ListItem_shopCart shopCart;

}
