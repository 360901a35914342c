/*
 * Request object tagged Allot/Order/WhsOut, the same shape as the WhsIn request: an order id, a
 * remark and StockUpBean lines set once.
 */
package com.talvonia.tryshopping.entity.request.allot;

import com.talvonia.tryshopping.entity.model.stock.StockUpBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 调拨单 出库
 */
@ApiCode("Allot/Order/WhsOut")
public class AllotOrderWhsOutRequest extends BaseRequest {

    private String orderId;
    private String remark;
    private List<StockUpBean> itemList;

    /**
     * itemList keeps the caller's own list object, so later edits to that list carry through to
     * this request.
     */
    public AllotOrderWhsOutRequest(String orderId, String remark, List<StockUpBean> itemList) {
        this.orderId = orderId;
        this.remark = remark;
        this.itemList = itemList;
    }
}
