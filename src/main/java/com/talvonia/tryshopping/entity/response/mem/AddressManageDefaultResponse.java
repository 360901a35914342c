/*
 * Body is empty; only BaseResponse members carry the response data.
 */
package com.talvonia.tryshopping.entity.response.mem;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class AddressManageDefaultResponse extends BaseResponse {
}
