/*
 * Empty BaseResponse subclass with nothing declared of its own.
 */
package com.talvonia.tryshopping.entity.response.member;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class BindPhoneResponse extends BaseResponse {
}
