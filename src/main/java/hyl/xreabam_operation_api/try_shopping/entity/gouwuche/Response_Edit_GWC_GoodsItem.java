/*
 * Edit-cart response that returns cart-wide totals, the totals for selected lines only, and the
 * updated line in shopCart. Counts are ints and money fields are doubles, so money values can show
 * floating-point rounding.
 */
package hyl.xreabam_operation_api.try_shopping.entity.gouwuche;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

import java.io.Serializable;

//【编辑编辑购物车中的商品】
public class Response_Edit_GWC_GoodsItem extends BaseResponse_Talvonia implements Serializable {

    public int cItemQty;
    public int cItemTotalQty;
    public double totalPromotionMoney;
    public int totalQty;
    public double totalMoney;
    public double totalRealMoney;
    public int ySelQty;
    public double ySelPromotionMoney;
    public double ySelRealMoney;
    public double ySelMoney;

    public Bean_GWC_ListItem_shopCart shopCart;
}
