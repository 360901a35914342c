package hyl.xreabam_operation_api.try_shopping.entity.huoyuan;

import java.io.Serializable;

public class HuoYuanGoodsItem implements Serializable {
    public String itemId;
    public String itemName;
    public String imageUrl;
    public String imageUrlFull;
    /**
     * hasSpec is a text flag, not a boolean.
     */
    public String hasSpec;
    public double costPrice;//进货价
    public double salePrice;//销售价
    public double dealPrice;//成交价
    public double minCostPrice;//(最小成本价 List<specList>)
    public double maxCostPrice;//(最大成本价 List<specList>)
    public double minPrice;//(最小销售价 List<specList>)
    public double maxPrice;//(最大销售价 List<specList>)
    /**
     * Image sizes are text here, unlike the int sizes in the image list classes.
     */
    public String imageWidth;//"商品图片宽度",
    public String imageHeight;//"商品图片高度"
    /**
     * saleQty is a double here but an int in the detail response.
     */
    public double saleQty;//销售数量
    public int invQty;//商品的库存数量,目前默认有库存
    public int specType;//1:颜色和数码二级规格,2:数码规格,3:颜色和尺码二级规格,4:尺码规格
    public int shopCartQty;//购物车数量(自己加)
}
