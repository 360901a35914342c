/*
 * Paged request tagged Business/SerialNumber/List that carries a list of FilterBean search
 * conditions and extends PageRequest rather than BaseRequest.
 */
package com.talvonia.tryshopping.entity.request;

import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 获取序列号信息列表
 */
@ApiCode("Business/SerialNumber/List")
public class SerialNumberRequest extends PageRequest {

    private List<FilterBean> searchBeans;

    /**
     * Stores the reference it is given, so later changes to that list show through.
     */
    public SerialNumberRequest(List<FilterBean> searchBeans) {
        this.searchBeans = searchBeans;
    }
}
