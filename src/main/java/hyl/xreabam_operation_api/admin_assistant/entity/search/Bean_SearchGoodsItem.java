/*
 * Carries one goods search result: identifiers and type, image paths, several price figures with
 * min/max cost and sale price ranges, the quantities in the cart and sold, a spec type and a
 * creation date kept as text. It implements Serializable, so instances can be written with Java
 * serialization, for example as an Android Intent extra.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.search;

import java.io.Serializable;

public class Bean_SearchGoodsItem implements Serializable
{
    public String itemId;
    public String itemName;
    public String itemTypeCode;
    public String itemType;
    public String itemCode;
    public String imageUrl;
    public String imageUrlFull;
    public double listPrice;
    public double dealPrice;
    public double salePrice;
    public double memberPrice;
    public double costPrice;
    public int shopCartQty;
    public double maxCostPrice;
    public double minCostPrice;
    public double maxPrice;
    public double minPrice;
    public int saleQty;

    public int specType;

    public String createDate;
}
