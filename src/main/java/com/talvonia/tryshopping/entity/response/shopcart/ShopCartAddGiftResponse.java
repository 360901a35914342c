/*
 * Declares no members, so it carries only what BaseResponse defines.
 */
package com.talvonia.tryshopping.entity.response.shopcart;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class ShopCartAddGiftResponse extends BaseResponse {
}
