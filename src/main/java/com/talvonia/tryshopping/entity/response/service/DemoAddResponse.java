/*
 * Declares no members, so it carries only what BaseResponse defines.
 */
package com.talvonia.tryshopping.entity.response.service;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class DemoAddResponse extends BaseResponse {
}
