package hyl.xreabam_operation_api.admin_assistant.entity.huoyuan;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 货源商品分类列表
 */
public class Request_huoyuan_goods_type_list extends BaseRequest_TokenId_Talvonia {
}
