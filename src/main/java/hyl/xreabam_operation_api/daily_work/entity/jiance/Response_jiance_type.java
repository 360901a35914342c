/*
 * Response listing the available inspection types as Bean_jiance_type items in DataLine.
 */
package hyl.xreabam_operation_api.daily_work.entity.jiance;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

import java.util.List;

/**
 * 检测类型
 */
public class Response_jiance_type extends BaseResponse_Talvonia {
    public List<Bean_jiance_type> DataLine;
}
