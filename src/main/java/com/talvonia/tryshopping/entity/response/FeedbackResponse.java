/*
 * Feedback response with no fields beyond those in BaseResponse.
 */
package com.talvonia.tryshopping.entity.response;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class FeedbackResponse extends BaseResponse {
}
