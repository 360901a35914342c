/*
 * Fetches TuoHuo detail for one porderId under ApiCode "Purchase/TuoHuo/Detail"; the id is set
 * only by the constructor.
 */
package com.talvonia.tryshopping.entity.request.purchase;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 采购单退货详情
 */
@ApiCode("Purchase/TuoHuo/Detail")
public class TuoHuoDetailRequest extends BaseRequest {

    private String porderId;

    public TuoHuoDetailRequest(String porderId) {
        this.porderId = porderId;
    }
}
