/*
 * Has no members of its own and holds only inherited BaseResponse state.
 */
package com.talvonia.tryshopping.entity.response.goodsin;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class GoodsInOrderWhsInResponse extends BaseResponse {
}
