/*
 * Declares nothing beyond BaseResponse; it is a name only.
 */
package com.talvonia.tryshopping.entity.response.pay;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class PayResponse extends BaseResponse {
}
