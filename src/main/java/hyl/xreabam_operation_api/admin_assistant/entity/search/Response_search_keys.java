package hyl.xreabam_operation_api.admin_assistant.entity.search;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 请求搜索热词
 */
public class Response_search_keys extends BaseResponse_Talvonia {
}
