/*
 * Request tagged Discover/Business/AddComment that pairs an infoId with comment content, both
 * fixed at construction.
 */
package com.talvonia.tryshopping.entity.request.find;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 商机点评添加
 */
@ApiCode("Discover/Business/AddComment")
public class AddBusinessCommentRequest extends BaseRequest {

    private String infoId;
    private String content;

    public AddBusinessCommentRequest(String infoId, String content) {
        this.infoId = infoId;
        this.content = content;
    }
}
