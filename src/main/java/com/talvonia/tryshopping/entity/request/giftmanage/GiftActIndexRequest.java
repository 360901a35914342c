package com.talvonia.tryshopping.entity.request.giftmanage;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 有礼活动列表
 */
@ApiCode("/gift/showGiftActList")
public class GiftActIndexRequest extends PageRequest{


}
