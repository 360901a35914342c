/*
 * Request tagged Common/LoginInfo that declares no fields of its own.
 */
package com.talvonia.tryshopping.entity.request.common;

import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Common/LoginInfo")
public class LoginInfoRequest extends BaseRequest {
}
