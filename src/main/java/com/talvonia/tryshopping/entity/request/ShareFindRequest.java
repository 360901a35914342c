/*
 * Request tagged Company/ShareFind carrying a share type and an id; the constructor takes the
 * share type first.
 */
package com.talvonia.tryshopping.entity.request;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Company/ShareFind")
public class ShareFindRequest extends BaseRequest {

    private String shareType;
    private String id;

    public ShareFindRequest(String shareType, String id) {
        this.shareType = shareType;
        this.id = id;
    }
}
