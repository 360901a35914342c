/*
 * Builds a paged request for a notice's detail, adding the notice id to the paging fields
 * inherited from PageRequest.
 */
package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 物业通知详细带分页
 */
@ApiCode("Property/Notice/DetailPage")
public class PropertyNoticeDetailPageRequest extends PageRequest {

    private String noticeId;

    public PropertyNoticeDetailPageRequest(String noticeId) {
        this.noticeId = noticeId;
    }
}
