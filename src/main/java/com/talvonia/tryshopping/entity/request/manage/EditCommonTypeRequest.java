/*
 * Request tagged Common/EditCommonType that carries an operation type, a record id, a type and a
 * typeName, all set once.
 */
package com.talvonia.tryshopping.entity.request.manage;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Common/EditCommonType")
public class EditCommonTypeRequest extends BaseRequest {

    private String optType;
    private String id;
    private String type;
    private String typeName;

    /**
     * All four parameters are Strings, so a swapped pair such as id and type compiles without
     * complaint.
     */
    public EditCommonTypeRequest(String optType, String id, String type, String typeName) {
        this.optType = optType;
        this.id = id;
        this.type = type;
        this.typeName = typeName;
    }
}
