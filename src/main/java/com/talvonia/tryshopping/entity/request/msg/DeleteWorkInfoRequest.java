/*
 * Names one work item by workId for the deleteWorkInfo route; its single constructor takes that
 * id.
 */
package com.talvonia.tryshopping.entity.request.msg;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("work/deleteWorkInfo")
public class DeleteWorkInfoRequest extends BaseRequest {


    private String workId;



    public DeleteWorkInfoRequest(String workId) {
        this.workId = workId;
    }

}
