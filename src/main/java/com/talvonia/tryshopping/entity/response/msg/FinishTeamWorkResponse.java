package com.talvonia.tryshopping.entity.response.msg;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

/**
{
  "status": -1,
  "errorMsg": "【完成团队任务】\r\n当前主任务没有子任务，无法 完成！"
}*/
//失败 没有权限
//{"status":-1,"errorMsg":"【完成团队任务】\r\n当前工作任务无权限 完成！"}
public class FinishTeamWorkResponse extends BaseResponse {
}
