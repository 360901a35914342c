/*
 * Detail response for a work-report sheet, reusing Bean_baogong from the batch-scan package as its
 * DataLine.
 */
package hyl.xreabam_operation_api.daily_work.entity.list;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;
import hyl.xreabam_operation_api.daily_work.entity.baogong_scan.Bean_baogong;

/**
 * 报工单详情
 */
public class Response_baogong_detail extends BaseResponse_Talvonia {
    public Bean_baogong DataLine;
}
