/*
 * Request tagged Common/CommonType that carries one type string set at construction.
 */
package com.talvonia.tryshopping.entity.request.common;

import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Common/CommonType")
public class CommonTypeRequest extends BaseRequest {

    private String type;

    public CommonTypeRequest(String type) {
        this.type = type;
    }
}
