/*
 * Adds no members, so the response data lives entirely in BaseResponse.
 */
package com.talvonia.tryshopping.entity.response.bookorder;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class BookingOrderDisposeRsponse extends BaseResponse {
}
