/*
 * One page of items in DataLine, added to the fields inherited from the page response base.
 */
package hyl.xreabam_operation_api.try_shopping.entity.huoyuan;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Page_Talvonia;

import java.io.Serializable;
import java.util.List;

/**
 * 货源商品列表 response
 */
public class Response_huoyuan_goods_item_list extends BaseResponse_Page_Talvonia implements Serializable {

    public List<HuoYuanGoodsItem> DataLine;
}
