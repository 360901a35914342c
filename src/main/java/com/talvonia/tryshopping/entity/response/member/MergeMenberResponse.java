package com.talvonia.tryshopping.entity.response.member;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

//{"status":0,"errorMsg":"【合并会员】\n会员级别不同，无法合并","data":null}
//{"status":0,"errorMsg":"调用成功","data":null}
public class MergeMenberResponse extends BaseResponse {
}
