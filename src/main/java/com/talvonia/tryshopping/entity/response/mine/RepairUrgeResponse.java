/*
 * Adds nothing to BaseResponse apart from a distinct type.
 */
package com.talvonia.tryshopping.entity.response.mine;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class RepairUrgeResponse extends BaseResponse {
}
