/*
 * Response to the merchant search for repairs, listing the matches as Bean_xundian_store items.
 */
package hyl.xreabam_operation_api.boss.entity.xundian;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

import java.util.List;

/**
 * 创建报修--商户列表(检索)
 */
public class Response_newUserStoreList extends BaseResponse_Talvonia {
    public List<Bean_xundian_store> DataLine;
}
