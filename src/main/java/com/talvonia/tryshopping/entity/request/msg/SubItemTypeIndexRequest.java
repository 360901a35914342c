/*
 * Fetches the sub item types of one parent type, named by itemTypeCode, from getSubItemTypeList;
 * SaveSubItemRequest carries the same kind of code when saving.
 */
package com.talvonia.tryshopping.entity.request.msg;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 事务类型明细
 */
@ApiCode("work/getSubItemTypeList")
public class SubItemTypeIndexRequest extends BaseRequest {


    private String itemTypeCode;   //类型

    public SubItemTypeIndexRequest(String itemTypeCode) {
        this.itemTypeCode = itemTypeCode;
    }


}
