/*
 * Request tagged Discover/Consult/AddComment with the same infoId-and-content shape as the
 * business and training comment requests.
 */
package com.talvonia.tryshopping.entity.request.find;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 咨询点评添加
 */
@ApiCode("Discover/Consult/AddComment")
public class AddConsultCommentRequest extends BaseRequest {

    private String infoId;
    private String content;

    public AddConsultCommentRequest(String infoId, String content) {
        this.infoId = infoId;
        this.content = content;
    }
}
