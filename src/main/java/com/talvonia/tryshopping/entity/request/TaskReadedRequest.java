/*
 * Request tagged System/TaskReaded carrying one id, given to its constructor.
 */
package com.talvonia.tryshopping.entity.request;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 信息标记清除已读
 */
@ApiCode("System/TaskReaded")
public class TaskReadedRequest extends BaseRequest {

    private String id;

    public TaskReadedRequest(String id) {
        this.id = id;
    }
}
