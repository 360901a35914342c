/*
 * Paged response of recommended products, each a Bean_SearchGoodsItem, the same item type that
 * search results use.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.search;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Page_Talvonia;

import java.util.List;

/**
 * 获取推荐产品列表
 */
public class Response_recommend_goods extends BaseResponse_Page_Talvonia {
    public List<Bean_SearchGoodsItem> DataLine;
}
