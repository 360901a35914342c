/*
 * Empty BaseResponse subclass with no fields or methods declared.
 */
package com.talvonia.tryshopping.entity.response.manage;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class AddCommonTypeResponse extends BaseResponse {
}
