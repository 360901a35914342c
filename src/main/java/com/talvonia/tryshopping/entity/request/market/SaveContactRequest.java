/*
 * Records one contact with a member: the member's id and name, and an int flag for whether the
 * contact was made by phone.
 */
package com.talvonia.tryshopping.entity.request.market;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 保存联系用户历史记录
 */
@ApiCode("Markerting/saveContactInfo")
public class SaveContactRequest extends BaseRequest{

    private  String memberId;
    private String memberName;
    private int contactByPhone;

    public SaveContactRequest(String memberId, String memberName, int contactByPhone){
        this.memberId = memberId;
        this.memberName = memberName;
        this.contactByPhone = contactByPhone;
    }

    /**
     * Sets only the member id; memberName stays null and contactByPhone stays 0.
     */
    public SaveContactRequest(String memberId){
        this.memberId = memberId;
    }


}
