/*
 * Empty BaseResponse subclass that declares no fields, getters or methods.
 */
package com.talvonia.tryshopping.entity.response.goods;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class AddGoodsResponse extends BaseResponse {
}
