/*
 * Submits a need order made of a type code and name plus the StockUpBean item list, all set by the
 * constructor.
 */
package com.talvonia.tryshopping.entity.request.need;

import com.talvonia.tryshopping.entity.model.stock.StockUpBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 要货单确认设置
 */
@ApiCode("Business/Need/Add")
public class NeedConfirmRequest extends BaseRequest {

    private String typeCode;
    private String typeName;
    /**
     * Keeps the caller's list, not a copy, so edits made after construction carry into the
     * request.
     */
    private List<StockUpBean> itemList;

    public NeedConfirmRequest(String typeCode, String typeName, List<StockUpBean> itemList) {
        this.typeCode = typeCode;
        this.typeName = typeName;
        this.itemList = itemList;
    }
}
