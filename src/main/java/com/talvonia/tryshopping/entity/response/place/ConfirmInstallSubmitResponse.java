/*
 * No added state; BaseResponse supplies everything.
 */
package com.talvonia.tryshopping.entity.response.place;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class ConfirmInstallSubmitResponse extends BaseResponse {
}
