package hyl.xreabam_operation_api.boss.entity.dianwu;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Page_Talvonia;

/**
 * 门店员工列表
 */
public class Response_dianwu_salerList extends BaseResponse_Page_Talvonia {
}
