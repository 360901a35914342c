/*
 * Adds no fields or logic to BaseRequest; its only content is the System/MessageReadAll tag.
 */
package com.talvonia.tryshopping.entity.request.message;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("System/MessageReadAll")
public class MessageReadAllRequest extends BaseRequest {
}
