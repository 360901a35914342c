/*
 * Request tagged Common/Label that adds no fields beyond BaseRequest.
 */
package com.talvonia.tryshopping.entity.request.common;

import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Common/Label")
public class LabelRequest extends BaseRequest {
}
