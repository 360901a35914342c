/*
 * Paged query for the send records of one gift activity, optionally narrowed by member name and
 * staff name, on top of the inherited paging fields.
 */
package com.talvonia.tryshopping.entity.request.giftmanage;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 查询有礼发送记录
 */
@ApiCode("/gift/getGiftRecordList")
public class GiftRecordRequest extends PageRequest{

    private String id;//有礼活动id

    private String memberName;
    private String staffName;

    public GiftRecordRequest(String id,String memberName,String staffName){
        this.id = id;
        this.memberName = memberName;
        this.staffName = staffName;
    }


}
