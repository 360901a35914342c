/*
 * Order list request that extends the paged base request; filterType narrows which orders come
 * back.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.order;

import hyl.xreabam_operation_api.base.entity.BaseRequest_Page_Talvonia;

/**
 * 获取订单列表
 */
public class Request_order_list extends BaseRequest_Page_Talvonia {
    public String filterType;//筛选类型
}
