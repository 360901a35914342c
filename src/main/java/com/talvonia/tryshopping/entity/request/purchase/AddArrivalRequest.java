/*
 * Records an arrival: warehouse id, supplier id, arrival date, remark and a list of
 * ArrivalItemUpBean lines under ApiCode "Purchase/Arrival/Add".
 */
package com.talvonia.tryshopping.entity.request.purchase;

import com.talvonia.tryshopping.entity.model.purchase.ArrivalItemUpBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 到货编辑
 */
@ApiCode("Purchase/Arrival/Add")
public class AddArrivalRequest extends BaseRequest {

    private String whsId;
    private String supplierId;
    /**
     * A String, so no date format is checked here.
     */
    private String arrivalDate;
    private String remark;
    /**
     * Held as the caller's list, not a copy.
     */
    private List<ArrivalItemUpBean> items;

    public AddArrivalRequest(String whsId, String supplierId, String arrivalDate, String remark, List<ArrivalItemUpBean> items) {
        this.whsId = whsId;
        this.supplierId = supplierId;
        this.arrivalDate = arrivalDate;
        this.remark = remark;
        this.items = items;
    }
}
