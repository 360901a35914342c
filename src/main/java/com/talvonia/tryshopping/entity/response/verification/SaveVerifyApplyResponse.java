/*
 * Adds no fields, so a save result carries only what BaseResponse defines.
 */
package com.talvonia.tryshopping.entity.response.verification;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class SaveVerifyApplyResponse extends BaseResponse {
}
