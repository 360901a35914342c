/*
 * Asks the getWorkRemindSetting route for one reminder setting, picked by the id the constructor
 * stores.
 */
package com.talvonia.tryshopping.entity.request.msg;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/***
 * 获取提醒设置
 */
@ApiCode("work/getWorkRemindSetting")
public class GetZidongRemindSettingRequest extends BaseRequest {

    private String id;

    public GetZidongRemindSettingRequest(String id) {
        this.id = id;
    }
}
