package com.talvonia.tryshopping.entity.request.mine;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 我的热门帖收藏记录
 */
@ApiCode("UserCenter/MyTopic")
public class MyTopicRequest extends PageRequest {
}
