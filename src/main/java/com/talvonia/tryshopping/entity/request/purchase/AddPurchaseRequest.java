/*
 * Creates a purchase order from a warehouse id, supplier id, delivery date, remark and StockUpBean
 * lines, sent under ApiCode "Purchase/Order/Add".
 */
package com.talvonia.tryshopping.entity.request.purchase;

import com.talvonia.tryshopping.entity.model.stock.StockUpBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 新增采购单
 */
@ApiCode("Purchase/Order/Add")
public class AddPurchaseRequest extends BaseRequest {

    private String whsId;
    private String supplierId;
    private String deliveryDate;
    private String remark;
    private List<StockUpBean> items;

    /**
     * Same shape as AddArrivalRequest but with deliveryDate; the list is kept by reference.
     */
    public AddPurchaseRequest(String whsId, String supplierId, String deliveryDate, String remark, List<StockUpBean> items) {
        this.whsId = whsId;
        this.supplierId = supplierId;
        this.deliveryDate = deliveryDate;
        this.remark = remark;
        this.items = items;
    }
}
