/*
 * Returns offline plans in DataLine, typed directly as the OfflinePlan class from the
 * member_check.greendao.bean package rather than a separate response bean.
 */
package hyl.xreabam_operation_api.member_check.entity.offline;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;
import member_check.greendao.bean.OfflinePlan;

import java.util.List;

/**
 * 离线方案（全部）
 */
public class Response_Get_OffLine_Plans extends BaseResponse_Talvonia {
    public List<OfflinePlan> DataLine;
}
