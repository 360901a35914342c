/*
 * Serializable nested item in a cart line's items list. It repeats most of the cart line's fields
 * but has no planStatus, nested lists or suit counters. Prices are doubles, so money values can
 * show binary floating-point rounding.
 */
package hyl.xreabam_operation_api.try_shopping.entity.gouwuche;

import java.io.Serializable;

public class Bean_responseGWC_items implements Serializable {
    public String id;
    public String itemId;
    public String itemCode;
    public String headImage;
    public String headImageFull;
    public int quantity;
    public double dealPrice;
    public double memberPrice;
    public double salePrice;
    public double promotionPrice;
    public double costPrice;
    public String isSelect;
    public String itemName;
    public int himgHeight;
    public int himgWidth;
    public String specId;
    public String specName;
    public int invQty;
    public double specPrice;
    public String sptype;
    public String sptypeName;
    public String productType;
    public String productTypeName;
    public double listPrice;
    public String planId;
    public String planTitle;//商品的套餐方案名称


}
