package com.talvonia.tryshopping.entity.request.mine;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 获取个人信息统计
 */
@ApiCode("UserCenter/MineCenterCount")
public class MineCenterCountRequest extends BaseRequest {
}
