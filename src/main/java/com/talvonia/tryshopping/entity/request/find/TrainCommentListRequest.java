/*
 * Paged request tagged Discover/Train/CommentList that adds one infoId to the inherited paging
 * fields.
 */
package com.talvonia.tryshopping.entity.request.find;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 点评列表
 */
@ApiCode("Discover/Train/CommentList")
public class TrainCommentListRequest extends PageRequest {

    private String infoId;

    public TrainCommentListRequest(String infoId) {
        this.infoId = infoId;
    }
}
