package hyl.xreabam_operation_api.admin_assistant.entity.gouwuche;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 添加赠品
 */
public class Response_AddGift extends BaseResponse_Talvonia {
}
