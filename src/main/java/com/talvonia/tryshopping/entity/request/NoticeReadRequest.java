/*
 * Request tagged Property/Notice/Read carrying the id of one notice, given to its constructor.
 */
package com.talvonia.tryshopping.entity.request;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 物业通知读取
 */
@ApiCode("Property/Notice/Read")
public class NoticeReadRequest extends BaseRequest {

    private String noticeId;

    public NoticeReadRequest(String noticeId) {
        this.noticeId = noticeId;
    }
}
