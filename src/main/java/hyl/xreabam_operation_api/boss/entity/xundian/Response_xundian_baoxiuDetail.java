/*
 * Repair detail response carrying the record as a single Bean_xundian in DataLine.
 */
package hyl.xreabam_operation_api.boss.entity.xundian;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 客户端获取报修详情
 */
public class Response_xundian_baoxiuDetail extends BaseResponse_Talvonia {
    public Bean_xundian DataLine;
}
