/*
 * Product list query extending PageRequest, so paging comes from the parent while this class adds
 * data type, ordering, a keyword and filter beans, under ApiCode "Product/GoodsList".
 */
package com.talvonia.tryshopping.entity.request.place;

import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 商品
 */
@ApiCode("Product/GoodsList")
public class GoodsRequest extends PageRequest {

    private String dataType;
    private String orderType;
    private String keyWord;
    /**
     * Kept as the list the caller passed.
     */
    private List<FilterBean> searchBeans;

    public GoodsRequest(String dataType, String orderType, String keyWord, List<FilterBean> searchBeans) {
        this.dataType = dataType;
        this.orderType = orderType;
        this.keyWord = keyWord;
        this.searchBeans = searchBeans;
    }
}
