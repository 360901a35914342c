/*
 * Change-cart-item response with the same field names and types as the edit response: item counts,
 * overall and selected totals, and the changed cart line. Only the field order differs.
 */
package hyl.xreabam_operation_api.try_shopping.entity.gouwuche;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

import java.io.Serializable;

//【编辑编辑购物车中的商品】
public class Response_change_GWC_GoodsItem extends BaseResponse_Talvonia implements Serializable {
    public int cItemQty;//":"该商品ID在购物车中当前的项数",
    public int cItemTotalQty;//":"该商品ID在购物车中当前商品的总数，含ommut“商品码的商品和商品整SKU的商品”，",
    public int totalQty;//":"总商品数量",
    public double totalMoney;//":"总商品金额,否则为0",
    public double totalPromotionMoney;//":"营销总优惠，否则为0",
    public double totalRealMoney;//":"自掏腰包总计，否则为0",
    public int ySelQty;//":"已选择数量",
    public double ySelPromotionMoney;//":"已选择的营销优惠，否则为0",
    public double ySelRealMoney;//":"已选择的自掏腰包总计，否则为0",
    public double ySelMoney;//":"已选择的结算总金额，否则为0",
    /**
     * Null unless the response fills it.
     */
    public Bean_GWC_ListItem_shopCart shopCart;
}
