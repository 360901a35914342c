package com.talvonia.tryshopping.entity.request.mine;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/***
 * 账号所属公司列表接口
 */
@ApiCode("Common/LoginCompanys")
public class BelongsToRequest extends BaseRequest {

}
