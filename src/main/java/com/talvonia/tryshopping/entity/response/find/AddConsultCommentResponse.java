/*
 * Empty subclass, so only BaseResponse members hold its data.
 */
package com.talvonia.tryshopping.entity.response.find;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class AddConsultCommentResponse extends BaseResponse {
}
