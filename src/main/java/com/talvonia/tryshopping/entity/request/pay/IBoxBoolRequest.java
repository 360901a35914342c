/*
 * Adds no fields to BaseRequest; its only content is the Business/IBoxBool tag.
 */
package com.talvonia.tryshopping.entity.request.pay;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Business/IBoxBool")
public class IBoxBoolRequest extends BaseRequest {
}
