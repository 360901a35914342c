package hyl.xreabam_operation_api.admin_assistant.entity.huoyuan;

/**
 * 货源商品分类列表
 */
public class Response_huoyuan_goods_type_list extends hyl.xreabam_operation_api.try_shopping.entity.huoyuan.Response_huoyuan_goods_type_list {
}
