/*
 * Detail response for an inspection sheet, reusing Bean_jiance from the inspection package as its
 * DataLine.
 */
package hyl.xreabam_operation_api.daily_work.entity.list;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;
import hyl.xreabam_operation_api.daily_work.entity.jiance.Bean_jiance;

/**
 * 检测单详情
 */
public class Response_jiance_detail extends BaseResponse_Talvonia {
    public Bean_jiance DataLine;
}
