/*
 * Declares no members, so it carries only what BaseResponse defines.
 */
package com.talvonia.tryshopping.entity.response.stack;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class AddStackResponse extends BaseResponse {
}
