package hyl.xreabam_operation_api.base.entity.advance_filter;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

import java.util.List;

/**
 * 高级筛选回应信息
 */

public class Response_Advance_Filter extends BaseResponse_Talvonia
{
    /**
     * 返回的数据信息
     */
    public List<AdvanceFilterDataLine> DataLine;
}
