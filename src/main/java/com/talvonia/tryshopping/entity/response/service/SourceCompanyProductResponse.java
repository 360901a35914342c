/*
 * Carries a SourceCompanyProductBean list in DataLine, extending BaseResponse, not PageResponse.
 */
package com.talvonia.tryshopping.entity.response.service;

import com.talvonia.tryshopping.entity.model.SourceCompanyProductBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class SourceCompanyProductResponse extends BaseResponse {
    /**
     * No setter or constructor assigns this, so it is null unless filled by reflection.
     */
    private List<SourceCompanyProductBean> DataLine;

    public List<SourceCompanyProductBean> getDataLine() {
        return DataLine;
    }
}
