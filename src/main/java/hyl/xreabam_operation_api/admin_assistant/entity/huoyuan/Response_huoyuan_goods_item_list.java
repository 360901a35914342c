/*
 * Paged response holding one page of supply goods items in DataLine; it extends the paged base
 * response.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.huoyuan;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Page_Talvonia;

import java.io.Serializable;
import java.util.List;

/**
 * 货源商品列表
 */
public class Response_huoyuan_goods_item_list extends BaseResponse_Page_Talvonia implements Serializable {
    public List<HuoYuanGoodsItem> DataLine;
}
