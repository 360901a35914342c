/*
 * Asks for the list of members who were successfully recommended; it declares no fields of its own
 * beyond what BaseRequest carries.
 */
package com.talvonia.tryshopping.entity.request.market;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 获取推荐成功的会员列表
 */
@ApiCode("Markerting/getRecommendMember")
public class MarkertGetMemberRequest extends BaseRequest{

    public void MarkertGetMemberRequest(){

    }


}
