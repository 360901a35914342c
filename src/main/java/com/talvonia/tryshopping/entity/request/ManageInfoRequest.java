/*
 * Request tagged Company/ManageInfo with no fields beyond those of BaseRequest.
 */
package com.talvonia.tryshopping.entity.request;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Company/ManageInfo")
public class ManageInfoRequest extends BaseRequest {
}
