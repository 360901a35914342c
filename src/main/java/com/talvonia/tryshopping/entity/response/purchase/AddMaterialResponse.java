/*
 * An empty BaseResponse subclass with nothing added.
 */
package com.talvonia.tryshopping.entity.response.purchase;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class AddMaterialResponse extends BaseResponse {
}
