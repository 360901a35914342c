/*
 * Serializable flat spec entry in item detail's specList. It names the colour and size together,
 * holds price, stock, deal price and cart quantity, and has its own images in itemSpecImgList.
 */
package hyl.xreabam_operation_api.try_shopping.entity.huoyuan;

import java.io.Serializable;
import java.util.List;

public class HuoYuanGoodsItemDetail_specList implements Serializable {
    public String lineId;
    public String specId;
    public String specName;//(双红色六核3G64G双卡双待)
    public String colourId;
    public String colourName;
    public String sizeId;
    public String sizeName;
    public double specPrice;
    public int specInv;//(库存)
    public double dealPrice;//(购物车项成交价)


    public int shopCartQty;//购物车数量(自己加)
    public List<HuoYuanGoodsItemDetail_specList_itemSpecImgList> itemSpecImgList;
}
