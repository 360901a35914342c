/*
 * Paged query for one member's card records, identified by the member id given to the constructor.
 */
package com.talvonia.tryshopping.entity.request.member;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 会员卡记录列表
 */
@ApiCode("Business/Member/CardRecords")
public class MemberStoreListRequest extends PageRequest{

    private String memberId;

    public MemberStoreListRequest(String memberId){
        this.memberId = memberId;
    }


}
