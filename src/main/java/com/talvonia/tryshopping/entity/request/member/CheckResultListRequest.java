/*
 * Lists a member's check results page by page; paging comes from PageRequest, and the member id
 * given to the constructor is kept unchecked.
 */
package com.talvonia.tryshopping.entity.request.member;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 我的盘点登记列表
 */
@ApiCode("BodyCheck/CheckResult/List")
public class CheckResultListRequest extends PageRequest {

    private String memberId;

    public CheckResultListRequest(String memberId) {
        this.memberId = memberId;
    }
}
