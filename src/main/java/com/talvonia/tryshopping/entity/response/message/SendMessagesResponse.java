/*
 * Only a distinct type over BaseResponse, with no extra fields.
 */
package com.talvonia.tryshopping.entity.response.message;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class SendMessagesResponse extends BaseResponse {
}
