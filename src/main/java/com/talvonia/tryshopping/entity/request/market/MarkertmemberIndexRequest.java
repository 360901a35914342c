/*
 * Carries one member id to fetch that customer's information; the id is set only by the
 * constructor.
 */
package com.talvonia.tryshopping.entity.request.market;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 获取顾客信息
 */
@ApiCode("Markerting/memberIndex")
public class MarkertmemberIndexRequest extends BaseRequest{

    private String memberId;

    public MarkertmemberIndexRequest(String memberId){
        this.memberId = memberId;
    }


}
