/*
 * Empty BaseResponse subclass that declares no fields, getters or logic.
 */
package com.talvonia.tryshopping.entity.response.allot;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class AllotOrderWhsOutResponse extends BaseResponse {
}
