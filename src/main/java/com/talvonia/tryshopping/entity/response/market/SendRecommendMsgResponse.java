/*
 * Declares no fields of its own, so all its state comes from BaseResponse; the empty public
 * constructor allows creation with no arguments.
 */
package com.talvonia.tryshopping.entity.response.market;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

/**
 * 社群营销-》营销促活—》发送荐品活动-提交
 */
public class SendRecommendMsgResponse extends BaseResponse {
    public SendRecommendMsgResponse(){}
}
