/*
 * Adds no fields; its type alone separates it from BaseResponse.
 */
package com.talvonia.tryshopping.entity.response.order;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class PendOrderAddResponse extends BaseResponse {
}
