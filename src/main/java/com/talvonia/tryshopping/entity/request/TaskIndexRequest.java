package com.talvonia.tryshopping.entity.request;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 任务消息ver2
 */
@ApiCode("System/TaskIndex")
public class TaskIndexRequest extends PageRequest {
}
