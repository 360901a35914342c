/*
 * Request tagged Discover/Train/AddComment that carries an infoId and content, both set by its
 * only constructor.
 */
package com.talvonia.tryshopping.entity.request.find;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 培训点评添加
 */
@ApiCode("Discover/Train/AddComment")
public class AddTrainCommentRequest extends BaseRequest {

    private String infoId;
    private String content;

    public AddTrainCommentRequest(String infoId, String content) {
        this.infoId = infoId;
        this.content = content;
    }
}
