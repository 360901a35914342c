/*
 * Request tagged Company/ManageAdvert that carries one advert code, set in its constructor.
 */
package com.talvonia.tryshopping.entity.request;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Company/ManageAdvert")
public class ManageAdvertRequest extends BaseRequest {

    private String advertCode;

    public ManageAdvertRequest(String advertCode) {
        this.advertCode = advertCode;
    }
}
