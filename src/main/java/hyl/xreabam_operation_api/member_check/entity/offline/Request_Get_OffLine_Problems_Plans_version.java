package hyl.xreabam_operation_api.member_check.entity.offline;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 离线问题和方案的数据版本
 */
public class Request_Get_OffLine_Problems_Plans_version extends BaseRequest_TokenId_Talvonia {
}
