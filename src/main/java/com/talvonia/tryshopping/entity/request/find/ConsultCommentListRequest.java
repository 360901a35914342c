/*
 * Paged request tagged Discover/Consult/CommentList that adds one infoId to the paging fields from
 * PageRequest.
 */
package com.talvonia.tryshopping.entity.request.find;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 咨询点评列表
 */
@ApiCode("Discover/Consult/CommentList")
public class ConsultCommentListRequest extends PageRequest {

    private String infoId;

    public ConsultCommentListRequest(String infoId) {
        this.infoId = infoId;
    }
}
