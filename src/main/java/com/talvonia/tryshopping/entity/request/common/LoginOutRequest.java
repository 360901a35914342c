/*
 * Request tagged Common/LoginOut that declares no fields beyond BaseRequest.
 */
package com.talvonia.tryshopping.entity.request.common;

import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Common/LoginOut")
public class LoginOutRequest extends BaseRequest {
}
