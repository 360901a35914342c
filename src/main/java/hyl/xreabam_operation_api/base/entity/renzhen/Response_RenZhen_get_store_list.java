/*
 * Response listing stores for a phone number; each Bean_RenZhen_store supplies the scId that the
 * later role and binding requests use.
 */
package hyl.xreabam_operation_api.base.entity.renzhen;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

import java.util.List;

/**
 * 认证：手机号对应的门店列表
 */
public class Response_RenZhen_get_store_list extends BaseResponse_Talvonia {
    public List<Bean_RenZhen_store> DataLine;
}
