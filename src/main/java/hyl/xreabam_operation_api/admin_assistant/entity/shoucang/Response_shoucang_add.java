package hyl.xreabam_operation_api.admin_assistant.entity.shoucang;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 添加收藏
 */
public class Response_shoucang_add extends BaseResponse_Talvonia {
}
