/*
 * Request object tagged Allot/Order/WhsIn that carries an order id, a remark and a list of
 * StockUpBean lines, all fixed by the constructor.
 */
package com.talvonia.tryshopping.entity.request.allot;

import com.talvonia.tryshopping.entity.model.stock.StockUpBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 调拨单 入库暂存
 */
@ApiCode("Allot/Order/WhsIn")
public class AllotOrderWhsInRequest extends BaseRequest {

    private String orderId;
    private String remark;
    private List<StockUpBean> itemList;

    /**
     * The list is stored by reference rather than copied, so any later change the caller makes to
     * it is seen through this request.
     */
    public AllotOrderWhsInRequest(String orderId, String remark, List<StockUpBean> itemList) {
        this.orderId = orderId;
        this.remark = remark;
        this.itemList = itemList;
    }
}
