/*
 * Request tagged GoodsIn/Order/WhsIn with the same order id, remark and StockUpBean list shape as
 * the two allot warehouse requests.
 */
package com.talvonia.tryshopping.entity.request.goodsin;

import com.talvonia.tryshopping.entity.model.stock.StockUpBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 进货单入库
 */
@ApiCode("GoodsIn/Order/WhsIn")
public class GoodsInOrderWhsInRequest extends BaseRequest {

    private String orderId;
    private String remark;
    private List<StockUpBean> itemList;

    /**
     * itemList keeps the caller's list object rather than a copy, so later edits to it are visible
     * through this request.
     */
    public GoodsInOrderWhsInRequest(String orderId, String remark, List<StockUpBean> itemList) {
        this.orderId = orderId;
        this.remark = remark;
        this.itemList = itemList;
    }
}
