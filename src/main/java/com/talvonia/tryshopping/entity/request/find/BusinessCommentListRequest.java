/*
 * Paged request tagged Discover/Business/CommentList that adds one infoId to the inherited page
 * index and size.
 */
package com.talvonia.tryshopping.entity.request.find;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 商机点评列表
 */
@ApiCode("Discover/Business/CommentList")
public class BusinessCommentListRequest extends PageRequest {

    private String infoId;

    public BusinessCommentListRequest(String infoId) {
        this.infoId = infoId;
    }
}
