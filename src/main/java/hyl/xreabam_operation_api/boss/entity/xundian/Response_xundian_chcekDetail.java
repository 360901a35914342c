/*
 * Response carrying one store-inspection detail as a Bean_xundian in DataLine, on top of the base
 * response fields.
 */
package hyl.xreabam_operation_api.boss.entity.xundian;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 客户端获取巡店详情
 */
public class Response_xundian_chcekDetail extends BaseResponse_Talvonia {
    public Bean_xundian DataLine;
}
