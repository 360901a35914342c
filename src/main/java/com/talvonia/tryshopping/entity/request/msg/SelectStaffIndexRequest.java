package com.talvonia.tryshopping.entity.request.msg;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/***
 * 获取事务执行人列表
 */
@ApiCode("/work/getExecutorList")
public class SelectStaffIndexRequest extends PageRequest {

}
