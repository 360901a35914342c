/*
 * Response carrying one store's full information as a Bean_dianwu_store.
 */
package hyl.xreabam_operation_api.boss.entity.dianwu;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

/**
 * 门店详情
 */
public class Response_dianwu_storeDetail extends BaseResponse_Talvonia {
    public Bean_dianwu_store DataLine;
}
