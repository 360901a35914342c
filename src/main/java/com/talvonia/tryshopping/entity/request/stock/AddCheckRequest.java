/*
 * Holds a stock-check document for ApiCode Business/CheckVouch/Add. It is either fully described,
 * with warehouse, item type and item list, or given by ckvId alone. Each form has its own
 * constructor.
 */
package com.talvonia.tryshopping.entity.request.stock;

import com.talvonia.tryshopping.entity.model.stock.StockUpBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

@ApiCode("Business/CheckVouch/Add")
public class AddCheckRequest extends BaseRequest {

    private String ckvId;
    private String whsId;
    private String whsName;
    private String itemTypeCode;
    private String itemTypeName;
    private List<StockUpBean> items;

    /**
     * Full form, setting all six fields. The items list is stored by reference.
     */
    public AddCheckRequest(String ckvId, String whsId, String whsName, String itemTypeCode, String itemTypeName, List<StockUpBean> items) {
        this.ckvId = ckvId;
        this.whsId = whsId;
        this.whsName = whsName;
        this.itemTypeCode = itemTypeCode;
        this.itemTypeName = itemTypeName;
        this.items = items;
    }

    /**
     * Id-only form: the warehouse, item type and items fields all stay null.
     */
    public AddCheckRequest(String ckvId) {
        this.ckvId = ckvId;
    }

}
