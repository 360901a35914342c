/*
 * Declares nothing beyond BaseResponse; it only names the response.
 */
package com.talvonia.tryshopping.entity.response.need;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class NeedConfirmResponse extends BaseResponse {
}
