package hyl.xreabam_operation_api.admin_assistant.entity.huoyuan;

/**
 * 获取产品详细信息
 */
public class Response_huoyuan_goods_item_detail extends hyl.xreabam_operation_api.try_shopping.entity.huoyuan.Response_huoyuan_goods_item_detail {
}
