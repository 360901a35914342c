/*
 * Request for hot search keywords, with maxResult capping how many come back.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.search;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 请求搜索热词
 */
public class Request_search_keys extends BaseRequest_TokenId_Talvonia {
    public int maxResult;//获取返回最大数量
}
