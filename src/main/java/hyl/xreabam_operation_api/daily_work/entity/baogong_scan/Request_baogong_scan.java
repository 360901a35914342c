/*
 * Request carrying the scanned Batch code to be checked before a work report is filled in.
 */
package hyl.xreabam_operation_api.daily_work.entity.baogong_scan;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 报工：检查批次条码
 */
public class Request_baogong_scan extends BaseRequest_TokenId_Talvonia {
    public String Batch;
}
