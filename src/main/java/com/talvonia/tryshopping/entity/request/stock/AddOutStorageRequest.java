/*
 * Holds an outbound stock document for ApiCode Business/WhsOut/Add: its type code, warehouse,
 * remark and StockUpBean lines. The one constructor sets all of them.
 */
package com.talvonia.tryshopping.entity.request.stock;

import com.talvonia.tryshopping.entity.model.stock.StockUpBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

@ApiCode("Business/WhsOut/Add")
public class AddOutStorageRequest extends BaseRequest {

    private String whsOutTypeCode;
    private String whsId;
    private String remark;
    /**
     * Uses the same StockUpBean element type as AddStorageRequest and AddCheckRequest.
     */
    private List<StockUpBean> itemList;

    public AddOutStorageRequest(String whsOutTypeCode, String whsId, String remark, List<StockUpBean> itemList) {
        this.whsOutTypeCode = whsOutTypeCode;
        this.whsId = whsId;
        this.remark = remark;
        this.itemList = itemList;
    }
}
