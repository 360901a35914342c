/*
 * Paged store list response whose items use the same Bean_dianwu_store type as the detail
 * response.
 */
package hyl.xreabam_operation_api.boss.entity.dianwu;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Page_Talvonia;

import java.util.List;

/**
 * 门店列表
 */
public class Response_dianwu_storeList extends BaseResponse_Page_Talvonia {
    public List<Bean_dianwu_store> DataLine;
}
