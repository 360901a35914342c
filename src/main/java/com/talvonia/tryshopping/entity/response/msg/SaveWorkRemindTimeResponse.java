package com.talvonia.tryshopping.entity.response.msg;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

/**
 * No fields: a refusal, such as changing the time of an unfinished or already finished team task,
 * comes back as status -1 with errorMsg.
 */
public class SaveWorkRemindTimeResponse extends BaseResponse {
    //{ "status": 0, "errorMsg": "调用成功", }
}
//{ "status": -1, "errorMsg": "【修改】\r\n未完成团队任务，不可以修改提醒时间！", }
/*
{
    "status": -1,
    "errorMsg": "【修改】\r\n已经完成团队任务，不可以修改时间！"
}*/
//{"status":-1,"errorMsg":"【修改】\r\n当前工作任务无权限 修改时间！"}
