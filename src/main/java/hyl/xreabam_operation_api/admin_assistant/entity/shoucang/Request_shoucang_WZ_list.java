package hyl.xreabam_operation_api.admin_assistant.entity.shoucang;

import hyl.xreabam_operation_api.base.entity.BaseRequest_Page_Talvonia;

/**
 * 获取我的收藏文章列表
 */
public class Request_shoucang_WZ_list extends BaseRequest_Page_Talvonia {
}
