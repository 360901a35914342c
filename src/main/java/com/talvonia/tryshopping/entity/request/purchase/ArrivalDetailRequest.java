/*
 * Fetches arrival detail for one porderId under ApiCode "Purchase/Arrival/Detail"; the id is set
 * only by the constructor.
 */
package com.talvonia.tryshopping.entity.request.purchase;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 采购单到货详情
 */
@ApiCode("Purchase/Arrival/Detail")
public class ArrivalDetailRequest extends BaseRequest {

    private String porderId;

    public ArrivalDetailRequest(String porderId) {
        this.porderId = porderId;
    }
}
