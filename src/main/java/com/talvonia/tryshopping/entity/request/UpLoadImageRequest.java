/*
 * Request tagged Common/GetUpyunFormParams carrying an upload type string; the class has no other
 * fields.
 */
package com.talvonia.tryshopping.entity.request;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Common/GetUpyunFormParams")
public class UpLoadImageRequest extends BaseRequest {

    private String uploadType;

    public UpLoadImageRequest(String uploadType) {
        this.uploadType = uploadType;
    }
}
