/*
 * Paged query for the history of contacts with one member, identified by the member id passed to
 * the constructor.
 */
package com.talvonia.tryshopping.entity.request.market;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 查询联系用户历史记录
 */
@ApiCode("Markerting/findContactInfo")
public class ContactHistoryRequest extends PageRequest{

    private String memberId;

    public ContactHistoryRequest(String memberId){
        this.memberId = memberId;
    }


}
