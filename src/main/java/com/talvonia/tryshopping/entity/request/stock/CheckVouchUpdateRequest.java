/*
 * Holds one quantity for an item and spec inside check document ckvId, for ApiCode
 * Business/CheckVouch/Update. The single constructor sets all four fields.
 */
package com.talvonia.tryshopping.entity.request.stock;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Business/CheckVouch/Update")
public class CheckVouchUpdateRequest extends BaseRequest {
    private String ckvId;
    private String itemId;
    private String specId;
    /**
     * A primitive int, stored as passed with no range check here.
     */
    private int quantity;

    public CheckVouchUpdateRequest(String ckvId, String itemId, String specId, int quantity) {
        this.ckvId = ckvId;
        this.itemId = itemId;
        this.specId = specId;
        this.quantity = quantity;
    }

}
