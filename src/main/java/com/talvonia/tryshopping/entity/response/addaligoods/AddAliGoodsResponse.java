/*
 * Response type with no fields of its own, carrying only what BaseResponse holds.
 */
package com.talvonia.tryshopping.entity.response.addaligoods;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class AddAliGoodsResponse extends BaseResponse {

}
