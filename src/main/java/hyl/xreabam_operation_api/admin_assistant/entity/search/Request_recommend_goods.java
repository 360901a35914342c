package hyl.xreabam_operation_api.admin_assistant.entity.search;

import hyl.xreabam_operation_api.base.entity.BaseRequest_Page_Talvonia;

/**
 * 获取推荐产品列表
 */
public class Request_recommend_goods extends BaseRequest_Page_Talvonia {
}
