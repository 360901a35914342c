package com.talvonia.tryshopping.entity.request;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 获取公司信息扩展
 */
@ApiCode("Company/GetCompanyInfo")
public class GetCompanyInfoRequest extends BaseRequest {
}
