/*
 * Paged request tagged Discover/Merchant/List that adds a typeCode string to the inherited page
 * index and size.
 */
package com.talvonia.tryshopping.entity.request.find;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 商家入驻列表
 */
@ApiCode("Discover/Merchant/List")
public class MerchantRequest extends PageRequest {

    private String typeCode;

    public MerchantRequest(String typeCode) {
        this.typeCode = typeCode;
    }
}
