/*
 * Empty subclass of BaseResponse that carries no data of its own.
 */
package com.talvonia.tryshopping.entity.response.message;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class SendMessageCommonResponse extends BaseResponse {
}
