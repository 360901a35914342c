package hyl.xreabam_operation_api.admin_assistant.entity.shoucang;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 删除收藏
 */
public class Response_shoucang_del extends BaseResponse_Talvonia {
}
