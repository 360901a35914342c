/*
 * Paged request tagged Business/Booking/List that carries a list of FilterBean filters and,
 * optionally, a member id. The page index and size come from PageRequest.
 */
package com.talvonia.tryshopping.entity.request.bookorder;

import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

@ApiCode("Business/Booking/List")
public class BookOrderIndexRequest extends PageRequest {

    private List<FilterBean> searchBeans;
    private String memberId;

    /**
     * memberId stays null with this form; use the two-argument constructor to set it.
     */
    public BookOrderIndexRequest(List<FilterBean> searchBeans) {
        this.searchBeans = searchBeans;
    }

    public BookOrderIndexRequest(List<FilterBean> searchBeans, String memberId) {
        this.searchBeans = searchBeans;
        this.memberId = memberId;
    }
}
