package com.talvonia.tryshopping.entity.request.msg;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/***
 *
 * 事务类型
 */
@ApiCode("common/getItemTypeList")
public class ItemTypeIndexRequest extends PageRequest {

}
