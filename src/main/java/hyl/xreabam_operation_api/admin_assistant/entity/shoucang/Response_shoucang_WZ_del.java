package hyl.xreabam_operation_api.admin_assistant.entity.shoucang;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 删除我的收藏文章
 */
public class Response_shoucang_WZ_del extends BaseResponse_Talvonia {
}
