/*
 * One gift offered with a cart product: its ids, spec, stock, quantity, sale and deal prices,
 * image, tag and title. The two flags use "Y" for yes.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.gouwuche;

import java.io.Serializable;

/**
 * 购物车产品的一个赠品
 */
public class Bean_Gift implements Serializable {
    public String pid;//赠品组套id，添加赠品时传入
    public String itemId;
    public String itemName;
    public String specId;
    public String specName;
    public int specInv;
    public int quantity;
    public double salePrice;
    public double dealPrice;
    public String imageUrl;
    public String tagName;
    public String title;
    public String isCurrent;//Y=已选的赠品
    public String isAvailable;//Y=可选
}
