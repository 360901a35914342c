/*
 * Sends warehouse id, supplier id, remark and TuoHuoItemUpBean lines under ApiCode
 * "Purchase/TuoHuo/Add"; unlike the arrival and purchase requests it carries no date.
 */
package com.talvonia.tryshopping.entity.request.purchase;

import com.talvonia.tryshopping.entity.model.purchase.TuoHuoItemUpBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 退货编辑
 */
@ApiCode("Purchase/TuoHuo/Add")
public class AddTuoHuoRequest extends BaseRequest {

    private String whsId;
    private String supplierId;
    private String remark;
    /**
     * Kept by reference; the constructor does not check for null or empty.
     */
    private List<TuoHuoItemUpBean> items;

    public AddTuoHuoRequest(String whsId, String supplierId, String remark, List<TuoHuoItemUpBean> items) {
        this.whsId = whsId;
        this.supplierId = supplierId;
        this.remark = remark;
        this.items = items;
    }
}
