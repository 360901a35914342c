package hyl.xreabam_operation_api.boss.entity.dianwu;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Page_Talvonia;

/**
 * 店务管理列表
 */
public class Response_dianwu_manageList extends BaseResponse_Page_Talvonia {
}
