/*
 * Wraps a single workId for the updateWorkAssigned route; the one constructor sets it and adds no
 * other field.
 */
package com.talvonia.tryshopping.entity.request.msg;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("/work/updateWorkAssigned")
public class FinishTeamWorkRequest extends BaseRequest {
    private String workId;

    public FinishTeamWorkRequest(String workId) {
        this.workId = workId;
    }
}
