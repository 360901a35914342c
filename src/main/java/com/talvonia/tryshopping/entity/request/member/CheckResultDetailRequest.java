/*
 * Wraps a single report id for the BodyCheck/CheckResult/Detail call; the id is fixed at
 * construction and the class adds no logic.
 */
package com.talvonia.tryshopping.entity.request.member;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 我的盘点登记详情
 */
@ApiCode("BodyCheck/CheckResult/Detail")
public class CheckResultDetailRequest extends BaseRequest {

    private String reportId;

    public CheckResultDetailRequest(String reportId) {
        this.reportId = reportId;
    }
}
