/*
 * Paged request tagged Business/Activity/List, extending PageRequest, that carries a data type
 * string.
 */
package com.talvonia.tryshopping.entity.request.activity;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 活动列表
 */
@ApiCode("Business/Activity/List")
public class ActivityRequest extends PageRequest {

    private String dataType;

    public ActivityRequest(String dataType) {
        this.dataType = dataType;
    }
}
