/*
 * Cart list response with the same overall and selected totals as the summary, plus selStatus and
 * the cart lines in DataLine.
 */
package hyl.xreabam_operation_api.try_shopping.entity.gouwuche;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

import java.io.Serializable;
import java.util.List;

/**
 * u002.获取购物车列表
 */
public class Response_GWC_List extends BaseResponse_Talvonia implements Serializable {
    public int totalQty;
    public double totalMoney;
    public double totalPromotionMoney;
    public double totalRealMoney;
    public int ySelQty;
    public double ySelMoney;
    public double ySelPromotionMoney;
    public double ySelRealMoney;
    public String selStatus;//":"全部选中标识,0表示取消,1表示选中",
    /**
     * Null until filled, so check it before iterating the cart lines.
     */
    public List<Bean_GWC_ListItem_shopCart> DataLine;
}
