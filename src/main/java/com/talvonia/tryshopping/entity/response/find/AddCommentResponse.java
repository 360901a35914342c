/*
 * Declares no fields or getters; everything is inherited from BaseResponse.
 */
package com.talvonia.tryshopping.entity.response.find;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class AddCommentResponse extends BaseResponse {
}
