package hyl.xreabam_operation_api.base.entity.advance_filter;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 高级筛选请求信息
 */

public class Request_Advance_Filter extends BaseRequest_TokenId_Talvonia
{
    /**
     * 高级筛选的公司名称
     */
    public String companyName;

    /**
     * 高级筛选类型
     */
    public String filterType;
}
