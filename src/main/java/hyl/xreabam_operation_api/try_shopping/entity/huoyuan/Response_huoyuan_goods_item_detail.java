/*
 * Item detail response with the item's header fields, a details string and four lists: images,
 * colours with nested sizes, flat specs with their own images, and tags. The lists stay null
 * unless filled, and shopCartQty defaults to zero when unset.
 */
package hyl.xreabam_operation_api.try_shopping.entity.huoyuan;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

import java.io.Serializable;
import java.util.List;

/**
 * 货源详情 response
 */
public class Response_huoyuan_goods_item_detail extends BaseResponse_Talvonia implements Serializable {


    public String itemId;
    public String companyId;
    public String itemCode;//""商品编码"",
    public String itemName;//""商品名称"",
    public String itemType;//""商品类别"",
    public double salePrice;//(销售价)
    public double dealPrice;//(成交价)
    public int invQty;//(库存)
    public int saleQty;//(销量)
    public String qrCode;//""二维码"",
    public int specType;//(规格类型 1:颜色和数码二级规格,2:数码规格,3:颜色和尺码二级规格,4:尺码规格)
    public String details;//""详情"",

    public List<HuoYuanGoodsItemDetail_imageList> imageList;
    public List<HuoYuanGoodsItemDetail_itemColours> itemColours;

    public List<HuoYuanGoodsItemDetail_specList> specList;//(规格列表)
    public List<HuoYuanGoodsItemDetail_tagList> tagList;

    public int shopCartQty;//购物车数量(自己加)

}
