/*
 * Request tagged Discover/Merchant/AddComment that pairs an mcId with content text, both set once
 * by the constructor.
 */
package com.talvonia.tryshopping.entity.request.find;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 评论添加
 */
@ApiCode("Discover/Merchant/AddComment")
public class AddCommentRequest extends BaseRequest {

    private String mcId;
    private String content;

    public AddCommentRequest(String mcId, String content) {
        this.mcId = mcId;
        this.content = content;
    }
}
