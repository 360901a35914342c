/*
 * Builds the request for one sample case's details, holding only the case id passed to the
 * constructor.
 */
package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 样品详情
 */
@ApiCode("Business/Demo/Detail")
public class DemoDetailRequest extends BaseRequest {

    private String caseId;

    public DemoDetailRequest(String caseId) {
        this.caseId = caseId;
    }
}
