/*
 * Guide list request under ApiCode "Common/GuideList" carrying an optional guideType.
 */
package com.talvonia.tryshopping.entity.request.place;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 导购列表
 */
@ApiCode("Common/GuideList")
public class GuideListRequest extends BaseRequest {

    private String guideType;

    /**
     * Leaves guideType null for callers that send no type.
     */
    public GuideListRequest() {
    }

    public GuideListRequest(String guideType) {
        this.guideType = guideType;
    }
}
