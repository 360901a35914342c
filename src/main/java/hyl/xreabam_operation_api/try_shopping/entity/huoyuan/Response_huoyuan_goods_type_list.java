/*
 * Category list response whose DataLine holds category groups, each with its child types.
 */
package hyl.xreabam_operation_api.try_shopping.entity.huoyuan;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

import java.io.Serializable;
import java.util.List;

/**
 * 货源商品分类列表 response
 */
public class Response_huoyuan_goods_type_list extends BaseResponse_Talvonia implements Serializable {
    public List<HuoYuanGoodsType> DataLine;


}
