/*
 * Requests one member's detail by three string keys, authName, memberId and openId; all three are
 * stored as given, and the constructor accepts null for any of them.
 */
package com.talvonia.tryshopping.entity.request.member;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Business/Member/Detail")
public class MemberDetailRequest extends BaseRequest {

    private String authName;
    private String memberId;
    private String openId;

    public MemberDetailRequest(String authName, String memberId, String openId) {
        this.authName = authName;
        this.memberId = memberId;
        this.openId = openId;
    }
}
