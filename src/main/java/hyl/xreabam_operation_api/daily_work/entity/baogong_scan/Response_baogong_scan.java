/*
 * Result of checking a batch code, with the data found for it as a Bean_baogong in DataLine.
 */
package hyl.xreabam_operation_api.daily_work.entity.baogong_scan;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 报工：检查批次条码
 */
public class Response_baogong_scan extends BaseResponse_Talvonia {
    public Bean_baogong DataLine;
}
