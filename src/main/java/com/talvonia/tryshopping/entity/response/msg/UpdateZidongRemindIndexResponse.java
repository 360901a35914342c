package com.talvonia.tryshopping.entity.response.msg;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

//{"status":0,"errorMsg":"调用成功","data":null}
public class UpdateZidongRemindIndexResponse extends BaseResponse {

    //status":-1,"errorMsg":"【新增团队工作信息】\r\n团队工作规划最多对5个人制定任务","data":null}
}
