package hyl.xreabam_operation_api.admin_assistant.entity.gouwuche;

import java.io.Serializable;

/**
 * 购物车里的套装的item
 */

public class Bean_responseGWC_items implements Serializable{
    /**
     * One component of a suit, with the cart line's fields but no nested items or plans.
     */
    public String id;           //	:记录id
    /**
     *  1=积分兑换券商品	（不可以参加其他类型的方案或计划）dealPrice == salePrice
     *  2=普通商品（不参与计划但是可以参与方案）dealPrice == salePrice
     * 	3=方案商品（可以参与方案但不能参加计划）
     * 	4=计划商品（不能参与方案但可以参与计划）
     * 	5=套装商品（不能参与方案）
     * 	6=特价商品（不可以参与其他方案或计划）
     * 	7=可以参加方案和特价（可以参加商家单品特价）
     */
    public String productType;  //:商品类型商品类型
    public String productTypeName;// 商品类型名称
    public String itemId;       //:商品ID
    public String specId;       //:规格id
    public String itemCode;     //:商品编码
    public String itemName;     //:商品名称
    public String headImage;    //:头图url
    public String headImageFull;//:头图完整路径
    public int himgWidth;       //:图片宽度
    public int himgHeight;      //:图片高度

    public String planId;       //:商品所参与计划id
    public String planTitle;    //:商品所参与计划title
    /**
     * The String flag is "1" or "0".
     */
    public String isSelect;     //:是否选中.1=是，0=否

    public int quantity;      //:数量
    /**
     * Here invQty is available stock, while the cart line describes its invQty as a total
     * quantity.
     */
    public int invQty;          //:可用库存数量
    public double promotionPrice;//:当为计划商品 - 含特价
    public double salePrice;    //:零售价
    public double listPrice;    //:牌价
    public double costPrice;    //:成本价

    public double dealPrice;    //:成交价 - 不含特价
    public String sptype;
    public String sptypeName;
    public String specName;
    public double specPrice;
    public double memberPrice;    //会员价！


}
