/*
 * Serializable cart line, used as the shopCart field of several cart responses and as each
 * DataLine entry of the list response. It holds separate price fields for one item, spec and plan
 * data, the nested items and plans lists, and the suit counters. No value is computed here, so
 * every field comes from whoever fills the object.
 */
package hyl.xreabam_operation_api.try_shopping.entity.gouwuche;

import java.io.Serializable;
import java.util.List;

public class Bean_GWC_ListItem_shopCart implements Serializable{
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
    public String planStatus;//商品套餐配置方案的状态,0停用,1启用
    public String planTitle;//商品的套餐方案名称
    /**
     * Both lists stay null unless filled, so check them before iterating.
     */
    public List<Bean_responseGWC_items> items;
    public List<Bean_response_GWC_plans> plans;





    public int suitQty;
    public double suitMoney;
    public int suitItemQty;
    public double suitPrice;

}
