/*
 * Carries a ServiceCommonBean list in DataLine but extends BaseResponse, not PageResponse like
 * ServiceCommonResponse does.
 */
package com.talvonia.tryshopping.entity.response.service;

import com.talvonia.tryshopping.entity.model.ServiceCommonBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class ServiceHotResponse extends BaseResponse {
    private List<ServiceCommonBean> DataLine;

    public List<ServiceCommonBean> getDataLine() {
        return DataLine;
    }
}
