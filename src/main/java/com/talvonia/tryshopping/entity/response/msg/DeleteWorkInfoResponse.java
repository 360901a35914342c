package com.talvonia.tryshopping.entity.response.msg;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

/**
 * No fields: success or refusal comes only from status and errorMsg, with -1 on refusal.
 */
public class DeleteWorkInfoResponse extends BaseResponse {
    /*

{
  "status": -1,
  "errorMsg": "【修改工作任务信息】\r\n父任务并且有多个子任务，不允许删除！"
}*/
//失败
//{"status":-1,"errorMsg":"【修改工作任务信息】\r\n当前工作任务无权限 删除！"}
}
