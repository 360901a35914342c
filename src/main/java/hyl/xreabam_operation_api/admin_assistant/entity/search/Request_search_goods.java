/*
 * Paged product search request that carries the search keyword in sword and extends the paged base
 * request.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.search;

import hyl.xreabam_operation_api.base.entity.BaseRequest_Page_Talvonia;

/**
 * 请求搜索产品
 */
public class Request_search_goods extends BaseRequest_Page_Talvonia {
    public String sword;//搜索关键词
}
