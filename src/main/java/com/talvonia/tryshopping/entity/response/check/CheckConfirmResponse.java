/*
 * Bare BaseResponse subclass with nothing declared in its body.
 */
package com.talvonia.tryshopping.entity.response.check;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class CheckConfirmResponse extends BaseResponse {
}
