/*
 * Paged inspection list response; each Bean_xundian supplies the compPatrolID used by the detail
 * requests.
 */
package hyl.xreabam_operation_api.boss.entity.xundian;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Page_Talvonia;

import java.util.List;

/**
 * 巡店列表
 */
public class Response_xundianList extends BaseResponse_Page_Talvonia {
    public List<Bean_xundian> DataLine;
}
