/*
 * Inbound counterpart of AddOutStorageRequest, tagged Business/WhsIn/Add. It has whsInTypeCode in
 * place of whsOutTypeCode and is otherwise the same set of four fields.
 */
package com.talvonia.tryshopping.entity.request.stock;

import com.talvonia.tryshopping.entity.model.stock.StockUpBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

@ApiCode("Business/WhsIn/Add")
public class AddStorageRequest extends BaseRequest {
    private String whsInTypeCode;
    private String whsId;
    private String remark;
    private List<StockUpBean> itemList;

    /**
     * Sets all four fields. Null arguments are stored unchanged, and itemList keeps the caller's
     * reference.
     */
    public AddStorageRequest(String whsInTypeCode, String whsId, String remark, List<StockUpBean> itemList) {
        this.whsInTypeCode = whsInTypeCode;
        this.whsId = whsId;
        this.remark = remark;
        this.itemList = itemList;
    }
}
