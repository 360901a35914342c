/*
 * Holds a list of CompanyInfoBean entries on top of BaseResponse; the list may be null, as nothing
 * here assigns it.
 */
package com.talvonia.tryshopping.entity.response.mine;

import com.talvonia.tryshopping.entity.model.CompanyInfoBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class BindCompanyResponse extends BaseResponse {
    private List<CompanyInfoBean> DataLine;

    public List<CompanyInfoBean> getDataLine() {
        return DataLine;
    }
}
