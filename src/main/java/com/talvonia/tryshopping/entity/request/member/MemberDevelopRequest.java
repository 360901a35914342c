package com.talvonia.tryshopping.entity.request.member;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 会员年度开发统计图
 */
@ApiCode("Business/Member/Develop")
public class MemberDevelopRequest extends BaseRequest {
}
