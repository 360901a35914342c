package com.talvonia.tryshopping.entity.response.msg;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

/*
{
  "status": 0,
  "errorMsg": "调用成功"
}*/
public class UpdateWorkInfoResponse extends BaseResponse {

    /*
    {
  "status": -1,
  "errorMsg": "【修改工作任务信息】\r\n当前子任务 不允许修改子任务！"
}*/

    //{"status":-1,"errorMsg":"【修改工作任务信息】\r\n当前工作任务无修改权限！"}


    //   【修改工作任务信息】               当前工作任务已完成，不能修改！
//   【修改工作任务信息】               当前子任务 不允许修改子任务！
}
