/*
 * Carries one member id to fetch the details of what that customer has bought; it is set only by
 * the constructor.
 */
package com.talvonia.tryshopping.entity.request.market;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 查询顾客消费过的具体信息
 */
@ApiCode("Markerting/findConsumeRecord")
public class ConsumeRecordRequest extends BaseRequest{

    private String memberId;

    public ConsumeRecordRequest(String memberId){
        this.memberId = memberId;
    }


}
