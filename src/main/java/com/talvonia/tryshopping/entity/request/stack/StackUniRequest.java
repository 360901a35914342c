/*
 * Builds a paged request for the unique-code list of one bundle, identified by the bundle id.
 */
package com.talvonia.tryshopping.entity.request.stack;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 捆绑唯一码列表
 */
@ApiCode("Business/Stack/UniList")
public class StackUniRequest extends PageRequest {

    private String cbId;

    public StackUniRequest(String cbId) {
        this.cbId = cbId;
    }
}
