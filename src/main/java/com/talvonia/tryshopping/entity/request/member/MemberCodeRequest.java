package com.talvonia.tryshopping.entity.request.member;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 会员二维码信息
 */
@ApiCode("Company/GetReadMemberQrCode")
public class MemberCodeRequest extends BaseRequest {
}
