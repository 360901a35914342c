/*
 * Serializable colour option in item detail, with its sizes nested in itemSize. Each colour and
 * each size carries its own spec id, price, stock and cart fields.
 */
package hyl.xreabam_operation_api.try_shopping.entity.huoyuan;

import java.io.Serializable;
import java.util.List;

public class HuoYuanGoodsItemDetail_itemColours implements Serializable {
    public List<HuoYuanGoodsItemDetail_itemColours_itemSize> itemSize;
    public String colourId;
    public String colourName;
    public String nickName;
    public String specId;
    public double specPrice;
    public int specInv;

    public double dealPrice;//(购物车项成交价)
    public int shopCartQty;//购物车数量(自己加)

}
