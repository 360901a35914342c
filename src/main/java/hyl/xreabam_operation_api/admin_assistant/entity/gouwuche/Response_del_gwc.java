package hyl.xreabam_operation_api.admin_assistant.entity.gouwuche;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 删除购物车产品
 */
public class Response_del_gwc extends BaseResponse_Talvonia {
}
