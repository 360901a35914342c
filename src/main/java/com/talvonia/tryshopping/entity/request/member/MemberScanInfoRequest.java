/*
 * Looks up a member for the Company/GetMemberByQrCode call using the single string passed to the
 * constructor and kept in sn.
 */
package com.talvonia.tryshopping.entity.request.member;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Company/GetMemberByQrCode")
public class MemberScanInfoRequest extends BaseRequest {

    private String sn;

    public MemberScanInfoRequest(String sn) {
        this.sn = sn;
    }
}
