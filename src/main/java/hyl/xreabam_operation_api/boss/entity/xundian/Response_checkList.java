package hyl.xreabam_operation_api.boss.entity.xundian;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 根据门店id获取巡店类型
 */
public class Response_checkList extends BaseResponse_Talvonia {
}
