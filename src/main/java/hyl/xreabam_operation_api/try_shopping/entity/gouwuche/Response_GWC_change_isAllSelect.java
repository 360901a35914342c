/*
 * Select-all response that returns only the overall and selected totals after the change. Unlike
 * the edit responses, it carries no shopCart line.
 */
package hyl.xreabam_operation_api.try_shopping.entity.gouwuche;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

import java.io.Serializable;

/**
 * u004.改变购物车-全部选择状态
 */
public class Response_GWC_change_isAllSelect extends BaseResponse_Talvonia implements Serializable {
    public int totalQty;
    public double totalMoney;
    public double totalPromotionMoney;
    public double totalRealMoney;
    public int ySelQty;
    public double ySelMoney;
    public double ySelPromotionMoney;
    public double ySelRealMoney;
}
