/*
 * Holds the cart totals returned after selecting or clearing every cart product: one set of totals
 * covers all products, and a parallel set covers only the selected ones.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.gouwuche;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

import java.io.Serializable;

/**
 * 全选或取消全选购物车产品
 */
public class Response_GWC_change_isAllSelect extends BaseResponse_Talvonia implements Serializable {
    public int totalQty;//总商品数量
    public double totalMoney;//总商品金额
    public double totalPromotionMoney;//营销总优惠
    public double totalRealMoney;//自掏腰包总计
    /**
     * The ySel fields mirror the total fields above but count only selected products.
     */
    public int ySelQty;//已选择数量
    public double ySelMoney;//已选择的结算总金额
    public double ySelPromotionMoney;//已选择的营销优惠
    public double ySelRealMoney;//已选择的自掏腰包总计
}
