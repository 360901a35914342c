/*
 * Builds the request that adds a service record for one member, carrying only that member's id.
 */
package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 添加服务单记录
 */
@ApiCode("Business/Service/Record")
public class ServiceRecordRequest extends BaseRequest {

    private String memberId;

    public ServiceRecordRequest(String memberId) {
        this.memberId = memberId;
    }
}
