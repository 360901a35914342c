/*
 * Cart summary response holding only totals. It has the overall quantity and money figures and the
 * matching figures for selected lines, but no line details.
 */
package hyl.xreabam_operation_api.try_shopping.entity.gouwuche;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

import java.io.Serializable;

/**
 * u001.购购物车统计信息
 */
public class Response_GWC_Info extends BaseResponse_Talvonia implements Serializable{
    public int totalQty;
    public double totalMoney;
    public double totalRealMoney;
    public int ySelQty;
    public double ySelPromotionMoney;
    public double ySelRealMoney;
    public double ySelMoney;
    public double totalPromotionMoney;

}
