/*
 * A request with no fields of its own, tagged with ApiCode "Common/ShopCity".
 */
package com.talvonia.tryshopping.entity.request.place;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Common/ShopCity")
public class ShopCityRequest extends BaseRequest {
}
