/*
 * Asks the getStaffMemberList route for members matching a search keyword, on top of whatever
 * PageRequest itself carries.
 */
package com.talvonia.tryshopping.entity.request.msg;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/***
 * 获取会员列列表(选择会员)
 */
@ApiCode("/work/getStaffMemberList")
public class GetSelectMemberRequest extends PageRequest {

    //搜索关键字
    private String searchWord;


    public GetSelectMemberRequest (String searchWord){
        super();
        this.searchWord = searchWord;
    }
}
