/*
 * Declares nothing of its own, so only inherited BaseResponse members hold data.
 */
package com.talvonia.tryshopping.entity.response.activity;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class AddActivityResponse extends BaseResponse {
}
