/*
 * Request tagged Common/AddCommonType that carries a type and a typeName, both Strings taken in
 * that order by the constructor.
 */
package com.talvonia.tryshopping.entity.request.manage;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Common/AddCommonType")
public class AddCommonTypeRequest extends BaseRequest {

    private String type;
    private String typeName;

    public AddCommonTypeRequest(String type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }
}
