package com.talvonia.tryshopping.entity.request.msg;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/***
 * 获取导购回访提醒设置
 */
@ApiCode("work/getGuideWorkRemindSetting")
public class ZidongRemindIndexRequest extends BaseRequest {


}
