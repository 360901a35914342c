/*
 * Serializable size option under one colour, with its own spec id, price, stock count, deal price
 * and cart quantity.
 */
package hyl.xreabam_operation_api.try_shopping.entity.huoyuan;

import java.io.Serializable;

public class HuoYuanGoodsItemDetail_itemColours_itemSize implements Serializable {
    public String sizeId;
    public String sizeName;
    public String specId;
    public double specPrice;
    public String nickName;
    public int specInv;
    public double dealPrice;//(购物车项成交价)
    public int shopCartQty;//购物车数量(自己加)
}
