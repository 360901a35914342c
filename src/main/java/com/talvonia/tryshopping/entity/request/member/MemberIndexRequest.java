/*
 * Queries the member index page by page with a keyword, a sort field, a sort direction and
 * FilterBean filters, all set once in the constructor.
 */
package com.talvonia.tryshopping.entity.request.member;

import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

@ApiCode("Business/Member/Index")
public class MemberIndexRequest extends PageRequest {

    private String orderField;
    private String keyWord;
    private String orderSort;
    /**
     * Holds the caller's list itself, not a copy, so later edits to that list change this request.
     */
    private List<FilterBean> searchBeans;

    public MemberIndexRequest(String orderField, String keyWord, String orderSort, List<FilterBean> searchBeans) {
        this.orderField = orderField;
        this.keyWord = keyWord;
        this.orderSort = orderSort;
        this.searchBeans = searchBeans;
    }
}
