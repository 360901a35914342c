package hyl.xreabam_operation_api.admin_assistant.entity.gouwuche;

import java.io.Serializable;
import java.util.List;

/**
 * DataLine里面的购物车item
 * 普通商品和计划商品用的是一个类
 */

public class Bean_GWC_ListItem_shopCart implements Serializable {

    public String id;     // 记录id

    /**
     *  1=积分兑换券商品	（不可以参加其他类型的方案或计划）dealPrice == salePrice
     *  2=普通商品（不参与计划但是可以参与方案）dealPrice == salePrice
     * 	3=方案商品（可以参与方案但不能参加计划）
     * 	4=计划商品（不能参与方案但可以参与计划）
     * 	5=套装商品（不能参与方案）
     * 	6=特价商品（不可以参与其他方案或计划）
     * 	7=可以参加方案和特价（可以参加商家单品特价）
     *
     */
    public String productType;    //商品类型  5==套装商品，4==计划商品
    public String productTypeName;// 商品类型名称
    public String itemId;         //商品id
    public String specId;         //商品颜色id
    public String itemCode;       //商品code
    public String itemName;       //商品名称
    public String headImage;      //图片url
    public String headImageFull;  //图片完整url
    public int himgWidth;          //图片宽度
    public int himgHeight;         //图片高度
    public String planId;         //商品所参与计划id
    public String planTitle;      //商品所参与计划title

    /**
     * Only used for suit goods, product type 5.
     */
    public List<Bean_responseGWC_items> items;  //套装明细[套装时使用]
    public List<Bean_response_GWC_plans> plans; //参与的计划	[{"planId":"9757","planTitle":"和","planStatus":"1"},{ }..... ]

    public String sptype;
    public String sptypeName;
    public int suitQty;
    public double  suitMoney;
    public double  suitPrice;
    public int suitItemQty;

    public String specName;
    public double specPrice;




    /**
     * isSelect is a String flag, so compare it with "1" rather than parsing it.
     */
    public String isSelect; ///是否选中.1=是，0=否

    public int quantity;        //购买数量！

    public double promotionPrice; //当为计划商品 - 含特价。
    public double salePrice;      //零售价
    public double listPrice;      //牌价
    public double costPrice;      //成本价
    public double memberPrice;    //会员价！

    /**
     * totalMoney is computed from memberPrice, not from salePrice or dealPrice.
     */
    public double totalMoney;     // 会员价计算的金额
    public int invQty;          //商品总商品数量

    /**
     * For plan goods, dealPrice excludes the special price while promotionPrice includes it. For
     * types 1 and 2, dealPrice equals salePrice.
     */
    public double dealPrice;      //成交价 ==>    当为计划商品 - 不含特价
    public String planStatus;     //计划商品执行状态

}
